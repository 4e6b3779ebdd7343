package com.lannezo.appetito.ui.group.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lannezo.appetito.model.GroupsBean

/**
 * Item callback of ExpireGroupsAdapter: rows are the same item when their group ids match, and
 * unchanged when equal.
 */
class ExpireGroupsDiffCallback : DiffUtil.ItemCallback<GroupsBean>() {
    override fun areItemsTheSame(oldItem: GroupsBean, newItem: GroupsBean): Boolean =
        oldItem.groupId == newItem.groupId

    override fun areContentsTheSame(oldItem: GroupsBean, newItem: GroupsBean): Boolean =
        oldItem == newItem
}
