/*
 * Shows an order's shipment steps as rows in a RecyclerView, one row per ShipmentStatuse. addData
 * replaces the whole list and redraws it, and onBindViewHolder passes each entry to
 * ViewHolder.bind. bind sets the title, an optional hint, the icon, the connector line and the
 * styling for that row. A step that is neither current nor complete is drawn muted with a dotted
 * connector, and any other step uses the primary color. The injected Context is used to look up
 * colors.
 */
package com.lannezo.appetito.ui.myorder.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemOrderStepsBinding
import com.lannezo.appetito.model.ShipmentStatuse
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class OrderStepsAdapter @Inject constructor(
   private val context: Context
) : RecyclerView.Adapter<OrderStepsAdapter.ViewHolder>() {

   interface AdapterInterface {

   }

   /**
    * The list is public and mutable, and changing it directly sends no notify call, so addData is
    * the method that keeps the rows in sync.
    */
   var data = ArrayList<ShipmentStatuse>()
   var adapterInterface: AdapterInterface? = null

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val binder =
         ItemOrderStepsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return ViewHolder(binder)
   }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      holder.bind(data[position])
   }

   override fun getItemCount(): Int = data.size

   /**
    * Throws for any position outside 0 until getItemCount().
    */
   fun getItem(position: Int): ShipmentStatuse = data[position]

   /**
    * Replaces the list instead of appending to it, and a null list only clears it, so
    * addData(null) leaves getItemCount() at 0.
    */
   fun addData(list: List<ShipmentStatuse>?) {
      data.clear()
      if (list != null) {
         data.addAll(list)
      }
      notifyDataSetChanged()
   }

   inner class ViewHolder(private val itemBinding: ItemOrderStepsBinding) :
      RecyclerView.ViewHolder(itemBinding.root) {

      fun bind(bean: ShipmentStatuse) {
         bean.name?.let {
            itemBinding.tvOrderStatus.text = it
         }
         // A null hint sets the view to GONE, so it takes no space in the row.
         bean.hint.let {
            if (it != null) {
               itemBinding.tvOrderHint.visibility = View.VISIBLE
               itemBinding.tvOrderHint.text = it
            } else {
               itemBinding.tvOrderHint.visibility = View.GONE
            }
         }
         itemBinding.ivStatus.load(bean.image)
         // The row at layoutPosition 0 hides its connector line, and every other row shows it.
         if (layoutPosition == 0) {
            itemBinding.viewLine.visibility = View.GONE
         } else {
            itemBinding.viewLine.visibility = View.VISIBLE
         }

         // A null isCurrentStatus leaves the title's text appearance as it is.
         bean.isCurrentStatus.let {
            if (it != null) {
               if (it) {
                  ///bold
                  TextViewCompat.setTextAppearance(itemBinding.tvOrderStatus,
                     R.style.textFontBoldStyle
                  )
               } else {
                  ///normal
                  TextViewCompat.setTextAppearance(itemBinding.tvOrderStatus,
                     R.style.textFontRegularStyle
                  )
               }
            }
         }

         // The muted look needs both flags to be exactly false, because a null flag sends the row
         // to the else branch. For example, isCurrentStatus = false with isComplete = null gets
         // the primary colors.
         if (bean.isCurrentStatus == false && bean.isComplete == false) {
            itemBinding.tvOrderStatus.setTextColor(context.resources.getColor(R.color.delivery_color,
               null
            ))
            itemBinding.ivStatus.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(
               R.color.gray_order, null))
            itemBinding.viewLine.setBackgroundResource(R.drawable.dotted_line_vertical)
         } else {
            itemBinding.tvOrderStatus.setTextColor(context.resources.getColor(
               R.color.text_main_color, null))
            itemBinding.ivStatus.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorPrimary, null))
            itemBinding.viewLine.setBackgroundResource(R.color.colorPrimary)
         }


      }
   }
}
