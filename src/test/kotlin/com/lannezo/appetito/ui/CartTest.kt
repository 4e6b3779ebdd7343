package com.lannezo.appetito.ui

import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.Backend
import com.lannezo.appetito.R
import com.lannezo.appetito.stub.StubState
import com.lannezo.appetito.ui.account.LoginFragment
import com.lannezo.appetito.ui.cart.CartFragment
import com.lannezo.appetito.ui.checkout.ChooseAddressFragment
import com.lannezo.appetito.ui.newHome.HomeFragment
import com.lannezo.appetito.ui.product.ProductFragment
import com.lannezo.appetito.ui.product_details.ProductDetailsFragment
import com.lannezo.appetito.ui.verification.VerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The number on the bottom bar's cart item, null while no badge shows. */
internal fun AppDriver.cartBadge(): Int? = activity.findViewById<BottomNavigationView>(R.id.nav_view)
    .getBadge(R.id.navigation_cart)?.takeIf { it.isVisible }?.number

/** The list row (a RecyclerView's child) that shows [name]. */
internal fun AppDriver.tileOf(name: String): View {
    var v: View = views().filterIsInstance<TextView>().firstOrNull { it.text?.toString() == name }
        ?: error("no tile \"$name\"; the screen has ${texts()}")
    while (v.parent !is RecyclerView) v = v.parent as View
    return v
}

/** Taps the first shown of the views [ids] (R.id names) on the tile of [name], and lets the app answer. */
internal fun AppDriver.tapOnTile(name: String, vararg ids: String): AppDriver {
    val tile = tileOf(name)
    val v = ids.mapNotNull { tile.findViewById<View>(app.resources.getIdentifier(it, "id", app.packageName)) }
        .firstOrNull { it.isShown } ?: error("none of ${ids.toList()} shows on \"$name\"")
    tap(v, "${ids.toList()} on \"$name\"")
    settle(1500)
    return this
}

/** The stand-in's session of this device while logged out. */
internal fun AppDriver.guestSession(): StubState.Session = synchronized(backend.state()) {
    backend.state().sessions.getValue("device:" + Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID))
}

/** The stand-in's session of the person with [phone] (after the dial code). */
internal fun AppDriver.userSession(phone: String): StubState.Session = synchronized(backend.state()) {
    backend.state().sessionOfUser(backend.state().userByPhone("+999$phone").id)
}

/** Product id to quantity of a session's cart. */
internal fun StubState.Session.lines(): Map<Int, Int> = cart.values.associate { it.productId to it.quantity }

/** Opens the home's "Fruits & Vegetables" category: the product list. */
internal fun AppDriver.openFruitsAndVegetables(): AppDriver {
    waitFor(MainActivity::class.java, 15000)
    waitForFragment(HomeFragment::class.java)
    waitForText("Red apples 1 kg")
    tap("Fruits & Vegetables")
    waitForFragment(ProductFragment::class.java)
    waitForText("Cucumbers 500 g")
    return this
}

