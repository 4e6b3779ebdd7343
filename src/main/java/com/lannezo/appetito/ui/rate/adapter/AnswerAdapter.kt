/*
 * Shows a list of answers as toggleable chips and tracks which ones are chosen by flipping the
 * selected flag on each Answer object. addData replaces the list, and onBindViewHolder paints each
 * row from its flag. A click on a row flips the flag, repaints that row at once, then reports the
 * click to adapterInterface together with the ids of all selected answers. The selected list is
 * rebuilt from data on every read, so answers without an id are never reported.
 */
package com.lannezo.appetito.ui.rate.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemAnswerBinding
import com.lannezo.appetito.model.Answer
import javax.inject.Inject

class AnswerAdapter @Inject constructor(
    private val context: Context,
) : RecyclerView.Adapter<AnswerAdapter.ViewHolder>() {
    /**
     * Holds references to the Answer objects passed to addData, so toggling a flag here also
     * changes the caller's objects.
     */
    var data: ArrayList<Answer>
    /**
     * Optional listener; when it is null, clicks still toggle and repaint the row but no one is
     * notified.
     */
    var adapterInterface: AdapterInterface? = null

    init {
        data = ArrayList()
    }

    // Ids of the answers currently marked as selected
    var selected: ArrayList<Int> = ArrayList()
        get() = data.filter { it.selected && it.id != null }
            .map { it.id }
            .filterNotNull()
            .toCollection(ArrayList())

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemAnswerBinding.inflate(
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

    fun getItem(position: Int): Answer {
        return data[position]
    }

    fun addData(list: List<Answer>?) {
        // Clearing first makes addData a full replacement, and a null list leaves the adapter
        // empty. notifyDataSetChanged redraws every row because no finer-grained change is
        // tracked.
        data.clear()
        if (list != null) data.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemAnswerBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // Uses layoutPosition so that the toggled item is the one currently shown under the
            // tap.
            itemBinding.root.setOnClickListener { v ->
                getItem(layoutPosition).selected =
                    !getItem(layoutPosition).selected
                // Repaints directly instead of calling notifyItemChanged. It uses the same color
                // pair that bind chooses, so a later rebind shows the same state.
                if (getItem(layoutPosition).selected) {
                    itemBinding.tvAnswer.setTextColor(
                        context.resources.getColor(
                            R.color.white,
                            null
                        )
                    )
                    itemBinding.tvAnswer.backgroundTintList =
                        ColorStateList.valueOf(
                            context.resources.getColor(
                                R.color.colorPrimary,
                                null
                            )
                        )
                } else {
                    itemBinding.tvAnswer.setTextColor(
                        context.resources.getColor(
                            R.color.colorPrimary,
                            null
                        )
                    )
                    itemBinding.tvAnswer.backgroundTintList =
                        ColorStateList.valueOf(
                            context.resources.getColor(
                                R.color.white,
                                null
                            )
                        )
                }
                // selected is read after the flip, so the clicked answer is included in the ids
                // when it has just been switched on and is absent when switched off. For example,
                // with answers 3 and 7 and answer 3 already selected, tapping 7 reports [3, 7].
                if (adapterInterface != null) adapterInterface!!.onAnswerClick(
                    v,
                    getItem(layoutPosition),
                    layoutPosition,
                    selected
                )
            }
        }

        fun bind(bean: Answer) {
            itemBinding.tvAnswer.text = bean.answer
            // Text and tint colors swap: a selected answer shows white text on colorPrimary, and
            // an unselected one shows colorPrimary text on white, so a recycled view always takes
            // its look from the current flag.
            val textColor = if (bean.selected) R.color.white else R.color.colorPrimary
            val tintColor = if (bean.selected) R.color.colorPrimary else R.color.white
            itemBinding.tvAnswer.setTextColor(context.resources.getColor(textColor, null))
            itemBinding.tvAnswer.backgroundTintList =
                ColorStateList.valueOf(context.resources.getColor(tintColor, null))
        }
    }

    /**
     * Callback for answer taps; the list passed in holds ids only for this adapter's answers.
     */
    interface AdapterInterface {
        fun onAnswerClick(view: View, bean: Answer, position: Int, selected: ArrayList<Int>)
    }
}
