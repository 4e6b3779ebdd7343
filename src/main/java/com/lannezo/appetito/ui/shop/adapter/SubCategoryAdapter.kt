/*
 * Shows a list of SubCategory items in a RecyclerView, each row inflated from
 * SubcategoryItemLayoutBinding with a name and an image. Callers replace the whole list through
 * addData, and row taps go to the optional adapterInterface with the view, the item and its
 * position.
 */
package com.lannezo.appetito.ui.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.SubcategoryItemLayoutBinding
import com.lannezo.appetito.model.SubCategory
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class SubCategoryAdapter @Inject constructor(
    private val context: Context
) : RecyclerView.Adapter<SubCategoryAdapter.ViewHolder>(){

    var adapterInterface: AdapterInterface? = null
    /**
     * Backing list for getItemCount, onBindViewHolder and getItem; addData empties and refills it
     * in place.
     */
    var data: ArrayList<SubCategory> = ArrayList()

    interface AdapterInterface{
        fun onSubCategoryClick(view: View, bean: SubCategory, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder( SubcategoryItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        ))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getItem(position: Int): SubCategory {
        return data[position]
    }

    /**
     * A null list leaves the adapter empty, and notifyDataSetChanged then redraws every row.
     */
    fun addData(list: List<SubCategory>?) {
        data.clear()
        if(list!=null) {
            data.addAll(list)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: SubcategoryItemLayoutBinding): RecyclerView.ViewHolder(itemBinding.root){

        init {
            // The listener is set once per holder, and layoutPosition is read at tap time, so a
            // recycled holder reports the item it now shows.
            itemBinding.root.setOnClickListener { v ->
                adapterInterface?.onSubCategoryClick(v, getItem(layoutPosition),layoutPosition)
            }
        }

        fun bind(bean: SubCategory) {
            bean.apply {
                // A null name becomes empty text, so a recycled row does not keep the previous
                // name.
                itemBinding.tvSubName.text = name ?: ""
                itemBinding.ivProduct.load(bean.image)
            }
        }
    }
}
