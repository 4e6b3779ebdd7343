package com.lannezo.appetito.ui.referrals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.ItemRefStepsBinding
import com.lannezo.appetito.model.ReferralStep
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * The numbered "how it works" steps of the referral screen, joined by a line that the last step
 * does not draw.
 */
class ReferralStepsAdapter @Inject constructor(
    @ActivityContext private val context: Context
) : RecyclerView.Adapter<ReferralStepsAdapter.ViewHolder>() {

    var data: ArrayList<ReferralStep> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRefStepsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Replaces the whole list; a null list leaves it empty.
     */
    fun addData(list: List<ReferralStep>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemRefStepsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(bean: ReferralStep, position: Int) {
            // Steps are numbered from 1.
            itemBinding.ivStatus.text = (position + 1).toString()
            itemBinding.tvDescription.text = bean.description ?: ""
            itemBinding.viewLine.visibility =
                if (position == data.size - 1) View.INVISIBLE else View.VISIBLE
        }
    }
}
