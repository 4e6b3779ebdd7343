/*
 * Interface that a Dagger component implements to fill the injected fields of a ProgressFragment.
 */
package com.lannezo.appetito.ui.points;

public interface ProgressFragment_GeneratedInjector {
  void injectProgressFragment(ProgressFragment progressFragment);
}
