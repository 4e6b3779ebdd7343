/*
 * Displays a group's members, each with a name, a total amount followed by the app currency, and a
 * status chip. The chip's label and colours come from the member's status. Data lives in a plain
 * ArrayList that addAll replaces wholesale, then every row is redrawn because no diffing is done.
 */
package com.lannezo.appetito.ui.group.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.ItemFriendsBinding
import com.lannezo.appetito.model.Member
import com.lannezo.appetito.util.SaveConfig
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class FriendsAdapter @Inject constructor(@ActivityContext private val context: Context) :
    RecyclerView.Adapter<FriendsAdapter.ViewHolder>() {
    var data = ArrayList<Member>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFriendsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(private val itemBinding: ItemFriendsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(bean: Member) {
            bean.name?.let {
                itemBinding.tvName.text = it
            }
            // totalAmount is printed with toString, so the stored number appears as is, followed
            // by the currency from SaveConfig.
            itemBinding.tvPrice.text = bean.totalAmount.toString() + " " + SaveConfig.getCurrencyApp()

            bean.status?.let {
                itemBinding.tvOrderStatus.text = it.name
                // Colour strings go through Color.parseColor, which accepts forms such as #RRGGBB
                // or #AARRGGBB and throws IllegalArgumentException on anything else; a null colour
                // skips that step.
                it.backgroundColor?.let { c -> itemBinding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor(c)) }
                it.textColor?.let { c -> itemBinding.tvOrderStatus.setTextColor(Color.parseColor(c)) }
            }
        }
    }

    fun getItem(position: Int): Member {
        return data[position]
    }

    /**
     * A null list clears the data and shows nothing; otherwise the given items replace the old
     * data before a full redraw.
     */
    fun addAll(list: List<Member>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }


}
