/*
 * Binds each search result to a card with name, category, kit size, a sale or out-of-stock badge,
 * prices, cart controls and the favourite icon, and sends taps to adapterInterface. Rows live in
 * ListAdapter's currentList and are diffed with DiffCallbackSection, by id for identity and by
 * equality for content. Each ViewHolder wires its listeners once when created, and bind sets every
 * view state on each call, because a recycled holder keeps whatever the previous product left on
 * it.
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
import com.lannezo.appetito.util.UtilHelper.load
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * The search results of SearchFragment, page after page. Cart and favourite changes are made by
 * the host on the Product the row holds, followed by notifyItemChanged.
 */
class SearchProductAdapter @Inject constructor(
    @ActivityContext private val context: Context
) : ListAdapter<Product, SearchProductAdapter.ViewHolder>(DiffCallbackSection()) {

    /**
     * While this is null, every click on a row is ignored.
     */
    var adapterInterface: AdapterInterface? = null

    /**
     * The row is inflated with the parent's context and left unattached for RecyclerView to add;
     * strings and colours in bind come from the injected activity context instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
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
        return currentList.size
    }

    /**
     * Adds a page after the rows already shown. A fresh copy is submitted because ListAdapter
     * ignores the list instance it already holds; submitList(null) starts over at once.
     */
    fun appendList(list: List<Product>) {
        // With 20 rows shown and a page of 20 new ids, a 40-item list is submitted and the diff
        // inserts rows 20 to 39. Products are not deduplicated, so a product already shown arrives
        // again as a second row.
        submitList(currentList.toMutableList().apply {
            addAll(list)
        })
    }

    inner class ViewHolder(private val itemBinding: ProductItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // Set once per holder; item and position are read at click time.
            itemBinding.root.setOnClickListener {
                // layoutPosition is the row's position in the last layout, the one the user saw
                // when tapping.
                adapterInterface?.onProductClick(it, getItem(layoutPosition), layoutPosition)
            }
            itemBinding.btAddToCart.setOnClickListener {
                // The add button and the plus and minus controls are each visible only in the cart
                // state that bind chooses below, so only the matching callbacks can fire for a
                // product.
                adapterInterface?.onAddCartClick(it, getItem(layoutPosition), layoutPosition)
            }
            itemBinding.cardFav.setOnClickListener {
                adapterInterface?.onAddFavouriteClick(it, getItem(layoutPosition), layoutPosition)
            }
            itemBinding.ivPlus.setOnClickListener {
                adapterInterface?.onPlusCartClick(it, getItem(layoutPosition), layoutPosition)
            }
            itemBinding.ivMinus.setOnClickListener {
                adapterInterface?.onMinusCartClick(it, getItem(layoutPosition), layoutPosition)
            }
        }

        /**
         * Every branch sets both the shown and the hidden state of its views, so nothing from the
         * product previously bound to this holder survives.
         */
        fun bind(bean: Product) {
            itemBinding.tvProductName.text = bean.name ?: ""
            itemBinding.tvCategoryName.text = bean.category?.name ?: ""

            // At quantity 1 the minus button shows a trash icon.
            if (bean.sessionCartItem?.quantity == 1) {
                itemBinding.ivMinus.setImageResource(R.drawable.ic_trash)
            } else {
                // A product outside the cart has a null quantity and so keeps the plain minus
                // icon.
                itemBinding.ivMinus.setImageResource(R.drawable.ic_product_minus)
            }

            if (bean.sessionFavouriteItem == null) {
                itemBinding.ivFavourite.setImageResource(R.drawable.ic_fav_off)
            } else {
                itemBinding.ivFavourite.setImageResource(R.drawable.ic_fav_on)
            }

            // A null kit size counts as 0, so the label shows only for kits of two or more:
            // kitSize 6 shows the x string, a space and 6.
            val kitSize = bean.kitSize ?: 0
            if (kitSize > 1) {
                itemBinding.tvKitSize.visibility = View.VISIBLE
                itemBinding.tvKitSize.text = context.getString(R.string.x) + " " + kitSize
            } else {
                itemBinding.tvKitSize.visibility = View.GONE
            }

            // The badge shows for a sale or for out of stock; out of stock is applied last and
            // wins when both hold.
            if (bean.discountPrice == null && bean.inStock != false) {
                // inStock null counts as in stock, so only an explicit false dims the row.
                itemBinding.tvSoldOut.visibility = View.GONE
                setAlpha(1f)
                itemBinding.tvCategoryName.setTextColor(context.resources.getColor(R.color.colorPrimary, null))
            } else {
                itemBinding.tvSoldOut.visibility = View.VISIBLE
                if (bean.discountPrice != null) {
                    setAlpha(1f)
                    itemBinding.tvCategoryName.setTextColor(context.resources.getColor(R.color.colorPrimary, null))
                    itemBinding.tvSoldOut.text = context.getString(R.string.sale)
                    itemBinding.tvSoldOut.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(R.color.colorPrimary, null))
                }
                // For discountPrice 8 and inStock false, the sale branch first sets the sale text
                // and primary tint, then this branch replaces them with outOfStockText, the orange
                // tint and half alpha.
                if (bean.inStock == false) {
                    setAlpha(0.5f)
                    itemBinding.tvCategoryName.setTextColor(context.resources.getColor(R.color.text_main_color, null))
                    // A null outOfStockText leaves the badge visible with no text.
                    itemBinding.tvSoldOut.text = bean.outOfStockText
                    itemBinding.tvSoldOut.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(R.color.orange, null))
                }
            }

            // With price 10 and discountPrice 8, tvPriceAfter shows 8 and tvPriceBefore 10, each
            // followed by SaveConfig.currencyApp.
            if (bean.discountPrice == null) {
                itemBinding.tvPriceBefore.visibility = View.GONE
                itemBinding.tvPriceAfter.text = "${bean.price} ${SaveConfig.currencyApp}"
            } else {
                itemBinding.tvPriceBefore.visibility = View.VISIBLE
                itemBinding.tvPriceAfter.text = "${bean.discountPrice} ${SaveConfig.currencyApp}"
                itemBinding.tvPriceBefore.text = "${bean.price} ${SaveConfig.currencyApp}"
            }

            if (bean.sessionCartItem == null) {
                itemBinding.btAddToCart.visibility = View.VISIBLE
                itemBinding.linCart.visibility = View.GONE
            } else {
                itemBinding.btAddToCart.visibility = View.GONE
                itemBinding.linCart.visibility = View.VISIBLE
                // Quantity 3 shows as 3 directly followed by the x string, with no space, unlike
                // the kit label.
                itemBinding.tvQuantity.text =
                    "${bean.sessionCartItem?.quantity}" + context.getString(R.string.x)
            }
            // Search results offer no notify-me, so an out-of-stock row only hides the cart
            // controls.
            itemBinding.btNotify.visibility = View.GONE
            // Runs after the cart block above and overrides it, so an out-of-stock product in the
            // cart shows neither the add button nor the quantity controls.
            if (bean.inStock == false) {
                itemBinding.btAddToCart.visibility = View.GONE
                itemBinding.linCart.visibility = View.GONE
            }

            itemBinding.ivProduct.load(bean.image)
        }

        /**
         * Only image, name and category are dimmed; prices and badge stay fully opaque.
         */
        private fun setAlpha(alpha: Float) {
            itemBinding.ivProduct.alpha = alpha
            itemBinding.tvProductName.alpha = alpha
            itemBinding.tvCategoryName.alpha = alpha
        }
    }

    /**
     * The position passed to each callback is the layout position read at tap time, the one to
     * pass to notifyItemChanged after changing the product.
     */
    interface AdapterInterface {
        fun onProductClick(view: View, bean: Product, position: Int)
        fun onAddCartClick(view: View, bean: Product, position: Int)
        fun onPlusCartClick(view: View, bean: Product, position: Int)
        fun onMinusCartClick(view: View, bean: Product, position: Int)
        fun onAddFavouriteClick(view: View, bean: Product, position: Int)
    }
}
