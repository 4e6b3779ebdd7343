package com.lannezo.appetito.ui

import android.os.Bundle
import androidx.navigation.findNavController
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.R
import com.lannezo.appetito.ui.newHome.HomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrowseTest {

    private fun home(): AppDriver {
        val d = AppDriver().device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.waitForText("Red apples 1 kg")
        return d
    }

    private fun nav(d: AppDriver, id: Int, args: Bundle? = null) {
        d.activity.findNavController(R.id.nav_host_fragment_activity_main).navigate(id, args)
        d.settle(3000)
    }

    private fun dump(d: AppDriver, tag: String) {
        println("== $tag: ${d.topFragment()?.javaClass?.simpleName} TEXTS: " + d.texts())
        println("== $tag LOG: " + d.backend.state().requestLog.takeLast(8))
    }

    @Test
    fun exploreShop() {
        val d = home()
        nav(d, R.id.shopFragment)
        dump(d, "shop")
        nav(d, R.id.subCategoryFragment, Bundle().apply { putInt("category_id", 2) })
        dump(d, "sub")
        try { d.tap("Cheese"); d.settle(3000); dump(d, "sub->product") } catch (e: Throwable) { e.printStackTrace() }
    }

    @Test
    fun exploreHomeTaps() {
        val d = home()
        for (t in listOf("Dairy & Eggs", "View all", "See more", "Red apples 1 kg")) {
            try { d.tap(t); d.settle(3000); dump(d, "tap $t") ; d.back(); d.settle(1000) } catch (e: Throwable) { e.printStackTrace() }
        }
    }

    @Test
    fun exploreSearch() {
        val d = home()
        d.tap("navigation_search"); d.settle(3000)
        dump(d, "search")
        try {
            d.type("edit_search", "milk")
            d.find("edit_search", android.widget.EditText::class.java).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
            d.settle(3000); dump(d, "search milk")
            d.type("edit_search", "zzz")
            d.find("edit_search", android.widget.EditText::class.java).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
            d.settle(3000); dump(d, "search zzz")
        } catch (e: Throwable) { e.printStackTrace() }
    }
}
