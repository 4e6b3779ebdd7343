package com.lannezo.appetito.ui.notification

import androidx.recyclerview.widget.DiffUtil
import com.lannezo.appetito.model.Notification

/**
 * Item callback of NotificationAdapter: rows are the same item when they are equal (a notification
 * has no id of its own), and unchanged when equal.
 */
class DiffCallback : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean =
        oldItem == newItem
}
