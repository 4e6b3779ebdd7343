/*
 * Declares a single method that accepts a JoinGroupFragment for field injection.
 */
package com.lannezo.appetito.ui.group;

public interface JoinGroupFragment_GeneratedInjector {
  void injectJoinGroupFragment(JoinGroupFragment joinGroupFragment);
}
