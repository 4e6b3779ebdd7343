/*
 * Shows a list of Points entries, each as a row giving the amount with a localized points label
 * and the date after a localized "valid until" prefix. Rows are inflated from
 * ItemAboutExpirePointBinding and filled by the inner ViewHolder. The data list only grows through
 * addData, which appends and then redraws every row; getItemCount, onBindViewHolder and getItem
 * all read that same list.
 */
package com.lannezo.appetito.ui.points.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemAboutExpirePointBinding
import com.lannezo.appetito.model.Points
import javax.inject.Inject

class PointExpireAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<PointExpireAdapter.ViewHolder>() {

    var data = ArrayList<Points>()
    var adapterInterface: AdapterInterface? = null

    interface AdapterInterface

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemAboutExpirePointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data.get(position))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(private val itemBinding: ItemAboutExpirePointBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(bean: Points) {
            itemBinding.apply {

                // For points 50 this shows "50 " followed by the localized point label.
                tvPoint.text = "${bean.points} ${context.getString(R.string.point)}"
                tvValid.text = context.getString(R.string.vaild_until) + " " + bean.date
            }
        }
    }

    /**
     * Reads straight from data, so a position outside 0 until data.size throws
     * IndexOutOfBoundsException.
     */
    fun getItem(position: Int): Points {
        return data.get(position);
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each entry twice; a null
     * list adds nothing but still redraws.
     */
    fun addData(list: List<Points>?) {
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }
}
