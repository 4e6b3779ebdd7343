package com.lannezo.appetito.ui.addresses.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lannezo.appetito.model.Addresse

/**
 * Item callback of MyAddressesAdapter: rows are the same item when their ids match, and unchanged
 * when equal.
 */
class DiffCallback : DiffUtil.ItemCallback<Addresse>() {
    override fun areItemsTheSame(oldItem: Addresse, newItem: Addresse): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Addresse, newItem: Addresse): Boolean =
        oldItem == newItem
}
