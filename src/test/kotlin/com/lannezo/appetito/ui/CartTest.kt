package com.lannezo.appetito.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.R
import com.lannezo.appetito.ui.newHome.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartTest {

    private fun AppDriver.badge(): Int? =
        activity.findViewById<BottomNavigationView>(R.id.nav_view).getBadge(R.id.navigation_cart)?.takeIf { it.isVisible }?.number

    /** The list row (a RecyclerView child) showing [name]. */
    private fun AppDriver.tile(name: String): View = views().filterIsInstance<TextView>().first { it.text?.toString() == name }
        .let { var v: View = it; while ((v.parent as View) !is RecyclerView) v = v.parent as View; v }

    /** Taps the first of [ids] (R.id names) shown on the tile of [name]. */
    private fun AppDriver.tapIn(name: String, vararg ids: String): AppDriver {
        val t = tile(name)
        val v = ids.map { t.findViewById<View>(app.resources.getIdentifier(it, "id", app.packageName)) }.first { it != null && it.isShown }
        check(v.performClick()); settle(1500); return this
    }

    @Test
    fun explore() {
        val d = AppDriver().device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.waitForText("Red apples 1 kg")
        println("TEXTS " + d.texts())
        d.tapIn("Red apples 1 kg", "bt_add_to_cart", "tv_price_after")
        println("BADGE " + d.badge() + " " + d.backend.state().requestLog.takeLast(5))
        d.tapIn("Red apples 1 kg", "iv_plus")
        println("BADGE " + d.badge() + " " + d.backend.state().requestLog.takeLast(5))
        d.tapIn("Red apples 1 kg", "iv_minus")
        println("BADGE " + d.badge() + " " + d.backend.state().requestLog.takeLast(5))
        d.tapIn("Red apples 1 kg", "iv_minus")
        println("BADGE " + d.badge() + " " + d.backend.state().requestLog.takeLast(5))
        println("TEXTS " + d.texts())
        d.tap("Fruits & Vegetables")
        d.waitForFragment(com.lannezo.appetito.ui.product.ProductFragment::class.java)
        d.waitForText("Bananas 1 kg")
        println("PTEXTS " + d.texts())
        d.tapIn("Bananas 1 kg", "bt_add_to_cart")
        println("PBADGE " + d.badge() + " " + d.backend.state().requestLog.takeLast(3) + d.tile("Bananas 1 kg").let { d.texts() })
        d.tapIn("Bananas 1 kg", "iv_plus")
        println("PBADGE " + d.badge() + " " + d.backend.state().requestLog.takeLast(3))
        d.tapIn("Bananas 1 kg", "card_fav")
        println("PFAV " + d.backend.state().requestLog.takeLast(3) + d.texts())
        d.tapIn("Cucumbers 500 g", "bt_notify")
        println("PNOTIFY " + d.backend.state().requestLog.takeLast(3) + d.texts())
        d.back()
        d.tap("Bananas 1 kg"); d.settle(2000)
        println("DTOP " + d.topFragment() + d.texts() + d.backend.state().requestLog.takeLast(3))
    }
}
