/*
 * Shows saved addresses through ListAdapter, which compares each submitted list with the previous
 * one using DiffCallback and updates only the rows that differ. appendList, updateList and
 * deleteItem each copy currentList, change the copy and submit it, because currentList itself is
 * read-only. Edit and delete taps reach the optional adapterInterface with the address and its
 * adapter position.
 */
package com.lannezo.appetito.ui.addresses.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lannezo.appetito.databinding.AddressItemLayoutBinding
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load

import javax.inject.Inject

class MyAddressesAdapter @Inject constructor(private val context: Context) : ListAdapter<Addresse, MyAddressesAdapter.ViewHolder>(DiffCallback()) {
    var adapterInterface: AdapterInterface? = null

    interface AdapterInterface {
        fun onDeleteClick(view: View, bean: Addresse, position: Int)
        fun onEditClick(view: View, bean: Addresse, position: Int)
    }

    inner class ViewHolder(private val itemBinding: AddressItemLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.ivEdit.setOnClickListener {
                val pos = adapterPosition
                // adapterPosition is NO_POSITION while the row is being removed or before a
                // pending update is laid out; the tap is dropped then, because getItem would fail
                // on that index.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val addresse = getItem(pos)
                adapterInterface?.onEditClick(it, addresse, pos)
            }

            itemBinding.ivDelete.setOnClickListener {
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val addresse = getItem(pos)
                adapterInterface?.onDeleteClick(it, addresse, pos)
            }
        }

        fun bind(bean: Addresse) {
            // A null name or formattedAddress leaves that TextView showing whatever it held
            // before, since only non-null values are written.
            bean.name?.let { itemBinding.tvAddressName.text = it }
            bean.formattedAddress?.let { itemBinding.tvAddressDetails.text = it }
            itemBinding.ivAddressName.load(bean.icon?.icon)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AddressItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    fun appendList(list: List<Addresse>) {
        val list = currentList.toMutableList().also {
            it.addAll(list)
        }
        submitList(list)
    }

    /**
     * pos must lie in 0 until currentList.size or set throws; submitList then swaps in the copy
     * with that one entry replaced.
     */
    fun updateList(addresse: Addresse,pos:Int){
        val list = currentList.toMutableList().also {
            it.set(pos,addresse)
        }
        submitList(list)
    }

    /**
     * The index is removed from the copy, so an index outside the current list throws before
     * anything is submitted.
     */
    fun deleteItem(item: Int) {
        val list = currentList.toMutableList().also {
            it.removeAt(item)
        }
        submitList(list)
    }

}
