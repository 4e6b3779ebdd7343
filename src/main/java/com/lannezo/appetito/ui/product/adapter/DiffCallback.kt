package com.lannezo.appetito.ui.product.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lannezo.appetito.model.Product

/**
 * Item callback of ProductAdapter: rows are the same item when their ids match, and unchanged when
 * equal.
 */
class DiffCallback : DiffUtil.ItemCallback<Product>() {
    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean =
        oldItem == newItem
}
