package com.lannezo.appetito.ui.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.ItemProductSectionBinding
import com.lannezo.appetito.model.Product
import com.lannezo.appetito.model.Section
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * The product sections of the legacy home (ShopFragment). Each row is a title, a "view all" link
 * when the section has a list, and its products in rv_content through a SectionProductAdapter of
 * its own. Product callbacks carry both the section position and the product position.
 */
class SectionAdapter @Inject constructor(
    @ActivityContext private val context: Context
) : RecyclerView.Adapter<SectionAdapter.ViewHolder>() {

    var data: ArrayList<Section> = ArrayList()
    var adapterInterface: AdapterInterface? = null

    interface AdapterInterface {
        fun onSectionClick(view: View, bean: Section, position: Int)
        fun onSectionProductClick(view: View, bean: Product, position: Int)
        fun onAddCartClick(view: View, bean: Product, position: Int, prodPosition: Int)
        fun onPlusCartClick(view: View, bean: Product, position: Int, prodPosition: Int)
        fun onMinusCartClick(view: View, bean: Product, position: Int, prodPosition: Int)
        fun onNotifyClick(view: View, bean: Product, position: Int)
    }

    inner class ViewHolder(private val itemBinding: ItemProductSectionBinding) :
        RecyclerView.ViewHolder(itemBinding.root), SectionProductAdapter.AdapterInterface {

        private val productAdapter = SectionProductAdapter(context)

        init {
            itemBinding.rvContent.adapter = productAdapter
            productAdapter.adapterInterface = this
            itemBinding.tvViewAll.setOnClickListener {
                adapterInterface?.onSectionClick(it, getItem(layoutPosition), layoutPosition)
            }
        }

        fun bind(bean: Section) {
            itemBinding.tvSectionTitle.text = bean.name ?: ""
            itemBinding.tvCatTitle.visibility = View.GONE
            // Only a section with a list can open the full product list.
            itemBinding.tvViewAll.visibility = if (bean.listId != null) View.VISIBLE else View.GONE
            productAdapter.addData(bean.products)
        }

        override fun onSectionProductClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onSectionProductClick(view, bean, position)
        }

        /**
         * Passes the section position, the one ShopFragment looks the row up with.
         */
        override fun onNotifyClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onNotifyClick(view, bean, layoutPosition)
        }

        override fun onAddCartClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onAddCartClick(view, bean, layoutPosition, position)
        }

        override fun onPlusCartClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onPlusCartClick(view, bean, layoutPosition, position)
        }

        override fun onMinusCartClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onMinusCartClick(view, bean, layoutPosition, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemProductSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    fun getItem(position: Int): Section = data[position]

    /**
     * Replaces the whole list; a null list leaves it empty.
     */
    fun addData(list: List<Section>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }
}
