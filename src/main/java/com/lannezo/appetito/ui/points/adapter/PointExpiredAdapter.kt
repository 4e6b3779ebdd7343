/*
 * Shows a list of Points entries as rows from ItemExpiredPointBinding, each giving the amount with
 * a localized points label and the date after a localized "expired" prefix. Rows are filled by the
 * inner ViewHolder from the shared data list. That list only grows through addData, which appends
 * and then redraws everything, and getItem reads the same list by index.
 */
package com.lannezo.appetito.ui.points.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemExpiredPointBinding
import com.lannezo.appetito.model.Points
import javax.inject.Inject

class PointExpiredAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<PointExpiredAdapter.ViewHolder>() {

    var data = ArrayList<Points>()
    var adapterInterface: AdapterInterface? = null

    interface AdapterInterface

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemExpiredPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data.get(position))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(private val itemBinding: ItemExpiredPointBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(bean: Points) {
            itemBinding.apply {
                tvPoint.text = "${bean.points} ${context.getString(R.string.point)}"
                // The date is shown exactly as stored in bean.date, after the prefix and one
                // space.
                tvValid.text = context.getString(R.string.expire) + " " + bean.date
            }

        }
    }

    fun getItem(position: Int): Points {
        return data.get(position);
    }

    /**
     * Items accumulate across calls; a null list leaves data as is but the whole list is still
     * redrawn.
     */
    fun addData(list: List<Points>?) {
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }
}
