/*
 * Converts the product list's navigation arguments between this data class and a Bundle. toBundle
 * writes all five keys, and fromBundle reads each one back, falling back per key to the
 * constructor's default. Both sides use the same keys, so a round trip gives an equal object.
 */
package com.lannezo.appetito.ui.product

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the product list. Every one has a default, so a missing key reads as 0, or as the
 * literal "name" for name. The bundle keys are the snake_case names MobileNavigationDirections
 * writes.
 */
data class ProductFragmentArgs(
  val listId: Int = 0,
  val brandId: Int = 0,
  val subId: Int = 0,
  val categoryId: Int = 0,
  val name: String = "name"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("list_id", this.listId)
    result.putInt("brand_id", this.brandId)
    result.putInt("sub_id", this.subId)
    result.putInt("category_id", this.categoryId)
    result.putString("name", this.name)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductFragmentArgs {
      bundle.setClassLoader(ProductFragmentArgs::class.java.classLoader)
      val __listId : Int
      // containsKey, not getInt's own fallback, chooses the default, so a key stored as 0 and a
      // missing key both give 0.
      if (bundle.containsKey("list_id")) {
        __listId = bundle.getInt("list_id")
      } else {
        __listId = 0
      }
      val __brandId : Int
      if (bundle.containsKey("brand_id")) {
        __brandId = bundle.getInt("brand_id")
      } else {
        __brandId = 0
      }
      val __subId : Int
      if (bundle.containsKey("sub_id")) {
        __subId = bundle.getInt("sub_id")
      } else {
        __subId = 0
      }
      val __categoryId : Int
      if (bundle.containsKey("category_id")) {
        __categoryId = bundle.getInt("category_id")
      } else {
        __categoryId = 0
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        // A key that is present but holds null is rejected instead of falling back to the default.
        // For example, a bundle with "name" mapped to null throws, while a bundle with no "name"
        // key yields "name".
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        __name = "name"
      }
      return ProductFragmentArgs(__listId, __brandId, __subId, __categoryId, __name)
    }
  }
}
