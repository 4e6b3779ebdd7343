/*
 * Shows one paging load state as a row with a progress bar, message text and retry button, and
 * forwards retry clicks to the supplied callback.
 */
package com.lannezo.appetito.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.NetworkStateItemBinding

/**
 * A View Holder that can display a loading or have click action.
 * It is used to show the network state of paging.
 */
class NetworkStateItemViewHolder(
    parent: ViewGroup,
    private val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.network_state_item, parent, false)
) {

    private val binding: NetworkStateItemBinding = NetworkStateItemBinding.bind(itemView)


    private val progressBar = binding.pbLoader
    private val errorMsg = binding.tvMessage
    private val retry = binding.btnAction

    /**
     * The listener is set once at construction, because the same holder is rebound to new states.
     */
    init {
        retry.setOnClickListener { retryCallback() }
    }

    /**
     * Loading shows only the progress bar. Error shows the retry button, and the message text too
     * when its throwable has a non-blank message. NotLoading hides all three.
     */
    fun bindTo(loadState: LoadState) {
        progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        retry.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        errorMsg.visibility =
            if (!(loadState as? LoadState.Error)?.error?.message.isNullOrBlank()) View.VISIBLE else View.GONE
        errorMsg.text = (loadState as? LoadState.Error)?.error?.message
    }
}
