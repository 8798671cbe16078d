package com.tormefen.mykia.ui.screens.myconv_accesories

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.DialogAddedToCart
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.answered
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tapText
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.existinguser.HomeFragment
import com.tormefen.mykia.ui.screens.home.tap
import com.tormefen.mykia.ui.screens.home.tapInDialog
import com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories.ReviewOrderAccessoriesFragment
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.MyConviPlansDashboard
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.addPlanDealer
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.openPlans
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.pickDealer
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The home screen's accessories card: the accessories of the car's model by category, two added to the cart, one removed on the review order. */
@RunWith(RobolectricTestRunner::class)
class MyConvAccessoriesFragmentTest {
    private fun accessory(part: String, title: String, category: String, price: Int, model: String = "SN") = HomeTestUser.row(
        "dmsPartNumber" to part, "accName" to title, "introTitle" to title, "introDesc" to "$title, fitted at the dealer",
        "accCategory" to category, "partListPrice" to price, "imageFileName" to "", "modelCode" to model
    ).apply { addProperty("dealerFitment", true); addProperty("selfFitment", false) }

    /** The row of [list] whose title is [title]. */
    private fun RecyclerView.row(title: String): View =
        (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.txt_title)?.text == title }

    /** Closes the added-to-cart dialog once it tells of [title]. */
    /**
     * Opens the home and, once it has stored the owner's car (the accessories are of its model), the accessories home, which
     * asks for the [dealer] and the owner's home address first; then its accessories card.
     */
    private fun openAccessories(dealer: Int): HomeActivity {
        val home = HomeTestUser.open()
        assertTrue(idleUntil { home.shown<HomeFragment>().homeViewModel.answered() })
        home.tap(R.id.card_accessories)
        home.pickDealer(dealer, "4 Hill Road")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_my_conv_list })
        home.tap(R.id.card_accessories)
        return home
    }

    private fun HomeActivity.closeAddedDialog(title: String) {
        val shown = { runCatching { shown<DialogAddedToCart>().requireView().texts() }.getOrDefault(emptyList()) }
        assertTrue("no dialog for $title: ${shown()}", idleUntil { shown().any { it.startsWith("$title\n is added to your cart") } })
        // the dialog's cross
        tap(R.id.ic_cancel_dialog_cross)
        assertTrue(idleUntil { runCatching { shown<DialogAddedToCart>() }.isFailure })
    }

    @Test
    fun aCategorysAccessoriesAreListedTwoAddedAndOneRemoved() {
        listOf(accessory("P9185A", "Floor mats 9185", "Interior", 1200), accessory("P9185B", "Seat covers 9185", "Interior", 900),
            accessory("P9185C", "Mud flaps 9185", "Exterior", 700), accessory("P9185D", "Seltos mats 9185", "Interior", 1100, model = "SP"))
            .forEach { HomeTestUser.store.add("conv.accessories", it) }
        // the owner's car is a Sonet (model code SN)
        HomeTestUser.store.addDealerVehicle(HomeTestUser.row("vin" to "KNA9185000001", "modelDescription" to "SONET", "modelCode" to "SN",
            "registrationNo" to "KA01AB9185"))
        addPlanDealer(91890, "KNA9185000001")
        val me = HomeTestUser.signIn("9185000001", "KNA9185000001")
        HomeTestUser.store.remove("conv.accCart") { it["customerId"].asInt == me["id"].asInt }
        val cart = { HomeTestUser.store.table("conv.accCart").filter { it["customerId"].asInt == me["id"].asInt }.map { it["accName"].asString } }
        val home = openAccessories(91890)

        // every category first, then the interior ones only; the Sonet's accessories only
        assertTrue("accessories not listed: ${home.texts()}", home.shows("Mud flaps 9185"))
        val screen = home.shown<MyConvAccessoriesFragment>()
        home.tap(R.id.btn_interior)
        assertTrue(idleUntil { "Mud flaps 9185" !in home.texts() && "Seat covers 9185" in home.texts() })
        assertTrue("Seltos mats 9185" !in home.texts())
        // a card shows its accessory's name and price, and Add to cart beside its picture
        assertEquals(listOf("Floor mats 9185", "1200.00 /\u2010", "Add to cart"), screen.binding.recyclerView.row("Floor mats 9185").texts())
        // the toolbar reads Back, the Accessories heading, then the cart, in one row
        val bar = screen.binding.toolbarLayout
        val at = listOf(bar.toolbarProfileBack, bar.txtToolbarModuleTitle, bar.cartBadge).map { v -> IntArray(2).also { v.getLocationOnScreen(it) } }
        assertTrue(at.zipWithNext().all { (l, r) -> l[0] < r[0] } && bar.toolbarProfileBack.texts() == listOf("Back") && bar.txtToolbarModuleTitle.text == "Accessories")

        // one added by its select icon, the other from its details
        screen.binding.recyclerView.row("Floor mats 9185").findViewById<View>(R.id.iv_select).performClick()
        home.closeAddedDialog("Floor mats 9185")
        home.tapText("Seat covers 9185")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_cov_accessories_details })
        assertTrue(home.texts().contains("Seat covers 9185, fitted at the dealer"))
        home.tap(R.id.btn_addtocart)
        home.closeAddedDialog("Seat covers 9185")
        assertEquals(listOf("Floor mats 9185", "Seat covers 9185"), cart())

        // the details' back (a picture to tap), and the list's cart at the top of its page, which opens the details with no accessory
        fun back() = home.findViewById<View>(R.id.toolbar_acc_details_back).let { assertTrue(it.height > 0); home.tap(R.id.toolbar_acc_details_back) }
        fun atList() = assertTrue("at ${home.navController.currentDestination}", idleUntil { home.navController.currentDestination?.id == R.id.nav_cov_accessories })
        back(); atList()
        home.tapText("Cart")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_cov_accessories_details })
        back(); atList()
        // the toolbar's back, shown on the first screenful (the screen holds another, hidden view of that id)
        home.shown<MyConvAccessoriesFragment>().binding.toolbarLayout.toolbarProfileBack.let { assertTrue(it.getGlobalVisibleRect(Rect())); it.performClick() }
        assertTrue("at ${home.navController.currentDestination}", idleUntil { home.navController.currentDestination?.id == R.id.nav_my_conv_list })
        // the accessories home's cart: the count, the items and their total
        assertTrue("cart: ${home.texts()}", idleUntil { home.beside("Cart") == "2" && home.beside("Total") == "2100.00" })
        assertTrue(home.texts().contains("2 items"))
        home.tap(R.id.btn_payment_pay_now)
        assertTrue("review order: ${home.texts()}", idleUntil { home.texts().containsAll(listOf("Floor mats 9185", "Seat covers 9185")) })

        // the floor mats removed: the review order and the stand-in's cart hold the seat covers only
        val review = home.shown<ReviewOrderAccessoriesFragment>()
        review.binding.recyclerView.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .first { it.findViewById<TextView>(R.id.txt_order_detail_acc).text == "Floor mats 9185" }
            .findViewById<View>(R.id.btn_remove_acc).performClick()
        // the question stands on its own solid ground (its window is transparent)
        val yes = review.cancelServiceDialog.findViewById<View>(R.id.btn_remove_cart_yes)!!
        assertTrue(((yes.parent as View).background as? ColorDrawable)?.alpha == 255)
        yes.performClick()
        assertTrue(idleUntil { cart() == listOf("Seat covers 9185") })
        assertTrue("after removal: ${home.texts()}", idleUntil { "Floor mats 9185" !in home.texts() && "Seat covers 9185" in home.texts() })
        assertTrue(home.texts().contains("1 items"))
    }

    /** An accessory's details: home fitting picked, then the dealer's again; the dealer's price is shown and goes to the cart. */
    @Test
    fun backToDealerFittingAddsTheDealersPrice() {
        HomeTestUser.store.add("conv.accessories", accessory("P9199A", "Roof box 9199", "Exterior", 1200).apply { addProperty("homeFittingPartListPrice", 1500) })
        HomeTestUser.store.addDealerVehicle(HomeTestUser.row("vin" to "KNA9199000001", "modelDescription" to "SONET", "modelCode" to "SN"))
        addPlanDealer(91990, "KNA9199000001")
        val me = HomeTestUser.signIn("9199000001", "KNA9199000001")
        val home = openAccessories(91990)
        assertTrue("accessories not listed: ${home.texts()}", home.shows("Roof box 9199"))
        home.tapText("Roof box 9199")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_cov_accessories_details })
        home.tap(R.id.fl_home_dlr_fitment)
        assertTrue(home.shows("1500 /\u2010"))
        home.tap(R.id.fl_home_dlr_fitment)
        assertTrue("details: ${home.texts()}", home.shows("1200.00 /\u2010"))
        home.tap(R.id.btn_addtocart)
        home.closeAddedDialog("Roof box 9199")
        assertEquals(listOf("1200"), HomeTestUser.store.table("conv.accCart").filter { it["customerId"].asInt == me["id"].asInt }.map { it["partListPrice"].asString })
    }

    /**
     * The toolbar's dealer name, once an accessory is added from the list, asks to change the dealer, saying the cart
     * empties; yes empties the accessories cart (the plans cart, seen empty on the plans dashboard, has no say) and the
     * dealer dialog sets the new one.
     */
    @Test
    fun theDealersNameChangesTheAccessoriesDealer() {
        HomeTestUser.store.add("conv.accessories", accessory("P9195A", "Floor mats 9195", "Interior", 1200))
        HomeTestUser.store.addDealerVehicle(HomeTestUser.row("vin" to "KNA9195000001", "modelDescription" to "SONET", "modelCode" to "SN"))
        addPlanDealer(91950, "KNA9195000001")
        addPlanDealer(91960, "KNA9195000001")
        addPlanDealer(91970, "KNA9195000001")
        // the maker's accessories FAQ group
        HomeTestUser.store.add("ref.codes", HomeTestUser.row("groupName" to "TB00010", "description" to "Accessories"))
        val me = HomeTestUser.signIn("9195000001", "KNA9195000001")
        val home = HomeTestUser.open()
        home.openPlans(91950)
        assertTrue(idleUntil { home.shown<MyConviPlansDashboard>().binding.txtCartItems.text == "0 Items" })
        home.tap(R.id.bottom_navi_home)
        home.tap(R.id.card_accessories)
        home.pickDealer(91950, "4 Hill Road")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_my_conv_list })
        // the accessories home's FAQ button, as the group has FAQs
        assertTrue(idleUntil { home.findViewById<View>(R.id.fab_faq).isShown })
        home.tap(R.id.card_accessories)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_cov_accessories })
        // added from the list (the accessories home counted an empty cart): the toolbar counts it
        assertTrue(home.shows("Floor mats 9195") && idleUntil { home.beside("Cart") == "0" })
        home.shown<MyConvAccessoriesFragment>().binding.recyclerView.row("Floor mats 9195").findViewById<View>(R.id.iv_select).tap()
        home.closeAddedDialog("Floor mats 9195")
        assertTrue("toolbar: ${home.texts()}", idleUntil { home.beside("Cart") == "1" })

        home.shown<MyConvAccessoriesFragment>().binding.toolbarLayout.txtDealerName.tap()
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts()
            .contains("Changing the dealer empties your cart. Do you want to change the dealer?"))
        tapInDialog(R.id.btn_remove_cart_yes)
        home.pickDealer(91960, "4 Hill Road")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_my_conv_list })
        assertTrue(home.shows("Dealer 91960"))
        assertTrue(HomeTestUser.store.table("conv.accCart").none { it["customerId"].asInt == me["id"].asInt })

        // the accessories home's own dealer name, with an item in the cart (counted once the home is opened again from the
        // catalogue): yes empties the cart, then the dealer dialog sets the new one
        HomeTestUser.store.add("conv.accCart", HomeTestUser.row("customerId" to me["id"].asInt, "accName" to "Seat covers 9195"))
        home.tap(R.id.card_accessories)
        home.shown<MyConvAccessoriesFragment>().binding.toolbarLayout.toolbarProfileBack.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_my_conv_list && home.beside("Cart") == "1" })
        home.shown<MyConvListFragment>().binding.layoutHeader.txtDealerName.tap()
        tapInDialog(R.id.btn_remove_cart_yes)
        home.pickDealer(91970, "4 Hill Road")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_my_conv_list && home.beside("Cart") == "0" })
        assertTrue(home.shows("Dealer 91970") && HomeTestUser.store.table("conv.accCart").none { it["customerId"].asInt == me["id"].asInt })
        // the FAQ button opens the FAQ
        home.tap(R.id.fab_faq)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.FAQ_Fragment })
    }

    /**
     * The accessories home's Tyre and battery card lists the maker's tyres and batteries (its Tyre and Battery buttons one kind),
     * the Smart pack card its smart packs.
     */
    @Test
    fun tyresBatteriesAndSmartPacksAreListed() {
        listOf("T" to "Tyre 9198", "B" to "Battery 9198", "S" to "Smart pack 9198").forEach { (type, name) ->
            HomeTestUser.store.add("conv.auxEquipments", HomeTestUser.row("id" to name.length, "type" to type, "itemName" to name, "price" to "4500"))
        }
        // the owner's car is a Sonet (its model code fetches the lists)
        HomeTestUser.store.addDealerVehicle(HomeTestUser.row("vin" to "KNA9198000001", "modelDescription" to "SONET", "modelCode" to "SN",
            "registrationNo" to "KA01AB9198"))
        addPlanDealer(91980, "KNA9198000001")
        HomeTestUser.signIn("9198000001", "KNA9198000001")
        val home = HomeTestUser.open()
        home.tap(R.id.card_accessories)
        home.pickDealer(91980, "4 Hill Road")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_my_conv_list })
        // what the page lists, once its loads have run and their calls have come back
        fun lists(vararg names: String) = idleUntil {
            val page = home.shown<MyConvAccessoriesFragment>()
            page.lifecycleScope.coroutineContext.job.children.none { it.isActive } && page.myConvAccessoriesViewModel.answered() &&
                home.texts().filter { it.endsWith(" 9198") } == names.toList()
        }
        home.tap(R.id.card_scratch_card)
        assertTrue("tyres and batteries: ${home.texts()}", lists("Tyre 9198", "Battery 9198"))
        assertTrue(home.texts().contains("4500.00 /\u2010"))
        home.tap(R.id.btn_interior)
        assertTrue("tyres: ${home.texts()}", lists("Tyre 9198"))
        home.tap(R.id.btn_exterior)
        assertTrue("batteries: ${home.texts()}", lists("Battery 9198"))
        home.shown<MyConvAccessoriesFragment>().binding.toolbarLayout.toolbarProfileBack.let { assertTrue(it.getGlobalVisibleRect(Rect())); it.performClick() }
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_my_conv_list })
        home.tap(R.id.card_tyre)
        assertTrue("smart packs: ${home.texts()}", lists("Smart pack 9198"))
    }
}
