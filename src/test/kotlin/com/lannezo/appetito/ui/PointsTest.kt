package com.lannezo.appetito.ui

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.R
import com.lannezo.appetito.stub.StubState
import com.lannezo.appetito.ui.account.AccountFragment
import com.lannezo.appetito.ui.points.PointsExpireFragment
import com.lannezo.appetito.ui.points.PointsFragment
import com.lannezo.appetito.ui.points.ProgressFragment
import com.lannezo.appetito.ui.points.RedeemFragment
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointsTest {

    private val day = 86_400_000L

    /**
     * Logged in as +999[phone] holding [points] that expire in 90 days, [soon] more that expire in 10 and [gone] that
     * have expired; on the points screen, reached from the account's points row.
     */
    private fun points(phone: String, points: Int, soon: Int = 0, gone: Int = 0): AppDriver {
        val d = AppDriver().device().launch().signIn(phone)
        val st = d.backend.state()
        synchronized(st) {
            val u = st.userByPhone("+999$phone")
            val now = st.now()
            u.points += StubState.PointEntry().apply { this.points = points; at = now - day; expiresAt = now + 90 * day }
            if (soon > 0) u.points += StubState.PointEntry().apply { this.points = soon; at = now - 170 * day; expiresAt = now + 10 * day }
            if (gone > 0) u.points += StubState.PointEntry().apply { this.points = gone; at = now - 200 * day; expiresAt = now - 20 * day }
        }
        d.tap("navigation_account")
        d.waitForFragment(AccountFragment::class.java)
        d.tap("ll_point")
        d.waitForFragment(PointsFragment::class.java)
        return d
    }

    /** The points screen shows the level, the points, the hint to the next level, the vouchers and what expires soon. */
    @Test
    fun overviewShowsLevelVouchersAndExpiringPoints() {
        val d = points("100004301", 60, soon = 10)
        d.waitForText("70 points").waitForText("Bronze").waitForText("Earn 30 more points to reach Silver.")
        d.waitForText("2.00 wallet credit").waitForText("5.00 off voucher").waitForText("10 point")
        d.tap("tv_who_works")
        d.waitForText("Earn 1 point for every 1.00 you spend.")
    }

    /** The progress row shows the level, the points left to the next one and every level. */
    @Test
    fun progressShowsTheLevels() {
        val d = points("100004302", 120)
        d.waitForText("120 points")
        d.tap("ll_progress")
        d.waitForFragment(ProgressFragment::class.java)
        d.waitForText("Silver").waitForText("180").waitForText("Your level follows the points you hold.")
        d.waitForText("From 300 points")
    }

    /** The history shows the points still held until they expire, and on its other tab the points that expired. */
    @Test
    fun historyShowsActiveAndExpiredPoints() {
        val d = points("100004303", 60, soon = 10, gone = 25)
        d.tap("lin_expire_with_point")
        d.waitForFragment(PointsExpireFragment::class.java)
        d.waitForText("60").waitForText("10")
        val expiry = d.backend.state().userByPhone("+999100004303").points.first { it.points == 60 }.expiresAt
        d.waitForText("Valid until " + DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH).format(Instant.ofEpochMilli(expiry).atZone(ZoneOffset.UTC)))
        assertFalse(d.texts().any { it.contains("25") })
        d.tap("tv_expire")
        d.waitForText("25")
        assertFalse(d.texts().any { it.contains("60") })
    }

    /**
     * A promo voucher bought for points after confirming: the points are spent, the "redeem" dialog leads to
     * my redemptions, whose row copies the code.
     */
    @Test
    fun promoVoucherBoughtForPointsShowsInMyRedemptions() {
        val d = points("100004304", 60)
        d.waitForText("5.00 off voucher")
        d.tap("5.00 off voucher")
        d.tap("lin_get")
        d.waitForText("Redeem 50 points from your account?")
        d.tap("Yes")
        d.settle(4000) { d.views().any { it.id == R.id.bt_go_redeem } }
        val u = d.backend.state().userByPhone("+999100004304")
        val code = u.redemptions.single().promoCode
        d.waitForText("10 points")
        d.tap("bt_go_redeem")
        d.waitForFragment(RedeemFragment::class.java)
        d.waitForText("5.00 off voucher").waitForText("Copy code")
        d.tap("Copy code")
        d.waitForText("Code copied")
        val clip = d.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clip.primaryClip!!.getItemAt(0).text.toString())
    }

    /** A wallet voucher bought for points puts the money in the wallet and says so. */
    @Test
    fun cashbackVoucherCreditsTheWallet() {
        val d = points("100004305", 30)
        d.waitForText("2.00 wallet credit")
        d.tap("2.00 wallet credit")
        d.tap("lin_get")
        d.tap("Yes")
        d.waitForText("2.00 was added to your wallet.")
        d.waitForText("10 points")
        assertEquals(2.0, d.backend.state().userByPhone("+999100004305").wallet, 0.001)
    }

    /** A voucher that costs more than the points held shows the points still to go, and no way to buy it. */
    @Test
    fun voucherBeyondThePointsShowsWhatIsToGo() {
        val d = points("100004306", 30)
        d.waitForText("5.00 off voucher")
        d.tap("5.00 off voucher")
        d.waitForText("20 to go")
        assertFalse(d.roots().first().findViewById<View>(R.id.lin_get).isShown)
        assertTrue(d.backend.state().userByPhone("+999100004306").redemptions.isEmpty())
    }
}
