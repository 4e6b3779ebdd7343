/*
 * Shows countries in a RecyclerView, each row with a selection icon, a name-and-code label and a
 * flag. addData replaces the whole list and redraws it, and each ViewHolder reports taps on the
 * row or the icon to the optional adapterInterface, along with the Country and its position.
 * Nothing here changes Country.selected.
 */
package com.lannezo.appetito.ui.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ItemCountryLayoutBinding
import com.lannezo.appetito.model.Country
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class CountryAdapter @Inject constructor(
  private val context: Context
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

  var data: ArrayList<Country> = ArrayList()

  var adapterInterface: AdapterInterface? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ItemCountryLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(data[position])
  }

  override fun getItemCount(): Int = data.size

  fun getItem(position: Int): Country = data[position]

  /**
   * A null list just empties the adapter, and the full-refresh notify redraws every row either
   * way.
   */
  fun addData(list: List<Country>?) {
    data.clear()
    list?.let {
      data.addAll(it)
    }
    notifyDataSetChanged()
  }

  inner class ViewHolder(private val itemBinding: ItemCountryLayoutBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    init {
      // Listeners are set once per holder and read layoutPosition at tap time, so a recycled
      // holder reports the row it currently shows.
      itemBinding.root.setOnClickListener { view ->
        adapterInterface?.onItemCountryClick(view, getItem(layoutPosition), layoutPosition)
      }

      itemBinding.ivSelect.setOnClickListener { view ->
        adapterInterface?.onItemCountryClick(view, getItem(layoutPosition), layoutPosition)

      }


    }

    fun bind(bean: Country) {

      if (bean.selected) itemBinding.ivSelect.setImageResource(R.drawable.ic_select_add)
      else itemBinding.ivSelect.setImageResource(R.drawable.ic_unselect_add)

      bean.name?.let {
        // With name Italy and code 39 the label reads "Italy (39 )", including the space before
        // the closing bracket.
        itemBinding.tvName.text ="$it " + "(" + bean.code + " )"

      } ?: kotlin.run {
        itemBinding.tvName.text = ""

      }
      itemBinding.ivFlag.load(bean.flag)
    }
  }

  interface AdapterInterface {
    fun onItemCountryClick(view: View, bean: Country, position: Int)
  }
}
