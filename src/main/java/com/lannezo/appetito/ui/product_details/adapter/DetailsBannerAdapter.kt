/*
 * Shows one banner image per row, loading each string in data with the load extension. addData
 * replaces the whole list and redraws every row. Tapping a row sends the view, its string and its
 * position to adapterInterface, if one is set. The injected activity context is never read.
 */
package com.lannezo.appetito.ui.product_details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.ItemBannerDetailsBinding
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class DetailsBannerAdapter @Inject constructor(
    @ActivityContext private val context: Context
) :
    RecyclerView.Adapter<DetailsBannerAdapter.ViewHolder>() {
    var data = ArrayList<String>()
    var adapterInterface: AdapterInterface? = null

    inner class ViewHolder(private val itemBinding: ItemBannerDetailsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // The position is read when the tap happens, so it follows the row even after the
            // holder is recycled or rebound.
            itemBinding.root.setOnClickListener {
                adapterInterface?.onBannerClick(
                    it,
                    getItem(layoutPosition),
                    layoutPosition
                )
            }
        }

        fun bind(bean: String) {
            itemBinding.ivBanner.load(bean)
        }

    }

    interface AdapterInterface {
        fun onBannerClick(view: View, bean: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemBannerDetailsBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size

    fun getItem(position: Int) = data[position]

    /**
     * Clearing before adding means repeated calls never stack banners, and a null list leaves
     * none.
     */
    fun addData(list: List<String>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

}
