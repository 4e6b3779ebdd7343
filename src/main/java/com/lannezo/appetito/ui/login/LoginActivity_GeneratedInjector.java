/*
 * Declares the one method that injects dependencies into a LoginActivity.
 */
package com.lannezo.appetito.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
