/*
 * Declares a single method that accepts a GroupsFragment for field injection.
 */
package com.lannezo.appetito.ui.group;

public interface GroupsFragment_GeneratedInjector {
  void injectGroupsFragment(GroupsFragment groupsFragment);
}
