/*
 * Lists TimeSlot entries as single text rows whose text color and background drawable follow each
 * entry's selected flag. As in the other checkout adapters, addData swaps the whole list and taps
 * go to adapterInterface with the item and its position. Selection state lives only in the model,
 * so the caller must flip the flags and refresh the list.
 */
package com.lannezo.appetito.ui.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemTimeSlotBinding
import com.lannezo.appetito.model.TimeSlot

import javax.inject.Inject

class TimeSlotAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<TimeSlotAdapter.ViewHolder>() {


    var data = arrayListOf<TimeSlot>()
    var adapterInterface: AdapterInterface? = null

    inner class ViewHolder(private val itemBinding: ItemTimeSlotBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The listener is set once at creation, and layoutPosition is resolved on each click so
         * that recycled holders report the item they now show.
         */
        init {
            itemBinding.root.setOnClickListener {
                adapterInterface?.onItemTimeSlotClick(it, getItem(layoutPosition), layoutPosition)
            }
        }

        fun bind(bean: TimeSlot) {
            // A selected slot gets the primary color and the selected drawable. Both properties
            // are reset in either branch to clear recycled state.
            if (bean.selected) {
                itemBinding.tvName.setTextColor(context.resources.getColor(R.color.colorPrimary, null))
                itemBinding.tvName.setBackgroundResource(R.drawable.address_select)
            } else {
                itemBinding.tvName.setTextColor(context.resources.getColor(R.color.black, null))
                itemBinding.tvName.setBackgroundResource(R.drawable.address_un_select)
            }

            // A null name sets empty text, so the row doesn't keep the previous slot's label.
            bean.name?.let {
                itemBinding.tvName.setText(it)
            } ?: kotlin.run {
                itemBinding.tvName.setText("")
            }
        }
    }

    // onCreate ViewHolder
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemBinding = ItemTimeSlotBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemBinding)
    }

    // onBind ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.bind(bean)
    }

    // return size of data
    override fun getItemCount(): Int = data.size

    fun getItem(position: Int) = data[position]

    /**
     * Clears first, then adds the list only if it is non-null, so addData(null) empties the
     * adapter before every row is redrawn.
     */
    fun addData(list: List<TimeSlot>?) {
        data.clear()
        if (list != null) {
            data.addAll(list)
        }
        notifyDataSetChanged()
    }

    interface AdapterInterface {
        fun onItemTimeSlotClick(view: View, bean: TimeSlot, position: Int)

    }


}
