/*
 * Shows banner images in a RecyclerView. addData replaces the whole list and redraws every row,
 * and a tapped row reports its view, banner and position through the optional adapterInterface.
 * Each ViewHolder installs its click listener once at creation and looks up the banner at tap
 * time.
 */
package com.lannezo.appetito.ui.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.ItemBannerBinding
import com.lannezo.appetito.model.Banner
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class BannerAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<BannerAdapter.ViewHolder>() {

    /**
     * While this listener is null, taps on banners are silently ignored.
     */
    var adapterInterface: AdapterInterface? =
        null
    var data: ArrayList<Banner> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemBannerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    fun getItem(position: Int): Banner = data[position]

    /**
     * Replaces the contents rather than appending. A null list leaves the adapter empty, and
     * notifyDataSetChanged redraws all rows.
     */
    fun addData(list: List<Banner>?) {
        data.clear()
        if (list != null) {
            data.addAll(
                list
            )
        }
        notifyDataSetChanged()
    }

    interface AdapterInterface {
        fun onBannerClick(view: View, bean: Banner, position: Int)
    }

    inner class ViewHolder(private val itemBinding: ItemBannerBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // The listener is attached once per holder, not on every bind. Reading layoutPosition
            // when tapped means a recycled holder reports the banner it currently shows.
            itemBinding.root.setOnClickListener {
                adapterInterface?.onBannerClick(
                    it,
                    getItem(layoutPosition),
                    layoutPosition
                )
            }
        }

        fun bind(bean: Banner) {
            // The image value is passed unchanged to the load extension from UtilHelper.
            itemBinding.ivBanner.load(bean.image)
        }
    }
}
