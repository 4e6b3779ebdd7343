/*
 * Drives the app on a tall screen to check a product's details screen as opened from its home
 * tile: the gallery, the bundle list behind the title row, similar products, sharing, the
 * full-screen image, the category link and the cart line's total. Each test starts through
 * details(), which launches, waits for MainActivity and the home fragment, taps the product by
 * name and waits for its description. Backend calls are checked through the request log the
 * driver's backend keeps.
 */
package com.lannezo.appetito.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.R
import com.lannezo.appetito.ui.newHome.HomeFragment
import com.lannezo.appetito.ui.product.ProductFragment
import com.lannezo.appetito.ui.product_details.FullViewActivity
import com.lannezo.appetito.ui.product_details.ProductDetailsFragment
import com.lannezo.appetito.util.IntentKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Product details: gallery, bundle items, similar products, share, the full-screen image. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+h1600dp")
class ProductDetailsTest {

    /**
     * Collects texts depth-first: a TextView gives its own text, a ViewGroup the texts of its
     * children in order, and any other view nothing.
     */
    private fun AppDriver.textsIn(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textsIn(g.getChildAt(it)) } } ?: emptyList()

    /** The details of [name], opened from its home tile. */
    private fun details(name: String, description: String): AppDriver {
        val d = AppDriver().device().launch()
        // Launch may take a while to bring up MainActivity, hence the 15000 ms wait.
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.waitForText(name)
        d.tap(name)
        d.waitForFragment(ProductDetailsFragment::class.java)
        // The description is awaited, not just the name, because the tile already shows the name;
        // the description only shows once the screen holds the fetched product.
        d.waitForText(description)
        return d
    }

    /** A bundle shows its gallery, its items behind the title row, similar products, and shares its link. */
    @Test
    fun bundleShowsItsItemsSimilarProductsAndShares() {
        val d = details("Breakfast box", "Milk, eggs and bread in one box.")
        // The product's own fetch, by its id 114, goes out when the screen opens.
        assertTrue(d.backend.state().requestLog.contains("GET customer/products/114"))
        assertEquals(1, d.find("vp_slider", ViewPager2::class.java).adapter!!.itemCount)
        val bundle = d.activity.findViewById<RecyclerView>(R.id.rv_product_bundle)
        // The bundle items stay hidden until the title row is tapped.
        assertFalse(bundle.isShown)
        d.tap("lin_product_title")
        assertTrue(bundle.isShown)
        // Only rows the RecyclerView has laid out are children, so the tall screen is what keeps
        // all three items readable here.
        val items = (0 until bundle.childCount).flatMap { i -> d.textsIn(bundle.getChildAt(i)) }
        assertTrue(items.toString(), items.containsAll(listOf("Whole milk 1 L", "Free-range eggs 12 pcs", "Sourdough bread")))
        assertTrue(d.find("rv_similar", RecyclerView::class.java).adapter!!.itemCount > 0)

        d.tap("iv_share")
        // Sharing sends a chooser; the intent wrapped inside it carries the product's name and
        // link, one per line.
        val chooser = d.sentOut.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Breakfast box\nhttps://www.foodshop.example/product/breakfast-box-114", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** A bundle item opens its own details, fetched again. */
    @Test
    fun bundleItemOpensItsDetails() {
        val d = details("Breakfast box", "Milk, eggs and bread in one box.")
        d.tap("lin_product_title")
        d.waitForText("Whole milk 1 L")
        d.tap("Whole milk 1 L")
        d.waitForText("Fresh full-cream milk.")
        // The item replaces the bundle on a details screen of the same kind, and its own id, 105,
        // is fetched.
        assertTrue(d.topFragment() is ProductDetailsFragment)
        assertTrue(d.backend.state().requestLog.contains("GET customer/products/105"))
    }

    /** The gallery image opens full screen; a similar product and the category open theirs. */
    @Test
    fun galleryImageSimilarProductAndCategoryOpenTheirScreens() {
        val d = details("Red apples 1 kg", "Crisp and sweet red apples.")
        d.tap("iv_banner")                   // the gallery's picture
        val full = d.waitFor(FullViewActivity::class.java)
        // The full-screen activity receives the product's image address through the
        // IntentKeys.IMAGE extra.
        assertEquals("http://127.0.0.1/img/products/101.png", full.intent.getStringExtra(IntentKeys.IMAGE))
        d.back()
        d.waitFor(MainActivity::class.java)

        d.waitForText("Bananas 1 kg")        // similar: same sub-category
        d.tap("Bananas 1 kg")
        d.waitForText("Ripe yellow bananas.")
        d.tap("tv_category")
        d.waitForFragment(ProductFragment::class.java)
        d.waitForText("Tomatoes 1 kg")
    }

    /** The cart line on the details counts exactly: three at 2.80 make 8.4. */
    @Test
    fun cartLineTotalIsExact() {
        val d = details("Sourdough bread", "Slow-fermented sourdough loaf.")
        d.tap("bt_add_to_cart").tap("iv_plus").tap("iv_plus")
        // Adding sets the quantity to 1 and each plus adds one, so 1 + 1 + 1 = 3.
        check(d.settle { d.find("tv_quantity", TextView::class.java).text.toString() == "3" }) { d.texts().toString() }
        // 3 × 2.80 must read exactly "8.4", with no rounding residue in the text.
        assertEquals("8.4", d.find("tv_price_cart", TextView::class.java).text.toString())
    }
}
