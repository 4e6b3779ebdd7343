/*
 * Shows payment sub-methods as RecyclerView rows with an icon, a name, an optional description and
 * a check mark that follows each item's selected flag. Callers replace the whole list through
 * addData and get row taps through adapterInterface. Nothing here changes a selected flag, so the
 * listener has to update data and rebind for the check mark to move.
 */
package com.lannezo.appetito.ui.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemPaymentMethodBinding
import com.lannezo.appetito.model.SubPaymentMethods
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load

import javax.inject.Inject

class SubPaymentAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<SubPaymentAdapter.ViewHolder>() {


    /**
     * Backing list read by onBindViewHolder, getItemCount and getItem; it is a public var, so a
     * caller who edits it directly must also call a notify method.
     */
    var data = arrayListOf<SubPaymentMethods>()
    /**
     * When this is null, taps are ignored because of the safe call.
     */
    var adapterInterface: AdapterInterface? = null


    inner class ViewHolder(private val itemBinding: ItemPaymentMethodBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Listeners are attached once per holder rather than in bind. The position is read from
         * layoutPosition at click time, so the callback gets the item the recycled row currently
         * shows.
         */
        init {
            itemBinding.root.setOnClickListener {
                adapterInterface?.onSubMethodClick(it, getItem(layoutPosition), layoutPosition)
            }
            // The check icon has its own listener with the same callback; the view passed in is
            // then the icon, not the row.
            itemBinding.ivSelectPayment.setOnClickListener {
                adapterInterface?.onSubMethodClick(it, getItem(layoutPosition), layoutPosition)
            }
        }

        fun bind(bean: SubPaymentMethods) {
            // Both branches set the icon and the text color, so a recycled row never keeps the
            // previous item's selection look.
            if (bean.selected) {
                itemBinding.ivSelectPayment.setImageResource(R.drawable.ic_checkout_payment_check_on)
                itemBinding.tvName.setTextColor(context.resources.getColor(R.color.text_main_color,null))
            } else {
                itemBinding.ivSelectPayment.setImageResource(R.drawable.ic_checkout_check_off)
                itemBinding.tvName.setTextColor(context.resources.getColor(R.color.secondery,null))
            }

            itemBinding.tvName.text = bean.name ?: ""
            // A null or "" description hides the view. Otherwise VISIBLE is set explicitly because
            // a recycled row may have been hidden before.
            if (bean.description.isNullOrEmpty()) {
                itemBinding.tvDescription.visibility = View.GONE
            } else {
                itemBinding.tvDescription.visibility = View.VISIBLE
                itemBinding.tvDescription.text = bean.description

            }
            itemBinding.ivPayment.load(bean.image)
        }
    }

    // onCreate ViewHolder
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemBinding = ItemPaymentMethodBinding.inflate(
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
     * Replaces the contents instead of appending. A null list leaves the adapter empty, and
     * notifyDataSetChanged rebinds every row.
     */
    fun addData(list: List<SubPaymentMethods>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    interface AdapterInterface {
        fun onSubMethodClick(view: View, bean: SubPaymentMethods, position: Int)

    }


}
