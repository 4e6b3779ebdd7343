/*
 * Shows a list of categories followed by one footer cell that switches between a collapsed view,
 * capped at SaveConfig.categoryNumber entries, and the full list. The categories live in
 * ListAdapter's currentList and are fed by submitList or appendList. getItemCount adds one slot
 * for the footer, and getItemViewType marks that last slot as the footer. Tapping the footer flips
 * showMoreClicked and redraws every row, so the item count and the footer's label and icon follow
 * the new state. Taps on a category are passed to the optional adapterInterface listener.
 */
package com.lannezo.appetito.ui.newHome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemCategoryBinding
import com.lannezo.appetito.databinding.ItemCategoryShowAllBinding
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class CategoryFooterAdapter @Inject constructor(
    private val context: Context
) :
    ListAdapter<ComponentList, RecyclerView.ViewHolder>(DiffCallbackFooter()) {

    /**
     * Expanded state read by getItemCount and the footer holder; while false, at most
     * SaveConfig.categoryNumber categories are shown.
     */
    var showMoreClicked = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than THE_CATEGORY_VIEW inflates the footer layout, and
        // getItemViewType gives the footer type only to the last position.
        if (viewType == THE_CATEGORY_VIEW) {
            val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        } else {
            val binding = ItemCategoryShowAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FooterViewHolder(binding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer holder binds without an item, because the footer slot has no entry in
        // currentList to read.
        if (holder.itemViewType == THE_FOOTER_VIEW) {
            holder as FooterViewHolder
            holder.bind()
        } else {
            holder as ViewHolder
            holder.bind(getItem(position))
        }
    }

    // The last position is always the show-all / show-less footer.
    override fun getItemViewType(position: Int): Int {
        // With an empty list itemCount is 1, so position 0 is the footer on its own.
        return if (position == itemCount - 1) THE_FOOTER_VIEW else THE_CATEGORY_VIEW
    }


    /**
     * One extra slot is kept for the footer. For example, with 10 categories and a limit of 6,
     * this returns 7 when collapsed (footer at 6) and 11 when expanded (footer at 10).
     */
    override fun getItemCount(): Int {
        return if (showMoreClicked) {
            currentList.size +1
        } else {
            minOf(currentList.size, SaveConfig.categoryNumber) + 1
        }
    }

    /**
     * The copy gives submitList a new list instance, so ListAdapter diffs it against the previous
     * one; the new items go after the existing ones.
     */
    fun appendList(list: List<ComponentList>) {
        val oldList = currentList.toMutableList()
        oldList.addAll(list)
        submitList(oldList)
    }

    companion object {
        const val THE_CATEGORY_VIEW = 1
        const val THE_FOOTER_VIEW = 2
    }

    inner class FooterViewHolder(private val itemBinding: ItemCategoryShowAllBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                // The count changes without a new list being submitted, so a full refresh is
                // needed for RecyclerView to pick up the new size and the footer's new label.
                showMoreClicked = !showMoreClicked
                notifyDataSetChanged()
            }

        }

        fun bind() {
            if (showMoreClicked) {
                itemBinding.tvShowAll.text = context.getString(R.string.less_cat)
                itemBinding.ivShowAll.setImageResource(R.drawable.ic_less_cat)
            } else {
                itemBinding.tvShowAll.text = context.getString(R.string.all_cat)
                itemBinding.ivShowAll.setImageResource(R.drawable.ic_all_cat)
            }
        }
    }

    inner class ViewHolder(private val itemBinding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                // layoutPosition is read at tap time, so the reported item matches the row as it
                // is currently laid out.
                adapterInterface?.onCategoryClick(it, getItem(layoutPosition), layoutPosition)
            }
        }

        fun bind(bean: ComponentList) {


            itemBinding.tvCatName.text = bean.name ?: ""
            itemBinding.ivProduct.load(bean.image)
        }
    }

    /**
     * While null, taps on categories are ignored.
     */
    var adapterInterface: AdapterInterface? = null

    interface AdapterInterface {
        fun onCategoryClick(view: View, bean: ComponentList, position: Int)
    }

}
