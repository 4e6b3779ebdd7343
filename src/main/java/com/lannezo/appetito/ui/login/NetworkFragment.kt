package com.lannezo.appetito.ui.login

import com.lannezo.appetito.ui.BaseFragment

/**
 * Base of the log-in screens of LoginActivity. The progress dialog and loader() they show while a
 * request runs come from BaseFragment.
 */
abstract class NetworkFragment : BaseFragment()
