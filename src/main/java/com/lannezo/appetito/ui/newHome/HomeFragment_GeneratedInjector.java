/*
 * Hook a Hilt component implements to inject a HomeFragment's fields.
 */
package com.lannezo.appetito.ui.newHome;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
