/*
 * Shows promo codes as card rows with a name and a description, and inverts the card colors for
 * the entry whose selected flag is set. Callers load the list through addData and handle taps
 * through adapterInterface, which receives the tapped PromoCodes and its position. Choosing a
 * promo means changing the model flags and reloading, because the adapter only reads them.
 */
package com.lannezo.appetito.ui.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemUserPromoBinding
import com.lannezo.appetito.model.PromoCodes

import javax.inject.Inject

class UserPromoAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<UserPromoAdapter.ViewHolder>() {


    var data = arrayListOf<PromoCodes>()
    var adapterInterface: AdapterInterface? = null

    inner class ViewHolder(private val itemBinding: ItemUserPromoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The click is wired once per holder, and the current layoutPosition picks the item at tap
         * time.
         */
        init {
            itemBinding.root.setOnClickListener {
                adapterInterface?.onPromoClick(it, getItem(layoutPosition), layoutPosition)
            }
        }

        fun bind(bean: PromoCodes) {
            // Selected cards use a primary background with white text. Unselected cards use a
            // white background with the delivery and secondary text colors. All three colors are
            // set in each branch.
            if (bean.selected) {
                itemBinding.root.setCardBackgroundColor(context.resources.getColor(R.color.colorPrimary,null))
                itemBinding.tvName.setTextColor(context.resources.getColor(R.color.white,null))
                itemBinding.tvDescription.setTextColor(context.resources.getColor(R.color.white,null))
            } else {
                itemBinding.root.setCardBackgroundColor(context.resources.getColor(R.color.white,null))
                itemBinding.tvName.setTextColor(context.resources.getColor(R.color.delivery_color,null))
                itemBinding.tvDescription.setTextColor(context.resources.getColor(R.color.secondery,null))

            }

            val name = bean.name
            // The name is prefixed with '#', for example SAVE10 shows as #SAVE10.
            itemBinding.tvName.text = "#$name"
            // A null description shows as empty text, but the view stays visible, unlike in
            // SubPaymentAdapter.
            itemBinding.tvDescription.text = bean.description ?: ""
        }
    }

    // onCreate ViewHolder
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemBinding = ItemUserPromoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemBinding)
    }

    // onBind ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.bind(bean)
    }

    // return size of data
    override fun getItemCount(): Int = data.size

    fun getItem(position: Int) = data[position]

    /**
     * Replaces the list wholesale; a null list clears it, and every row is rebound.
     */
    fun addData(list: List<PromoCodes>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    interface AdapterInterface {
        fun onPromoClick(view: View, bean: PromoCodes, position: Int)

    }


}
