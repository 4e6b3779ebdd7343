/*
 * Shows a list of Voucher items in a RecyclerView, one card per voucher, and reports taps back to
 * whoever sets adapterInterface. Callers replace the whole list through addData, which refreshes
 * every row. onBindViewHolder then hands each voucher to its ViewHolder, which fills in the image,
 * colours, name and points, and then either a get button or a progress ring. Click listeners are
 * attached once per holder and look up the voucher by layout position at tap time, so they follow
 * the data after rebinds.
 */
package com.lannezo.appetito.ui.points.adapter

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemStoreBinding
import com.lannezo.appetito.model.Voucher
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class VouchersAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<VouchersAdapter.ViewHolder>() {
    /**
     * Backing list read by getItemCount, onBindViewHolder and getItem; changing it directly skips
     * the refresh that addData performs.
     */
    var data = ArrayList<Voucher>()
    var adapterInterface: AdapterInterface? = null

    interface AdapterInterface {
        fun onGetClick(view: View, bean: Voucher, position: Int)
        fun onItemClick(view: View, bean: Voucher, position: Int)
    }

    /**
     * Replaces rather than appends: a null list clears every row, and the full
     * notifyDataSetChanged redraws all holders.
     */
    fun addData(list: List<Voucher>?) {
        data.clear()
        if (list != null) {
            data.addAll(list)
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getItem(position: Int): Voucher {
        return data[position]
    }

    inner class ViewHolder(private val itemBinding: ItemStoreBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(bean: Voucher) {
            itemBinding.ivStore.load(bean.image)
            if (bean.backgroundColor != null) {
                itemBinding.root.setCardBackgroundColor(Color.parseColor(bean.backgroundColor))
            }
            if (bean.nameColor != null) {
                itemBinding.tvTitle.setTextColor(Color.parseColor(bean.nameColor))
            }
            if (bean.pointsColor != null) {
                itemBinding.tvPoint.setTextColor(Color.parseColor(bean.pointsColor))
            }
            itemBinding.tvTitle.text = bean.name
            // Points and the localized label are joined with a space, so 120 points becomes "120 "
            // followed by the R.string.points text.
            itemBinding.tvPoint.text = "${bean.points} ${context.getString(R.string.points)}"
            // Only an explicit true shows the get button; false or null shows the remaining points
            // and the progress ring instead.
            if (bean.canBeBought == true) {
                itemBinding.linGet.visibility = View.VISIBLE
                itemBinding.linGo.visibility = View.GONE
            } else {
                itemBinding.linGet.visibility = View.GONE
                itemBinding.linGo.visibility = View.VISIBLE
                itemBinding.tvGo.text = "${bean.remainingPoints} ${context.getString(R.string.to_go)}"
                // The percentage is truncated, so 45.7 sets the ring to 45.
                bean.progressPercentage?.toDouble()?.let {
                    // Animated progress is only available from API 24
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        itemBinding.prCircle.setProgress(it.toInt(), true);
                    } else {
                        itemBinding.prCircle.progress = it.toInt();
                    }
                }
            }
        }

        init {
            itemBinding.root.setOnClickListener { view ->
                adapterInterface?.onItemClick(view, getItem(layoutPosition), layoutPosition)
            }
            itemBinding.linGet.setOnClickListener {
                adapterInterface?.onGetClick(
                    it, getItem(layoutPosition), layoutPosition
                )
            }
        }
    }
}
