package com.lannezo.appetito.ui.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemPaymentMethodBinding
import com.lannezo.appetito.model.PaymentMethods
import com.lannezo.appetito.util.UtilHelper.load

import dagger.hilt.android.qualifiers.ActivityContext

import javax.inject.Inject

/**
 * Lists the payment methods; the look of each row follows its selected flag, and clicks are
 * reported through adapterInterface. The host changes the flags and refreshes the list.
 */
class PaymentMethodAdapter @Inject constructor(@ActivityContext private val context: Context) :
    RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>() {

    var data = arrayListOf<PaymentMethods>()
    var adapterInterface: AdapterInterface? = null

    inner class ViewHolder(private val itemBinding: ItemPaymentMethodBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // layoutPosition is read at click time, so a recycled holder reports its current row.
            itemBinding.root.setOnClickListener {
                adapterInterface?.onItemMethodClick(it, getItem(layoutPosition), layoutPosition)
            }
            itemBinding.ivSelectPayment.setOnClickListener {
                adapterInterface?.onItemMethodClick(it, getItem(layoutPosition), layoutPosition)
            }
        }

        fun bind(bean: PaymentMethods) {
            // Both branches set the icon and colour because holders are reused.
            if (bean.selected) {
                itemBinding.ivSelectPayment.setImageResource(R.drawable.ic_checkout_payment_check_on)
                itemBinding.tvName.setTextColor(context.resources.getColor(R.color.text_main_color, null))
            } else {
                itemBinding.ivSelectPayment.setImageResource(R.drawable.ic_checkout_check_off)
                itemBinding.tvName.setTextColor(context.resources.getColor(R.color.secondery, null))
            }
            itemBinding.tvName.text = bean.name ?: ""
            // A null or empty description hides the view, so the row collapses.
            if (bean.description.isNullOrEmpty()) {
                itemBinding.tvDescription.visibility = View.GONE
            } else {
                itemBinding.tvDescription.visibility = View.VISIBLE
                itemBinding.tvDescription.text = bean.description
            }
            itemBinding.ivPayment.load(bean.image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemPaymentMethodBinding.inflate(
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
     * Replaces the whole list, and null clears it. The positions reported back index this list, so
     * the host passes its own list in the same order.
     */
    fun addData(list: List<PaymentMethods>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    interface AdapterInterface {
        fun onItemMethodClick(view: View, bean: PaymentMethods, position: Int)
    }
}
