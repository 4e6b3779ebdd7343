/*
 * Shows a list of rules whose rows alternate between two layouts by position parity, each binding
 * a Rule's title, description and image. getItemViewType and onBindViewHolder both decide by
 * position % 2, so the holder created for a position always matches the cast made when binding it.
 * Data accumulates through addAll and can be read back by position with getItem.
 */
package com.lannezo.appetito.ui.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.RulesItem2Binding
import com.lannezo.appetito.databinding.RulesItemBinding
import com.lannezo.appetito.model.Rule
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class RulesAdapter @Inject constructor(@ActivityContext private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * These are the view type codes returned by getItemViewType and read back in
         * onCreateViewHolder; any value other than THE_FIRST_VIEW builds the second layout.
         */
        const val THE_FIRST_VIEW = 1
        const val THE_SECOND_VIEW = 2


    }

    var data = arrayListOf<Rule>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == THE_FIRST_VIEW) {
            val binding = RulesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        } else {
            val binding = RulesItem2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder2(binding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Parity must match getItemViewType. Position 4 gets THE_FIRST_VIEW and a ViewHolder, and
        // position 5 gets THE_SECOND_VIEW and a ViewHolder2, so each cast succeeds.
        if (position % 2 == 0) {
            holder as ViewHolder
            holder.bind(data[position])
        } else {
            holder as ViewHolder2
            holder.bind(data[position])
        }

    }

    // Even positions use the first layout, odd positions the second
    override fun getItemViewType(position: Int): Int {
        return if (position % 2 == 0) {
            THE_FIRST_VIEW
        } else {
            THE_SECOND_VIEW
        }
    }

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(private val itemBinding: RulesItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(bean: Rule) {
            bean.description?.let {
                itemBinding.tvRules.text = it
            }
            bean.title?.let {
                itemBinding.tvRulesTitle.text = it
            }
            // The image is loaded through the UtilHelper load extension on every bind, while a
            // null title or description leaves that text unchanged.
            itemBinding.ivRules.load(bean.image)
        }


    }
    /**
     * Binds the same fields as ViewHolder, but into the second layout's views, and is used for odd
     * positions.
     */
    inner class ViewHolder2(private val itemBinding: RulesItem2Binding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(bean: Rule) {
            bean.description?.let {
                itemBinding.tvRules2.text = it
            }
            bean.title?.let {
                itemBinding.tvRulesTitle2.text = it
            }
            itemBinding.ivRules2.load(bean.image)
        }


    }


    interface AdapterInterface


    fun getItem(position: Int): Rule {
        return data[position]
    }

    /**
     * Appends to the existing data rather than replacing it; a null list adds nothing but still
     * redraws every row.
     */
    fun addAll(list: List<Rule>?) {
        list?.let { data.addAll(it) }
        notifyDataSetChanged()

    }


}
