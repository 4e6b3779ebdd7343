/*
 * Declares the method a component uses to inject a MainActivity's fields.
 */
package com.lannezo.appetito.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
