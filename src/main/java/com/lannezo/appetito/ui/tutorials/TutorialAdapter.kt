/*
 * Backs the onboarding pager with a list of TutorialBean items. It inflates one
 * ItemTutorialBinding per page and fills in its image, title and description. The list lives in
 * data, which getItemCount and getItem read directly. addData swaps in a whole new list and
 * triggers a full rebind.
 */
package com.lannezo.appetito.ui.tutorials

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.ItemTutorialBinding
import com.lannezo.appetito.model.TutorialBean
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class TutorialAdapter @Inject constructor(private val context: Context) : RecyclerView.Adapter<TutorialAdapter.ViewHolder>() {
    /**
     * This list is mutable and public, so any direct change made here needs a notify call
     * afterwards; addData makes that call itself.
     */
    var data: ArrayList<TutorialBean> = arrayListOf()
    var adapterTestInterface: AdapterInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTutorialBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getItem(position: Int): TutorialBean {
        return data[position]
    }

    inner class ViewHolder(private val itemBinding: ItemTutorialBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {

            }
        }

        fun bind(bean: TutorialBean) {
            itemBinding.ivTutorial.load(bean.image)
            // A null title or description is shown as empty text, so a recycled holder never keeps
            // the text of the previous page.
            itemBinding.tvTitle.text = bean.title ?: ""
            itemBinding.tvDescrption.text = bean.description ?: ""
        }
    }

    /**
     * This replaces the list rather than appending to it; passing a null list leaves the adapter
     * empty.
     */
    fun addData(list: List<TutorialBean>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    interface AdapterInterface {}
}
