package com.lannezo.appetito.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.model.LatLng
import com.lannezo.appetito.AppDriver
import com.lannezo.appetito.R
import com.lannezo.appetito.stub.StubState
import com.lannezo.appetito.ui.account.AccountFragment
import com.lannezo.appetito.ui.addresses.AddAddressFragment
import com.lannezo.appetito.ui.addresses.EditAddressFragment
import com.lannezo.appetito.ui.addresses.MapFragment
import com.lannezo.appetito.ui.addresses.MyAddressFragment
import com.lannezo.appetito.ui.newHome.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressesTest {

    private fun AppDriver.user(phone: String): StubState.User = backend.state().userByPhone("+999$phone")

    /** An address of [u]'s as the stand-in keeps one. */
    private fun AppDriver.address(u: StubState.User, id: Int, name: String, lat: Double, lon: Double) {
        val st = backend.state()
        synchronized(st) {
            u.addresses[id] = StubState.Address().apply {
                this.id = id; areaId = 1; this.name = name; address = "$name street"; building = "9"; type = 2
                latitude = lat; longitude = lon
            }
        }
    }

    private fun AppDriver.myAddresses(): AppDriver {
        tap("navigation_account")
        waitForFragment(AccountFragment::class.java)
        tap("tv_address")
        waitForFragment(MyAddressFragment::class.java)
        return this
    }

    /** Moves the map to [lat], [lon] as a person's drag would. */
    private fun AppDriver.pan(lat: Double, lon: Double) {
        find("mapView", MapView::class.java).getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), 16f)) }
        settle(300)
    }

    /** The row of the address list showing [name]. */
    private fun AppDriver.row(name: String): View {
        var v: View = find(name)
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The saved addresses the home screen's location sheet offers. */
    private fun AppDriver.homeSheet(): List<String> {
        tap("navigation_home")
        waitForFragment(HomeFragment::class.java)
        tap("lin_location")
        settle(1000)
        val sheet = roots().first()
        return views().filter { it.rootView == sheet }.filterIsInstance<TextView>().map { it.text.toString() }
    }

    /**
     * A new address: the map starts at the device's location; a spot out of the delivery area is refused with
     * the server's message; the form asks for the missing fields, then saves; the list and the home screen's saved
     * addresses show it.
     */
    @Test
    fun addressAddedFromTheMap() {
        val d = AppDriver().device().launch().signIn("100004101").myAddresses()
        d.tap("lin_add_address")
        val map = d.waitForFragment(MapFragment::class.java)
        assertTrue(d.settle(3000) { map.currentLat == 40.0 && map.currentLon == -30.0 })
        d.pan(10.0, 10.0)
        d.tap("bt_confirm")
        d.waitForText("Sorry, we don't deliver to this location yet.")
        d.tap("OK")
        d.pan(40.002, -30.001)
        d.tap("bt_confirm")
        d.waitForFragment(AddAddressFragment::class.java)
        d.tap("bt_confirm")
        assertEquals("This field is required.", d.find("et_address_name", EditText::class.java).error?.toString())
        d.type("et_address_name", "Home").type("et_street_name", "1 Quay St").type("et_building_number", "4")
        d.tap("bt_confirm")
        assertEquals("This field is required.", d.find("et_floor_number", EditText::class.java).error?.toString())
        d.type("et_floor_number", "2").type("et_apart_number", "7")
        d.tap("bt_confirm")
        d.waitForFragment(MyAddressFragment::class.java)
        d.waitForText("Home")
        val saved = d.user("100004101").addresses.values.single()
        assertEquals(listOf("Home", "1 Quay St", "4", "2", "7", 1), listOf(saved.name, saved.address, saved.building, saved.floor, saved.apartment, saved.type))
        assertEquals(40.002, saved.latitude, 1e-9)
        assertEquals(-30.001, saved.longitude, 1e-9)
        val sheet = d.homeSheet()
        assertTrue(sheet.toString(), sheet.contains("Home"))
    }

    /** Editing an address: the map starts at it, the form holds its fields, the change is saved and listed, also after a tab switch. */
    @Test
    fun addressEdited() {
        val d = AppDriver().device().launch().signIn("100004102")
        val u = d.user("100004102")
        d.address(u, 704111, "Office", 40.001, -30.002)
        d.myAddresses()
        d.waitForText("Office")
        d.tap("iv_edit")
        val map = d.waitForFragment(MapFragment::class.java)
        assertTrue(d.settle(3000) { map.currentLat == 40.001 && map.currentLon == -30.002 })
        d.tap("bt_confirm")
        d.waitForFragment(EditAddressFragment::class.java)
        assertEquals("Office street", d.find("et_street_name", EditText::class.java).text.toString())
        assertFalse(d.views().any { it.id == R.id.et_floor_number })
        d.type("et_address_name", "Work")
        d.tap("bt_edit")
        d.waitForFragment(MyAddressFragment::class.java)
        d.waitForText("Work")
        assertEquals("Work", u.addresses[704111]!!.name)
        // the Account tab, left and come back to, shows My addresses again with the change
        d.tap("navigation_home")
        d.waitForFragment(HomeFragment::class.java)
        d.tap("navigation_account")
        d.waitForFragment(MyAddressFragment::class.java)
        d.waitForText("Work")
    }

    /**
     * Deleting asks first and removes the address from the list, the stand-in and the saved addresses; the
     * address in use can't be deleted.
     */
    @Test
    fun addressDeletedButNotTheOneInUse() {
        AppDriver().device().launch().signIn("100004103")
        val d = AppDriver()
        val u = d.user("100004103")
        // Office is listed first, so its delete icon is the first one shown
        d.address(u, 704122, "Office", 40.01, -30.01)
        d.address(u, 704121, "Home", 40.0, -30.0)
        // the next start of the app finds the person at Home
        d.device().launch().waitFor(MainActivity::class.java, 15000)
        d.myAddresses()
        d.waitForText("Office")
        assertTrue(d.find("iv_delete") === d.row("Office").findViewById<View>(R.id.iv_delete))
        d.tap("iv_delete")
        d.waitForText("Delete this address?")
        d.tap("Yes")
        d.settle(3000) { !d.texts().contains("Office") }
        assertFalse(u.addresses.containsKey(704122))
        d.tap("iv_delete")
        d.waitForText("This address cannot be removed.")
        d.tap("OK")
        assertTrue(u.addresses.containsKey(704121))
        val sheet = d.homeSheet()
        assertTrue(sheet.toString(), sheet.contains("Home") && !sheet.contains("Office"))
    }
}
