/*
 * Declares the method Hilt uses to inject dependencies into a ProfileFragment.
 */
package com.lannezo.appetito.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
