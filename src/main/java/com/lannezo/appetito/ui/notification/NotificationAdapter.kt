/*
 * Lists notifications, each row showing a title, body text and an optional image. Rows are
 * inflated from a view binding and filled by the holder's bind; taps pass the item and its
 * position to the owner's AdapterInterface. addAll grows the list by submitting an appended copy
 * for ListAdapter to diff.
 */
package com.lannezo.appetito.ui.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.NotificationItemLayoutBinding
import com.lannezo.appetito.model.Notification
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class NotificationAdapter @Inject constructor(private val context: Context) :
    ListAdapter<Notification, NotificationAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Taps are ignored until the owner sets this.
     */
    var adapterInterface: AdapterInterface? = null

    inner class ViewHolder(private val itemBinding: NotificationItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // The position is read at tap time, so a reused holder reports its current row.
            itemBinding.root.setOnClickListener {
                adapterInterface?.onNotificationClick(
                    it,
                    getItem(layoutPosition),
                    layoutPosition
                )
            }
        }

        fun bind(bean: Notification) {
            itemBinding.tvName.text = bean.title ?: ""
            itemBinding.tvTitle.text = bean.body ?: ""
            // Holders are reused, so a row without an image must hide the view or it would still
            // show the previous row's picture.
            bean.image?.let {
                itemBinding.ivImage.visibility = View.VISIBLE
                itemBinding.ivImage.load(
                    it
                )
            } ?: kotlin.run {
                itemBinding.ivImage.visibility = View.GONE
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = NotificationItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = getItem(position)
        holder.bind(option)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    fun addAll(list: List<Notification>?) {
        // ListAdapter skips resubmitting the same list instance, hence the copy; a null argument
        // resubmits the contents unchanged.
        val newList = currentList.toMutableList()
        list?.let { newList.addAll(it) }
        submitList(newList)
    }

    interface AdapterInterface {
        fun onNotificationClick(
            view: View,
            bean: Notification,
            position: Int
        )
    }

}
