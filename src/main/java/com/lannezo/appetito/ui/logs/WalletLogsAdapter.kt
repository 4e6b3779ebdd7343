/*
 * Shows one parent entry's Log list as transaction rows. Each row is coloured by its type and
 * shows the date, the amount with the app currency, and the notes. The parent adapter calls addAll
 * on every bind, and that call replaces the contents, so this adapter holds one parent's logs at a
 * time.
 */
package com.lannezo.appetito.ui.logs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemTransactionLayoutBinding
import com.lannezo.appetito.model.Faqs
import com.lannezo.appetito.model.Log
import com.lannezo.appetito.util.SaveConfig

import javax.inject.Inject

class WalletLogsAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<WalletLogsAdapter.ViewHolder>() {
    var data: ArrayList<Log> = arrayListOf()
    var adapterInterface: AdapterInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemTransactionLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getItem(position: Int): Log {
        return data[position]
    }

    /**
     * Clears first, so the rows match the given list. A null list empties the adapter: a parent
     * whose logs are null ends with zero rows.
     */
    fun addAll(list: List<Log>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemTransactionLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(bean: Log) {
            // Type 1 gets the incoming icon and green text, and any other value gets the outgoing
            // icon and primary colour. Both branches set the same three views, so a recycled
            // holder never keeps the styling of its previous row.
            when (bean.type) {
                1 -> {
                    itemBinding.ivTransaction.setImageResource(R.drawable.iv_trans_in)
                    itemBinding.tvTransAmount.setTextColor(context.resources.getColor(R.color.green_trans, null))
                    itemBinding.tvTransTitle.setTextColor(context.resources.getColor(R.color.green_trans, null))
                }

          else  -> {
                    itemBinding.ivTransaction.setImageResource(R.drawable.iv_trans_out)
                    itemBinding.tvTransAmount.setTextColor(context.resources.getColor(R.color.colorPrimary, null))
                    itemBinding.tvTransTitle.setTextColor(context.resources.getColor(R.color.colorPrimary, null))
                }
            }
            // A null field clears that view's text.
            bean.date?.let {
                itemBinding.tvTransDate.text = it
            } ?: run { itemBinding.tvTransDate.text = "" }
            bean.amount?.let {
                // Two spaces separate the amount and the currency. For example, amount 25 with
                // currencyApp "EUR" gives "25  EUR". The currency is read at bind time.
                itemBinding.tvTransAmount.text="${it}  ${SaveConfig.currencyApp}"
            } ?: run { itemBinding.tvTransAmount.text = "" }
            bean.notes?.let {
                itemBinding.tvTransTitle.text = it
            } ?: run { itemBinding.tvTransTitle.text = "" }
        }
    }

    interface AdapterInterface {
        fun onFaqClick(view: View, bean: Faqs, position: Int)
    }
}
