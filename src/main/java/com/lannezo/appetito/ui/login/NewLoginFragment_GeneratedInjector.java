/*
 * Declares the one method that injects dependencies into a NewLoginFragment.
 */
package com.lannezo.appetito.ui.login;

public interface NewLoginFragment_GeneratedInjector {
  void injectNewLoginFragment(NewLoginFragment newLoginFragment);
}
