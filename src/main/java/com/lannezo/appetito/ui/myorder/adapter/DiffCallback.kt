package com.lannezo.appetito.ui.myorder.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lannezo.appetito.model.OrderBean

/**
 * Item callback of MyOrderAdapter: rows are the same item when their ids match, and unchanged when
 * equal.
 */
class DiffCallback : DiffUtil.ItemCallback<OrderBean>() {
    override fun areItemsTheSame(oldItem: OrderBean, newItem: OrderBean): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: OrderBean, newItem: OrderBean): Boolean =
        oldItem == newItem
}
