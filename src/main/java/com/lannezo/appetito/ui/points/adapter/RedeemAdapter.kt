/*
 * Shows redeemable rewards in a ListAdapter, where DiffCallback works out which rows changed
 * whenever a new list is submitted. Each row shows the reward image, name, date and points, with
 * optional colors taken from the Redeem item. The action button's tint and label depend on whether
 * the reward is cashback and whether it is active. appendList and updateList both build a new copy
 * of currentList and submit it, and button taps are passed to adapterInterface along with the item
 * and its position.
 */
package com.lannezo.appetito.ui.points.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemRedeemBinding
import com.lannezo.appetito.model.Redeem
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class RedeemAdapter @Inject constructor(private val context: Context) :
    ListAdapter<Redeem, RedeemAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Set by the host screen; while it is null, taps on the button do nothing.
     */
    var adapterInterface: AdapterInterface? = null

    interface AdapterInterface {
        fun onRedeemClick(view: View, bean: Redeem, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRedeemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    inner class ViewHolder(private val itemBinding: ItemRedeemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The click listener is attached once per holder and looks up the item by layoutPosition
         * at tap time, so a recycled holder always acts on the row it currently shows.
         */
        init {
            itemBinding.apply {

                // Only active, non-cashback rewards can be redeemed
                linGet.setOnClickListener {
                    // active must be exactly true, so a reward whose active is null cannot be
                    // redeemed either.
                    if (getItem(layoutPosition).type != "cashback" && getItem(layoutPosition).active == true)
                        adapterInterface?.onRedeemClick(
                            it,
                            getItem(layoutPosition),
                            layoutPosition
                        )
                }

            }
        }

        fun bind(bean: Redeem) {

            itemBinding.apply {

                ivRedeem.load(bean.image)

                // Each color is applied only when present; a missing color leaves the view as it
                // was, which may be from a previously bound reward.
                bean.backgroundColor?.let {
                    root.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
                }

                bean.nameColor?.let {
                    tvDiscount.setTextColor(Color.parseColor(it))
                }
                bean.pointsColor?.let {
                    tvPoint.setTextColor(Color.parseColor(it))
                }
                tvDate.text = bean.date
                tvDiscount.text = bean.name
                tvPoint.text = "${bean.points} ${context.getString(R.string.point)}"

                // Cashback rows always get the delivery color and cash label, whatever their
                // active value.
                if (bean.type == "cashback") {
                    linGet.backgroundTintList =
                        ColorStateList.valueOf(context.getColor(R.color.delivery_color))
                    tvGet.text = context.getString(R.string.cash_redeem)
                } else {
                    // When active is null neither branch runs, so the button keeps its current
                    // tint and text.
                    bean.active?.let {
                        if (it) {
                            linGet.backgroundTintList =
                                ColorStateList.valueOf(context.getColor(R.color.colorPrimary))
                            tvGet.text = context.getString(R.string.copy_code)
                        } else {
                            linGet.backgroundTintList =
                                ColorStateList.valueOf(context.getColor(R.color.delivery_color))
                            tvGet.text = context.getString(R.string.code_expire)
                        }
                    }
                }
            }
        }
    }

    /**
     * A fresh list is built because ListAdapter ignores a submitList call that passes the same
     * list instance it already holds.
     */
    fun appendList(list: List<Redeem>) {
        val updatedList = currentList.toMutableList().apply {
            addAll(list)
        }
        submitList(updatedList)
    }

    /**
     * pos must be a valid index in currentList, or the assignment throws
     * IndexOutOfBoundsException.
     */
    fun updateList(order: Redeem, pos: Int) {
        val updatedList = currentList.toMutableList().apply {
            this[pos] = order
        }

        submitList(updatedList)
    }

    /**
     * Both checks rely on Redeem's equals, so any changed field makes DiffUtil treat the entry as
     * a different item rather than an updated one.
     */
    class DiffCallback : DiffUtil.ItemCallback<Redeem>() {
        override fun areItemsTheSame(oldItem: Redeem, newItem: Redeem): Boolean =
            oldItem == newItem


        override fun areContentsTheSame(oldItem: Redeem, newItem: Redeem): Boolean =
            oldItem == newItem

    }
}
