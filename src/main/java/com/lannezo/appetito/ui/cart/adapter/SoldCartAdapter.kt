/*
 * Shows sold cart entries as rows, each with product name, quantity and one of two item labels,
 * price with an optional discount price, image and a notify button. addData passes a new list to
 * ListAdapter. onCreateViewHolder inflates the row binding, and onBindViewHolder hands the
 * SessionCart at each position to ViewHolder.bind. Notify taps reach the caller only through
 * adapterInterface, which starts as null, so taps do nothing until it is set.
 */
package com.lannezo.appetito.ui.cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.SoldCartItemLayoutBinding
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class SoldCartAdapter @Inject constructor(private val context: Context) :
    ListAdapter<SessionCart, SoldCartAdapter.ViewHolder>(DiffCallbackSold()) {

    /**
     * Nullable listener, called with a safe call, so a tap before it is assigned is dropped.
     */
    var adapterInterface: AdapterInterface? = null

    /**
     * Receives the tapped button, the SessionCart of that row and its adapter position at tap
     * time.
     */
    interface AdapterInterface{
        fun onNotifyClick(view: View, bean: SessionCart, position: Int)

    }
    inner class ViewHolder(private val itemBinding: SoldCartItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Listener is attached once per holder and reads adapterPosition at tap time, so it reports
         * the row's current position rather than the one it was bound at.
         */
        init {
            itemBinding.btNotify.setOnClickListener { view ->
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                adapterInterface?.onNotifyClick(view, getItem(adapterPosition), adapterPosition)
            }
        }

        /**
         * Holders are recycled, so each visual state set here must be set again or reset on every
         * bind.
         */
        fun bind(bean: SessionCart) {
            itemBinding.apply {

                tvProductName.text = bean.product?.name
                tvProductQuantity.text = bean.quantity?.toString().orEmpty()
                // A null quantity or any value other than 1 (for example 3) uses R.string.item,
                // and only exactly 1 uses R.string.item_2.
                if (bean.quantity == null || bean.quantity != 1)
                    tvItems.text = context.getString(R.string.item)
                else
                    tvItems.text = context.getString(R.string.item_2)

                bean.product?.price?.let {
                    tvPrice.text = "$it ${SaveConfig.currencyApp}"
                }
                // The block returns a non-empty string only when discountPrice is non-null, so
                // oldPrice is null exactly when there is no discount.
                val oldPrice = bean.product?.discountPrice?.let {
                    tvPrice.setBackgroundResource(R.drawable.slope_line)
                    tvPriceDiscount.text = "$it ${SaveConfig.currencyApp}"
                    tvPriceDiscount.visibility = View.VISIBLE
                    "bean.product.discountPrice"
                }

                // Clears the slope-line background and hides the discount text, so a row recycled
                // from a discounted product does not keep them.
                if (oldPrice.isNullOrEmpty()) {
                    tvPrice.setBackgroundResource(0)
                    tvPriceDiscount.visibility = View.GONE
                }

                ivProduct.load(bean.product?.image)

                // A notifiable value of true shows the not_notify_me label with the bell-off icon,
                // while false or null shows notify_me with bell-on; the icon sits in the right
                // drawable slot and the other slots are cleared with 0.
                if (bean.product?.notifiable == true) {
                    btNotify.text = context.getString(R.string.not_notify_me)
                    btNotify.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_product_bell_off, 0)
                } else {
                    btNotify.text = context.getString(R.string.notify_me)
                    btNotify.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_product_bell_on, 0)
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val binding: SoldCartItemLayoutBinding = SoldCartItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemBinding = binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun getItemCount(): Int = currentList.size

    /**
     * Copies the list and refills it, so submitList always gets a new instance; a null argument
     * submits an empty list and removes all rows.
     */
    fun addData(list: List<SessionCart>?) {
        val records: MutableList<SessionCart> = currentList.toMutableList()
        records.clear()
        list?.let { records.addAll(it) }
        submitList(records)
    }

}
