package com.lannezo.appetito.ui.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemProductCheckoutBinding
import com.lannezo.appetito.model.CartItem
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper.load

import dagger.hilt.android.qualifiers.ActivityContext

import javax.inject.Inject

/**
 * Read-only rows of the items of a checkout or an order: image, name, quantity and line price.
 */
class CartItemAdapter @Inject constructor(@ActivityContext private val context: Context) :
    RecyclerView.Adapter<CartItemAdapter.ViewHolder>() {

    var data = arrayListOf<CartItem>()

    inner class ViewHolder(private val itemBinding: ItemProductCheckoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(bean: CartItem) {
            // Every field is set on each bind, empty when missing, because holders are recycled.
            itemBinding.tvName.text = bean.name ?: ""
            // For example, quantity 2 shows "2", a space, then the R.string.x text.
            itemBinding.tvAmount.text =
                bean.quantity?.let { "$it ${context.getString(R.string.x)}" } ?: ""
            itemBinding.tvPrice.text =
                bean.price?.let { "$it ${SaveConfig.currencyApp}" } ?: ""
            itemBinding.ivProduct.load(bean.image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemProductCheckoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    fun getItem(position: Int) = data[position]

    /**
     * Replaces the whole list; null entries are skipped and a null list leaves it empty.
     */
    fun addData(list: List<CartItem?>?) {
        data.clear()
        list?.let { data.addAll(it.filterNotNull()) }
        notifyDataSetChanged()
    }
}
