/*
 * Binds the products of one section to tiles with name, category, kit size, a sale or out-of-stock
 * badge, prices, and either cart controls or a notify button. Rows are held in ListAdapter's
 * currentList, diffed with DiffCallbackSection and replaced wholesale by addData. Each ViewHolder
 * wires its click listeners once and hides the favourite card for good; bind then sets every other
 * view state on each call. Positions passed to adapterInterface count within this section's list
 * only.
 */
package com.lannezo.appetito.ui.shop.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ProductSectionItemLayoutBinding
import com.lannezo.appetito.model.Product
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper.load
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * The product tiles inside one home section row (SectionAdapter, HomeAdapter). The tiles have no
 * favourite action.
 */
class SectionProductAdapter @Inject constructor(
    @ActivityContext private val context: Context
) : ListAdapter<Product, SectionProductAdapter.ViewHolder>(DiffCallbackSection()) {

    /**
     * While this is null, every click in the list is ignored.
     */
    var adapterInterface: AdapterInterface? = null

    /**
     * In SectionAdapter the row's ViewHolder implements this and adds the section's own position
     * before passing clicks on.
     */
    interface AdapterInterface {
        fun onSectionProductClick(view: View, bean: Product, position: Int)
        fun onNotifyClick(view: View, bean: Product, position: Int)
        fun onAddCartClick(view: View, bean: Product, position: Int)
        fun onPlusCartClick(view: View, bean: Product, position: Int)
        fun onMinusCartClick(view: View, bean: Product, position: Int)
    }

    inner class ViewHolder(private val itemBinding: ProductSectionItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // Set once per holder; item and position are read at click time, so a recycled holder
            // reports the row it shows now.
            itemBinding.root.setOnClickListener {
                adapterInterface?.onSectionProductClick(it, getItem(layoutPosition), layoutPosition)
            }
            itemBinding.btAddToCart.setOnClickListener {
                adapterInterface?.onAddCartClick(it, getItem(layoutPosition), layoutPosition)
            }
            itemBinding.ivPlus.setOnClickListener {
                adapterInterface?.onPlusCartClick(it, getItem(layoutPosition), layoutPosition)
            }
            itemBinding.ivMinus.setOnClickListener {
                adapterInterface?.onMinusCartClick(it, getItem(layoutPosition), layoutPosition)
            }
            // Reachable only on an out-of-stock tile, the one case in which bind makes this button
            // visible.
            itemBinding.btNotify.setOnClickListener {
                adapterInterface?.onNotifyClick(it, getItem(layoutPosition), layoutPosition)
            }
            // bind never touches cardFav, so hiding it once here holds for every product the
            // holder later shows.
            itemBinding.cardFav.visibility = View.GONE
        }

        /**
         * Cart, price and badge blocks each set both states of their views, and the stock block at
         * the end overrides the cart block.
         */
        fun bind(bean: Product) {
            itemBinding.tvProductName.text = bean.name ?: ""
            itemBinding.tvCategoryName.text = bean.category?.name ?: ""

            // At quantity 1 the minus button shows the trash icon.
            if (bean.sessionCartItem?.quantity == 1) {
                itemBinding.ivMinus.setImageResource(R.drawable.ic_trash)
            } else {
                itemBinding.ivMinus.setImageResource(R.drawable.ic_product_minus)
            }

            // A null kit size counts as 0; kitSize 4 shows the x string, a space and 4, while 0 or
            // 1 hides the label.
            val kitSize = bean.kitSize ?: 0
            if (kitSize > 1) {
                itemBinding.tvKitSize.visibility = View.VISIBLE
                itemBinding.tvKitSize.text = context.getString(R.string.x) + " " + kitSize
            } else {
                itemBinding.tvKitSize.visibility = View.GONE
            }

            // Out of stock is applied after the sale badge and wins when both hold.
            if (bean.discountPrice == null && bean.inStock != false) {
                // inStock null counts as in stock here and below, so only an explicit false
                // changes the tile.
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
                if (bean.inStock == false) {
                    // Half alpha dims image, name and category only; the prices stay fully opaque.
                    setAlpha(0.5f)
                    itemBinding.tvCategoryName.setTextColor(context.resources.getColor(R.color.text_main_color, null))
                    // A null outOfStockText leaves the badge visible with no text.
                    itemBinding.tvSoldOut.text = bean.outOfStockText
                    itemBinding.tvSoldOut.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(R.color.orange, null))
                }
            }

            // With price 12 and discountPrice 9, tvPriceAfter shows 9 and tvPriceBefore 12, each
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
                // Quantity 2 shows as 2 directly followed by the x string.
                itemBinding.tvQuantity.text =
                    "${bean.sessionCartItem?.quantity}" + context.getString(R.string.x)
            }

            // An out-of-stock tile shows only the notify button, whatever is in the cart. When
            // notifiable is already true the button offers to turn it off.
            if (bean.inStock == false) {
                itemBinding.btAddToCart.visibility = View.GONE
                itemBinding.linCart.visibility = View.GONE
                itemBinding.btNotify.visibility = View.VISIBLE
                // notifiable null counts as false, so such a tile offers notify_me with the
                // bell-on icon.
                if (bean.notifiable == true) {
                    itemBinding.btNotify.text = context.getString(R.string.not_notify_me)
                    // The icon goes in the right-hand slot, the third argument; 0 clears the other
                    // three.
                    itemBinding.btNotify.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_product_bell_off, 0)
                } else {
                    itemBinding.btNotify.text = context.getString(R.string.notify_me)
                    itemBinding.btNotify.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_product_bell_on, 0)
                }
            } else {
                // An in-stock tile never shows notify, even when notifiable is true.
                itemBinding.btNotify.visibility = View.GONE
            }

            itemBinding.ivProduct.load(bean.image)
        }

        private fun setAlpha(alpha: Float) {
            itemBinding.ivProduct.alpha = alpha
            itemBinding.tvProductName.alpha = alpha
            itemBinding.tvCategoryName.alpha = alpha
        }
    }

    /**
     * Inflated with the parent's context and left unattached for RecyclerView to add; strings and
     * colours in bind still come from the injected context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutBinding = ProductSectionItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(layoutBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Replaces the whole list with a fresh copy, since ListAdapter skips the instance it already
     * holds; a null list clears it.
     */
    fun addData(list: List<Product>?) {
        // A null list becomes a new empty list, so every tile is removed; 5 products become 5
        // tiles, matched to the old ones by id. Later changes to the caller's list do not reach
        // the adapter, though the Product objects themselves are shared.
        submitList(list?.toMutableList() ?: mutableListOf())
    }
}
