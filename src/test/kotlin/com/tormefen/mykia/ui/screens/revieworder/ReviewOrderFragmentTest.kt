/*
 * Tests the plan checkout. Each test seeds the shared store with a plan dealer, a signed-in owner
 * and that owner's cart rows, marks the network online, and then goes from the plans dashboard's
 * Pay Now to the review order screen. There it checks the content, the layout, line removal and
 * the edit links. The last test goes on through the billing-detail page, the terms dialog's OTP
 * and the payment page. There an unpaid answer must leave the order created, the cart untouched
 * and nothing purchased. reviewOrderWith holds the setup the first three tests share, and it calls
 * online before the home opens.
 */
package com.tormefen.mykia.ui.screens.revieworder

import com.tormefen.mykia.ui.screens.home.tapMenu
import com.tormefen.mykia.ui.screens.home.tapPicture
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.covtermsconditionDialog.DialogMyConviTerms
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.MyConviPlansDashboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.addPlanDealer
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.openPlans
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.pickDealer

/** The plan checkout: from the plans dashboard's Pay Now, review the cart, confirm the billing details, accept the terms with an OTP and pay. */
@RunWith(RobolectricTestRunner::class)
class ReviewOrderFragmentTest {
    /** The phone is online (Pay Now checks it). */
    private fun online() {
        // Adds the INTERNET capability to the active network through the Robolectric shadow, so
        // any check of the connectivity manager sees a connected phone.
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /**
     * Signs the owner [mobile] in with the plan [lines] (scheme type, code, description, price, saving if any) in the stand-in's cart,
     * opens the plans from the menu, picks the plan dealer [n] in its dealer dialog and opens the review order by Pay Now.
     */
    private fun reviewOrderWith(mobile: String, n: Int, vararg lines: List<String>): HomeActivity {
        val store = HomeTestUser.store
        // The same KNA-plus-mobile string is passed to addPlanDealer and to signIn, which links
        // the owner to dealer n.
        addPlanDealer(n, "KNA$mobile")
        val me = HomeTestUser.signIn(mobile, "KNA$mobile").get("id").asInt
        // Clears any earlier cart rows of this customer, so the item count asserted below equals
        // lines.size.
        store.remove("conv.cart") { it.get("customerId").asInt == me }
        // Each line maps by position: 0 is the scheme type, 1 the code, 2 the description, 3 the
        // price and 4 the saving. A four-element line stores the saving as "0".
        lines.forEach { line ->
            store.add("conv.cart", row("customerId" to me, "schemeType" to line[0], "schemeCode" to line[1], "planDesc" to line[2],
                "price" to line[3], "custSaving" to line.getOrElse(4) { "0" }))
        }
        online()
        val home = HomeTestUser.open()
        HomeTestUser.settle()
        home.tapMenu(R.id.txt_menu_convenience_plans)
        home.pickDealer(n)
        val dashboard = { home.shown<MyConviPlansDashboard>() }
        // The dashboard reads "N Items" with N the number of lines, for example "2 Items" for two
        // lines. This shows the seeded cart has loaded before Pay Now is tapped.
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.myConviPlansDashboard && dashboard().binding.txtCartItems.text == "${lines.size} Items" })
        // Only the ₹ prefix is checked. The amount text itself is the failure message.
        assertTrue(dashboard().binding.txtTotalAmount.text.toString(), dashboard().binding.txtTotalAmount.text.startsWith("₹ "))
        home.tap(R.id.btn_payment_pay_now)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.reviewOrderFragment })
        return home
    }

    @Test
    fun aRoadSidePlanShowsWithTheOthers() {
        // One MC line with a saving of 250 and one RSA line without one. The review must show both
        // lines and the saving formatted with two decimals, 250.00.
        val home = reviewOrderWith("9187000001", 91870, listOf("MC", "K9187", "Silver 9187 Preventive", "1000.0", "250"),
            listOf("RSA", "B9187-2", "2 year cover 9187", "800.0"))
        assertTrue("review order: ${home.texts()}", home.shows("2 year cover 9187"))
        assertTrue(home.texts().containsAll(listOf("Road Side Assistance", "Silver 9187 Preventive", "2 items", "Your savings are 250.00")))
        // top to bottom: the heading over its subtitle, the plans, the total, Pay now
        val top = { id: Int -> IntArray(2).also { home.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        // These are the screen y values of each view's top. Strictly rising values prove the
        // top-to-bottom order named above.
        val order = listOf(R.id.toolbar_main_common_title, R.id.toolbar_main_common_subtitle, R.id.ll_review_cart_main, R.id.tv_total_bill_amt, R.id.btn_pay_now).map(top)
        assertTrue("$order", order.zipWithNext().all { (a, b) -> a < b })
        // no remove question is asked; each line's remove picture reads Remove beside it
        assertTrue(home.texts().none { it in listOf("Yes", "No") })
        // Two lines give two Remove labels.
        assertEquals(2, home.texts().count { it == "Remove" })
        // the road-side line's Edit opens the road-side page
        home.findViewById<View>(R.id.ll_road_side_assistance).tapPicture("Edit")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.roadSideAssistanceFragment })
    }

    @Test
    fun anMcfPlanIsRemoved() {
        val home = reviewOrderWith("9188000001", 91880, listOf("MC", "K9188", "Silver 9188 Preventive", "1000.0"),
            listOf("MCF", "MCF9188", "Flexi 3 years 9188", "10000.0"))
        assertTrue("review order: ${home.texts()}", home.shows("Flexi 3 years 9188"))
        home.findViewById<View>(R.id.ll_mcf).tapPicture("Remove")
        // cancelServiceDialog is read from the shown fragment after the tap, then polled until it
        // shows its question.
        val confirm = home.shown<ReviewOrderFragment>().cancelServiceDialog
        assertTrue(idleUntil { confirm.isShowing && confirm.window!!.decorView.texts().contains("Do you want to delete?") })
        confirm.findViewById<View>(R.id.btn_remove_cart_yes)!!.performClick()
        // Matching the code with its quotes looks for the exact JSON string value, not any text
        // that merely contains it.
        assertTrue(idleUntil { HomeTestUser.store.table("conv.cart").none { "\"MCF9188\"" in it.toString() } })
        // The count label must read "1 item" once the cart reloads without the removed line.
        assertTrue("after removal: ${home.texts()}", idleUntil { "Flexi 3 years 9188" !in home.texts() && "1 item" in home.texts() })
        assertTrue(home.texts().contains("Silver 9188 Preventive"))
    }

    /** A line's Edit opens its plan's page. */
    @Test
    fun aPlanIsEditedOnItsPage() {
        // A single MC line, so the only Edit on the page belongs to the convenience plan.
        val home = reviewOrderWith("9053000021", 95320, listOf("MC", "K9532", "Silver 9532 Preventive", "1000.0"))
        assertTrue("review order: ${home.texts()}", home.shows("Silver 9532 Preventive"))
        home.findViewById<View>(R.id.ll_my_convenience).tapPicture("Edit")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.myConviMcFragment })
    }

    @Test
    fun anUnpaidPaymentEndsWithoutThePlan() {
        val store = HomeTestUser.store
        val mobile = "9180000201"
        addPlanDealer(91810, "KNA$mobile")
        val customer = HomeTestUser.signIn(mobile, "KNA$mobile")
        // The GST number is added to the signed-in customer's record, and the billing page is
        // expected to show it further down.
        customer.addProperty("gstNo", "29ABCDE9180F1Z5")
        val me = customer.get("id").asInt
        // Clears both cart and order rows for this customer, so the single call on conv.orders
        // below finds only this test's order.
        listOf("conv.cart", "conv.orders").forEach { t -> store.remove(t) { it.get("customerId").asInt == me } }
        // the plan the owner put in the cart at the plan dealer
        store.add("conv.cart", row("customerId" to me, "dealerId" to "91813", "schemeType" to "MC", "schemeCode" to "K9181",
            "ppmCode" to "P9181", "planDesc" to "Silver 9181 Preventive", "price" to "1000.0"))
        online()
        val home = HomeTestUser.open()
        home.openPlans(91810)
        val dashboard = { home.shown<MyConviPlansDashboard>() }
        // "1 Items" shows that the one seeded cart row was loaded.
        assertTrue(idleUntil { dashboard().binding.txtCartItems.text == "1 Items" })
        home.tap(R.id.btn_payment_pay_now)

        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.reviewOrderFragment })
        assertTrue(home.shows("Silver 9181 Preventive"))
        home.tap(R.id.check_box_gstn)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_CustomerInfoGstnFragment })
        assertTrue(home.shows("29ABCDE9180F1Z5"))
        // Choosing the correct option and submitting confirms the shown details and returns to the
        // review order.
        home.tap(R.id.radio_correct)
        home.tap(R.id.btn_submit_cust_info)

        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.reviewOrderFragment })
        home.tap(R.id.btn_pay_now)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.my_convi_terms })
        val terms = home.shown<DialogMyConviTerms>().requireView()
        // Sending from the terms dialog must both put an OTP in the store and show the OTP entry
        // row, so both are awaited together.
        home.tap(R.id.btn_i_accept_Send)
        assertTrue(idleUntil { store.otpFor(mobile) != null && terms.findViewById<View>(R.id.ll_for_otp).visibility == View.VISIBLE })
        // an OTP other than the one sent is refused
        val otp = store.otpFor(mobile)!!
        // Picks a code that cannot equal the real one: 22222 if the sent OTP is 11111, otherwise
        // 11111.
        terms.findViewById<EditText>(R.id.txt_enter_otp_value).setText(if (otp == "11111") "22222" else "11111")
        // Earlier snackbars are cleared, so the error text read below comes from this submit.
        HomeTestUser.snackbarsGone()
        home.tap(R.id.btn_submit_otp)
        assertTrue(idleUntil { terms.rootView.texts().contains("Please enter valid OTP") })
        terms.findViewById<EditText>(R.id.txt_enter_otp_value).setText(otp)
        home.tap(R.id.btn_submit_otp)

        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_payment_now })
        assertTrue(home.shows("Proceed to Pay Now"))
        home.tap(R.id.btn_payment_pay_now)
        // the gateway answers unpaid; the app reports the failed payment, which the stand-in refuses
        // (the snackbars take turns, so time has to pass)
        assertTrue(idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); home.texts().contains("Payment not received") })
        // The app stays on the payment page after the failure.
        assertEquals(R.id.nav_payment_now, home.navController.currentDestination?.id)
        val order = store.table("conv.orders").single { it.get("customerId").asInt == me }
        // The order keeps the cart price, where 1000.0 reads as the int 1000, and its status stays
        // created. The cart row remains and no purchased row exists, so an unpaid payment adds no
        // plan.
        assertEquals(1000, order.get("amount").asInt)
        assertEquals("created", order.get("status").asString)
        assertEquals(1, store.table("conv.cart").count { it.get("customerId").asInt == me })
        assertTrue(store.table("conv.purchased").none { it.get("customerId").asInt == me })
    }
}
