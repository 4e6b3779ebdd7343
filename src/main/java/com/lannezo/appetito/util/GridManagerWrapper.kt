package com.lannezo.appetito.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * A GridLayoutManager for paged lists whose data is replaced while a layout pass runs: the
 * RecyclerView "Inconsistency detected" IndexOutOfBoundsException of such a pass is logged instead
 * of ending the app; the next pass lays the new data out.
 */
class GridManagerWrapper(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e)
        }
    }
}
