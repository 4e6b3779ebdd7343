package com.lannezo.appetito.ui.product.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemSortBinding
import com.lannezo.appetito.model.SubCategory
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * The sub-category chips above the product list. The chip whose selected flag is set is
 * highlighted; ProductFragment moves the flag and refreshes the list on a tap.
 */
class SubCatProductAdapter @Inject constructor(
    @ActivityContext private val context: Context
) : RecyclerView.Adapter<SubCatProductAdapter.ViewHolder>() {

    var data: ArrayList<SubCategory> = ArrayList()
    var adapterInterface: AdapterInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    fun getItem(position: Int) = data[position]

    /**
     * Replaces the whole list with a copy of the given one; a null list leaves it empty. The
     * positions reported back index the given list.
     */
    fun addData(list: List<SubCategory>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemSortBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // layoutPosition is read at click time, so a recycled holder reports its current row.
            itemBinding.root.setOnClickListener {
                adapterInterface?.onSubCategoryClick(it, getItem(layoutPosition), layoutPosition)
            }
        }

        /**
         * Both branches set colour and background because a recycled holder otherwise keeps the
         * previous row's styling.
         */
        fun bind(bean: SubCategory) {
            if (bean.selected) {
                itemBinding.tvName.setTextColor(context.resources.getColor(R.color.colorPrimary, null))
                itemBinding.tvName.setBackgroundResource(R.drawable.address_select)
            } else {
                itemBinding.tvName.setTextColor(context.resources.getColor(R.color.black, null))
                itemBinding.tvName.setBackgroundResource(R.drawable.address_un_select)
            }
            itemBinding.tvName.text = bean.name ?: ""
        }
    }

    interface AdapterInterface {
        fun onSubCategoryClick(view: View, bean: SubCategory, position: Int)
    }
}
