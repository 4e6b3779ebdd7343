/*
 * Shows brand choices as toggleable chips in a RecyclerView and keeps each BrandSort's selected
 * flag as the only record of what the user picked. A click flips the flag on the bound item,
 * recolours that row at once and then notifies the optional AdapterInterface. bind repaints the
 * same two states when rows are created or recycled. The selected ids are read back by filtering
 * data, so addData must be called before selections mean anything, and replacing data discards all
 * earlier choices.
 */
package com.lannezo.appetito.ui.filter.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemBrandBinding
import com.lannezo.appetito.model.BrandSort
import javax.inject.Inject

class BrandFilterAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<BrandFilterAdapter.ViewHolder>() {
    /**
     * Entries (id 3, selected), (id null, selected) and (id 5, not selected) give selected = [3],
     * because unselected and id-less entries are dropped.
     */
    var data: ArrayList<BrandSort> = ArrayList()
    var adapterInterface: AdapterInterface? = null

    // Reading returns the ids of the currently selected brands
    var selected: ArrayList<Int> = ArrayList()
        get() = data.filter { it.selected && it.id != null }.map { it.id }.filterNotNull()
            .toCollection(ArrayList())
        set(value) {
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size

    fun getItem(position: Int): BrandSort {
        return data[position]
    }

    /**
     * A null list leaves the adapter empty rather than keeping the old rows.
     */
    fun addData(list: List<BrandSort>?) {
        this.data.clear()
        if (list != null) {
            this.data.addAll(list)
        }

        notifyDataSetChanged()
    }

    interface AdapterInterface {
        fun onItemBrandClick(view: View, bean: BrandSort, position: Int)
    }

    inner class ViewHolder(
        private val itemBinding: ItemBrandBinding,
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // The listener is set once per holder and looks up the item by layoutPosition at click
            // time, so it follows whatever item the holder is currently bound to.
            itemBinding.root.setOnClickListener {
                getItem(layoutPosition).selected =
                    getItem(layoutPosition).selected != true
                // The row is recoloured here directly rather than through notifyItemChanged, and
                // the colours match the two branches in bind.
                if (getItem(layoutPosition).selected) {
                    itemBinding.tvName.setTextColor(
                        context.resources.getColor(
                            R.color.white,
                            null
                        )
                    )
                    itemBinding.tvName.backgroundTintList = ColorStateList.valueOf(
                        context.resources.getColor(
                            R.color.colorPrimary,
                            null
                        )
                    )


                } else {
                    itemBinding.tvName
                        .setTextColor(
                            context.resources.getColor(
                                R.color.text_main_color, null
                            )
                        )
                    itemBinding.tvName.backgroundTintList = ColorStateList.valueOf(
                        context.resources.getColor(
                            R.color.filter_color,
                            null
                        )
                    )
                }
                // The callback runs after the flag has been toggled, so the bean it receives
                // already carries the new state.
                adapterInterface?.onItemBrandClick(it, getItem(layoutPosition), layoutPosition)

            }
        }

        fun bind(bean: BrandSort) {
            if (bean.selected == true) {
                itemBinding.tvName
                    .setTextColor(context.resources.getColor(R.color.white, null))
                itemBinding.tvName.backgroundTintList = ColorStateList.valueOf(
                    context.resources.getColor(
                        R.color.colorPrimary,
                        null
                    )
                )
            } else {
                itemBinding.tvName
                    .setTextColor(
                        context.resources.getColor(
                            R.color.text_main_color, null
                        )
                    )
                itemBinding.tvName.backgroundTintList = ColorStateList.valueOf(
                    context.resources.getColor(
                        R.color.filter_color,
                        null
                    )
                )
            }
            // Clearing the text on a null name stops a recycled holder from showing the previous
            // brand.
            if (bean.name != null) {
                itemBinding.tvName.text = bean.name
            } else {
                itemBinding.tvName.text = ""
            }

        }
    }
}
