/*
 * Shows Product cards in a RecyclerView, using ListAdapter with DiffCallbackSection to work out
 * changes between successive lists. Each ViewHolder sets up its click targets once in init and
 * passes the clicked Product and its layout position to the optional adapterInterface, so the host
 * screen handles all cart, favourite and notify actions. bind works out each row's state from the
 * Product fields: minus or trash icon, favourite icon, kit size, a sale or sold-out badge, prices
 * with SaveConfig.currencyApp, and which of add-to-cart, quantity controls or notify button is
 * shown. Visibility, icons and alpha are set in every branch, so a recycled row never keeps the
 * previous item's state.
 */
package com.lannezo.appetito.ui.search.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ProductItemLayoutBinding
import com.lannezo.appetito.model.Product
import com.lannezo.appetito.ui.shop.adapter.DiffCallbackSection
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class PopularProductAdapter @Inject constructor(private val context: Context) :
    ListAdapter<Product, PopularProductAdapter.ViewHolder>(DiffCallbackSection()) {

    /**
     * Set by the host screen; while it is null, every click in a row does nothing.
     */
    var adapterInterface: AdapterInterface? = null


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ProductItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        // currentList is the last list ListAdapter has applied, not one still being diffed.
        return currentList.size
    }


    /**
     * Copies currentList only to get a fresh ArrayList, then clears it and adds the new items, so
     * submitList always gets a new instance; ListAdapter skips a list that is the same instance it
     * already holds. A null argument submits an empty list and clears the adapter, e.g. 5 shown
     * items and addData(null) removes all 5.
     */
    fun addData(list: List<Product>?) {
        val clearData = ArrayList(currentList); clearData.clear()
        list?.let { clearData.addAll(it); }
        submitList(clearData)
    }


    inner class ViewHolder(private val itemBinding: ProductItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Every listener looks up the item with getItem(layoutPosition) at click time instead of
         * keeping the bound Product, so it acts on whatever item is in that row after diff
         * updates. The NO_POSITION check stops getItem(-1) from throwing while the holder is being
         * removed or has not been laid out.
         */
        init {

            //Product
            itemBinding.root.setOnClickListener { p0 ->
                if (layoutPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                adapterInterface?.let {
                    getItem(layoutPosition).let { bean ->
                        it.onSimProductClick(p0, bean, layoutPosition)
                    }
                }
            }

            // add to cart
            itemBinding.btAddToCart.setOnClickListener { p0 ->
                if (layoutPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                adapterInterface?.let {
                    getItem(layoutPosition).let { bean ->
                        it.onSimAddCartClick(p0, bean, layoutPosition)
                    }
                }
            }

            //Add fav
            itemBinding.cardFav.setOnClickListener { v ->
                if (layoutPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Here the item is read before checking for a listener, but the outcome is the
                // same as in the other handlers.
                val bean: Product = getItem(layoutPosition)
                adapterInterface?.onSimAddFavouriteClick(v, bean, layoutPosition)
            }

            itemBinding.ivPlus.setOnClickListener { p0 ->
                if (layoutPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                adapterInterface?.let {
                    getItem(layoutPosition).let { bean ->
                        it.onSimPlusCartClick(p0, bean, layoutPosition)
                    }
                }
            }

            itemBinding.ivMinus.setOnClickListener { p0 ->
                if (layoutPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                adapterInterface?.let {
                    getItem(layoutPosition).let { bean ->
                        it.onSimMinusCartClick(p0, bean, layoutPosition)
                    }
                }
            }

            itemBinding.btNotify.setOnClickListener { p0 ->
                if (layoutPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                adapterInterface?.let {
                    getItem(layoutPosition).let { bean ->
                        it.onNotifyClick(p0, bean, layoutPosition)
                    }
                }
            }


        }

        fun bind(bean: Product) {


            // Product Name
            bean.name?.let { itemBinding.tvProductName.text = it }

            // Category Name
            bean.category?.let { category ->
                category.name?.let {
                    itemBinding.tvCategoryName.text = it
                }
            }


            //To define the cart icon
            val isLastOne: Boolean = bean.sessionCartItem?.quantity == 1
            // The check is true only when the cart item exists and its quantity is exactly 1; a
            // null cart item compares null with 1, which is false, so the minus icon is shown.
            if (isLastOne) {
                itemBinding.ivMinus.setImageResource(R.drawable.ic_trash)
            } else {
                itemBinding.ivMinus.setImageResource(R.drawable.ic_product_minus)
            }


            //Favorite
            if (bean.sessionFavouriteItem == null) {
                itemBinding.ivFavourite.setImageResource(R.drawable.ic_fav_off)
            } else {
                itemBinding.ivFavourite.setImageResource(R.drawable.ic_fav_on)
            }



            // kit size
            itemBinding.tvKitSize.visibility = View.GONE
            // A kit size above 1 shows the x string, a space and the number, e.g. kitSize 3 shows
            // the x string followed by " 3"; null, 0 or 1 keeps the label hidden.
            bean.kitSize?.let {

                if (it > 1) {

                    itemBinding.tvKitSize.visibility = View.VISIBLE

                    itemBinding.tvKitSize.text = context.getString(R.string.x) + " " + it
                } else {
                    itemBinding.tvKitSize.visibility = View.GONE
                }

            }


            // The badge stays hidden only when the product has no discount and inStock is not
            // false. Otherwise it is shown and the branches below set its text and tint.
            if (bean.discountPrice == null && bean.inStock != false) {
                itemBinding.tvSoldOut.visibility = View.GONE
                itemBinding.ivProduct.alpha = 1f
                itemBinding.tvProductName.alpha = 1f
                itemBinding.tvCategoryName.alpha = 1f
                itemBinding.tvCategoryName.setTextColor(
                    context.resources.getColor(R.color.colorPrimary, null)
                )
            } else {
                itemBinding.tvSoldOut.visibility = View.VISIBLE
                // Both of these blocks can run. For a discounted product that is out of stock, the
                // sale text and primary tint are set first, then the inStock block overwrites them
                // with outOfStockText, the orange tint and 0.5 alpha, so the sold-out state wins.
                if (bean.discountPrice != null) {
                    itemBinding.ivProduct.alpha = 1f
                    itemBinding.tvProductName.alpha = 1f
                    itemBinding.tvCategoryName.alpha = 1f
                    itemBinding.tvCategoryName.setTextColor(
                        context.resources.getColor(R.color.colorPrimary, null)
                    )
                    itemBinding.tvSoldOut.text = context.getString(R.string.sale)
                    itemBinding.tvSoldOut.backgroundTintList = ColorStateList.valueOf(
                        context.resources.getColor(R.color.colorPrimary, null)
                    )
                }

                // inStock is nullable and only an explicit false counts as out of stock; null is
                // treated as in stock.
                if (bean.inStock == false) {
                    itemBinding.ivProduct.alpha = 0.5f
                    itemBinding.tvProductName.alpha = 0.5f
                    itemBinding.tvCategoryName.alpha = 0.5f
                    itemBinding.tvCategoryName.setTextColor(
                        context.resources.getColor(R.color.text_main_color, null)
                    )
                    itemBinding.tvSoldOut.text = bean.outOfStockText
                    itemBinding.tvSoldOut.backgroundTintList = ColorStateList.valueOf(
                        context.resources.getColor(R.color.orange, null)
                    )
                }

            }

            // Without a discount only price is shown. With one, the after field shows
            // discountPrice and the before field shows price. Each is the number's toString, a
            // space and SaveConfig.currencyApp, e.g. price 12.5 gives "12.5 " followed by the
            // currency.
            if (bean.discountPrice == null) {
                itemBinding.tvPriceBefore.visibility = View.GONE
                itemBinding.tvPriceAfter.text = bean.price.toString() + " " + SaveConfig.currencyApp
            } else {
                itemBinding.tvPriceBefore.visibility = View.VISIBLE
                itemBinding.tvPriceAfter.text =
                    bean.discountPrice.toString() + " " + SaveConfig.currencyApp
                itemBinding.tvPriceBefore.text = bean.price.toString() + " " + SaveConfig.currencyApp
            }

            // With no cart item the add button is shown; otherwise the quantity row shows the
            // quantity followed directly by the x string, e.g. quantity 2 gives "2" and then that
            // string.
            if (bean.sessionCartItem == null) {
                itemBinding.btAddToCart.visibility = View.VISIBLE
                itemBinding.linCart.visibility = View.GONE
                itemBinding.btNotify.visibility = View.GONE
            } else {
                itemBinding.btAddToCart.visibility = View.GONE
                itemBinding.linCart.visibility = View.VISIBLE
                itemBinding.tvQuantity.text =
                    bean.sessionCartItem?.quantity.toString() + "" + context.getString(R.string.x)
            }


            // Runs after the cart block and overrides it: an out-of-stock product hides both cart
            // controls and shows the notify button whatever sessionCartItem holds.
            if (bean.inStock == false) {
                itemBinding.btAddToCart.visibility = View.GONE
                itemBinding.linCart.visibility = View.GONE
                itemBinding.btNotify.visibility = View.VISIBLE

                // Only notifiable == true picks the not_notify_me text and bell-off icon; false or
                // null picks notify_me with bell-on. The icon goes in the end slot of the button.
                if (bean.notifiable == true) {
                    itemBinding.btNotify.text = context.getString(R.string.not_notify_me)
                    itemBinding.btNotify.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_product_bell_off,
                        0
                    )
                } else {
                    itemBinding.btNotify.text = context.getString(R.string.notify_me)
                    itemBinding.btNotify.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_product_bell_on,
                        0
                    )
                }
            } else {
                itemBinding.btNotify.visibility = View.GONE
            }

            // image
            itemBinding.ivProduct.load(bean.image)

        }
    }

    /**
     * Every callback receives the clicked view, the Product read at click time and the row's
     * layout position.
     */
    interface AdapterInterface {

        fun onSimProductClick(view: View, bean: Product, position: Int)

        fun onSimAddCartClick(view: View, bean: Product, position: Int)

        fun onSimPlusCartClick(view: View, bean: Product, position: Int)

        fun onSimMinusCartClick(view: View, bean: Product, position: Int)

        fun onSimAddFavouriteClick(view: View, bean: Product, position: Int)

        fun onNotifyClick(view: View, bean: Product, position: Int)
    }
}