/** Runs [block] with the stand-in's stock of [productId] at [units], then puts it back. */
internal fun withStock(productId: Int, units: Int, block: () -> Unit) {
    val state = Backend.stub.state()
    val old = synchronized(state) { state.stock[productId] }
    try {
        state.setStock(productId, units)
        block()
    } finally {
        if (old != null) state.setStock(productId, old)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+h1600dp") // a tall screen: the lists show all their tiles
class CartTest {

    private fun home(): AppDriver {
        val d = AppDriver().device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.waitForText("Red apples 1 kg")
        return d
    }

    /** A home section's tile adds, raises, lowers and removes its product; the badge follows the cart. */
    @Test
    fun homeTileAddsChangesAndRemovesWithTheBadge() {
        val d = home()
        d.tapOnTile("Red apples 1 kg", "bt_add_to_cart")
        assertEquals(1, d.cartBadge())
        assertTrue(d.tileOf("Red apples 1 kg").findViewById<TextView>(R.id.tv_quantity).text.startsWith("1"))
        d.tapOnTile("Red apples 1 kg", "iv_plus")
        assertEquals(2, d.cartBadge())
        assertEquals(mapOf(101 to 2), d.guestSession().lines())
        d.tapOnTile("Red apples 1 kg", "iv_minus")
        assertEquals(1, d.cartBadge())
        d.tapOnTile("Red apples 1 kg", "iv_minus") // the trash at quantity 1
        assertNull(d.cartBadge())
        assertTrue(d.guestSession().cart.isEmpty())
        assertTrue(d.tileOf("Red apples 1 kg").findViewById<View>(R.id.bt_add_to_cart).isShown)
    }

    /** The product list's tile, the details' buttons and a similar product's tile change the same cart. */
    @Test
    fun listDetailsAndSimilarTilesChangeTheCart() {
        val d = home().openFruitsAndVegetables()
        d.tapOnTile("Bananas 1 kg", "bt_add_to_cart")
        assertEquals(1, d.cartBadge())
        d.tap("Tomatoes 1 kg")
        d.waitForFragment(ProductDetailsFragment::class.java)
        d.waitForText("Vine tomatoes")
        d.tap("bt_add_to_cart").tap("iv_plus")
        assertEquals("2", d.find("tv_quantity", TextView::class.java).text.toString())
        assertEquals(3, d.cartBadge())
        d.tapOnTile("Red apples 1 kg", "bt_add_to_cart") // similar products
        assertEquals(4, d.cartBadge())
        d.tap("iv_minus").tap("iv_minus")
        assertFalse(d.activity.findViewById<View>(R.id.ll_added_cart).isShown)
        assertEquals(2, d.cartBadge())
        assertEquals(mapOf(102 to 1, 101 to 1), d.guestSession().lines())
    }

    /** A search result's tile adds, raises and removes its product, and makes it a favourite. */
    @Test
    fun searchResultTileChangesTheCartAndFavourites() {
        val d = home()
        d.tap("navigation_search").settle(1000)
        d.type("edit_search", "Tomato")
        d.find("edit_search", EditText::class.java).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        d.waitForText("Tomatoes 1 kg")
        d.tapOnTile("Tomatoes 1 kg", "bt_add_to_cart").tapOnTile("Tomatoes 1 kg", "iv_plus")
        assertEquals(2, d.cartBadge())
        assertEquals(mapOf(103 to 2), d.guestSession().lines())
        d.tapOnTile("Tomatoes 1 kg", "card_fav")
        assertEquals(setOf(103), d.guestSession().favourites.keys)
        d.tapOnTile("Tomatoes 1 kg", "iv_minus").tapOnTile("Tomatoes 1 kg", "iv_minus")
        assertNull(d.cartBadge())
        assertTrue(d.guestSession().cart.isEmpty())
    }

    /** More than the stock shows the server's message; the cart keeps what it had. */
    @Test
    fun moreThanTheStockShowsTheServersMessage() {
        val d = home()
        d.tapOnTile("Basmati rice 1 kg", "bt_add_to_cart", "tv_price_after")
        repeat(3) { d.tapOnTile("Basmati rice 1 kg", "iv_plus") } // 3 in stock
        d.waitForText("Only 3 of Basmati rice 1 kg can be ordered.")
        assertEquals(3, d.cartBadge())
        assertEquals(mapOf(115 to 3), d.guestSession().lines())
    }

    /**
     * The cart lists the available items with their total and the sold-out items apart; a line changes, the
     * sold-out part and then the items are cleared after a confirmation, and the empty cart leads back to shopping.
     */
    @Test
    fun cartListsItemsAndSoldOutAndClearsEachPart() {
        val d = home()
        d.tapOnTile("Red apples 1 kg", "bt_add_to_cart")
        d.tapOnTile("Sourdough bread", "bt_add_to_cart", "tv_price_after")
        withStock(108, 0) {
            d.tap("navigation_cart")
            d.waitForFragment(CartFragment::class.java)
            d.waitForText("Proceed to checkout ( 2.99 EXD  )")
            d.tapOnTile("Free-range eggs 12 pcs", "tv_price_after") // the cart's section of suggestions
            d.waitForText("Proceed to checkout ( 6.19 EXD  )")
            assertTrue(d.tileOf("Sourdough bread").findViewById<View>(R.id.bt_notify).isShown)
            d.tap("tv_sold")
            assertTrue(ShadowDialog.getLatestDialog().isShowing) // what "sold out" means
            d.tap("iv_close")
            d.tapOnTile("Red apples 1 kg", "iv_plus")
            d.waitForText("Proceed to checkout ( 9.18 EXD  )")
            assertEquals(3, d.cartBadge()) // the available units

            d.tap("Clear sold").waitForText("Remove all sold-out items from your cart?").tap("Yes")
            assertEquals(mapOf(101 to 2, 107 to 1), d.guestSession().lines())
            assertFalse(d.texts().contains("Clear sold"))
            d.tapOnTile("Free-range eggs 12 pcs", "iv_delete").waitForText("Remove this item from your cart?").tap("Yes")
            assertEquals(mapOf(101 to 2), d.guestSession().lines())
            d.tap("Clear items").waitForText("Remove all items from your cart?").tap("Yes")
            assertTrue(d.guestSession().cart.isEmpty())
            assertNull(d.cartBadge())
            assertFalse(d.texts().any { it.startsWith("Proceed to checkout") })
            d.tap("Shop")
            d.waitForFragment(HomeFragment::class.java)
        }
    }

    /** Checkout asks a logged-out person to log in, and goes on from the cart once they have. */
    @Test
    fun checkoutAsksAGuestToLogInThenGoesOn() {
        val d = home()
        d.tapOnTile("Red apples 1 kg", "bt_add_to_cart")
        d.tap("navigation_cart")
        d.waitForText("Proceed to checkout")
        d.tap("Proceed to checkout").waitForText("Please log in to continue.").tap("Log in")
        d.waitForFragment(LoginFragment::class.java)
        d.type("et_mobile", "100026011").tap("bt_login")
        d.waitForFragment(VerificationFragment::class.java)
        d.type("et_code", d.backend.state().lastSmsCode("+999100026011")!!).tap("radio_terms").tap("bt_verify")
        // back on the cart, the checkout goes on: the saved location is read, and with no delivery address yet
        // the person chooses one
        d.waitForFragment(ChooseAddressFragment::class.java)
        assertEquals(mapOf(101 to 1), d.userSession("100026011").lines()) // the guest's cart came along
    }

    /** Back on the Cart tab after another tab, the cart shows its lines again and checkout knows the person. */
    @Test
    fun cartTabShownAgainKeepsTheCartAndTheLogin() {
        val d = AppDriver().device().launch().signIn("100026031")
        d.waitForText("Red apples 1 kg")
        d.tapOnTile("Red apples 1 kg", "bt_add_to_cart")
        d.tap("navigation_cart").waitForText("Proceed to checkout ( 2.99 EXD  )")
        d.tap("navigation_home").waitForFragment(HomeFragment::class.java)
        d.tap("navigation_cart").waitForText("Proceed to checkout ( 2.99 EXD  )")
        assertTrue(d.texts().contains("Red apples 1 kg"))
        d.tap("Proceed to checkout")
        d.waitForFragment(ChooseAddressFragment::class.java) // no log-in asked: no address yet, one is chosen
    }

    /** "notify me" on a sold-out tile asks a logged-out person to log in first. */
    @Test
    fun notifyMeAsksAGuestToLogIn() {
        val d = home().openFruitsAndVegetables()
        d.tapOnTile("Cucumbers 500 g", "bt_notify").waitForText("Please log in to continue.").tap("Yes")
        d.waitForFragment(LoginFragment::class.java)
    }

    /**
     * "notify me" from a product list's tile, the details and the cart's sold-out part: the server's message
     * shows, and the button and the stand-in follow.
     */
    @Test
    fun notifyMeFromListDetailsAndCart() {
        val d = AppDriver().device().launch().signIn("100026021").openFruitsAndVegetables()
        val session = d.userSession("100026021")
        d.tapOnTile("Cucumbers 500 g", "bt_notify").waitForText("We will let you know when Cucumbers 500 g is back in stock.").tap("OK")
        assertEquals("Stop notifying", d.tileOf("Cucumbers 500 g").findViewById<TextView>(R.id.bt_notify).text.toString())
        assertEquals(setOf(104), session.notifyMe)

        d.tap("Cucumbers 500 g")
        d.waitForFragment(ProductDetailsFragment::class.java)
        d.waitForText("Stop notifying")
        d.tap("bt_notify").waitForText("You will no longer be notified about Cucumbers 500 g.").tap("OK")
        assertEquals("Notify me", d.find("bt_notify", TextView::class.java).text.toString())
        assertTrue(session.notifyMe.isEmpty())

        d.tapOnTile("Tomatoes 1 kg", "bt_add_to_cart") // similar products
        d.back().back() // to home
        withStock(103, 0) {
            d.tap("navigation_cart")
            d.waitForFragment(CartFragment::class.java)
            d.waitForText("Tomatoes 1 kg")
            d.tapOnTile("Tomatoes 1 kg", "bt_notify").waitForText("We will let you know when Tomatoes 1 kg is back in stock.").tap("OK")
            assertEquals("Stop notifying", d.tileOf("Tomatoes 1 kg").findViewById<TextView>(R.id.bt_notify).text.toString())
            assertEquals(setOf(103), session.notifyMe)
        }
    }

    /** The details' hidden tenant switch opens on the 11th tap of the price; a wrong password changes nothing. */
    @Test
    fun tenantSwitchStaysBehindItsPassword() {
        val d = home().openFruitsAndVegetables()
        d.tap("Tomatoes 1 kg")
        d.waitForFragment(ProductDetailsFragment::class.java)
        d.waitForText("Vine tomatoes")
        repeat(10) { d.tap("tv_price_discount") }
        assertFalse(d.views().any { it.id == R.id.et_pass })
        d.tap("tv_price_discount")
        d.type("et_tenant", "2").type("et_pass", "guess")
        val requests = synchronized(d.backend.state()) { d.backend.state().requestLog.size }
        d.tap("bt_save").settle(1000)
        assertTrue(d.find("et_pass").isShown) // the dialog stays
        assertTrue(d.activity is MainActivity)
        assertEquals(requests, synchronized(d.backend.state()) { d.backend.state().requestLog.size }) // no log-out, no restart
        ShadowDialog.getLatestDialog().onBackPressed() // closes the dialog
        d.tap("bt_add_to_cart")
        assertNull(d.lastHeader("POST customer/cart", "forced-tenant"))
    }
}
