/*
 * Lists recent search strings in a RecyclerView, keeping them in a plain ArrayList with no
 * diffing. Each row is a text view whose click passes the string and its position to the optional
 * adapterInterface. addData replaces the whole list and redraws every row.
 */
package com.lannezo.appetito.ui.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.RecentSearchItemLayoutBinding
import javax.inject.Inject

class RecentSearchAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<RecentSearchAdapter.ViewHolder>() {

    var adapterInterface: AdapterInterface? = null

    /**
     * Public and mutable, and used directly as the backing list; getItem and onBindViewHolder
     * index into it.
     */
    var data: ArrayList<String> = ArrayList()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            RecentSearchItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getItem(position: Int): String {
        return data[position]
    }


    /**
     * A null list leaves data empty. notifyDataSetChanged redraws every row because no per-item
     * changes are computed.
     */
    fun addData(list: List<String>?) {

        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }


    inner class ViewHolder(private val itemBinding: RecentSearchItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {

            // Recent search
            itemBinding.tvRecentSearch.setOnClickListener { p0 ->
                adapterInterface?.let {
                    // The string is read from data at click time using the row's current layout
                    // position.
                    it.onRecentClick(p0, getItem(layoutPosition), layoutPosition)
                }
            }

        }

        fun bind(bean: String) {

          itemBinding.tvRecentSearch.text=bean


        }
    }

    interface AdapterInterface {

        fun onRecentClick(view: View, bean: String, position: Int)
    }
}
