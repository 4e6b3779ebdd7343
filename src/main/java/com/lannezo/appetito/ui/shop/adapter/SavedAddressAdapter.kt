/*
 * Lists saved addresses, drawing a highlight background on each address whose selected flag is
 * set. Taps on an item's container are reported through the optional adapterInterface with the
 * address and its position. The adapter never changes selected itself, so after a caller changes
 * the flags it must call addData or notify the adapter before the highlight moves.
 */
package com.lannezo.appetito.ui.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemtSavedAddressBinding
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class SavedAddressAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<SavedAddressAdapter.ViewHolder>() {

    var adapterInterface: AdapterInterface? =
        null
    /**
     * data is public and mutable, but addData clears it on every call, so changes made directly
     * are lost at the next addData.
     */
    var data: ArrayList<Addresse> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemtSavedAddressBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    fun getItem(pos: Int): Addresse = data[pos]

    fun addData(list: List<Addresse>?) {
        data.clear()
        // A null list empties the adapter, and a non-null one replaces the previous addresses
        // completely.
        if (list != null) data.addAll(list)
        notifyDataSetChanged()
    }

    interface AdapterInterface {
        fun onItemClick(view: View, bean: Addresse, position: Int)
    }

    inner class ViewHolder(private val itemBinding: ItemtSavedAddressBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // Only linContainer gets the listener. layoutPosition is read at tap time so recycled
            // holders report the address they currently show.
            itemBinding.linContainer.setOnClickListener {
                adapterInterface?.onItemClick(
                    it,
                    getItem(layoutPosition),
                    layoutPosition
                )
            }
        }

        fun bind(bean: Addresse) {
            if (bean.selected) {
                itemBinding.linContainer.setBackgroundResource(R.drawable.address_home_select)
            } else {
                // Resource 0 removes the background. This matters because a recycled holder may
                // still carry the highlight from an earlier selected address.
                itemBinding.linContainer.setBackgroundResource(0)
            }
            // Null text falls back to an empty string so a recycled row does not keep stale text.
            itemBinding.tvAddressDetails.text = bean.formattedAddress ?: ""
            itemBinding.tvAddressName.text = bean.name ?: ""
            // A missing icon object yields null here, and that null is passed to load as is.
            itemBinding.ivAddressName.load(bean.icon?.icon)
        }


    }
}
