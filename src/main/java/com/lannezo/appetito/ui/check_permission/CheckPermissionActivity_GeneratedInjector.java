/*
 * Declares the method a component calls to inject fields into a CheckPermissionActivity.
 */
package com.lannezo.appetito.ui.check_permission;

public interface CheckPermissionActivity_GeneratedInjector {
  void injectCheckPermissionActivity(CheckPermissionActivity checkPermissionActivity);
}
