/*
 * Shows Product cards in a RecyclerView through ListAdapter, diffing each list passed to addData
 * with DiffCallbackSectionCart. bind sets each card from its product: name, category, kit size,
 * favourite icon and prices in SaveConfig.currencyApp. sessionCartItem then decides whether the
 * cart controls or the plain price label show. Taps on the card, price label, plus, minus and
 * favourite card go with the Product to the AdapterInterface set with setAdapterInterface; with
 * none set, they do nothing.
 */
package com.lannezo.appetito.ui.cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.CartProductSectionItemBinding
import com.lannezo.appetito.model.Product
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class CartSectionAdapter @Inject constructor( private val context : Context) :
    ListAdapter<Product, CartSectionAdapter.ViewHolder>(
        DiffCallbackSectionCart()
    ) {
    private var adapterInterface: AdapterInterface? = null

    fun getAdapterInterface(): AdapterInterface? {
        return adapterInterface
    }

    fun setAdapterInterface(adapterInterface: AdapterInterface?) {
        this.adapterInterface = adapterInterface
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CartProductSectionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Always submits a new list, so ListAdapter diffs it against the old one; a null list clears
     * all cards.
     */
    fun addData(list: List<Product>?) {
        val itemList = currentList.toMutableList()
        itemList.clear()
        if (list != null) {
            itemList.addAll(list)
        }
        submitList(itemList)
    }

    inner class ViewHolder(private val itemBinding: CartProductSectionItemBinding) :
        RecyclerView.ViewHolder(itemBinding.getRoot()) {

        /**
         * Listeners are attached once per holder and read getItem(layoutPosition) at tap time, so
         * they report the product the recycled holder currently shows.
         */
        init {
            itemBinding!!.root.setOnClickListener {
                adapterInterface?.onSectionProductClick(
                    it!!,
                    getItem(
                        layoutPosition
                    ),
                    layoutPosition
                )
            }
            itemBinding!!.tvPriceAfter.setOnClickListener {
                adapterInterface?.onAddCartSectionClick(
                    it!!,
                    getItem(layoutPosition),
                    layoutPosition
                )
            }
            itemBinding!!.ivPlus.setOnClickListener {
                adapterInterface?.onPlusCartSectionClick(
                    it!!,
                    getItem(layoutPosition),
                    layoutPosition
                )
            }
            itemBinding!!.ivMinus.setOnClickListener {
                adapterInterface?.onMinusCartSectionClick(
                    it!!,
                    getItem(layoutPosition),
                    layoutPosition
                )
            }
            itemBinding!!.cardFav.setOnClickListener {
                adapterInterface?.onAddFavouriteSectionClick(
                    it!!,
                    getItem(layoutPosition),
                    layoutPosition
                )
            }

        }

        fun bind(bean: Product) {

            // A null name or category leaves the view's current text unchanged rather than
            // clearing it.
            if (bean.name != null)
            itemBinding.tvProductName.text = bean.name
            if (bean.category?.name != null)
            itemBinding.tvCategoryName.text = bean.category?.name

            // Only a cart quantity of exactly 1 shows ic_trash; a quantity of 2, or no
            // sessionCartItem at all, shows ic_product_minus.
            if (bean.sessionCartItem?.quantity == 1){
                itemBinding!!.ivMinus.setImageResource(R.drawable.ic_trash)
            }else{
                itemBinding!!.ivMinus.setImageResource(R.drawable.ic_product_minus)
            }
            // A null kitSize hides tvKitSize. A size of 6 shows "6", a space, then
            // R.string.x, while 1 or less hides it.
            itemBinding.tvKitSize.visibility = View.GONE
            bean.kitSize?.let {
                if (it > 1){
                    itemBinding.tvKitSize.visibility = View.VISIBLE
                    itemBinding.tvKitSize.text = it.toString() + " " + context?.getString(R.string.x)
                }else{
                    itemBinding.tvKitSize.visibility = View.GONE
                }
            }
            // Any non-null sessionFavouriteItem turns the icon on; its contents are not read.
            if (bean.sessionFavouriteItem == null){
                itemBinding!!.ivFavourite.setImageResource(R.drawable.ic_fav_off)
            }else{
                itemBinding!!.ivFavourite.setImageResource(R.drawable.ic_fav_on)
            }
            // Without a discount, a price of 10 fills both tvPriceAfter and tvPriceCart, each with
            // a space and the currency, and tvPriceBefore is hidden. With a discount of 8,
            // tvPriceAfter and tvPriceCart show 8 and tvPriceBefore shows 10.
            if (bean.discountPrice == null){
                itemBinding.tvPriceBefore.visibility = View.GONE
                itemBinding.tvPriceAfter.text=  "" + bean.price + " " + SaveConfig.currencyApp
                itemBinding.tvPriceCart.text = "" + bean.price + " " + SaveConfig.currencyApp
            }else{
                itemBinding.tvPriceBefore.visibility = View.VISIBLE
                itemBinding.tvPriceAfter.text = "" + bean.discountPrice + " " + SaveConfig.currencyApp
                itemBinding.tvPriceBefore.text = "" + bean.price + " " + SaveConfig.currencyApp
                itemBinding.tvPriceCart.text = "" + bean.discountPrice + " " + SaveConfig.currencyApp

            }
            // Runs after the price step and overrides it. A product in the cart hides tvPriceAfter
            // and tvPriceBefore even when discounted, shows linCart and tvPriceCart, and sets
            // tvQuantity to the quantity followed directly by R.string.x with no space, so a
            // quantity of 2 gives "2" then that string. A product not in the cart keeps whatever
            // tvPriceBefore visibility the discount check gave it.
            if (bean.sessionCartItem == null){
                itemBinding.tvPriceAfter.visibility  = View.VISIBLE
                itemBinding.tvPriceCart.visibility = View.GONE
                itemBinding.linCart.visibility = View.GONE
            }else{
                itemBinding.tvPriceAfter.visibility  = View.GONE
                itemBinding.tvPriceBefore.visibility  = View.GONE
                itemBinding.linCart.visibility = View.VISIBLE
                itemBinding.tvPriceCart.visibility = View.VISIBLE
                itemBinding.tvQuantity.text = bean.sessionCartItem?.quantity.toString() + "" + context?.getString(R.string.x)
            }
            itemBinding.ivProduct.load(bean.image)
        }
    }

    /*********************************************************************************
     * Interface
     */

    interface AdapterInterface {
        /**
         * All five callbacks receive the tapped view, the Product read at tap time and its layout
         * position; the ViewHolder init decides which view triggers each one.
         */
        fun onSectionProductClick(v: View, bean: Product, position: Int)
        fun onMinusCartSectionClick(v: View, bean: Product, position: Int)
        fun onPlusCartSectionClick(v: View, bean: Product, position: Int)
        fun onAddCartSectionClick(v: View, bean: Product, position: Int)
        fun onAddFavouriteSectionClick(v: View, bean: Product, position: Int)
    }
}
