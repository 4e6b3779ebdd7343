/*
 * Hook a Hilt component implements to inject a StoryFragment's fields.
 */
package com.lannezo.appetito.ui.newHome;

public interface StoryFragment_GeneratedInjector {
  void injectStoryFragment(StoryFragment storyFragment);
}
