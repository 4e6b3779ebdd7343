/*
 * Shows a list of ParentLogs. Each row has a date header and a nested RecyclerView that lists that
 * parent's Log entries through WalletLogsAdapter. Rows build up through addAll. Each ViewHolder
 * owns one child adapter, which it refills whenever the holder is bound to a parent.
 */
package com.lannezo.appetito.ui.logs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannezo.appetito.databinding.ItemLogLayoutBinding
import com.lannezo.appetito.model.Faqs
import com.lannezo.appetito.model.ParentLogs

import javax.inject.Inject

class ParentWalletLogsAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<ParentWalletLogsAdapter.ViewHolder>() {
   var data: ArrayList<ParentLogs> = arrayListOf()
    var adapterInterface: AdapterInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemLogLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getItem(position: Int): ParentLogs {
        return data[position]
    }

    /**
     * Appends instead of replacing, so pages loaded one after another stack up. A null list leaves
     * data unchanged but still triggers a full refresh.
     */
    fun addAll(list: List<ParentLogs>?) {
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemLogLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Created once per ViewHolder. WalletLogsAdapter.addAll clears before adding, so a
         * recycled holder shows only the logs of the parent it is now bound to.
         */
        private val  walletLogsAdapter = WalletLogsAdapter(context)
        fun bind(bean: ParentLogs) {

            itemBinding.rvWalletLogs.adapter=walletLogsAdapter
            walletLogsAdapter.addAll(bean.logs)
            // A null date clears tvDate's text.
            bean.date?.let {
                itemBinding.tvDate.text = it
            } ?: run { itemBinding.tvDate.text = "" }
        }
    }

    interface AdapterInterface {
        fun onFaqClick(view: View, bean: Faqs, position: Int)
    }
}
