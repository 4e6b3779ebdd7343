package com.lannezo.appetito.ui

import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.ui.newHome.HomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrowseTest {

    @Test
    fun explore() {
        val d = AppDriver().device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.waitForText("Red apples 1 kg")
        d.settle(2000)
        println("TEXTS: " + d.texts())
        val ll = d.activity.findViewById<android.view.ViewGroup>(com.lannezo.appetito.R.id.ll_container)
        for (i in 0 until ll.childCount) println("CHILD $i ${ll.getChildAt(i).javaClass.simpleName} ${ll.getChildAt(i).height}")
        println("LOG: " + d.backend.state().requestLog)
    }
}
