/*
 * Lists questions, each with its own nested list of answer chips laid out in a flow. Every
 * ViewHolder owns one AnswerAdapter, feeds it the answers of the question being bound, and acts as
 * that adapter's listener. Each answer tap is then forwarded unchanged to adapterInterface.
 */
package com.lannezo.appetito.ui.rate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.databinding.ItemQuestionBinding
import com.lannezo.appetito.model.Answer
import com.lannezo.appetito.model.Question
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import javax.inject.Inject

class QuestionAdapter @Inject constructor(
    private val context: Context,
) : RecyclerView.Adapter<QuestionAdapter.ViewHolder>() {
    var data: ArrayList<Question>
    var adapterInterface: AdapterInterface? = null
    /**
     * Read at bind time: only "ar" right-aligns the answers, and any other value, including null,
     * aligns them left.
     */
    var lang: String? = "en"

    init {
        data = ArrayList()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getItem(position: Int): Question {
        return data[position]
    }

    fun addData(list: List<Question>?) {
        data.clear()
        if (list != null) data.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemQuestionBinding) :
        RecyclerView.ViewHolder(itemBinding.root), AnswerAdapter.AdapterInterface {
        private val adapter: AnswerAdapter

        init {
            // Created once per ViewHolder and reused for every question bound to that holder, so
            // bind refills it rather than creating a new one.
            adapter = AnswerAdapter(context)
            adapter.adapterInterface = this
        }

        fun bind(bean: Question) {
            itemBinding.rvAnswer.adapter = adapter
            // A fresh manager on every bind lets the alignment follow lang as it is when the row
            // is bound.
            val manager = FlowLayoutManager()
            manager.isAutoMeasureEnabled = true
            // Right-to-left languages flow answers from the right
            if (lang == "ar") manager.setAlignment(Alignment.RIGHT) else manager.setAlignment(
                Alignment.LEFT
            )
            // maxItemsPerLine(4) caps each line at four chips and wraps the rest; for example, six
            // answers take two lines, one of four and one of two.
            itemBinding.rvAnswer.layoutManager = manager.maxItemsPerLine(4)
            itemBinding.rvAnswer.setHasFixedSize(true)
            // Passes the question's own Answer list, so selection flags set by taps stay on those
            // objects and survive rebinding.
            adapter.addData(bean.answers)
            itemBinding.tvQuestion.text = bean.question
        }

        /**
         * position is the answer's index within its question, not the question's row, and the
         * listener is not told which question the answer came from.
         */
        override fun onAnswerClick(view: View, bean: Answer, position: Int, selected: ArrayList<Int>) {
            if (adapterInterface != null) adapterInterface!!.onAnswerClick(view, bean, position, selected)
        }
    }

    interface AdapterInterface {
        fun onAnswerClick(view: View, bean: Answer, position: Int, selected: ArrayList<Int>)
    }
}
