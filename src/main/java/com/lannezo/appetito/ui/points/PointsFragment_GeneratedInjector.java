/*
 * Interface that a Dagger component implements to fill the injected fields of a PointsFragment.
 */
package com.lannezo.appetito.ui.points;

public interface PointsFragment_GeneratedInjector {
  void injectPointsFragment(PointsFragment pointsFragment);
}
