/*
 * Declares the one method that injects dependencies into a WalletLogsFragment.
 */
package com.lannezo.appetito.ui.logs;

public interface WalletLogsFragment_GeneratedInjector {
  void injectWalletLogsFragment(WalletLogsFragment walletLogsFragment);
}
