/*
 * Shows a row of story thumbnails from ComponentList items and reports taps to an AdapterInterface
 * listener. The adapter keeps the items in its own mutable data list instead of using ListAdapter.
 * addData swaps the contents and redraws every row, and getItem reads the same list, so a tap
 * finds the item that is at that position now.
 */
package com.lannezo.appetito.ui.newHome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.ItemStoryBinding
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class NewStoryAdapter @Inject constructor(
    private val context: Context
) : RecyclerView.Adapter<NewStoryAdapter.ViewHolder>() {

    /**
     * This list is public and mutable, so changing it directly needs a notify call before the rows
     * update.
     */
    var data = ArrayList<ComponentList>()
    var adapterInterface: AdapterInterface? = null

    fun getItem(position: Int): ComponentList {
        return data[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * This replaces the contents, and a null list leaves it empty. No diff is computed, so
     * notifyDataSetChanged rebinds every visible row.
     */
    fun addData(list: List<ComponentList>?) {
        data.clear()
        list?.let {
            data.addAll(it)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemStoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // The listener is set once per holder, and the item is read from data by
            // layoutPosition when tapped.
            itemBinding.root.setOnClickListener {
                adapterInterface?.onStoryClick(it, getItem(layoutPosition), layoutPosition)
            }
        }

        fun bind(bean: ComponentList) {
            // Only the smallImage of the item is shown.
            itemBinding.ivStory.load(bean.smallImage)
        }
    }

    interface AdapterInterface {
        fun onStoryClick(view: View, bean: ComponentList, position: Int)
    }
}
