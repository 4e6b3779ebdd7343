/*
 * Shows a list of PriceRange entries as selectable chips in a RecyclerView and reports taps to a
 * listener. addData replaces the whole backing list and redraws every row, and bind styles each
 * row from its selected flag. Clicks look the item up by the holder's current layout position and
 * pass it to adapterInterface; while that field is null, taps do nothing.
 */
package com.lannezo.appetito.ui.product.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemSortBinding
import com.lannezo.appetito.model.PriceRange
import javax.inject.Inject

class PriceFilterAdapter @Inject constructor(
	private val context: Context
) : RecyclerView.Adapter<PriceFilterAdapter.ViewHolder>() {

	var data: ArrayList<PriceRange> = ArrayList()
	var adapterInterface: AdapterInterface? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(
			ItemSortBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(data[position])
	}

	override fun getItemCount(): Int = data.size

	fun getItem(position: Int) = data[position]

	/**
	 * A null list empties the adapter. Redrawing everything is needed because no diffing is done
	 * here.
	 */
	fun addData(list: List<PriceRange>?) {
		data.clear()
		if (list != null) {
			data.addAll(list)
		}
		notifyDataSetChanged()
	}

	inner class ViewHolder(private val itemBinding: ItemSortBinding) :
		RecyclerView.ViewHolder(itemBinding.root) {
		init {
			// The listener is set once per holder and reads layoutPosition at click time, so a
			// recycled holder reports the row it shows now.
			itemBinding.root.setOnClickListener {
				adapterInterface?.onItemPriceClick(
					it, getItem(layoutPosition), layoutPosition
				)
			}
		}

		fun bind(bean: PriceRange) {
			// Both branches set both the text colour and the background, so a recycled view never
			// keeps the previous row's selected look.
			if (bean.selected){
				itemBinding.tvName.setTextColor(context.resources.getColor(R.color.colorPrimary, null))
				itemBinding.tvName.setBackgroundResource(R.drawable.address_select)
			}else{
				itemBinding.tvName.setTextColor(context.resources.getColor(R.color.black, null))
				itemBinding.tvName.setBackgroundResource(R.drawable.address_un_select)
			}

			// A null name is shown as empty text, so the label from a previously bound row is not
			// left behind.
			if (bean.name!= null){
				itemBinding.tvName.text = bean.name
			}else{
				itemBinding.tvName.text = ""
			}

		}
	}

	interface AdapterInterface {
		fun onItemPriceClick(view: View, bean: PriceRange, position: Int)
	}
}
