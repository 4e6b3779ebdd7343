/*
 * Interface that a Dagger component implements to fill the injected fields of a
 * NotificationSettingFragment.
 */
package com.lannezo.appetito.ui.notification;

public interface NotificationSettingFragment_GeneratedInjector {
  void injectNotificationSettingFragment(NotificationSettingFragment notificationSettingFragment);
}
