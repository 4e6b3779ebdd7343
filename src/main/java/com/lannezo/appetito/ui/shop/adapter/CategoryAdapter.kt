/*
 * Builds a two-level list in which each category row hosts its own nested SubCategoryAdapter. A
 * sub-category tap travels from the inner adapter to the row's ViewHolder, which implements the
 * inner listener, and then to this adapter's adapterInterface. addData replaces all categories and
 * redraws every row.
 */
package com.lannezo.appetito.ui.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.CategoryItemLayoutBinding
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.SubCategory
import javax.inject.Inject

class CategoryAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    /**
     * While this is null, sub-category taps reach the ViewHolder but stop there.
     */
    var adapterInterface: AdapterInterface? =
        null
    var data: ArrayList<ComponentList> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            CategoryItemLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    fun getItem(position: Int): ComponentList = data[position]

    /**
     * A null list clears every category, and the data is replaced rather than appended.
     */
    fun addData(list: List<ComponentList>?) {
        data.clear()
        if (list != null) {
            data.addAll(
                list
            )
        }
        notifyDataSetChanged()
    }

    interface AdapterInterface {
        fun onSubCategoryClick(view: View, bean: SubCategory, position: Int)
    }

    inner class ViewHolder(private val itemBinding: CategoryItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root), SubCategoryAdapter.AdapterInterface {

        /**
         * Each holder creates one inner adapter and reuses it across binds, so a recycled row
         * refills the same instance instead of building a new one.
         */
        private val adapter = SubCategoryAdapter(context)
        init {
            // Registers the holder as the inner listener; without this, taps in the nested list
            // would never reach the outer adapterInterface.
            adapter.adapterInterface = this
        }
        fun bind(bean: ComponentList) {
            // Clears the name first so a recycled row whose new category has a null name does not
            // keep showing the previous category's name.
            itemBinding.tvCatName.text = null
            bean.name?.let {
                itemBinding.tvCatName.text = it
            }
            itemBinding.rvAllSubCategory.adapter = adapter
            // Hands this category's subCategories to the row's own inner adapter, so each row
            // shows only its own children.
            adapter.addData(bean.subCategories)
        }

        // Forwards sub-category clicks to the outer adapter's listener
        override fun onSubCategoryClick(view: View, bean: SubCategory, position: Int) {
            // The position forwarded is the one the inner adapter reported, and the outer row's
            // position is not included.
            adapterInterface?.onSubCategoryClick(view, bean, position)
        }
    }
}
