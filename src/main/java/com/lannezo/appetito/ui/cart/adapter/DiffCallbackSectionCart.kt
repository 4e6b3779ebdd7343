package com.lannezo.appetito.ui.cart.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lannezo.appetito.model.Product

/**
 * Item callback of CartSectionAdapter: rows are the same item when their ids match, and unchanged
 * when equal.
 */
class DiffCallbackSectionCart : DiffUtil.ItemCallback<Product>() {
    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean =
        oldItem == newItem
}
