/*
 * Shows a list of cancellation reasons as cards and reports taps to a listener. addData replaces
 * the whole backing list and redraws every row. onBindViewHolder hands each ReasonBean to
 * ViewHolder.bind, which colors the card from the bean's selected flag. A tap calls
 * adapterInterface with the bean at the holder's current layout position, so the listener receives
 * the bean taken from data.
 */
package com.lannezo.appetito.ui.myorder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.CancelItemLayoutBinding
import com.lannezo.appetito.model.ReasonBean
import javax.inject.Inject

class CancelOrderAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<CancelOrderAdapter.ViewHolder>() {

    /**
     * Backing list read by getItemCount, getItem and onBindViewHolder; changing its contents
     * outside addData needs a notify call before the rows change.
     */
    var data: ArrayList<ReasonBean> = ArrayList()
    /**
     * Optional; while it is null, taps on rows are ignored.
     */
    var adapterInterface: AdapterInterface? = null

    inner class ViewHolder(private val itemBinding: CancelItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // Set once per holder rather than on each bind, so layoutPosition is read at tap time
            // and resolves the bean that the recycled holder currently shows.
            itemBinding.root.setOnClickListener { view ->
                adapterInterface?.onItemClick(
                    view,
                    getItem(layoutPosition),
                    layoutPosition
                )
            }
        }


        fun bind(bean: ReasonBean) {
            // bind only reads selected and nothing in this adapter changes it, so moving the
            // highlight means updating the beans and rebinding.
            if (bean.selected) {
                itemBinding.root.setCardBackgroundColor(
                    context.resources.getColor(
                        R.color.colorPrimary,
                        null
                    )
                )
                itemBinding.tvCancelName.setTextColor(context.resources.getColor(R.color.white, null))
            } else {
                itemBinding.root.setCardBackgroundColor(
                    context.resources.getColor(
                        R.color.white,
                        null
                    )
                )
                itemBinding.tvCancelName.setTextColor(context.resources.getColor(R.color.text_main_color, null))

            }
            // A null name is written as empty text so that a recycled card does not keep the
            // previous reason's label.
            if (bean.name != null) {
                itemBinding.tvCancelName.text = bean.name
            } else {
                itemBinding.tvCancelName.text = ""

            }
        }
    }

    interface AdapterInterface {
        fun onItemClick(view: View, bean: ReasonBean, position: Int)
    }


    /**
     * overrides  //------------------------------------------------------------------------------------------------------------------------------------
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CancelItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }


    /**
     * public  //------------------------------------------------------------------------------------------------------------------------------------

     */


    fun getItem(position: Int): ReasonBean {
        return data[position]
    }

    fun addData(list: List<ReasonBean>?) {
        // Clearing first means a null list leaves the adapter empty rather than unchanged.
        data.clear()
        if (list != null) {
            data.addAll(list)
        }
        notifyDataSetChanged()
    }

}
