/*
 * Shows FAQ entries in a RecyclerView, each with a question and an answer section that expands or
 * collapses. Entries are held in the mutable data list and appended through addAll. Each entry's
 * open flag records whether its answer is shown, so bind restores that state when a row is reused.
 * Taps on a row's root go to the optional AdapterInterface listener, while taps on the card toggle
 * the answer inside the adapter.
 */
package com.lannezo.appetito.ui.faqs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.ItemFaqLayoutBinding
import com.lannezo.appetito.model.Faqs
import javax.inject.Inject

class FaqAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    var adapterInterface: AdapterInterface? = null
    var data = ArrayList<Faqs>()

    inner class ViewHolder(private val itemBinding: ItemFaqLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                // layoutPosition is read when the click happens, so the callback gets the row's
                // current item. When adapterInterface is null the click does nothing.
                adapterInterface?.onFaqClick(it ,getItem(layoutPosition), layoutPosition)
            }
        }

        fun bind(bean: Faqs) {
            // A null question or answer skips the assignment, and the view keeps whatever text it
            // already had.
            bean.question?.let { itemBinding.tvQuestion.text = it }
            bean.answer?.let { itemBinding.tvAnswer.text = it }
            itemBinding.answerLinear.visibility = if (bean.open) View.VISIBLE else View.GONE
            // Toggles the answer and keeps the expanded state on the item
            itemBinding.cardView.setOnClickListener {
                // The item is looked up again at click time, and both the visibility and the open
                // flag are flipped. Keeping the flag in step lets bind show the same state after
                // the row scrolls back.
                val faq = data[layoutPosition]
                if (faq.open){
                    itemBinding.answerLinear.visibility = View.GONE
                    faq.open = false
                }else{
                    itemBinding.answerLinear.visibility = View.VISIBLE
                    faq.open = true
                }
            }
        }

    }


    fun getItem(position: Int): Faqs {
        return data[position]
    }

    interface AdapterInterface {
        fun onFaqClick(view: View,bean: Faqs, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemFaqLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun addAll(list: List<Faqs>?) {
        // A null list adds nothing but still refreshes the whole list. New items are appended
        // after the existing ones and never replace them.
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }
}
