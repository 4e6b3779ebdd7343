/*
 * Declares the entry point that injects members into a ValidateLocationActivity.
 */
package com.lannezo.appetito.ui.validate_location;

public interface ValidateLocationActivity_GeneratedInjector {
  void injectValidateLocationActivity(ValidateLocationActivity activity);
}
