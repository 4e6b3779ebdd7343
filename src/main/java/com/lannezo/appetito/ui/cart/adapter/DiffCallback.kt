package com.lannezo.appetito.ui.cart.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lannezo.appetito.model.SessionCart

/**
 * Item callback of CartAdapter: rows are the same item when their ids match, and unchanged when
 * equal.
 */
class DiffCallback : DiffUtil.ItemCallback<SessionCart>() {
    override fun areItemsTheSame(oldItem: SessionCart, newItem: SessionCart): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SessionCart, newItem: SessionCart): Boolean =
        oldItem == newItem
}
