package com.lannezo.appetito.ui

import android.widget.EditText
import android.widget.TextView
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.ui.account.AccountFragment
import com.lannezo.appetito.ui.account.LoginFragment
import com.lannezo.appetito.ui.login.LoginActivity
import com.lannezo.appetito.ui.login.NewVerificationFragment
import com.lannezo.appetito.ui.newHome.HomeFragment
import com.lannezo.appetito.ui.profile.EditProfileFragment
import com.lannezo.appetito.ui.profile.ProfileFragment
import com.lannezo.appetito.ui.verification.EmailVerificationFragment
import com.lannezo.appetito.ui.verification.VerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging in and out, the account's deletion, the profile and the gender prompt. */
@RunWith(RobolectricTestRunner::class)
class IdentityTest {

    private fun AppDriver.main(): AppDriver {
        waitFor(MainActivity::class.java, 15000)
        waitForFragment(HomeFragment::class.java)
        return this
    }

    private fun AppDriver.shown(id: String) = views().any { it.id == app.resources.getIdentifier(id, "id", app.packageName) }

    /** Waits for the dial code the log-in form shows once the saved config is read. */
    private fun AppDriver.formReady(): AppDriver {
        check(settle(8000) { shown("tv_code") && find("tv_code", TextView::class.java).text.isNotEmpty() }) { "no dial code: ${texts()}" }
        return this
    }

    /** Types the code the stand-in sent to +999[phone], accepts the terms and verifies. */
    private fun AppDriver.enterCode(phone: String): AppDriver {
        type("et_code", backend.state().lastSmsCode("+999$phone")!!)
        tap("radio_terms")
        tap("bt_verify")
        return this
    }

    private fun AppDriver.profile(): AppDriver {
        tap("navigation_account").waitForFragment(AccountFragment::class.java)
        tap("tv_edit_profile").waitForFragment(ProfileFragment::class.java)
        return this
    }

    /** The account tab's log-in card sends the code; the code logs in and the tab shows the account. */
    @Test
    fun accountCardLogsIn() {
        val d = AppDriver().device().launch().main()
        d.tap("navigation_account").waitForFragment(AccountFragment::class.java)
        d.formReady().type("et_mobile", "100000601").tap("iv_login")
        d.waitForFragment(VerificationFragment::class.java)
        d.waitForText("+999 100 000 601")
        d.enterCode("100000601")
        d.waitForFragment(AccountFragment::class.java)
        d.waitForText("Edit profile")
        assertTrue(d.shown("ll_logout"))
        assertNotNull(d.backend.state().userByPhone("+999100000601"))
        assertTrue(d.backend.state().requestLog.containsAll(listOf("POST customer/auth/verify", "POST customer/auth")))
    }

    /** The toolbar's "Log in" opens the log-in screen; after the code the home screen is back, logged in. */
    @Test
    fun toolbarLogInReturnsHomeLoggedIn() {
        val d = AppDriver().device().launch().main()
        d.tap("tv_login").waitForFragment(LoginFragment::class.java)
        d.formReady().type("et_mobile", "100000602").tap("bt_login")
        d.waitForFragment(VerificationFragment::class.java)
        d.enterCode("100000602")
        d.waitForFragment(HomeFragment::class.java)
        assertFalse(d.shown("tv_login"))
        assertNotNull(d.backend.state().userByPhone("+999100000602"))
    }

    /** With log-in asked at start, the splash opens LoginActivity; the code opens the main screen logged in. */
    @Test
    fun loginActivityAtStartOpensMainLoggedIn() {
        val s = AppDriver().backend.state()
        s.setConfig("show_login_at_start", true)
        try {
            val d = AppDriver().device().launch()
            d.waitFor(LoginActivity::class.java, 15000)
            d.formReady().type("et_mobile", "100000603").tap("bt_login")
            d.waitForFragment(NewVerificationFragment::class.java)
            d.enterCode("100000603")
            d.main()
            assertFalse(d.shown("tv_login"))
            assertNotNull(s.userByPhone("+999100000603"))
        } finally {
            s.setConfig("show_login_at_start", false)
        }
    }

