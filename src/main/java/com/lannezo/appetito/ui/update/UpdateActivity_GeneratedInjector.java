/*
 * Declares the entry point that injects members into an UpdateActivity.
 */
package com.lannezo.appetito.ui.update;

public interface UpdateActivity_GeneratedInjector {
  void injectUpdateActivity(UpdateActivity activity);
}
