/*
 * Declares a single method that accepts a GroupDetailsFragment for field injection.
 */
package com.lannezo.appetito.ui.group;

public interface GroupDetailsFragment_GeneratedInjector {
  void injectGroupDetailsFragment(GroupDetailsFragment groupDetailsFragment);
}
