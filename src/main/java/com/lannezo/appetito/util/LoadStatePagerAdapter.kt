/*
 * Supplies the header or footer rows that show a paging list's load state, binding each state to a
 * NetworkStateItemViewHolder.
 */
package com.lannezo.appetito.util

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter

class LoadStatePagerAdapter(private val adapter: PagingDataAdapter<*, *>) :
    LoadStateAdapter<NetworkStateItemViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    /**
     * Each holder's retry button calls retry on the wrapped paging adapter.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ) = NetworkStateItemViewHolder(parent) { adapter.retry() }
}
