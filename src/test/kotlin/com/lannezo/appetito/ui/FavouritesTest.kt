package com.lannezo.appetito.ui

import android.view.View
import android.widget.TextView
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.R
import com.lannezo.appetito.ui.account.AccountFragment
import com.lannezo.appetito.ui.favourite.MyFavouriteFragment
import com.lannezo.appetito.ui.product_details.ProductDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+h1600dp") // a tall screen: the lists show all their tiles
class FavouritesTest {

    /**
     * The hearts of a product list's tiles and of the details add (and take back) favourites; Account's
     * favourites list them, and its tiles add to the cart, ask to be notified, and remove a favourite; all of them
     * that can be bought go to the cart at once, and that answer is handled once.
     */
    @Test
    fun favouritesFromTilesAndDetailsAreListedAndUsed() {
        val d = AppDriver().device().launch().openFruitsAndVegetables()
        d.tapOnTile("Bananas 1 kg", "card_fav")
        d.tapOnTile("Cucumbers 500 g", "card_fav")
        d.tapOnTile("Red apples 1 kg", "card_fav").tapOnTile("Red apples 1 kg", "card_fav") // on and off again
        d.tap("Tomatoes 1 kg")
        d.waitForFragment(ProductDetailsFragment::class.java)
        d.waitForText("Vine tomatoes")
        d.tap("iv_favourite")
        assertEquals(setOf(102, 104, 103), d.guestSession().favourites.keys)

        d.back().back() // to home
        d.tap("navigation_account")
        d.waitForFragment(AccountFragment::class.java)
        d.tap("tv_favourite")
        d.waitForFragment(MyFavouriteFragment::class.java)
        d.waitForText("Bananas 1 kg")
        assertTrue(d.texts().containsAll(listOf("Tomatoes 1 kg", "Cucumbers 500 g")))
        assertFalse(d.texts().contains("Red apples 1 kg"))

        d.tapOnTile("Bananas 1 kg", "bt_add_to_cart")
        assertEquals(1, d.cartBadge())
        assertEquals(mapOf(102 to 1), d.guestSession().lines())
        // the message shows for a few seconds only: looked for as soon as the tap is made
        d.tap(d.tileOf("Cucumbers 500 g").findViewById<View>(R.id.bt_notify), "notify me on the cucumbers")
        d.waitForText("We will let you know when Cucumbers 500 g is back in stock.")
        assertEquals("Stop notifying", d.tileOf("Cucumbers 500 g").findViewById<TextView>(R.id.bt_notify).text.toString())
        assertEquals(setOf(104), d.guestSession().notifyMe)
        // all to the cart: what can be bought and isn't in it yet, the tomatoes
        d.tap("bt_add_all_to_cart")
        d.waitForText("1 favourite was added to your cart.")
        assertEquals(2, d.cartBadge())
        assertEquals(mapOf(102 to 1, 103 to 1), d.guestSession().lines())
        // a product's details and back: the list loads once and the add-all answer is not handled again
        val listed = d.backend.state().requestLog.count { it == "GET customer/favorite" }
        d.tap("Bananas 1 kg").waitForFragment(ProductDetailsFragment::class.java)
        d.back().waitForFragment(MyFavouriteFragment::class.java)
        d.waitForText("Tomatoes 1 kg")
        assertEquals(listed + 1, d.backend.state().requestLog.count { it == "GET customer/favorite" })
        d.tapOnTile("Tomatoes 1 kg", "card_fav")
        assertFalse(d.texts().contains("Tomatoes 1 kg"))
        assertEquals(setOf(102, 104), d.guestSession().favourites.keys)
    }
}
