/*
 * Declares the method a dependency component calls to fill the injectable fields of a
 * TutorialsActivity.
 */
package com.lannezo.appetito.ui.tutorials;

public interface TutorialsActivity_GeneratedInjector {
  void injectTutorialsActivity(TutorialsActivity TutorialsActivity);
}
