/*
 * Declares the entry point that injects members into a FireBaseService.
 */
package com.lannezo.appetito.util;

public interface FireBaseService_GeneratedInjector {
  void injectFireBaseService(FireBaseService service);
}
