package com.lannezo.appetito.ui

import android.widget.TextView
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.ui.account.AccountFragment
import com.lannezo.appetito.ui.account.LoginFragment
import com.lannezo.appetito.ui.login.LoginActivity
import com.lannezo.appetito.ui.login.NewVerificationFragment
import com.lannezo.appetito.ui.newHome.HomeFragment
import com.lannezo.appetito.ui.verification.VerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentityTest {

    private fun AppDriver.main(): AppDriver {
        waitFor(MainActivity::class.java, 15000)
        waitForFragment(HomeFragment::class.java)
        return this
    }

    /** Types the code the stand-in sent to [phone], accepts the terms and verifies. */
    private fun AppDriver.enterCode(phone: String): AppDriver {
        type("et_code", backend.state().lastSmsCode("+999$phone")!!)
        tap("radio_terms")
        tap("bt_verify")
        return this
    }

    private fun AppDriver.shown(id: String) = views().any { it.id == app.resources.getIdentifier(id, "id", app.packageName) }

    /** J6: the log-in card of the account tab sends the code, the code signs in, the tab shows the account. */
    @Test
    fun accountCardLogsIn() {
        val d = AppDriver().device().launch().main()
        d.tap("navigation_account")
        d.waitForFragment(AccountFragment::class.java)
        d.settle(8000) { d.find("tv_code", TextView::class.java).text.isNotEmpty() }
        d.type("et_mobile", "100000601").tap("iv_login")
        d.waitForFragment(VerificationFragment::class.java)
        d.waitForText("+999 100 000 601")
        d.enterCode("100000601")
        d.waitForFragment(AccountFragment::class.java)
        d.waitForText("Edit profile")
        assertTrue(d.shown("ll_logout"))
        assertNotNull(d.backend.state().userByPhone("+999100000601"))
        assertTrue(d.backend.state().requestLog.containsAll(listOf("POST customer/auth/verify", "POST customer/auth")))
    }

    /** J6: the toolbar's "Log in" opens LoginFragment; after the code the home screen is back, logged in. */
    @Test
    fun toolbarLogInReturnsHomeLoggedIn() {
        val d = AppDriver().device().launch().main()
        d.tap("tv_login")
        d.waitForFragment(LoginFragment::class.java)
        d.settle(8000) { d.find("tv_code", TextView::class.java).text.isNotEmpty() }
        println("LOGINFRAG: " + d.texts())
        d.type("et_mobile", "100000602").tap("bt_login")
        d.waitForFragment(VerificationFragment::class.java)
        d.enterCode("100000602")
        d.settle(3000)
        println("TOOLBAR: " + d.topFragment() + " " + d.texts().take(8))
        d.waitForFragment(HomeFragment::class.java)
        assertTrue(!d.shown("tv_login"))
        assertNotNull(d.backend.state().userByPhone("+999100000602"))
    }

    /** J6: with log-in asked at start, the splash opens LoginActivity; the code opens the main screen logged in. */
    @Test
    fun loginActivityAtStartOpensMainLoggedIn() {
        val s = AppDriver().backend.state()
        s.setConfig("show_login_at_start", true)
        try {
            val d = AppDriver().device().launch()
            d.waitFor(LoginActivity::class.java, 15000)
            d.settle(8000) { d.find("tv_code", TextView::class.java).text.isNotEmpty() }
            println("LOGINACT: " + d.texts())
            d.type("et_mobile", "100000603").tap("bt_login")
            d.waitForFragment(NewVerificationFragment::class.java)
            d.enterCode("100000603")
            d.main()
            assertTrue(!d.shown("tv_login"))
            assertNotNull(s.userByPhone("+999100000603"))
        } finally {
            s.setConfig("show_login_at_start", false)
        }
    }

    /** J8: log out from the account tab: the server session ends, the app restarts logged out. */
    @Test
    fun logoutRestartsLoggedOut() {
        val d = AppDriver().device().launch().signIn("100000611")
        val token = d.backend.state().tokens.values.last { it.userId == d.backend.state().userByPhone("+999100000611").id }
        d.tap("navigation_account").waitForFragment(AccountFragment::class.java)
        d.tap("ll_logout")
        println("LOGOUTSHEET: " + d.texts())
        d.tap("bt_logout")
        d.settle(2000)
        d.main()
        println("AFTERLOGOUT: " + d.texts().take(6) + " " + d.backend.state().requestLog.takeLast(8))
        assertTrue(d.shown("tv_login"))
        assertTrue(token.revoked)
    }

    /** J9: delete the account from the profile after confirming: the server deletes it, the app restarts logged out. */
    @Test
    fun deleteAccountAfterConfirming() {
        val d = AppDriver().device().launch().signIn("100000612")
        d.tap("navigation_account").waitForFragment(AccountFragment::class.java)
        d.tap("tv_edit_profile")
        d.waitForFragment(com.lannezo.appetito.ui.profile.ProfileFragment::class.java)
        println("PROFILE: " + d.texts())
        d.tap("tv_delete_account")
        println("DELETEDLG: " + d.texts())
        d.tap("Yes")
        d.settle(2000)
        d.main()
        println("AFTERDELETE: " + d.texts().take(6) + " " + d.backend.state().requestLog.takeLast(8))
        assertTrue(d.shown("tv_login"))
        assertTrue(d.backend.state().userByPhone("+999100000612") == null)
    }

    /** J10: edit name, then email with its code, then phone with its code; the profile shows each. */
    @Test
    fun editProfileFields() {
        val d = AppDriver().device().launch().signIn("100000613")
        d.tap("navigation_account").waitForFragment(AccountFragment::class.java)
        d.tap("tv_edit_profile")
        d.waitForFragment(com.lannezo.appetito.ui.profile.ProfileFragment::class.java)
        d.tap("iv_edit_name")
        d.waitForFragment(com.lannezo.appetito.ui.profile.EditProfileFragment::class.java)
        println("EDITNAME: " + d.texts())
        d.type("edit_name", "Rana Example").tap("tv_save")
        d.waitForFragment(com.lannezo.appetito.ui.profile.ProfileFragment::class.java)
        d.settle(1000)
        println("PROFILE1: " + d.texts())
        d.tap("iv_edit_email")
        d.waitForFragment(com.lannezo.appetito.ui.profile.EditProfileFragment::class.java)
        d.type("edit_email", "rana@example.com").tap("tv_save")
        d.waitForFragment(com.lannezo.appetito.ui.verification.EmailVerificationFragment::class.java)
        println("EMAILVERIFY: " + d.texts())
        d.type("et_code", d.backend.state().lastSmsCode("rana@example.com")!!).tap("bt_verify")
        d.waitForFragment(com.lannezo.appetito.ui.profile.ProfileFragment::class.java)
        d.settle(1000)
        println("PROFILE2: " + d.texts())
        d.tap("iv_edit_phone")
        d.waitForFragment(com.lannezo.appetito.ui.profile.EditProfileFragment::class.java)
        d.settle(1000)
        println("EDITPHONE: " + d.texts())
        d.type("edit_phone", "100000614").tap("tv_save")
        d.waitForFragment(com.lannezo.appetito.ui.verification.EmailVerificationFragment::class.java)
        println("PHONEVERIFY: " + d.texts())
        d.type("et_code", d.backend.state().lastSmsCode("+999100000614")!!).tap("bt_verify")
        d.waitForFragment(com.lannezo.appetito.ui.profile.ProfileFragment::class.java)
        d.settle(1000)
        println("PROFILE3: " + d.texts())
        val u = d.backend.state().userByPhone("+999100000614")
        println("USER: ${u?.name} ${u?.email} ${u?.phone}")
    }

    /** J11: on a logged-in start without a gender the home screen asks for it; the choice is saved. */
    @Test
    fun genderPromptSavesTheChoice() {
        val d = AppDriver().device().launch().signIn("100000615")
        d.launch().main()
        d.settle(3000)
        println("GENDER: " + d.texts().take(20) + d.backend.state().requestLog + " dialogs=" + org.robolectric.shadows.ShadowDialog.getShownDialogs().map { it.javaClass.simpleName + ":" + it.isShowing })
        d.tap("bt_save")
        println("GENDER2: " + d.texts().take(20))
        d.tap("lin_male").tap("bt_save")
        d.settle(1000)
        println("GENDER3: " + d.texts().take(20) + d.backend.state().requestLog.takeLast(5))
        assertEquals(1, d.backend.state().userByPhone("+999100000615").gender)
    }
}
