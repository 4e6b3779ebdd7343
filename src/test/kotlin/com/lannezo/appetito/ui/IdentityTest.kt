package com.lannezo.appetito.ui

import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.ui.account.AccountFragment
import com.lannezo.appetito.ui.newHome.HomeFragment
import com.lannezo.appetito.ui.verification.VerificationFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentityTest {

    /** J6: the log-in card of the account tab sends the code, the code signs in, the tab shows the account. */
    @Test
    fun accountCardLogsIn() {
        val d = AppDriver().device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.tap("navigation_account")
        d.waitForFragment(AccountFragment::class.java)
        d.settle(1500)
        println("ACCOUNT: " + d.texts())
        d.type("et_mobile", "100000601")
        d.tap("iv_login")
        d.waitForFragment(VerificationFragment::class.java)
        println("VERIFY: " + d.texts())
        val code = d.backend.state().lastSmsCode("+999100000601")
        assertNotNull(code)
        d.type("et_code", code!!)
        d.tap("radio_terms")
        d.tap("bt_verify")
        d.settle(3000)
        val fm = (d.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
        println("FRAGS: " + fm.fragments + " / " + fm.fragments.flatMap { it.childFragmentManager.fragments.map { f -> f.toString() + f.lifecycle.currentState } })
        println("BS: " + androidx.navigation.Navigation.findNavController(d.activity, com.lannezo.appetito.R.id.nav_host_fragment_activity_main).currentBackStack.value.map { it.destination.label })
        d.waitForFragment(AccountFragment::class.java)
        d.settle(1500)
        println("AFTER: " + d.texts())
        val log = d.backend.state().requestLog
        println("LOG: $log")
        assertTrue(log.contains("POST customer/auth"))
    }
}
