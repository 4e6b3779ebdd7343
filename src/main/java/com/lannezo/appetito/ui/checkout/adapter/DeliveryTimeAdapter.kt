package com.lannezo.appetito.ui.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannezo.appetito.databinding.ItemDeliveryTimeBinding
import com.lannezo.appetito.model.DeliveryDay
import com.lannezo.appetito.model.TimeSlot

import dagger.hilt.android.qualifiers.ActivityContext

import javax.inject.Inject

/**
 * Lists the delivery days as radio rows. The selected day also shows its time slots, through a
 * TimeSlotAdapter of its own. Day and slot taps go to adapterInterface; the host changes the
 * selected flags and refreshes the list.
 */
class DeliveryTimeAdapter @Inject constructor(@ActivityContext private val context: Context) :
    RecyclerView.Adapter<DeliveryTimeAdapter.ViewHolder>() {

    var data = arrayListOf<DeliveryDay>()
    var adapterInterface: AdapterInterface? = null

    inner class ViewHolder(private val itemBinding: ItemDeliveryTimeBinding) :
        RecyclerView.ViewHolder(itemBinding.root), TimeSlotAdapter.AdapterInterface {

        private val timeSlotAdapter = TimeSlotAdapter(context)

        init {
            itemBinding.rvTimeSlot.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemBinding.rvTimeSlot.adapter = timeSlotAdapter
            timeSlotAdapter.adapterInterface = this
            // layoutPosition is read at click time, so a recycled holder reports its current day.
            itemBinding.rbDate.setOnClickListener {
                adapterInterface?.onItemDeliveryDayClick(it, getItem(layoutPosition), layoutPosition)
            }
        }

        fun bind(bean: DeliveryDay) {
            itemBinding.rbDate.text = bean.name ?: ""
            itemBinding.rbDate.isChecked = bean.selected
            // Only the selected day shows its slots.
            itemBinding.rvTimeSlot.visibility = if (bean.selected) View.VISIBLE else View.GONE
            timeSlotAdapter.addData(bean.timeSlots)
        }

        /**
         * position indexes the slots of this day; the day itself is passed along.
         */
        override fun onItemTimeSlotClick(view: View, bean: TimeSlot, position: Int) {
            adapterInterface?.onItemTimeSlotClick(view, bean, position, getItem(layoutPosition))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemDeliveryTimeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    fun getItem(position: Int) = data[position]

    /**
     * Replaces the whole list, and null clears it. Day positions index this list.
     */
    fun addData(list: List<DeliveryDay>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    interface AdapterInterface {
        fun onItemDeliveryDayClick(view: View, bean: DeliveryDay, position: Int)
        fun onItemTimeSlotClick(view: View, bean: TimeSlot, position: Int, deliveryDay: DeliveryDay)
    }
}
