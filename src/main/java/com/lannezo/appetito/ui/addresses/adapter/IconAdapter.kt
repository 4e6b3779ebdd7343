/*
 * Shows a list of IconBean items, each drawn with its icon and a border whose color marks whether
 * it is selected. addData replaces the whole list and redraws it, and taps reach the optional
 * adapterInterface with the bean and its position.
 */
package com.lannezo.appetito.ui.addresses.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.IconLayoutBinding
import com.lannezo.appetito.model.IconBean
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load

import javax.inject.Inject

class IconAdapter @Inject constructor(private val context: Context) : RecyclerView.Adapter<IconAdapter.ViewHolder>() {
    /**
     * Backing list for getItemCount, onBindViewHolder and getItem; replace it through addData so
     * the adapter is notified.
     */
    var data = ArrayList<IconBean>()
    var adapterInterface: AdapterInterface? = null

    interface AdapterInterface {
        fun onIconClick(view: View, bean: IconBean, position: Int)
    }

    inner class ViewHolder(private val itemBinding: IconLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.root.setOnClickListener {
                // layoutPosition is read when the tap happens, not at bind time, so the reported
                // bean matches the row as currently laid out; with no listener set the tap does
                // nothing.
                adapterInterface?.onIconClick(it, getItem(layoutPosition), layoutPosition)
            }
        }

        fun bind(bean: IconBean) {
            if (bean.selected) {
                itemBinding.root.strokeColor = context.resources.getColor(R.color.colorPrimary, null)
            } else {
                itemBinding.root.strokeColor = context.resources.getColor(R.color.white, null)
            }
            itemBinding.ivIcon.load(bean.icon)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IconLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getItem(position: Int): IconBean {
        return data[position]
    }

    /**
     * A null list empties the adapter, and notifyDataSetChanged rebinds every row because no finer
     * change is computed.
     */
    fun addData(list: List<IconBean>?) {
        data.clear()
        if (list != null) {
            data.addAll(list)
        }
        notifyDataSetChanged()
    }

}
