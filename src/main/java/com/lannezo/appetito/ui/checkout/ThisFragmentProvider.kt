/*
 * Function object that returns the Fragment it was constructed with on every call.
 */
package com.lannezo.appetito.ui.checkout

import androidx.fragment.app.Fragment

class ThisFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
