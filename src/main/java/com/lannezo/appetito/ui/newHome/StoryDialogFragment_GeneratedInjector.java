/*
 * Hook a Hilt component implements to inject a StoryDialogFragment's fields.
 */
package com.lannezo.appetito.ui.newHome;

public interface StoryDialogFragment_GeneratedInjector {
  void injectStoryDialogFragment(StoryDialogFragment storyDialogFragment);
}
