/*
 * Lists invoice lines as name and value pairs, appends the app currency to each value and styles
 * the last row as the total. addData replaces the backing list and redraws all rows. Each
 * ViewHolder captures its text colors, typefaces and sizes when it is created. bind then either
 * applies the bold total styling or writes those captured values back, so a recycled holder that
 * once showed the total returns to normal styling. The highlight depends only on position, so the
 * total has to be the last element passed to addData.
 */
package com.lannezo.appetito.ui.myorder.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.InvoiceOrderItemLayoutBinding
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.Invoice
import com.lannezo.appetito.util.SaveConfig
import javax.inject.Inject

class InvoiceOrderAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<InvoiceOrderAdapter.ViewHolder>() {

    /**
     * Order matters here: the last element is drawn as the total.
     */
    var data: ArrayList<Invoice> = ArrayList()

    inner class ViewHolder(private val itemBinding: InvoiceOrderItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        // Read right after inflation, before any bind changes the views, so these fields hold the
        // layout's own styling for resetting reused holders.
        private val defaultNameColors = itemBinding.tvName.textColors
        private val defaultValueColors = itemBinding.tvValue.textColors
        private val defaultNameTypeface = itemBinding.tvName.typeface
        private val defaultValueTypeface = itemBinding.tvValue.typeface
        private val defaultNameSize = itemBinding.tvName.textSize
        private val defaultValueSize = itemBinding.tvValue.textSize

        fun bind(bean: Invoice) {
            if (bean.name == null) {
                itemBinding.tvName.text = ""
            } else {
                itemBinding.tvName.text = bean.name
            }
            if (bean.value == null) {
                itemBinding.tvValue.text = ""
            } else {
                // Example: value "12.50" with currency "EUR" shows "12.50 EUR"; a null value shows
                // empty text with no currency.
                itemBinding.tvValue.text = bean.value + " " +SaveConfig.getCurrencyApp()
            }
            // The last row is the total and is highlighted
            if (layoutPosition == data.size - 1) {
                // Example: with three rows, only position 2 gets this styling; a list with one row
                // treats that row as the total.
                TextViewCompat.setTextAppearance(itemBinding.tvName, R.style.textFontBoldStyle)
                TextViewCompat.setTextAppearance(itemBinding.tvValue, R.style.textFontBoldStyle)
                itemBinding.tvName.setTextColor(
                    context.resources.getColor(
                        R.color.text_main_color,
                        null
                    )
                )
                itemBinding.tvValue.setTextColor(
                    context.resources.getColor(R.color.colorPrimary, null)
                )

                // Reapplies bold on top of the current typeface after the appearance change; the
                // value's size comes from the font_5 dimension, applied in pixels.
                itemBinding.tvName.setTypeface(itemBinding.tvName.typeface, Typeface.BOLD)
                itemBinding.tvValue.setTypeface(itemBinding.tvValue.typeface, Typeface.BOLD)
                itemBinding.tvValue.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.font_5)
                )

            } else {
                // Restores the values captured at creation; without this, a holder reused after
                // showing the total would keep its bold, primary-colored text.
                itemBinding.tvName.setTextColor(defaultNameColors)
                itemBinding.tvValue.setTextColor(defaultValueColors)
                itemBinding.tvName.typeface = defaultNameTypeface
                itemBinding.tvValue.typeface = defaultValueTypeface
                itemBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultNameSize)
                itemBinding.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultValueSize)
            }
        }

    }

    /**
     * overrides  //------------------------------------------------------------------------------------------------------------------------------------
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            InvoiceOrderItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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


    fun getItem(position: Int): Invoice {
        return data[position]
    }

    /**
     * A null list clears all rows.
     */
    fun addData(list: List<Invoice>?) {
        data.clear()
        if (list != null) {
            data.addAll(list)
        }
        notifyDataSetChanged()
    }


    interface AdapterInterface {
        fun onItemClick(view: View, bean: Addresse, position: Int)
    }

}
