package com.lannezo.appetito.ui.product_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lannezo.appetito.model.Product
import java.io.Serializable

/**
 * Arguments of the product details screen. productBean defaults to null; the screen then loads
 * the product by the item_id extra instead.
 */
data class ProductDetailsFragmentArgs(
  val productBean: Product? = null
) : NavArgs {
  /**
   * Product is stored as Parcelable if it is one, else as Serializable, the same way
   * MobileNavigationDirections writes it.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
      result.putParcelable("productBean", this.productBean as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
      result.putSerializable("productBean", this.productBean as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
      // The class loader is set first so a stored Product can be restored.
      bundle.setClassLoader(ProductDetailsFragmentArgs::class.java.classLoader)
      val __productBean : Product?
      if (bundle.containsKey("productBean")) {
        if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
            Serializable::class.java.isAssignableFrom(Product::class.java)) {
          __productBean = bundle.get("productBean") as Product?
        } else {
          throw UnsupportedOperationException(Product::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __productBean = null
      }
      return ProductDetailsFragmentArgs(__productBean)
    }
  }
}
