/*
 * Lists expired groups in a RecyclerView, diffing submitted lists with ExpireGroupsDiffCallback.
 * Each GroupsBean is bound into a row with its dates, a total-over-target progress label and bar,
 * an optional remaining line and a goal marker. The caller sets adapterInterface to receive row
 * taps and loads data through appendList. Rows have no invite button, so a whole-row tap is the
 * only event reported.
 */
package com.lannezo.appetito.ui.group.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.ItemExpireGroupBinding
import com.lannezo.appetito.model.GroupsBean
import com.lannezo.appetito.util.SaveConfig
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlin.math.roundToInt

class ExpireGroupsAdapter @Inject constructor(@ActivityContext private val context: Context) :
    ListAdapter<GroupsBean, ExpireGroupsAdapter.ViewHolder>(ExpireGroupsDiffCallback()) {

    /**
     * Receives row taps; while it is null, taps are silently dropped.
     */
    var adapterInterface: AdapterInterface? = null


    interface AdapterInterface {
        fun onExpireGroupClick(view: View, bean: GroupsBean, position: Int)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemExpireGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int = currentList.size

    inner class ViewHolder(private val itemBinding: ItemExpireGroupBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // The listener is set once per holder and reads adapterPosition at click time, so it
            // reports the item's place in the current data even after the list has changed.
            itemBinding.root.setOnClickListener { v ->
                val pos = adapterPosition
                // NO_POSITION arrives when the item was removed or the list is being rebuilt; the
                // tap is dropped rather than passed to getItem.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                adapterInterface?.onExpireGroupClick(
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
            // Target becomes the bar's maximum, so progress is drawn as a share of it.
            bean.target?.let {
                itemBinding.linProgress.max = it
            }
            bean.remainingText?.let {
                itemBinding.tvRemain.visibility = View.VISIBLE
                itemBinding.tvRemain.text = it
            } ?: run {
                itemBinding.tvRemain.visibility = View.GONE
            }
            // Reset before applying total so that a recycled row with a null or zero total shows
            // an empty bar. For example, a total of 12.4 against a target of 50 then draws 12 of
            // 50.
            itemBinding.linProgress.progress = 0
            bean.total?.let {
                if (it > 0) {
                    // The animated setProgress overload needs API 24 (N); below that, the value is
                    // set without animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        itemBinding.linProgress.setProgress(it.roundToInt(), true)
                    } else {
                        itemBinding.linProgress.progress = it.roundToInt()
                    }
                }
            }

            // The goal marker shows only for status 1; every other status hides it explicitly,
            // which matters because holders are reused.
            if (bean.status == 1) {
                itemBinding.tvGoal.visibility = View.VISIBLE
            } else {
                itemBinding.tvGoal.visibility = View.GONE
            }

        }


    }

    fun appendList(list: List<GroupsBean>) {
        // Submitting a new list instance lets ListAdapter diff it; the copy is cleared first, so
        // the displayed list becomes exactly the given items.
        val newList = currentList.toMutableList()
        newList.clear()
        newList.addAll(list)
        submitList(newList)
    }


}
