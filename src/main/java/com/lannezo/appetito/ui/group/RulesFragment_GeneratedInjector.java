/*
 * Declares a single method that accepts a RulesFragment for field injection.
 */
package com.lannezo.appetito.ui.group;

public interface RulesFragment_GeneratedInjector {
  void injectRulesFragment(RulesFragment rulesFragment);
}
