/*
 * Shows every category in ListAdapter's currentList, with no cap and no footer, and each row shows
 * a name and an image. Items arrive through submitList or appendList, and ListAdapter diffs each
 * new list against the last one. Row taps are passed, with the item and its position, to the
 * optional adapterInterface.
 */
package com.lannezo.appetito.ui.newHome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.ItemCategoryBinding
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class NewCategoryAdapter @Inject constructor(
    private val context: Context
) :
    ListAdapter<ComponentList, NewCategoryAdapter.ViewHolder>(DiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * The copy gives submitList a new instance. The given items are appended after the existing
     * ones, and items already in the list are not skipped.
     */
    fun appendList(list: List<ComponentList>) {
        val oldList = currentList.toMutableList()
        oldList.addAll(list)
        submitList(oldList)
    }

    inner class ViewHolder(private val itemBinding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                // layoutPosition is read when the tap happens, so the callback gets the item
                // currently shown in that row.
                adapterInterface?.onCategoryClick(it, getItem(layoutPosition), layoutPosition)
            }
        }

        fun bind(bean: ComponentList) {


            // A null name becomes an empty string.
            itemBinding.tvCatName.text = bean.name ?: ""
            itemBinding.ivProduct.load(bean.image)
        }
    }

    /**
     * While null, row taps are ignored.
     */
    var adapterInterface: AdapterInterface? = null

    interface AdapterInterface {
        fun onCategoryClick(view: View, bean: ComponentList, position: Int)
    }
}
