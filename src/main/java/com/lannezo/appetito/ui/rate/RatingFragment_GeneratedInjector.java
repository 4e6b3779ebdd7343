/*
 * Declares the method Hilt uses to inject dependencies into a RatingFragment.
 */
package com.lannezo.appetito.ui.rate;

public interface RatingFragment_GeneratedInjector {
  void injectRatingFragment(RatingFragment ratingFragment);
}
