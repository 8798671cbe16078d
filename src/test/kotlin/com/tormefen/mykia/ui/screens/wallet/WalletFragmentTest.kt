/*
 * Drives the wallet screen reached from the map home through a full top-up cycle, with every order
 * read back from the shared HomeTestUser store. The helper topUp opens the add-money sheet, picks
 * one amount chip and proceeds. An amount whose payment is not answered as paid leaves a "created"
 * order, a Retry sheet and an unchanged balance. Checkout.answerNextPaymentAsPaid must be set
 * before the top-up it should settle. ChargingHandler.markPaid must run before returning to the
 * wallet, or the balance and history are read before the order counts as paid.
 */
package com.tormefen.mykia.ui.screens.wallet

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.razorpay.Checkout
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.cms.CMSMapFragmentTest
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tapText
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tap
import com.tormefen.mykia.ui.screens.home.tapInDialog
import com.tormefen.mykia.ui.screens.home.tapPicture
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.ChargingHandler

/** The wallet's balance; a top-up the payment leaves unpaid, and one the test's payment confirms; only the paid one in the history, its summary. */
@RunWith(RobolectricTestRunner::class)
class WalletFragmentTest {
    /**
     * Expects the wallet screen with its Add money button shown; the chip check proves that
     * choosing one amount leaves the other two unchecked.
     */
    private fun topUp(home: HomeActivity, chip: Int) {
        home.tapText("Add money")
        tapInDialog(chip)
        // the chosen amount shows chosen, the others not
        assertEquals(listOf(chip), listOf(R.id.chip_100, R.id.chip_200, R.id.chip_500).filter { ShadowDialog.getLatestDialog().findViewById<Chip>(it).isChecked })
        tapInDialog(R.id.btn_proceed_add_money)
    }

    @Test
    fun showsTheBalanceAndTopsUpOnlyWhenPaid() {
        val store = HomeTestUser.store
        val (home, map) = CMSMapFragmentTest.openMap("9120000104")
        val me = store.customer("9120000104")!!.get("id").asInt
        // A local function rather than a value, so each call reads the orders table again and sees
        // orders made by later top-ups.
        fun orders() = store.table("cms.orders").filter { it.get("customerId").asInt == me }
        home.tap(R.id.txt_wallet)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_wallet })
        // The balance is awaited through idleUntil instead of being read once after navigation.
        assertTrue(home.texts().toString(), idleUntil { home.beside("Wallet balance") == "₹ 0" })
        // the screen's Back and title stand above the balance
        assertTrue(home.texts().toString(), home.beside("Back") == "Wallet" && home.texts().indexOf("Wallet") < home.texts().indexOf("Wallet balance"))

        home.tapText("Add money")
        assertEquals("₹ 0", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.balance_wallet_amt_value).text.toString())
        // Proceeding with no chip chosen only raises a toast; the sheet stays open, which is why
        // Close is tapped next.
        tapInDialog(R.id.btn_proceed_add_money)
        assertEquals("Please choose amount", ShadowToast.getTextOfLatestToast())
        ShadowDialog.getLatestDialog().window!!.decorView.tapPicture("Close")

        // No paid answer is queued yet, so this payment ends unpaid and the failure sheet's Retry
        // button is awaited.
        topUp(home, R.id.chip_200)
        assertTrue("no failure sheet", idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_retry)?.isShown == true })
        // Exactly one pair proves the attempt made a single order for 200 and left it in the
        // "created" state.
        assertEquals(listOf("200" to "created"), orders().map { it.get("amount").asString to it.get("status").asString })
        tapInDialog(R.id.btn_retry)
        assertTrue(home.texts().toString(), home.shows("₹ 0"))
        // the sheet opened again shows the amount still chosen
        home.tapText("Add money")
        assertTrue(ShadowDialog.getLatestDialog().findViewById<Chip>(R.id.chip_200).isChecked)
        ShadowDialog.getLatestDialog().window!!.decorView.tapPicture("Close")

        // Queued before topUp because it answers the next payment only; the ₹ 500 top-up below is
        // that payment.
        Checkout.answerNextPaymentAsPaid("pay_T12W")
        topUp(home, R.id.chip_500)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_thankyou_transaction_fragment })
        // the thank-you reads its message before its button
        assertTrue(home.texts().toString(), home.texts().let { it.indexOf(home.getString(R.string.thankyou_wallet)) in 0 until it.indexOf("Go to wallet") })
        // The gateway's confirmation of the paid order reaches the server (the test's own call).
        assertTrue(ChargingHandler.markPaid(store, orders().single { it.get("amount").asString == "500" }.get("orderId").asString))
        // The wallet now expects ₹ 500, which is 0 plus the paid 500; the ₹ 200 order still counts
        // for nothing.
        home.tap(R.id.btn_gotowallet)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_wallet })
        assertTrue(home.texts().toString(), home.shows("₹ 500"))

        val history = home.findViewById<RecyclerView>(R.id.rv_transaction_history)
        // only the paid top-up went into the wallet: the unpaid ₹ 200 is no credit
        assertTrue(idleUntil { history.childCount == 1 })
        val paid = history.children.single { it.findViewById<TextView>(R.id.txt_amt).text == "₹ 500" }
        // the row reads what it was, its date and amount, then Credit
        assertEquals(listOf("Added to Wallet", SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(Date()), "₹ 500", "Credit"), paid.texts())
        // Opens the paid row's details, whose Amount and Payment status are then read beside their
        // labels.
        paid.tap()
        assertTrue(home.texts().toString(), idleUntil { listOf(home.beside("Amount"), home.beside("Payment status")) == listOf("₹ 500", "SUCCESS") })
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_wallet })
        // The wallet's own Back leaves by starting HomeActivity, which the next started activity
        // confirms.
        home.tapText("Back")
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
