/*
 * Shows the user's active groups in a RecyclerView list, diffing each submitted list through
 * DiffCallback and binding each GroupsBean into a row. A caller sets adapterInterface and loads
 * data through appendList. Taps on a row or on its invite button are then reported back with the
 * tapped bean and its position. Each bind fills in the dates, a total-over-target progress label
 * and bar, and an optional remaining-text line. It also uses canInviteMembers and status to decide
 * whether the invite button and the goal marker show.
 */
package com.lannezo.appetito.ui.group.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.ItemActiveGroupBinding
import com.lannezo.appetito.model.GroupsBean
import com.lannezo.appetito.util.SaveConfig
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlin.math.roundToInt

class ActiveGroupsAdapter @Inject constructor(@ActivityContext private val context: Context) :
    ListAdapter<GroupsBean, ActiveGroupsAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Receives row and invite taps; while it is null, taps are dropped by the safe call.
     */
    var adapterInterface: AdapterInterface? = null


    interface AdapterInterface {
        fun onGroupClick(view: View, bean: GroupsBean, position: Int)
        fun onInviteClick(view: View, bean: GroupsBean, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemActiveGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int = currentList.size

    inner class ViewHolder(private val itemBinding: ItemActiveGroupBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Listeners are attached once per holder rather than on every bind, so the position is
         * read at tap time instead of being captured when the row is bound.
         */
        init {
            itemBinding.root.setOnClickListener { v ->
                val pos = layoutPosition
                // A holder being removed or not yet laid out reports NO_POSITION, which getItem
                // cannot take, so the tap is ignored.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                adapterInterface?.onGroupClick(
                    v, getItem(pos), pos
                )
            }
            itemBinding.btInvite.setOnClickListener { v ->
                val pos = layoutPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                adapterInterface?.onInviteClick(
                    v, getItem(pos), pos
                )
            }
        }


        fun bind(bean: GroupsBean) {
            bean.expireOn?.let {
                itemBinding.tvExpire.text = it
            }
            bean.joinDate?.let {
                itemBinding.tvDate.text = it
            }
            //بمجموع
            itemBinding.tvProgress.text =
                bean.total.toString() + " / " + bean.target + " " + SaveConfig.getCurrencyApp()
            bean.target?.let {
                // Target becomes the bar's maximum, so progress is drawn as a share of it.
                itemBinding.linProgress.max = it
            }
            bean.remainingText?.let {
                itemBinding.tvRemain.visibility = View.VISIBLE
                itemBinding.tvRemain.text = it
            } ?: run {
                itemBinding.tvRemain.visibility = View.GONE
            }
            // Progress is reset first because holders are recycled: a row whose total is null or
            // not positive must show an empty bar, not the previous row's value.
            itemBinding.linProgress.progress = 0
            bean.total?.let {
                if (it > 0) {
                    // The animated setProgress overload exists only from API 24 (N), so older
                    // devices set the value directly. Total is rounded first; for example, 37.6
                    // against a target of 100 draws 38.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        itemBinding.linProgress.setProgress(it.roundToInt(), true)
                    } else {
                        itemBinding.linProgress.progress = it.roundToInt()
                    }
                }
            }
            //show groups Invite Button
            bean.canInviteMembers?.let {
                // The invite button shows only when canInviteMembers is true and status is 0.
                // False, null or any other status hides it, and every branch sets visibility
                // explicitly so a recycled row never keeps a stale button.
                if (it) {
                    if (bean.status == 0) {
                        itemBinding.btInvite.visibility = View.VISIBLE
                    } else {
                        itemBinding.btInvite.visibility = View.GONE
                    }
                } else {
                    itemBinding.btInvite.visibility = View.GONE
                }
            } ?: run {
                itemBinding.btInvite.visibility = View.GONE
            }
            //show  btn Goal
            if (bean.status == 1) {
                // The goal marker shows only for status 1, so a row with the marker never has the
                // invite button, which needs status 0.
                itemBinding.tvGoal.visibility = View.VISIBLE
            } else {
                itemBinding.tvGoal.visibility = View.GONE
            }
        }


    }

    fun appendList(list: List<GroupsBean>) {
        // A fresh list instance is built because ListAdapter ignores submitList with the instance
        // it already holds. Clearing the copy means the result contains exactly the given items,
        // which are then diffed against the old ones.
        val newList = currentList.toMutableList()
        newList.clear()
        newList.addAll(list)
        submitList(newList)
    }


}
