package com.lannezo.appetito;

/**
 * Entry point through which Hilt_App has its App injected by the singleton component.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
