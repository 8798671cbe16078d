/*
 * Checks the sales tab of "My Dashboard": an order row and a model picture are seeded into the
 * StandIn server's store, the user signs in, and the menu opens the dashboard listing the order.
 * The one test then scrolls to the personal details, opens the order's details, checks their
 * layout and the picture data kept in shared preferences, and goes Back twice. dump renders the
 * view tree as text only for a failure message.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.ui.screens.home.tapMenu
import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.ui.screens.customerprofile.reveal
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import android.widget.ImageView
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sales dashboard (the menu's "My Dashboard" destination) lists the user's orders from the stand-in and opens one's details. */
@RunWith(RobolectricTestRunner::class)
class SalesDashboardTest {
    /**
     * Seeds one "dashboard.orders" row keyed by mobile number and booking number. It returns the
     * home only after the order's dealer name is on screen.
     */
    private fun openDashboardWithOrder(mobile: String, booking: String): HomeActivity {
        StandIn.server.store().add("dashboard.orders", JsonObject().apply {
            addProperty("mobNo", mobile); addProperty("bkngNo", booking); addProperty("modelName", "Seltos")
            addProperty("variantDesc", "HTX"); addProperty("dlrName", "Sun Motors"); addProperty("ordStatus", "Booked")
            addProperty("bookingDt", "2026-12-01"); addProperty("dealerCode", "D11")
            addProperty("modelCode", "SP2"); addProperty("exteriorColorCode", "WHT"); addProperty("kecName", "Ravi K")
        })
        // the maker's picture of the model, in another colour than the order's
        StandIn.server.store().add("images", JsonObject().apply {
            // The image's path is passed through CommonUtils.getEncodeString, and its colour
            // segment differs from the order's exterior colour code. The "AAAA" data is what later
            // shows up in shared preferences.
            addProperty("path", CommonUtils.getEncodeString("/SP2/RED/3.webp")); addProperty("data", "AAAA")
        })
        HomeTestUser.signIn(mobile)
        return HomeTestUser.open().also {
            it.tapMenu(R.id.txt_menu_dashboard)
            val shown = it.shows("Sun Motors")
            assertTrue("order not listed: ${it.texts()}", shown)
        }
    }

    /**
     * Recursively renders each TextView as text/visibility/isShown and each ViewGroup as its class
     * name and children. Any other view renders as empty.
     */
    private fun dump(v: View): String = when (v) {
        is android.widget.TextView -> "${v.text}/${v.visibility}/${v.isShown}"
        is android.view.ViewGroup -> "${v.javaClass.simpleName}:${v.visibility}[" + (0 until v.childCount).joinToString(",") { dump(v.getChildAt(it)) } + "]"
        else -> ""
    }

    @Test
    fun listsTheUsersOrdersAndOpensOne() {
        val home = openDashboardWithOrder("9110000100", "BK1110")
        // Opening the order before the car picture has loaded could skip storing the picture data
        // checked below.
        idleUntil { home.window.decorView.findViewById<ImageView>(R.id.img_car_model_dashboard)?.drawable != null }
        // below the orders the page scrolls on to the user's own details, each beside its label
        val page = generateSequence(home.findViewById<View>(R.id.rv_dashboard_list_my_orders).parent) { it.parent }.filterIsInstance<NestedScrollView>().first()
        page.fullScroll(View.FOCUS_DOWN)
        HomeTestUser.settle()
        val phone = page.findViewById<View>(R.id.txt_dashboard_list_personal_phone)
        // getGlobalVisibleRect returns true only when part of the view is visible. Requiring the
        // full height means the phone row is not cut off at the bottom after the scroll.
        assertTrue(Rect().let { phone.getGlobalVisibleRect(it) && it.height() == phone.height })
        val details = { listOf("Name", "Email", "Mobile number", "City").map { home.beside(it) } }
        // The profile fills in after the page shows, so the test waits for the name first.
        idleUntil { details()[0] == "Asha" }
        // A city with no value is shown as "-".
        assertEquals(listOf("Asha", "asha9110000100@example.com", "9110000100", "-"), details())
        home.tap(R.id.btn_dashboard_order_list)
        idleUntil { home.navController.currentDestination?.id == R.id.nav_dashboard_details }
        assertTrue("details not shown: ${home.navController.currentDestination} ${dump(home.window.decorView)}", home.shows("Ravi K"))
        // Opening the details stores the loaded picture data under "pref_vehicle_temp".
        assertEquals("AAAA", SharedPreferenceManager.getStringValue("pref_vehicle_temp"))
        // the details read under their headings, the booking first, and the buttons follow them, in reach at the foot
        val order = listOf("Booking details", "Booking number", "Vehicle details", "Model", "Payment details", "Payment status", "Dealer information", "Dealer", "Order status")
            .map { home.texts().indexOf(it) }
        // first() >= 0 proves that the first heading exists, and any missing text gives -1, which
        // breaks the ascending order.
        assertTrue(order.toString(), order.first() >= 0 && order == order.sorted())
        assertTrue(home.findViewById<View>(R.id.btn_dashboard_details_order_status).reveal())
        // the details' Back, read beside its picture, returns to My Dashboard, whose Back leaves it
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_dashboard_sales_ownership })
        // The dashboard's own Back leads to the new-user home destination.
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_new_user_home })
    }
}
