/*
 * Declares the method Hilt uses to inject dependencies into an EditProfileFragment.
 */
package com.lannezo.appetito.ui.profile;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
