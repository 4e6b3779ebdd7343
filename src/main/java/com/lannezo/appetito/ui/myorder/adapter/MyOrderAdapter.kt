/*
 * Shows the user's orders as cards with id, address, date, payment icon, total and status, plus
 * reorder, join-group and rate actions. It extends ListAdapter, so rows come from currentList, and
 * changes go through submitList, which diffs the old and new lists with DiffCallback instead of
 * redrawing everything. appendList and updateList each copy currentList, change the copy and
 * submit it. Each click on a card or on one of its three action areas is forwarded to
 * adapterInterface with the bean at the holder's current layout position.
 */
package com.lannezo.appetito.ui.myorder.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.MyorderItemLayoutBinding
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class MyOrderAdapter @Inject constructor(private val context: Context) :
    ListAdapter<OrderBean, MyOrderAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Optional; while it is null, all four kinds of click are ignored.
     */
    var adapterInterface: AdapterInterface? = null


    inner class ViewHolder(private val itemBinding: MyorderItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // Listeners are attached once per holder; layoutPosition is read when the tap happens,
            // so a recycled holder reports the order it currently shows.
            itemBinding.root.setOnClickListener { view ->
                adapterInterface?.onOrderClick(view, getItem(layoutPosition), layoutPosition)
            }

            itemBinding.llReOrder.setOnClickListener { view ->
                adapterInterface?.onReOrderClick(view, getItem(layoutPosition), layoutPosition)
            }


            itemBinding.llJoinGroup.setOnClickListener { view ->
                adapterInterface?.onJoinGroupClick(view, getItem(layoutPosition), layoutPosition)
            }
            itemBinding.llAddRate.setOnClickListener { view ->
                adapterInterface?.onRateOrderClick(view, getItem(layoutPosition), layoutPosition)
            }

        }

        fun bind(bean: OrderBean) {
            // Only non-null fields are written; a null field leaves the view's text as it was.
            bean.uniqueId?.let {
                itemBinding.tvOrderId.text = "#" + it
            }
            bean.address?.let {
                itemBinding.tvAddressName.text = it.name
            }
            bean.date?.let {
                itemBinding.tvOrderDate.text = it
            }
            // load is the UtilHelper extension imported above; it receives the payment method's
            // image, or null when there is no payment method.
            itemBinding.ivPayment.load(bean.paymentMethod?.image)

            bean.total?.let {
                itemBinding.tvTotalPayment.text = it + " " + SaveConfig.getCurrencyApp()
            }

            // A null canBeReordered leaves the reorder button's visibility as it was, while null
            // join and rate flags below count as false.
            bean.canBeReordered?.let {
                if (it) {
                    itemBinding.llReOrder.visibility = View.VISIBLE
                } else {
                    itemBinding.llReOrder.visibility = View.GONE
                }
            }

            if (bean.canJoinCashbackGroup ?: false) {
                itemBinding.llJoinGroup.visibility = View.VISIBLE
            } else {
                itemBinding.llJoinGroup.visibility = View.GONE
            }
            if (bean.canBeRated ?: false) {
                itemBinding.llAddRate.visibility = View.VISIBLE
            } else {
                itemBinding.llAddRate.visibility = View.GONE
            }

            // The bar is hidden only when all three flags are explicitly false. Example: reorder
            // false, join null and rate false keep the action bar visible, because null is not
            // equal to false.
            if (bean.canBeReordered == false && bean.canJoinCashbackGroup == false && bean.canBeRated == false) {
                itemBinding.llActionRateReorder.visibility = View.GONE
            } else {
                itemBinding.llActionRateReorder.visibility = View.VISIBLE
            }

            if (bean.canJoinCashbackGroup ?: false && bean.canBeReordered ?: false) {
                itemBinding.linSperator.visibility = View.VISIBLE
            } else {
                itemBinding.linSperator.visibility = View.GONE
            }


            // Elvis binds tighter than || and &&, so each null flag becomes false first. Example:
            // rate true, join false and reorder true show the separator; rate true with reorder
            // false hides it.
            if ((bean.canBeRated ?: false || bean.canJoinCashbackGroup ?: false) && bean.canBeReordered ?: false) {
                itemBinding.linSperator.visibility = View.VISIBLE
            } else {
                itemBinding.linSperator.visibility = View.GONE
            }

            bean.status?.let {
                itemBinding.tvOrderStatus.text = it.name
                // Color.parseColor takes strings such as "#RRGGBB" or "#AARRGGBB"; the two colors
                // tint the status badge and its text.
                it.backgroundColor?.let { bgColor ->
                    itemBinding.tvOrderStatus.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(bgColor))
                }
                it.textColor?.let { textColor ->
                    itemBinding.tvOrderStatus.setTextColor(Color.parseColor(textColor))
                }
            }

        }

    }

    /**
     * overrides  //------------------------------------------------------------------------------------------------------------------------------------
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            MyorderItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }


    interface AdapterInterface {
        fun onOrderClick(view: View, bean: OrderBean, position: Int)
        fun onReOrderClick(view: View, bean: OrderBean, position: Int)
        fun onJoinGroupClick(view: View, bean: OrderBean, position: Int)
        fun onRateOrderClick(view: View, bean: OrderBean, position: Int)

    }


    fun appendList(list: List<OrderBean>) {
        // currentList is read-only, so a mutable copy is built and submitted as a new list for the
        // diff.
        val mutableList = currentList.toMutableList()
        mutableList.addAll(list)
        submitList(mutableList)
    }

    fun updateList(order: OrderBean, pos: Int) {
        val mutableList = currentList.toMutableList()
        // pos must lie within currentList's indices, otherwise the assignment on the copy throws
        // IndexOutOfBoundsException before submitList runs.
        mutableList[pos] = order
        submitList(mutableList)
    }

}
