/*
 * Shows a bundle's products as list rows with each product's name, image and quantity, and always
 * hides the price. addData replaces the whole list, then notifyDataSetChanged redraws every row.
 * Tapping a row passes the view, that row's product and its position to adapterInterface, if one
 * is set. Hilt injects the activity context, which is used only to read the R.string.x text placed
 * after the quantity.
 */
package com.lannezo.appetito.ui.product_details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemProductCheckoutBinding
import com.lannezo.appetito.model.BundleProducts
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class BundleItemAdapter @Inject constructor(
    @ActivityContext private val context: Context
) :
    RecyclerView.Adapter<BundleItemAdapter.ViewHolder>() {
    var data = ArrayList<BundleProducts>()
    var adapterInterface: AdapterInterface? = null

    inner class ViewHolder(private val itemBinding: ItemProductCheckoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // The listener is set once per holder, so it reads layoutPosition at tap time instead
            // of keeping a bound position. A holder showing the third row reports position 2.
            itemBinding.root.setOnClickListener {
                adapterInterface?.onBundleProductClick(
                    it,
                    getItem(layoutPosition),
                    layoutPosition
                )
            }
        }

        fun bind(bean: BundleProducts) {
            // A null name or quantity sets empty text so that a recycled row does not keep the
            // previous product's text.
            bean.name?.let {
                itemBinding.tvName.text=it
            }?:let { itemBinding.tvName.text="" }
            itemBinding.ivProduct.load(bean.image)
            bean.quantity?.let {
                itemBinding.tvAmount.text="$it ${context.resources.getString(R.string.x)}"
            }?:let { itemBinding.tvAmount.text="" }
            // The price is hidden on every bind, so a reused row never shows it.
            itemBinding.tvPrice.visibility=View.GONE


        }

    }

    interface AdapterInterface {
        fun onBundleProductClick(view: View, bean: BundleProducts, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemProductCheckoutBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size

    fun getItem(position: Int) = data[position]

    /**
     * A null list clears the rows and leaves the adapter empty.
     */
    fun addData(list: List<BundleProducts>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

}
