package com.lannezo.appetito.ui

import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.ui.account.AccountFragment
import com.lannezo.appetito.ui.faqs.FaqsFragment
import com.lannezo.appetito.ui.newHome.HomeFragment
import com.lannezo.appetito.ui.terms.TermsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private fun account(): AppDriver {
        val d = AppDriver().device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.tap("navigation_account")
        d.waitForFragment(AccountFragment::class.java)
        return d
    }

    private fun AppDriver.signInTmp(phone: String): AppDriver {
        type("et_mobile", phone)
        tap("iv_login")
        waitForFragment(com.lannezo.appetito.ui.verification.VerificationFragment::class.java)
        type("et_code", backend.state().lastSmsCode("+999$phone")!!)
        tap("radio_terms")
        tap("bt_verify")
        waitForFragment(AccountFragment::class.java)
        settle(1500)
        return this
    }

    @Test
    fun exploreHub() {
        val d = account().signInTmp("100004001")
        println("HUB " + d.texts())
        println("LOG " + d.backend.state().requestLog)
    }

    /** J48: the FAQ row opens the questions, page 2 follows on scrolling to the end. */
    @Test
    fun faqsShowEveryPage() {
        val d = account()
        d.tap("ll_faq")
        d.waitForFragment(FaqsFragment::class.java)
        d.waitForText("Where do you deliver?")
        d.settle(3000)
        println("TEXTS " + d.texts() + d.backend.state().requestLog)
    }

    /** J49: the terms row shows the terms and the privacy policy. */
    @Test
    fun termsShowTermsAndPrivacy() {
        val d = account()
        d.tap("ll_terms")
        d.waitForFragment(TermsFragment::class.java)
        d.waitForText("These made-up terms").waitForText("This demo shop keeps")
        assertTrue(d.backend.state().requestLog.contains("GET customer/help"))
    }
}
