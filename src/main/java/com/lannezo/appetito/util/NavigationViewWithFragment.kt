/*
 * Callbacks a host screen offers its fragments for toolbar handling, navigation and badge counts.
 */
package com.lannezo.appetito.util

interface NavigationViewWithFragment {
    fun handleToolBar()
    fun navigateToGiftOrNotificationScreen()
    fun setBadge(cartNumber: Int)
    fun handleNotification( cartNumber:Int)
}
