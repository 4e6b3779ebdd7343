/*
 * Declares the method a dependency component calls to fill the injectable fields of a
 * SubCategoryFragment.
 */
package com.lannezo.appetito.ui.sub_category;

public interface SubCategoryFragment_GeneratedInjector {
  void injectSubCategoryFragment(SubCategoryFragment SubCategoryFragment);
}
