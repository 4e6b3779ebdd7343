/*
 * Shows banner images from a plain ArrayList held in data, and each row passes its item's image to
 * the load extension. addData replaces the whole contents and redraws all rows, since nothing is
 * diffed. getItem reads from the same list both for binding and for click callbacks. Taps are
 * passed, with the banner item and its position, to the optional adapterInterface.
 */
package com.lannezo.appetito.ui.newHome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.ItemNewBannerBinding
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class NewHomeBannerAdapter @Inject constructor(
    private val context: Context
) :
    RecyclerView.Adapter<NewHomeBannerAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNewBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Indexes data directly, so the position must be below data.size.
     */
    fun getItem(position: Int): ComponentList {
        return data[position]
    }
    /**
     * Backing list that getItemCount and getItem read and that addData refills.
     */
    var data = ArrayList<ComponentList>()

    /**
     * Replaces rather than appends: a null list leaves the adapter empty, and notifyDataSetChanged
     * redraws every row.
     */
    fun addData(list: List<ComponentList>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()

    }

    inner class ViewHolder(private val itemBinding: ItemNewBannerBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                // layoutPosition is read on each tap, so the callback gets the banner currently
                // shown in that row.
                adapterInterface?.onBannerClick(it, getItem(layoutPosition), layoutPosition)
            }

        }

        fun bind(bean: ComponentList) {
            itemBinding.ivBanner.load(bean.image)

        }
    }

    /**
     * While null, banner taps are ignored.
     */
    var adapterInterface: AdapterInterface? = null

    interface AdapterInterface {
        fun onBannerClick(view: View, bean: ComponentList, position: Int)
    }

}
