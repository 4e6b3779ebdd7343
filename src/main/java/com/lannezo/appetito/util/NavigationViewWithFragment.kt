package com.lannezo.appetito.util

/**
 * Host-screen callbacks for toolbar setup, navigation and cart-count badges.
 */
interface NavigationViewWithFragment {
    fun handleToolBar()
    fun navigateToGiftOrNotificationScreen()
    fun setPadge(cartNumber: Int)
    fun handleNotification( cartNumber:Int)
}
