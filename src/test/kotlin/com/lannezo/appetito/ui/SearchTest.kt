/*
 * Robolectric tests that drive the app from launch to its search tab through AppDriver, then check
 * text search, paging, category filtering and barcode scanning. They check both the views on
 * screen and the backend's request log. Each test starts from search() and chains the extension
 * helpers, waiting on a text or fragment before each assertion. Typing alone does not submit a
 * search, so searchFor also fires the keyboard's search action. scan stands in for the camera by
 * finishing the scanner activity with the result a decoded EAN-13 code would give.
 */
package com.lannezo.appetito.ui

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.R
import com.lannezo.appetito.ui.filter.FilterFragment
import com.lannezo.appetito.ui.newHome.HomeFragment
import com.lannezo.appetito.ui.product.ProductFragment
import com.lannezo.appetito.ui.product_details.ProductDetailsFragment
import com.lannezo.appetito.ui.scanner.CustomScannerActivity
import com.lannezo.appetito.ui.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search and barcode scanning. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+h1600dp")
class SearchTest {

    /**
     * The driver can be passed in so that a test can change backend settings before launch, as
     * searchResultsLoadTheNextPage does with per_page.
     */
    private fun search(d: AppDriver = AppDriver()): AppDriver {
        d.device().launch()
        d.waitFor(MainActivity::class.java, 15000)
        d.waitForFragment(HomeFragment::class.java)
        d.tap("navigation_search")
        d.waitForFragment(SearchFragment::class.java)
        d.settle(1500)
        return d
    }

    private fun AppDriver.searchFor(text: String): AppDriver {
        type("edit_search", text)
        // Calling onEditorAction with IME_ACTION_SEARCH runs the field's editor-action listener,
        // just as the keyboard's search key would.
        find("edit_search", EditText::class.java).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(1500)
        return this
    }

    /**
     * Counts only log entries equal to the whole "METHOD path" string, so tests compare a count
     * taken before an action with one taken after it.
     */
    private fun AppDriver.requests(line: String) = backend.state().requestLog.count { it == line }

    /**
     * The camera reads [barcode]: the scanner started through ScanContract closes with the result Intent its
     * CaptureManager makes for a decoded code.
     */
    private fun AppDriver.scan(barcode: String): AppDriver {
        // This expects that a tap on ll_barcode has just launched the scanner activity.
        val scanner = waitFor(CustomScannerActivity::class.java)
        scanner.setResult(Activity.RESULT_OK, CaptureManager.resultIntent(
            BarcodeResult(Result(barcode, null, null, BarcodeFormat.EAN_13), null), null))
        // The result set above reaches the launching activity only when the scanner finishes.
        scanner.finish()
        settle(2000)
        return this
    }

    /** Results for a typed text; nothing found shows the popular products; cleared, the recent searches show. */
    @Test
    fun searchShowsResultsPopularProductsAndRecentSearches() {
        val d = search()
        // This is the baseline count, taken before the empty search, for the equality check below.
        val before = d.requests("POST customer/search")
        d.searchFor("")                        // an empty search is ignored
        assertEquals(before, d.requests("POST customer/search"))

        d.searchFor("cheddar")
        d.waitForText("Cheddar cheese 200 g")
        // The search term is matched as a separate text wrapped in quotes, not as part of a
        // product name.
        assertTrue(d.texts().contains("\"cheddar\""))

        d.searchFor("caviar")
        d.waitForText("\"caviar\"")
        // No product matches "caviar", so the popular list must have items and the earlier cheddar
        // result must be gone.
        assertTrue(d.find("rv_popular", RecyclerView::class.java).adapter!!.itemCount > 0)
        assertFalse(d.texts().contains("Cheddar cheese 200 g"))

        // Clearing the field brings up the recent searches, with "caviar" as the newest entry.
        d.tap("iv_cancel")
        d.waitForText("caviar")
        assertTrue(d.texts().contains("cheddar"))   // the recent searches, newest first
        // Tapping a recent search runs that search again.
        d.tap("cheddar")
        d.waitForText("Cheddar cheese 200 g")
        d.tap("Cheddar cheese 200 g")
        d.waitForFragment(ProductDetailsFragment::class.java)
        d.waitForText("Mature cheddar slices.")
    }

    /** A result list longer than a page loads the next page as it scrolls. */
    @Test
    fun searchResultsLoadTheNextPage() {
        val d = AppDriver()
        // With two products per page, the four "kg" products span two pages.
        d.backend.state().setSetting("per_page", 2)
        try {
            search(d).searchFor("kg")           // four products
            d.waitForText("Red apples 1 kg")
            val rv = d.find("rv_product", RecyclerView::class.java)
            // Waits until the adapter holds all four products, which happens only once the second
            // page has loaded.
            d.settle(3000) { rv.adapter!!.itemCount == 4 }
            assertEquals(4, rv.adapter!!.itemCount)
        } finally {
            // Restored in finally because the backend state is shared by every test in the JVM.
            d.backend.state().setSetting("per_page", 10)
        }
    }

    /** The filter of a search narrows it to a ticked category; back from the filter changes nothing. */
    @Test
    fun filterNarrowsASearchToACategory() {
        val d = search().searchFor("kg")
        d.waitForText("Basmati rice 1 kg")
        d.tap("iv_filter")
        d.waitForFragment(FilterFragment::class.java)
        // Going back without applying the filter must leave the results and the filter marker
        // unchanged.
        d.back()
        d.waitForFragment(SearchFragment::class.java)
        d.waitForText("Basmati rice 1 kg")
        assertFalse(d.activity.findViewById<View>(R.id.iv_on).isShown)   // no filter marker

        d.tap("iv_filter")
        d.waitForFragment(FilterFragment::class.java)
        d.waitForText("Fruits & Vegetables")
        d.tap("Fruits & Vegetables")
        // btn_action applies the ticked category and returns to the search screen.
        d.tap("btn_action")
        d.waitForFragment(SearchFragment::class.java)
        d.waitForText("Red apples 1 kg")
        d.settle { !d.texts().contains("Basmati rice 1 kg") }   // the earlier results show until the narrowed ones come
        assertFalse(d.texts().contains("Basmati rice 1 kg"))
        assertTrue(d.activity.findViewById<View>(R.id.iv_on).isShown)
    }

    /** A scanned barcode searches for its product. */
    @Test
    fun scannedBarcodeSearchesForItsProduct() {
        val d = search()
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA)
        d.tap("ll_barcode")
        d.scan("2000000001059")
        d.waitFor(MainActivity::class.java)
        d.waitForText("Whole milk 1 L")
        // The scanned code fills the search field, which shows that the search used it.
        assertEquals("2000000001059", d.find("edit_search", EditText::class.java).text.toString())
    }

    /** A barcode scanned in a product list searches the list for it. */
    @Test
    fun scannedBarcodeSearchesTheProductList() {
        val d = search()
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA)
        d.tap("navigation_home")
        d.waitForFragment(HomeFragment::class.java)
        d.waitForText("Dairy & Eggs")
        d.tap("Dairy & Eggs")
        d.waitForFragment(ProductFragment::class.java)
        d.waitForText("Whole milk 1 L")
        d.tap("ll_barcode")
        d.scan("2000000001134")
        d.waitFor(MainActivity::class.java)
        d.waitForText("Olive oil 750 ml")
        // The list now holds only what matches the scanned code, so the milk shown earlier is
        // gone.
        assertFalse(d.texts().contains("Whole milk 1 L"))
    }
}
