/*
 * Declares the method a dependency component calls to fill the injectable fields of a
 * SplashActivity.
 */
package com.lannezo.appetito.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity SplashActivity);
}
