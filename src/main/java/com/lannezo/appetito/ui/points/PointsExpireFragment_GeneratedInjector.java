/*
 * Interface that a Dagger component implements to fill the injected fields of a
 * PointsExpireFragment.
 */
package com.lannezo.appetito.ui.points;

public interface PointsExpireFragment_GeneratedInjector {
  void injectPointsExpireFragment(PointsExpireFragment pointsExpireFragment);
}
