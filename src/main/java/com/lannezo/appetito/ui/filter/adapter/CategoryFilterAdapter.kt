/*
 * Shows category filters as tappable chips, and any number of them can be selected at once. Each
 * CategoryFilter item in data holds its own selected state. A tap flips that flag, restyles the
 * row right away and then tells adapterInterface, and bind applies the same styling when a row is
 * redrawn. getSelected reads the flags back as a list of ids.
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
import com.lannezo.appetito.databinding.ItemBrandBinding
import com.lannezo.appetito.model.CategoryFilter
import javax.inject.Inject

class CategoryFilterAdapter @Inject constructor(private val context: Context) : RecyclerView.Adapter<CategoryFilterAdapter.ViewHolder>() {
    /**
     * Backing list for every row; addData clears and refills this same instance rather than
     * replacing it.
     */
    var data: ArrayList<CategoryFilter> = ArrayList<CategoryFilter>()
    private var selected = ArrayList<Int>()
    var adapterInterface: AdapterInterface? = null

    fun setSelected(selected: ArrayList<Int>) {
        this.selected = selected;
    }

    // Ids of the currently selected categories, taken from the items themselves
    fun getSelected(): ArrayList<Int>{
        // For example, items with id 3 selected, id 5 unselected, and a selected item with a null
        // id give [3]; the result is a new list, so changing it leaves the items untouched.
        return ArrayList(this.data.filter {   it.selected == true }.map { it.id }.filterNotNull().toList())
    }

    fun interface AdapterInterface {
        fun onItemCategoryClick(view: View, bean: CategoryFilter, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.bind(bean)
    }

    override fun getItemCount(): Int {
        return  data.size
    }

    fun getItem(position: Int): CategoryFilter {
        return data[position]
    }

    /**
     * A null list leaves the adapter empty; every row is redrawn because old and new lists are not
     * compared.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<CategoryFilter>?) {
        data.clear()
        list?.let {
            data.addAll(it)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemBrandBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                // Flips the flag on the item itself so getSelected and later rebinds see it;
                // layoutPosition picks the item this row shows at tap time.
                getItem(layoutPosition).selected = !getItem(layoutPosition).selected
                // Uses the same colours as bind, set directly so the tapped row updates without a
                // rebind; change both places together.
                if (getItem(layoutPosition).selected){
                    itemBinding.tvName.setTextColor(context.resources.getColor(R.color.white,null))
                    itemBinding.tvName.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorPrimary,null))
                }else{
                    itemBinding.tvName.setTextColor(context.resources.getColor(R.color.text_main_color,null))
                    itemBinding.tvName.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.filter_color,null))
                }
                adapterInterface?.onItemCategoryClick(it, getItem(layoutPosition), layoutPosition)
            }
        }

        fun bind(bean: CategoryFilter) {
            if (bean.selected){
                itemBinding.tvName.setTextColor(context.resources.getColor(R.color.white,null))
                itemBinding.tvName.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorPrimary,null))
            }else{
                itemBinding.tvName.setTextColor(context.resources.getColor(R.color.text_main_color,null))
                itemBinding.tvName.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.filter_color,null))
            }
            // A null name shows as empty text, so a recycled row never keeps the previous item's
            // name.
            if (bean.name != null) itemBinding.tvName.text = bean.name
            else itemBinding.tvName.text = ""
        }
    }
}
