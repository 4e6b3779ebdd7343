package com.lannezo.appetito.ui.newHome.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lannezo.appetito.model.ComponentList

/**
 * Item callback of CategoryFooterAdapter: rows are the same item when their ids match, and
 * unchanged when equal.
 */
class DiffCallbackFooter : DiffUtil.ItemCallback<ComponentList>() {
    override fun areItemsTheSame(oldItem: ComponentList, newItem: ComponentList): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ComponentList, newItem: ComponentList): Boolean =
        oldItem == newItem
}
