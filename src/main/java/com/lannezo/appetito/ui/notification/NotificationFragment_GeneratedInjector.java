/*
 * Interface that a Dagger component implements to fill the injected fields of a
 * NotificationFragment.
 */
package com.lannezo.appetito.ui.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
