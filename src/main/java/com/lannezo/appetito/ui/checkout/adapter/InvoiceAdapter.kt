package com.lannezo.appetito.ui.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannezo.appetito.databinding.InvoiceItemLayoutBinding
import com.lannezo.appetito.model.Invoice
import com.lannezo.appetito.util.SaveConfig

import dagger.hilt.android.qualifiers.ActivityContext

import javax.inject.Inject

/**
 * The invoice lines of the checkout, each as name and value with the app currency. CheckOutFragment
 * leaves the total out of the list and shows it on its own.
 */
class InvoiceAdapter @Inject constructor(@ActivityContext private val context: Context) :
    RecyclerView.Adapter<InvoiceAdapter.ViewHolder>() {

    var data: ArrayList<Invoice> = ArrayList()

    inner class ViewHolder(private val itemBinding: InvoiceItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        // A null name or value shows empty text, which clears any label left by a recycled row.
        fun bind(bean: Invoice) {
            itemBinding.tvName.text = bean.name ?: ""
            itemBinding.tvValue.text = bean.value?.let { "$it ${SaveConfig.currencyApp}" } ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            InvoiceItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    fun getItem(position: Int): Invoice = data[position]

    /**
     * Replaces all rows; a null list empties the table.
     */
    fun addData(list: List<Invoice>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }
}
