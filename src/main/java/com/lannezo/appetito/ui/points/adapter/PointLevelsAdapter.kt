/*
 * Shows loyalty levels as rows from ItemLevelPointBinding, each with a name, a description and a
 * "starts from N pts" line. When a level carries a color string, the three texts and the trophy
 * icon are all tinted with it. Unlike the points adapters, addData clears the list before adding,
 * so each call shows only the latest levels. getItem and getItemCount read the same data list that
 * onBindViewHolder binds from.
 */
package com.lannezo.appetito.ui.points.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemLevelPointBinding
import com.lannezo.appetito.model.Levels
import javax.inject.Inject

class PointLevelsAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<PointLevelsAdapter.ViewHolder>() {

    var data = ArrayList<Levels>()
    var adapterInterface: AdapterInterface? = null

    interface AdapterInterface

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemLevelPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data.get(position))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(private val itemBinding: ItemLevelPointBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(bean: Levels) {
            itemBinding.apply {
                // Tinting runs only when color is non-null; otherwise the views keep whatever
                // colors they already have, which for a recycled row can be from an earlier level.
                // Color.parseColor expects forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on text it cannot parse.
                bean.color?.let { color ->
                    tvLevel.setTextColor(Color.parseColor(color))
                    tvLevelDesc.setTextColor(Color.parseColor(color))
                    tvPointPrice.setTextColor(Color.parseColor(color))
                    // SRC_IN keeps the icon's shape and alpha but fills it with the single level
                    // color.
                    ivTrophy.setColorFilter(
                        Color.parseColor(color),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                tvPointPrice.text = bean.description
                // For startsFrom 100 the text reads as the localized "start from", then "100",
                // then the localized "pts", joined by spaces.
                tvLevelDesc.text =
                    context.getString(R.string.start_from) + " " + bean.startsFrom + " " + context.getString(
                        R.string.pts
                    )
                // Either way tvLevel ends up showing the name, or empty text when the name is
                // null.
                if (bean.name != null)
                    tvLevel.text = bean.name
                else
                    tvLevel.text = bean.name ?: ""
            }
        }
    }

    fun getItem(position: Int): Levels {
        return data.get(position);
    }

    // Replaces the current items instead of appending
    fun addData(list: List<Levels>?) {
        // Clearing first means a null list leaves the adapter empty.
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }
}
