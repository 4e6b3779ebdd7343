/*
 * Declares the entry point that injects members into a MyPushService.
 */
package com.lannezo.appetito.util;

public interface MyPushService_GeneratedInjector {
  void injectMyPushService(MyPushService service);
}
