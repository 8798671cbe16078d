/*
 * Exercises the Ownership tab of the dashboard with rows seeded into HomeTestUser.store: plans,
 * warranties, coverage, accessories, tyres, batteries and brochures. Each test seeds its rows
 * first, then calls openOwnership, which signs in, opens the dashboard, switches to the second tab
 * and waits for a text. Tests navigate by polling the NavController's current destination, read
 * the page through texts() in screen order, and check which record fields the app's Delivered and
 * Cancel actions write back into the seeded rows. Downloads are checked through the shadow content
 * resolver's MediaStore inserts and the VIEW intents the home starts.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.ui.screens.home.tapMenu
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.tapIn
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The ownership tab of "My Dashboard": what the owner bought, as the stand-in holds it, and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class OwnershipDashboardTest {
    /**
     * Adds a "dashboard.ownership" row whose "kind" selects the section it fills, for example
     * "ascInfo", "tyreInfo" or "batteryInfo". Tests keep the returned object and later check it
     * for fields that the app's actions are expected to write to that row.
     */
    private fun own(mobile: String, kind: String, vararg fields: Pair<String, String>) =
        HomeTestUser.store.add("dashboard.ownership", JsonObject().apply {
            addProperty("mobNo", mobile); addProperty("kind", kind)
            fields.forEach { (k, v) -> addProperty(k, v) }
        })

    /** Signs in an owner, opens My Dashboard and its Ownership tab; waits for [text]. */
    private fun openOwnership(mobile: String, text: String): HomeActivity {
        // The VIN passed is "KNA" followed by the mobile number, which is the pattern the seeded
        // rows use for ascdVinNo.
        HomeTestUser.signIn(mobile, "KNA$mobile")
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_dashboard)
        // The tab layout exists only once the dashboard destination has inflated, so the test
        // waits for it before indexing into it.
        idleUntil { home.findViewById<TabLayout>(R.id.tabLayout_sales) != null }
        // Tab index 1 is the Ownership tab, and the page it shows scrolls in smoothly.
        home.findViewById<TabLayout>(R.id.tabLayout_sales).getTabAt(1)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the pager's smooth scroll
        assertTrue("ownership not shown: ${home.texts()}", home.framesShow(text))
        return home
    }

    /** Like shows, letting the clock run (the pager scrolls, the pages lay their lists out). */
    private fun HomeActivity.framesShow(text: String) = idleUntil {
        // Each poll advances the main looper by 100 ms, so pager scrolls and list layouts can
        // finish between the checks of texts().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        texts().any { it.contains(text) }
    }

    /**
     * Waits until the view is on screen, then clicks it. The click runs after idleUntil whatever
     * idleUntil returns, so a view that never appears makes the click fail instead.
     */
    private fun HomeActivity.click(id: Int) = idleUntil { findViewById<View>(id)?.isShown == true }.also { findViewById<View>(id).performClick() }

    @Test
    fun showsAPlanAndOpensItsDetails() {
        // The plan's dates use the "yyyy-MM-dd HH:mm:ss" form, and the warranty row below uses the
        // compact "yyyyMMdd" form. Both are expected to render in the same "dd MMM, yyyy" style.
        own("9110000110", "myConvInfo", "typ" to "Z", "description" to "Maintenance Care 3 Years", "spkgStatus" to "S",
            "certno" to "MC-881", "dlrName" to "Sun Motors", "packStDate" to "2026-01-05 00:00:00", "packEndDate" to "2029-01-04 00:00:00")
        own("9110000110", "ewInfo", "description" to "Extended Warranty 2 Years", "spkgStatus" to "S", "startDate" to "20260105", "fnshDate" to "20280104")
        val home = openOwnership("9110000110", "Maintenance Care 3 Years")
        // the toolbar, with Back, stands above the tabs
        val (toolbar, tabs) = listOf(R.id.toolbar_dashboard_sales_ownership, R.id.tabLayout_sales).map { id -> IntArray(2).also { home.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        assertTrue(toolbar < tabs)
        // the extended warranty's dates read beside their labels, as the plan's do
        assertTrue(home.framesShow("Extended Warranty 2 Years"))
        // lastIndexOf picks the warranty's labels, which come after the plan's, and the value must
        // be the very next text. If a label is missing, lastIndexOf gives -1 and the lookup reads
        // index 0, so the assertion fails on the value.
        assertEquals(home.texts().toString(), listOf("05 Jan, 2026", "04 Jan, 2028"), listOf("Start date", "End date").map { l -> home.texts().let { t -> t.getOrNull(t.lastIndexOf(l) + 1) } })
        home.click(R.id.btn_view)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_dashboard_ownership_details })
        assertTrue("details not shown: ${home.texts()}", home.framesShow("MC-881"))
        // the plan's page hides its back picture and the word with it: one Back, the toolbar's
        assertEquals(1, home.texts().count { it == "Back" })
    }

    @Test
    fun listsOnlyTheCoveragePlanTheOwnerBought() {
        // A coverage row with typ "MC" and pkgYear 3 is expected to render as "My Convenience: 3
        // years".
        HomeTestUser.store.add("dashboard.coverage", row("mobNo" to "9051000001", "typ" to "MC", "pkgYear" to 3))
        val home = openOwnership("9051000001", "My Convenience: 3 years")
        // This keeps every coverage-style line on the page. The expected list of one shows that no
        // extended or standard warranty line appears for a plan the owner did not buy.
        val plans = home.texts().filter { t -> listOf("My Convenience", "Extended warranty:", "Standard warranty:").any { t.startsWith(it) } }
        assertEquals(listOf("My Convenience: 3 years"), plans)
        // the page reads top to bottom: the personal details under their heading, then the coverage heading over its plan
        val order = listOf("Personal details", "Name", "Email", "City").map { home.texts().indexOf(it) } +
            listOf(home.texts().indexOfFirst { it.endsWith(" Coverage", ignoreCase = true) }, home.texts().indexOf("My Convenience: 3 years"))
        // first() >= 0 proves that the heading exists. Any other missing text gives -1 and breaks
        // the ascending check; for example, [4, 5, -1] sorts to [-1, 4, 5] and fails.
        assertTrue(order.toString(), order.first() >= 0 && order == order.sorted())
    }

    @Test
    fun opensAnAccessoriesOrdersDetailsAndMarksItsLinesDeliveredOrCancelled() {
        // Two open lines share one invoice. The third line below already has an approved
        // cancellation, so three rows appear on the details page.
        val lines = listOf("Mud Flaps" to "P-77", "Roof Rails" to "P-78").map { (name, part) ->
            own("9110000111", "ascInfo", "ascdDesc" to name, "ascdInvoiceNo" to "INV1111", "ascdAmt" to "1200", "ascdDlrNo" to "D9111",
                "purchsDt" to "2026-11-01 10:00:00", "riesStatus" to "S", "dlrName" to "Sun Motors", "ascdPartNo" to part, "cancelRqstStat" to "No")
        }
        own("9110000111", "ascInfo", "ascdDesc" to "Door Visors", "ascdInvoiceNo" to "INV1111", "ascdAmt" to "800", "ascdDlrNo" to "D9111", "ascdPartNo" to "P-79",
            "purchsDt" to "2026-11-01 10:00:00", "riesStatus" to "S", "ascdCancelationDate" to "2026-08-20", "cancelRqstStat" to "Yes", "cancelationApprovalStat" to "Approved")
        // The dealer record supplies the name that the details page shows for dealer code D9111,
        // which differs from the rows' own dlrName.
        HomeTestUser.store.add("ref.dealers", row("dealerCode" to "D9111", "dealerName" to "Sun Motors Accessories", "address" to "1 Ring Road", "dealerCategoryId" to 3))
        val home = openOwnership("9110000111", "Mud Flaps")
        // the accessories card reads top to bottom: its headings, the accessory, its purchase date, its status, its button
        val order = listOf("My accessories", "Accessories", "Mud Flaps", "Purchase date", "01 Nov, 2026", "Status : Purchased", "View accessories")
            .map { home.texts().indexOf(it) }
        // The same check as the coverage test: all the texts are present, in the listed
        // top-to-bottom order.
        assertTrue(order.toString(), order.first() >= 0 && order == order.sorted())
        home.click(R.id.btn_view_acc)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_dashboard_accesories_details })
        // the details page reads Back and its heading first, then its orders
        val page = listOf("Back", "Accessories", "Accessories List Details", "Purchase date").map { home.texts().indexOf(it) }
        assertTrue("${home.texts()}", page.first() >= 0 && page == page.sorted())
        home.click(R.id.btn_view_details_acc)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_dashboard_view_details })
        assertTrue("order lines not shown: ${home.texts()}", home.framesShow("1200.00"))
        // The amount "1200" renders with two decimals and a " /" suffix that uses the U+2010
        // hyphen, not the ASCII one.
        assertEquals(listOf("Mud Flaps", "1200.00 /\u2010"), listOf("Accessory", "Amount").map { home.beside(it) })
        assertTrue(home.framesShow("Sun Motors Accessories"))
        // the first line is marked delivered, the second's cancellation asked; the list is read again
        fun row(i: Int) = home.findViewById<RecyclerView>(R.id.child_acc_list_recycle_view).findViewHolderForAdapterPosition(i)!!.itemView
        // Delivered and Cancel on the open lines, no Cancel on the approved cancellation (nor, after, on the delivered or cancelled lines)
        fun shown(button: Int) = (0..2).map { row(it).findViewById<View>(button).isShown }
        assertEquals(listOf(true, true, false), shown(R.id.btn_cancel))
        // Only the two open lines are checked for Delivered. The third row's Delivered button is
        // left unasserted.
        assertEquals(listOf(true, true), shown(R.id.btn_delivered).take(2))
        row(0).tapIn(R.id.btn_delivered)
        // Waits until the app has written the receive date into the first line's row, then until
        // the reloaded page shows a delivery date.
        assertTrue(idleUntil { lines[0].has("ascdPartReciveDate") } && home.framesShow("Delivery date"))
        row(1).tapIn(R.id.btn_cancel)
        assertTrue(idleUntil { lines[1].has("ascdCancelationDate") } && home.framesShow("Cancellation Status : Pending"))
        // Each action writes only its own field: delivery sets no cancellation date, and
        // cancellation sets no receive date.
        assertTrue(!lines[0].has("ascdCancelationDate") && !lines[1].has("ascdPartReciveDate"))
        // After the reload no row offers Cancel, neither on the delivered line, the pending
        // cancellation nor the approved one.
        assertEquals(listOf(false, false, false), shown(R.id.btn_cancel))
    }

    @Test
    fun opensATyresAndABatterysListAndDetails() {
        own("9110000113", "tyreInfo", "ascdDesc" to "Tyre 205/65 R16", "ascdInvoiceNo" to "TYR1113", "ascdAmt" to "5400", "ascdPartNo" to "T-16",
            "purchsDt" to "2026-10-02 09:00:00", "riesStatus" to "S", "dlrName" to "Sun Motors", "cancelRqstStat" to "No")
        own("9110000113", "batteryInfo", "ascdDesc" to "Battery 12V 45Ah", "ascdInvoiceNo" to "BAT1113", "ascdAmt" to "4300", "ascdPartNo" to "B-45",
            "purchsDt" to "2026-10-03 09:00:00", "riesStatus" to "S", "dlrName" to "Moon Motors", "cancelRqstStat" to "No")
        val home = openOwnership("9110000113", "Tyre 205/65 R16")
        // each page's toolbar reads its title over its subtitle, above the page's heading
        fun stacked(heading: Int) = listOf(R.id.toolbar_main_common_title, R.id.toolbar_main_common_subtitle, heading).map { id ->
            IntArray(2).also { home.navHostFragment.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(id).getLocationOnScreen(it) }[1]
        }.let { it == it.sorted().distinct() }
        // Each pair holds a dashboard button and the kind, item, formatted date, dealer and amount
        // expected on its pages.
        for ((button, item) in listOf(R.id.btn_view_tyre to listOf("Tyre", "Tyre 205/65 R16", "02 Oct, 2026", "Sun Motors", "5400.00 /\u2010"),
                R.id.btn_view_battery to listOf("Battery", "Battery 12V 45Ah", "03 Oct, 2026", "Moon Motors", "4300.00 /\u2010"))) {
            // A List destructures up to component5, which covers the five expected values.
            val (kind, name, date, dealer, amount) = item
            home.click(button)
            assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_dashboard_accesories_details })
            assertTrue("list not shown: ${home.texts()}", home.framesShow(dealer))
            // the list reads its title, subtitle and heading, then the purchase's date and dealer beside their labels, then its button
            val list = listOf(kind, "One Stop Solution", "$kind List Details", "Purchase date", date, "Dealer", dealer, "View details")
            // Filtering to the expected strings keeps screen order, so equality checks both
            // presence and order, and that none of them appears twice.
            assertEquals(list, home.texts().filter { it in list })
            assertTrue(stacked(R.id.txt_dashboard_list_personal_label))
            home.click(R.id.btn_view_details_acc)
            assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_dashboard_view_details })
            assertTrue("lines not shown: ${home.texts()}", home.framesShow(amount))
            assertEquals(listOf(name, amount), listOf("Accessory", "Amount").map { home.beside(it) })
            assertTrue(home.texts().containsAll(listOf(kind, "One Stop Solution", "$kind Details")) && stacked(R.id.txt_dashboard_ascview_details))
            // Back twice returns to the dashboard
            home.tap(R.id.toolbar_main_common_back)
            assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_dashboard_accesories_details })
            home.tap(R.id.toolbar_main_common_back)
            assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.nav_dashboard_accesories_details })
        }
    }

    @Test
    fun downloadsAnAccessorysATyresAndABatterysInvoiceAsPdf() {
        // Each kind gets its own invoice and order id. The PDF is carried as Base64 of the given
        // bytes, which the app is expected to decode and save.
        for ((kind, invoice) in listOf("ascInfo" to "INV1114", "tyreInfo" to "TYR1114", "batteryInfo" to "BAT1114")) {
            own("9110000114", kind, "ascdDesc" to "Item $invoice", "ascdInvoiceNo" to invoice, "ascdDlrNo" to "D9114", "ascdVinNo" to "KNA9110000114",
                "riesOrderId" to "RO-$invoice", "purchsDt" to "2026-10-04 09:00:00", "riesStatus" to "S", "dlrName" to "Sun Motors",
                "pdf" to java.util.Base64.getEncoder().encodeToString("%PDF-1.4 $invoice".toByteArray()))
        }
        val home = openOwnership("9110000114", "Item INV1114")
        // Robolectric's shadow content resolver records every insert, including the MediaStore
        // entries for the saved PDFs.
        val resolver = shadowOf(ApplicationProvider.getApplicationContext<Application>().contentResolver)
        // each row's Download invoice saves the dealer's PDF of that invoice under the row's order and opens it in a viewer
        for ((button, invoice) in listOf(R.id.btn_view_acc to "INV1114", R.id.btn_view_tyre to "TYR1114", R.id.btn_view_battery to "BAT1114")) {
            home.click(button)
            assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_dashboard_accesories_details })
            home.click(R.id.btn_download_access_invoice)
            // Drains the activities the home has started until one is a VIEW of "application/pdf".
            // generateSequence ends at null, so any() is false while none has been started.
            assertTrue("no viewer for $invoice", idleUntil { generateSequence { shadowOf(home).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW && it.type == "application/pdf" } })
            // The saved file's display name is "Cov_" plus the row's riesOrderId plus ".pdf",
            // taken from the latest insert.
            assertEquals("Cov_RO-$invoice.pdf", resolver.insertStatements.last().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            home.tap(R.id.toolbar_main_common_back)
            assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.nav_dashboard_accesories_details })
        }
    }

    @Test
    fun savesEachAccessoryInvoiceUnderItsOwnOrder() {
        for (invoice in listOf("INV1116", "INV2116")) {
            own("9110000116", "ascInfo", "ascdDesc" to "Item $invoice", "ascdInvoiceNo" to invoice, "ascdDlrNo" to "D9116", "ascdVinNo" to "KNA9110000116",
                "riesOrderId" to "RO-$invoice", "purchsDt" to "2026-10-04 09:00:00", "riesStatus" to "S", "dlrName" to "Sun Motors",
                "pdf" to java.util.Base64.getEncoder().encodeToString("%PDF-1.4 $invoice".toByteArray()))
        }
        val home = openOwnership("9110000116", "Item INV1116")
        val resolver = shadowOf(ApplicationProvider.getApplicationContext<Application>().contentResolver)
        home.click(R.id.btn_view_acc)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_dashboard_accesories_details })
        // the second row's download, after the first's, saves the second order's invoice
        val list = { home.navHostFragment.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.parent_acc_recycle_view) }
        // Both accessory rows are expected to be grouped into this one list, giving two adapter
        // items.
        assertTrue("${home.texts()}", idleUntil { list().adapter?.itemCount == 2 })
        for (i in 0..1) {
            // Scrolling makes the row's view holder exist before it is tapped.
            list().scrollToPosition(i)
            assertTrue(idleUntil { list().findViewHolderForAdapterPosition(i) != null })
            list().findViewHolderForAdapterPosition(i)!!.itemView.tapIn(R.id.btn_download_access_invoice)
            // An insert count of exactly i + 1 means that each tap saved exactly one file before
            // the next tap.
            assertTrue(idleUntil { resolver.insertStatements.size == i + 1 })
        }
        // Comparing as a set requires both names without fixing their order, so a second download
        // that reused the first order's name would leave one name.
        assertEquals(setOf("Cov_RO-INV1116.pdf", "Cov_RO-INV2116.pdf"), resolver.insertStatements.map { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) }.toSet())
    }

    @Test
    fun cancelsATyresAndABatterysLine() {
        // Both lines share the same part number and amount and differ only in kind and invoice.
        val lines = listOf("tyreInfo" to "TYR-8303", "batteryInfo" to "BAT-8303").map { (kind, invoice) ->
            own("9110000115", kind, "ascdDesc" to "Line $invoice", "ascdInvoiceNo" to invoice, "ascdAmt" to "5400", "ascdPartNo" to "T-16",
                "purchsDt" to "2026-10-05 09:00:00", "riesStatus" to "S", "dlrName" to "Sun Motors", "cancelRqstStat" to "No")
        }
        val home = openOwnership("9110000115", "Line TYR-8303")
        for ((button, line) in listOf(R.id.btn_view_tyre, R.id.btn_view_battery).zip(lines)) {
            home.click(button)
            home.click(R.id.btn_view_details_acc)
            assertTrue("lines not shown: ${home.texts()}", home.framesShow("5400.00"))
            // the line's Cancel asks the cancellation; the page is read again and shows it pending
            val row = { home.findViewById<RecyclerView>(R.id.child_acc_list_recycle_view).findViewHolderForAdapterPosition(0)!!.itemView }
            row().tapIn(R.id.btn_cancel)
            assertTrue(idleUntil { line.has("ascdCancelationDate") } && home.framesShow("Cancellation Status : Pending"))
            assertTrue(!row().findViewById<View>(R.id.btn_cancel).isShown)
            home.tap(R.id.toolbar_main_common_back)
            assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_dashboard_accesories_details })
            home.tap(R.id.toolbar_main_common_back)
            assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.nav_dashboard_accesories_details })
        }
        // Cancelling never marks a line as received.
        assertTrue(lines.none { it.has("ascdPartReciveDate") })
    }

    @Test
    fun downloadsTheBrochureAsPdf() {
        // Base64 data that the brochure row carries as its file contents.
        val pdf = "JVBERi0xLjQKJcTl8uXr"
        // the owner's car is of the brochure's model (the home stores it on sign-in)
        HomeTestUser.store.addDealerVehicle(row("vin" to "KNA9110000112", "modelCode" to "SP2", "modelDescription" to "SELTOS", "registrationNo" to "KA01AB9110"))
        HomeTestUser.store.add("brochures", JsonObject().apply { addProperty("model", "SP2"); addProperty("data", pdf) })
        own("9110000112", "ascInfo", "ascdDesc" to "Roof Rails", "ascdInvoiceNo" to "INV1112", "riesStatus" to "S")
        val home = openOwnership("9110000112", "Roof Rails")
        home.click(R.id.btn_download_brochure)
        var viewer: Intent? = null
        // The VIEW intent is captured inside the predicate through also, because the polled
        // intents are consumed as they are read.
        idleUntil { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { viewer = it } != null }
        assertEquals("application/pdf", viewer?.type)
        val resolver = shadowOf(ApplicationProvider.getApplicationContext<Application>().contentResolver)
        // The brochure is saved under the display name "BROCHURE_.pdf".
        assertTrue(resolver.insertStatements.any { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) == "BROCHURE_.pdf" })
    }
}