    /** An empty number, an empty code, terms not accepted and a wrong code each show their message. */
    @Test
    fun logInMistakesShowTheirMessages() {
        val d = AppDriver().device().launch().main()
        d.tap("navigation_account").waitForFragment(AccountFragment::class.java)
        val sent = d.backend.state().requestLog.size
        d.formReady().tap("iv_login")
        assertEquals("This field is required.", d.find("et_mobile", EditText::class.java).error)
        assertEquals(sent, d.backend.state().requestLog.size)
        d.type("et_mobile", "100000604").tap("iv_login")
        d.waitForFragment(VerificationFragment::class.java)
        d.tap("bt_verify")
        assertEquals("This field is required.", d.find("et_code", EditText::class.java).error)
        d.type("et_code", d.backend.state().lastSmsCode("+999100000604")!!).tap("bt_verify")
        d.waitForText("Please accept the terms and conditions.")
        d.type("et_code", "0000").tap("radio_terms").tap("bt_verify")
        d.waitForText("The verification code is invalid or has expired.")
        assertTrue(d.topFragment() is VerificationFragment)
        assertNull(d.backend.state().userByPhone("+999100000604"))
    }

    /** Log out ends the server session and restarts the app logged out; a returning person logs in without terms. */
    @Test
    fun logoutThenLogBackIn() {
        val d = AppDriver().device().launch().signIn("100000611")
        val st = d.backend.state()
        val user = st.userByPhone("+999100000611")
        user.name = "Sami Example"
        val token = st.tokens.values.last { it.userId == user.id }
        d.tap("navigation_account").waitForFragment(AccountFragment::class.java)
        d.tap("ll_logout").tap("bt_logout")
        d.settle(2000)
        d.main()
        assertTrue(d.shown("tv_login"))
        assertTrue(token.revoked)
        d.tap("navigation_account").waitForFragment(AccountFragment::class.java)
        d.formReady().type("et_mobile", "100000611").tap("iv_login")
        d.waitForFragment(VerificationFragment::class.java)
        assertFalse(d.shown("lin_terms"))
        d.type("et_code", st.lastSmsCode("+999100000611")!!).tap("bt_verify")
        d.waitForFragment(AccountFragment::class.java)
        d.waitForText("Sami Example")
    }

    /** Deleting the account asks first; "No" keeps it, "Yes" deletes it and the app restarts logged out. */
    @Test
    fun deleteAccountAfterConfirming() {
        val d = AppDriver().device().launch().signIn("100000612").profile()
        d.tap("tv_delete_account").waitForText("Delete your account? This cannot be undone.").tap("No")
        assertNotNull(d.backend.state().userByPhone("+999100000612"))
        d.tap("tv_delete_account").tap("Yes")
        d.settle(2000)
        d.main()
        assertTrue(d.shown("tv_login"))
        assertNull(d.backend.state().userByPhone("+999100000612"))
    }

    /** The name is saved at once; the email and the phone after their codes; the profile shows each. */
    @Test
    fun editNameEmailAndPhone() {
        val d = AppDriver().device().launch().signIn("100000613").profile()
        d.tap("iv_edit_name").waitForFragment(EditProfileFragment::class.java)
        d.type("edit_name", "").tap("tv_save")
        assertEquals("This field is required.", d.find("edit_name", EditText::class.java).error)
        d.type("edit_name", "Rana Example").tap("tv_save")
        d.waitForFragment(ProfileFragment::class.java)
        d.waitForText("Rana Example")
        d.tap("iv_edit_email").waitForFragment(EditProfileFragment::class.java)
        d.type("edit_email", "rana@example.com").tap("tv_save")
        d.waitForFragment(EmailVerificationFragment::class.java)
        d.type("et_code", d.backend.state().lastSmsCode("rana@example.com")!!).tap("bt_verify")
        d.waitForFragment(ProfileFragment::class.java)
        d.waitForText("rana@example.com")
        d.tap("iv_edit_phone").waitForFragment(EditProfileFragment::class.java)
        d.type("edit_phone", "100000614").tap("tv_save")
        d.waitForFragment(EmailVerificationFragment::class.java)
        d.type("et_code", d.backend.state().lastSmsCode("+999100000614")!!).tap("bt_verify")
        d.waitForFragment(ProfileFragment::class.java)
        d.waitForText("+999100000614")
        val u = d.backend.state().userByPhone("+999100000614")
        assertEquals(listOf("Rana Example", "rana@example.com"), listOf(u.name, u.email))
    }

    /** On a logged-in start without a gender, home asks for it; Save waits for a choice, then the choice is saved. */
    @Test
    fun genderPromptSavesTheChoice() {
        val d = AppDriver().device().launch().signIn("100000615")
        d.launch().main()
        check(d.settle(8000) { d.shown("lin_male") }) { "no gender prompt: ${d.texts()}" }
        d.tap("bt_save")
        assertTrue(d.shown("lin_male"))
        d.tap("lin_male").tap("bt_save")
        check(d.settle { d.backend.state().userByPhone("+999100000615").gender == 1 })
        assertFalse(d.shown("lin_male"))
    }
}
