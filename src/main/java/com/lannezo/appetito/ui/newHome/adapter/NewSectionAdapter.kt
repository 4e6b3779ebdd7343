/*
 * Shows products as section cards with a name, a category, an optional kit size, prices and cart
 * controls, and passes taps to an AdapterInterface listener. ListAdapter diffs each submitted list
 * against the current one using DiffCallbackSection, and addData replaces the whole list. Each
 * ViewHolder sets its click listeners once, when it is created, and looks up the product by
 * layoutPosition when tapped. bind sets the text, icons and visibility of the views from one
 * Product.
 */
package com.lannezo.appetito.ui.newHome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.NewProductSectionItemBinding
import com.lannezo.appetito.model.Product
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

/**
 * The injected Context is used only to read string resources in bind.
 */
class NewSectionAdapter @Inject constructor(
    private val context: Context
) : ListAdapter<Product, NewSectionAdapter.ViewHolder>(DiffCallbackSection()) {

    /**
     * This is null until the host assigns it, and every tap callback uses a safe call, so taps do
     * nothing until then.
     */
    var adapterInterface: AdapterInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflate call passes false so the item view is not attached to the parent, because
        // RecyclerView attaches it itself.
        return ViewHolder(NewProductSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)
        holder.bind(product)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }


    /**
     * This replaces the list rather than appending to it: the copy of currentList is cleared
     * before the new items go in, and a null list submits an empty one. A new list object is built
     * because ListAdapter skips the diff when it is given the same instance again.
     */
    fun addData(list: List<Product>?) {
        val newList = this.currentList.toMutableList().apply {
            this.clear()
            list?.let { nonNullList ->
                this.addAll(nonNullList)
            }
        }
        // The diff is computed off the main thread, so currentList may not show the new items yet
        // when this returns.
        submitList(newList)
    }

    inner class ViewHolder(private val itemBinding: NewProductSectionItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // The product is fetched at tap time rather than captured in bind, so one listener set
            // at creation serves every product the holder is later bound to.
            itemBinding.root.setOnClickListener {
                adapterInterface?.onSectionProductClick(it, getItem(layoutPosition), layoutPosition)
            }

            // tvPriceAfter also acts as the add-to-cart button, and it is visible only while the
            // product has no sessionCartItem.
            itemBinding.tvPriceAfter.setOnClickListener {
                adapterInterface?.onAddCartClick(it, getItem(layoutPosition), layoutPosition)
            }

            itemBinding.ivPlus.setOnClickListener {
                adapterInterface?.onPlusCartClick(it, getItem(layoutPosition), layoutPosition)
            }

            itemBinding.ivMinus.setOnClickListener {
                adapterInterface?.onMinusCartClick(it, getItem(layoutPosition), layoutPosition)
            }
        }

        fun bind(bean: Product) {
            itemBinding.tvProductName.text = bean.name

            // If the category or its name is null, the old text stays as it was.
            bean.category?.name?.let {
                itemBinding.tvCategoryName.text = it
            }
            // When the cart holds one unit, the minus button shows a trash icon. Any other
            // quantity, or no cart item at all, shows the minus icon.
            if (bean.sessionCartItem?.quantity == 1) {
                itemBinding.ivMinus.setImageResource(R.drawable.ic_trash)
            } else {
                itemBinding.ivMinus.setImageResource(R.drawable.ic_product_minus)
            }

            // A null kitSize hides tvKitSize. A size of 6 reads "6 " followed by the
            // R.string.x text.
            itemBinding.tvKitSize.visibility = View.GONE
            bean.kitSize?.let {
                // A kitSize of 1 or 0 keeps the view hidden, the same as null.
                if (it > 1) {
                    itemBinding.tvKitSize.visibility = View.VISIBLE
                    itemBinding.tvKitSize.text = "${it} ${context.getString(R.string.x)}"
                } else {
                    itemBinding.tvKitSize.visibility = View.GONE
                }
            }

            // Example: a price of 10 and a discountPrice of 8 show "8 <currency>" as the current
            // price and "10 <currency>" as the old price. Without a discount, only the price is
            // shown. tvPriceCart gets the same price that is in effect, for use in the in-cart
            // layout.
            if (bean.discountPrice == null) {
                itemBinding.tvPriceBefore.visibility = View.GONE
                itemBinding.tvPriceAfter.text = "${bean.price} ${SaveConfig.getCurrencyApp()}"
                itemBinding.tvPriceCart.text = "${bean.price} ${SaveConfig.getCurrencyApp()}"
            } else {
                itemBinding.tvPriceBefore.visibility = View.VISIBLE
                itemBinding.tvPriceAfter.text =
                    "${bean.discountPrice} ${SaveConfig.getCurrencyApp()}"
                itemBinding.tvPriceBefore.text = "${bean.price} ${SaveConfig.getCurrencyApp()}"
                itemBinding.tvPriceCart.text =
                    "${bean.discountPrice} ${SaveConfig.getCurrencyApp()}"
            }

            // This block runs after the price block and overrides its visibility. Once the product
            // is in the cart, tvPriceAfter and tvPriceBefore are both hidden, even when there is a
            // discount, and the cart row with tvPriceCart takes their place.
            if (bean.sessionCartItem == null) {
                itemBinding.tvPriceAfter.visibility = View.VISIBLE
                itemBinding.tvPriceCart.visibility = View.GONE
                itemBinding.linCart.visibility = View.GONE
            } else {
                itemBinding.tvPriceAfter.visibility = View.GONE
                itemBinding.tvPriceBefore.visibility = View.GONE
                itemBinding.linCart.visibility = View.VISIBLE
                itemBinding.tvPriceCart.visibility = View.VISIBLE
                // The quantity is shown as the number followed directly by the R.string.x text,
                // with no space between them, unlike the kit size.
                itemBinding.tvQuantity.text =
                    "${bean.sessionCartItem?.quantity}" + "" + context.getString(R.string.x)
            }

            itemBinding.ivProduct.load(bean.image)
        }
    }

    /**
     * Each callback receives the tapped view, the product and its adapter position.
     */
    interface AdapterInterface {
        fun onSectionProductClick(view: View, bean: Product, position: Int)
        fun onAddCartClick(view: View, bean: Product, position: Int)
        fun onMinusCartClick(view: View, bean: Product, position: Int)
        fun onPlusCartClick(view: View, bean: Product, position: Int)
    }
}
