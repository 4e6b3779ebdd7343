/*
 * Lists SessionCart rows in a RecyclerView through ListAdapter, which diffs each list submitted by
 * addData with DiffCallback. onCreateViewHolder inflates CartItemLayoutBinding, and
 * onBindViewHolder passes the item at that position to ViewHolder.bind. bind fills in the name,
 * quantity, prices with SaveConfig.currencyApp and the product image. Taps on the image, name,
 * delete, plus and minus go to the AdapterInterface set with setAdapterInterface, if one is set.
 */
package com.lannezo.appetito.ui.cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.CartItemLayoutBinding
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class CartAdapter @Inject constructor( private val context : Context) :
    ListAdapter<SessionCart, CartAdapter.ViewHolder>(
        DiffCallback()
    ) {
    /**
     * Each listener reads this field when tapped, so calling setAdapterInterface later also
     * reaches holders already created; while it is null, taps do nothing.
     */
    private var adapterInterface: AdapterInterface? = null

    fun getAdapterInterface(): AdapterInterface? {
        return adapterInterface
    }

    fun setAdapterInterface(adapterInterface: AdapterInterface?) {
        this.adapterInterface = adapterInterface
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CartItemLayoutBinding.inflate(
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
     * A fresh list is always submitted, so ListAdapter diffs it against the old contents; a null
     * list submits an empty one and clears every row.
     */
    fun addData(list: List<SessionCart>?) {
        val itemList = currentList.toMutableList()
        itemList.clear()
        if (list != null) {
            itemList.addAll(list)
        }
        submitList(itemList)
    }

    inner class ViewHolder(private val itemBinding: CartItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.getRoot()) {

        /**
         * Listeners are attached once per holder and look up getItem(layoutPosition) only when
         * tapped, so a recycled holder reports the row it shows now, not the one it was created
         * for.
         */
        init {
            itemBinding!!.ivProduct.setOnClickListener {
                adapterInterface?.onProductClick(
                    it!!,
                    getItem(
                        layoutPosition
                    ),
                    layoutPosition
                )
            }
            itemBinding!!.tvProductName.setOnClickListener {
                adapterInterface?.onProductClick(
                    it!!,
                    getItem(layoutPosition),
                    layoutPosition
                )
            }
            itemBinding!!.ivDelete.setOnClickListener {
                // Returns without a callback when the holder has no adapter position or its layout
                // position falls outside the current list.
                if (adapterPosition == RecyclerView.NO_POSITION || layoutPosition !in 0 until itemCount) return@setOnClickListener
                adapterInterface?.onDeleteCartClick(
                    it!!,
                    getItem(layoutPosition),
                    layoutPosition
                )
            }
            itemBinding!!.ivPlus.setOnClickListener {
                adapterInterface?.onPlusCartClick(
                    it!!,
                    getItem(layoutPosition),
                    layoutPosition
                )
            }
            itemBinding!!.ivMinus.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION || layoutPosition !in 0 until itemCount) return@setOnClickListener
                adapterInterface?.onMinusCartClick(
                    it!!,
                    getItem(layoutPosition),
                    layoutPosition
                )
            }

        }

        fun bind(bean: SessionCart) {

            itemBinding.tvProductName.text = bean.product?.name
            itemBinding.tvQuantity.text = bean.quantity?.toString().orEmpty()
            // Runs only when product and price are non-null; the Double conversion makes a price
            // of 10 read as 10.0, then a space, then the currency.
            bean.product?.price?.toDouble()?.let {

                    itemBinding.tvPrice.text =  "" + it + " " + SaveConfig.currencyApp

            }
            // With a discount, tvPrice stays visible as the old price, so price 10 and discount 8
            // show 10.0 and 8.0; without one, tvPrice is hidden and tvPriceDiscount shows the
            // price as is, with no Double conversion.
            if (bean.product?.discountPrice != null){
                itemBinding.tvPrice.visibility = View.VISIBLE
                val discountPrice = bean.product?.discountPrice?.toDouble()
                itemBinding.tvPriceDiscount.text =  "" + discountPrice + " " + SaveConfig.currencyApp
            }else{
                itemBinding.tvPrice.visibility= View.GONE
                itemBinding.tvPriceDiscount.text =  "" + bean.product?.price + " " + SaveConfig.currencyApp
            }
            itemBinding.ivProduct.load(bean.product?.image)
        }
    }

    /*********************************************************************************
     * Interface
     */

    interface AdapterInterface {
        /**
         * Each callback gets the tapped view, the SessionCart read at tap time and its layout
         * position.
         */
        fun onProductClick(v: View, bean: SessionCart, position: Int)
        fun onMinusCartClick(v: View, bean: SessionCart, position: Int)
        fun onPlusCartClick(v: View, bean: SessionCart, position: Int)
        fun onDeleteCartClick(v: View, bean: SessionCart, position: Int)
    }
}
