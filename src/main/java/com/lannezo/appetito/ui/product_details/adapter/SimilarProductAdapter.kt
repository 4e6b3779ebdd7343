/*
 * Shows a list of Product cards in a RecyclerView, compares old and new lists with
 * DiffCallbackSection, and passes every tap on to an optional AdapterInterface listener. Each
 * ViewHolder attaches its click listeners once, when it is created, and looks up the item by
 * layoutPosition at the moment of the click. bind works out the whole card state from the
 * product's cart item, favourite item, stock flag, discount price and kit size. addData replaces
 * the whole list through submitList, and ListAdapter then works out the row changes.
 */
package com.lannezo.appetito.ui.product_details.adapter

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
import com.lannezo.appetito.ui.shop.adapter.DiffCallbackSection
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class SimilarProductAdapter @Inject constructor(
    private val context: Context
) : ListAdapter<Product, SimilarProductAdapter.ViewHolder>(DiffCallbackSection()) {

    /**
     * When this is null, every click is dropped by the safe calls in ViewHolder.
     */
    var adapterInterface: AdapterInterface? = null


    interface AdapterInterface {
        fun onSimProductClick(view: View, bean: Product, position: Int)
        fun onNotifyClick(view: View, bean: Product, position: Int)
        fun onSimAddFavouriteClick(view: View, bean: Product, position: Int)
        fun onSimAddCartClick(view: View, bean: Product, position: Int)
        fun onSimPlusCartClick(view: View, bean: Product, position: Int)
        fun onSimMinusCartClick(view: View, bean: Product, position: Int)
    }

    inner class ViewHolder(private val itemBinding: ProductSectionItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * These listeners are set only once per holder and never again in bind, so they read the
         * product at click time; that way a recycled holder reports its current item, not the one
         * it was first created for.
         */
        init {
            itemBinding.root.setOnClickListener {
                adapterInterface?.onSimProductClick(it, getItem(layoutPosition), layoutPosition)
            }

            itemBinding.btAddToCart.setOnClickListener {
                adapterInterface?.onSimAddCartClick(it, getItem(layoutPosition), layoutPosition)
            }

            itemBinding.ivPlus.setOnClickListener {
                adapterInterface?.onSimPlusCartClick(it, getItem(layoutPosition), layoutPosition)
            }

            itemBinding.cardFav.setOnClickListener {
                adapterInterface?.onSimAddFavouriteClick(it, getItem(layoutPosition), layoutPosition)
            }

            itemBinding.ivMinus.setOnClickListener {
                adapterInterface?.onSimMinusCartClick(it, getItem(layoutPosition), layoutPosition)
            }

            itemBinding.btNotify.setOnClickListener {
                adapterInterface?.onNotifyClick(it, getItem(layoutPosition), layoutPosition)
            }

        }

        fun bind(bean: Product): Unit = with(itemBinding) {
            itemBinding.tvProductName.text = bean.name
            itemBinding.tvCategoryName.text = bean.category?.name ?: ""

            // The minus button shows a trash icon only when the quantity is exactly 1. A quantity
            // of 2 or more, or a missing cart item (null == 1 is false), shows the normal minus
            // icon.
            val inCart = bean.sessionCartItem?.quantity == 1

            if (inCart) {
                itemBinding.ivMinus.setImageResource(R.drawable.ic_trash)
            } else {
                itemBinding.ivMinus.setImageResource(R.drawable.ic_product_minus)
            }
            if (bean.sessionFavouriteItem == null) {
                itemBinding.ivFavourite.setImageResource(R.drawable.ic_fav_off)
            } else {
                itemBinding.ivFavourite.setImageResource(R.drawable.ic_fav_on)
            }
            // The label is hidden first because a recycled holder can still be VISIBLE from an
            // earlier product. A null kitSize leaves it hidden. A kitSize of 3 shows the
            // R.string.x text, a space, then 3.
            itemBinding.tvKitSize.visibility = View.GONE
            bean.kitSize?.let {
                if (it > 1) {
                    itemBinding.tvKitSize.visibility = View.VISIBLE
                    itemBinding.tvKitSize.text = context.getString(R.string.x) + " " + it
                } else {
                    itemBinding.tvKitSize.visibility = View.GONE
                }
            }
            // The badge is hidden only when there is no discount and inStock is true or null. A
            // discount gives the sale styling. The out-of-stock check runs after it, so a product
            // that is both discounted and out of stock ends up with outOfStockText, an orange tint
            // and 0.5 alpha.
            if (bean.discountPrice == null && bean.inStock != false) {
                // not sale and available
                itemBinding.tvSoldOut.visibility = View.GONE
                itemBinding.ivProduct.alpha = 1f
                itemBinding.tvProductName.alpha = 1f
                itemBinding.tvCategoryName.alpha = 1f
                itemBinding.tvCategoryName.setTextColor(context.resources.getColor(R.color.colorPrimary,null))

            } else {
                itemBinding.tvSoldOut.visibility = View.VISIBLE
                if (bean.discountPrice != null) {
                    itemBinding.ivProduct.alpha = 1f
                    itemBinding.tvProductName.alpha = 1f
                    itemBinding.tvCategoryName.alpha = 1f
                    itemBinding.tvCategoryName.setTextColor(context.resources.getColor(R.color.colorPrimary,null))
                    itemBinding.tvSoldOut.text = context.getString(R.string.sale)
                    itemBinding.tvSoldOut.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(R.color.colorPrimary,null))
                }
                if (bean.inStock == false) {
                    itemBinding.ivProduct.alpha = 0.5f
                    itemBinding.tvProductName.alpha = 0.5f
                    itemBinding.tvCategoryName.alpha = 0.5f
                    itemBinding.tvCategoryName.setTextColor(context.resources.getColor(R.color.text_main_color,null))
                    itemBinding.tvSoldOut.text = bean.outOfStockText
                    itemBinding.tvSoldOut.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(R.color.orange,null))
                }
            }
            // For price 10 and discountPrice 8, the main price reads "8" plus the currency, and
            // the struck price reads "10" plus the currency. Without a discount, only "10" plus
            // the currency is shown.
            if (bean.discountPrice == null) {
                itemBinding.tvPriceBefore.visibility = View.GONE
                itemBinding.tvPriceAfter.text = "${bean.price} ${SaveConfig.currencyApp}"
            } else {
                itemBinding.tvPriceBefore.visibility = View.VISIBLE
                itemBinding.tvPriceAfter.text =
                    "${bean.discountPrice} ${SaveConfig.currencyApp}"
                itemBinding.tvPriceBefore.text = "${bean.price} ${SaveConfig.currencyApp}"
            }

            // This block switches between the add button and the quantity stepper. The stock check
            // below can still hide both of them.
            if (bean.sessionCartItem == null) {
                itemBinding.btAddToCart.visibility = View.VISIBLE
                itemBinding.linCart.visibility = View.GONE
                itemBinding.btNotify.visibility = View.GONE

            } else {
                itemBinding.btAddToCart.visibility = View.GONE
                itemBinding.linCart.visibility = View.VISIBLE
                // The quantity is joined straight onto the R.string.x text, so 2 gives "2"
                // followed by that string. A null quantity would give "null".
                itemBinding.tvQuantity.text = bean.sessionCartItem?.quantity.toString() + "" + context.getString(R.string.x)
            }

            // Out of stock overrides whichever cart controls were chosen above, and leaves only
            // the notify button showing.
            if (bean.inStock == false) {
                itemBinding.btAddToCart.visibility = View.GONE
                itemBinding.linCart.visibility = View.GONE
                itemBinding.btNotify.visibility = View.VISIBLE

                // If notifiable is true, the button offers to switch notifications off and shows a
                // bell-off icon. If it is false or null, it offers notify_me with a bell-on icon.
                if (bean.notifiable == true) {
                    itemBinding.btNotify.text = context.getString(R.string.not_notify_me)
                    itemBinding.btNotify.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_product_bell_off, 0);
                } else {
                    itemBinding.btNotify.text = context.getString(R.string.notify_me)
                    itemBinding.btNotify.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_product_bell_on, 0);
                }

            } else {
                itemBinding.btNotify.visibility = View.GONE
            }


            itemBinding.ivProduct.load(bean.image)
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layoutBinding = ProductSectionItemLayoutBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(layoutBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * The current list is copied and then cleared, so the submitted list holds only the new items,
     * and a null argument submits an empty list that removes every row. It is a new list instance
     * each time, which matters because ListAdapter skips diffing when it is handed the same list
     * it already holds.
     */
    fun addData(list: List<Product>?) {
        val mList = currentList.toMutableList()
        mList.clear()
        list?.let {
            mList.addAll(it)
        }
        submitList(mList)
    }
}
