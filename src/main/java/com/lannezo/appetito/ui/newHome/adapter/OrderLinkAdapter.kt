/*
 * Lists order entries as rows showing a status, a message and a time, and passes each tap to an
 * AdapterInterface listener. Items are kept in ListAdapter's currentList and diffed with
 * DiffCallbackOrder. appendList only adds to the end of the list and never removes entries. Click
 * listeners are set once per holder and look up the item by position when tapped.
 */
package com.lannezo.appetito.ui.newHome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.ItemOrderLinkBinding
import com.lannezo.appetito.model.ComponentList
import javax.inject.Inject

class OrderLinkAdapter @Inject constructor(
    private val context: Context
) : ListAdapter<ComponentList, OrderLinkAdapter.ViewHolder>(DiffCallbackOrder()) {

    var adapterInterface: AdapterInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOrderLinkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)
        holder.bind(product)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * The new items go after the existing ones, so calling this twice with the same entries shows
     * them twice. A new list copy is submitted so that ListAdapter runs a diff instead of ignoring
     * the call.
     */
    fun appendList(list: List<ComponentList>) {
        val newList = currentList.toMutableList().apply {
            addAll(list)
        }
        submitList(newList)
    }


    inner class ViewHolder(private val itemBinding: ItemOrderLinkBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.root.setOnClickListener {
                // The item is read at tap time from layoutPosition, so a recycled holder reports
                // the entry it currently shows.
                val list = getItem(layoutPosition)
                adapterInterface?.onOrderClick(it, list, layoutPosition)
            }
        }

        fun bind(bean: ComponentList) {
            // A null field clears that TextView's text.
            itemBinding.tvOrderStatus.text = bean.stateName ?: ""

            itemBinding.tvOrderMessage.text = bean.message ?: ""

            itemBinding.tvOrderTime.text = bean.time ?: ""
        }
    }

    /**
     * Each callback receives the tapped row view, its ComponentList and its adapter position.
     */
    interface AdapterInterface {
        fun onOrderClick(view: View, bean: ComponentList, position: Int)
    }
}
