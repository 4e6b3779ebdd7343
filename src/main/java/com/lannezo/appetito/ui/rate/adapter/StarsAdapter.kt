/*
 * A RecyclerView adapter over a mutable list of RatingStar. addData swaps the whole list and
 * redraws every row. A tap on a row goes back through adapterInterface with the star at that row's
 * position, and the owner then changes the flags and calls addData or a notify method to redraw.
 */
package com.lannezo.appetito.ui.rate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemRateHomeBinding
import com.lannezo.appetito.model.RatingStar
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * The row of rating stars. A star is drawn filled while its selected flag is set; RatingFragment
 * sets the flags up to the tapped star and refreshes the row.
 */
class StarsAdapter @Inject constructor(
    @ActivityContext private val context: Context
) : RecyclerView.Adapter<StarsAdapter.ViewHolder>() {

    var data: ArrayList<RatingStar> = ArrayList()
    /**
     * This stays null until the owner sets it. Until then, taps do nothing because of the safe
     * call.
     */
    var adapterInterface: AdapterInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRateHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    /**
     * A position outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int) = data[position]

    /**
     * Replaces the whole list; a null list leaves it empty.
     */
    fun addData(list: List<RatingStar>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemRateHomeBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // The listener is set once per holder, so it reads layoutPosition when the tap
            // happens, not when the row was bound. This gives the right star even after the holder
            // is recycled.
            itemBinding.root.setOnClickListener {
                adapterInterface?.onStarClick(it, getItem(layoutPosition), layoutPosition)
            }
        }

        /**
         * Both branches set an image, so a recycled holder never keeps the star state of its
         * previous row.
         */
        fun bind(bean: RatingStar) {
            if (bean.selected) {
                itemBinding.ivRate.setImageResource(R.drawable.ic_rate_star_on)
            } else {
                itemBinding.ivRate.setImageResource(R.drawable.ic_rate_star_off)
            }
        }
    }

    interface AdapterInterface {
        fun onStarClick(view: View, bean: RatingStar, position: Int)
    }
}
