/*
 * Shows sort options as a list of chips whose look follows each Sort item's selected flag. A tap
 * on a row changes nothing by itself: it only passes the view, item and position to
 * adapterInterface. Marking an option selected is up to the listener. The row repaints only when
 * it is bound again, for instance after addData.
 */
package com.lannezo.appetito.ui.filter.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemSortBinding
import com.lannezo.appetito.model.Sort
import javax.inject.Inject

class SortFilterAdapter @Inject constructor(private val context: Context) : RecyclerView.Adapter<SortFilterAdapter.ViewHolder>() {
    var data: ArrayList<Sort> = ArrayList<Sort>()
    var adapterInterface: AdapterInterface? = null

    fun interface AdapterInterface {
        fun onItemSortClick(view: View, bean: Sort, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.bind(bean)
    }

    override fun getItemCount(): Int {
        return  data.size
    }

    fun getItem(position: Int): Sort {
        return data[position]
    }

    /**
     * Replaces every option at once; a null list leaves the adapter empty, and every row is
     * redrawn with its current selected state.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<Sort>?) {
        data.clear()
        list?.let {
            data.addAll(it)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemSortBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                // Nothing happens when adapterInterface is null; layoutPosition gives the item
                // this row shows at tap time.
                adapterInterface?.onItemSortClick(it, getItem(layoutPosition), layoutPosition)
            }
        }

        fun bind(bean: Sort) {
            // Both branches set text colour and tint, so a recycled row never keeps the look of
            // the item it showed before.
            if (bean.selected){
                itemBinding.tvName.setTextColor(context.resources.getColor(R.color.white,null))
                itemBinding.tvName.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorPrimary,null))
            }else{
                itemBinding.tvName.setTextColor(context.resources.getColor(R.color.text_main_color,null))
                itemBinding.tvName.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.filter_color,null))
            }
            // A null name shows as empty text instead of the previous item's name in a recycled
            // row.
            if (bean.name != null) itemBinding.tvName.text = bean.name
            else itemBinding.tvName.text = ""
        }
    }
}
