/*
 * Checks the accessories catalogue reached from the existing owner's menu. Models and accessories
 * are added to the test store, a model is picked in the spinner, and the list must show that
 * model's accessories only. The first test also checks the layout and the category buttons. All,
 * Exterior and Interior sit on one row, only the chosen button has a dark fill behind contrasting
 * words, and choosing a category filters the list, which goes back to All when the model changes.
 * The second test shows the empty-state text for a model with no accessories, then another model's
 * item.
 */
package com.tormefen.mykia.ui.screens.accessories

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The menu's accessories catalogue: a car model's accessories, all of them and then one category; another model's, all of them. */
@RunWith(RobolectricTestRunner::class)
class AccessoriesFragmentTest {
    @Test
    fun aModelsAccessoriesAreListedByCategory() {
        // Accessories link to models through the code: the modelCode values SP and SG below match
        // these two models' codes.
        HomeTestUser.store.add("ref.models", row("id" to 9185, "code" to "SP", "description" to "Sonet AC"))
        HomeTestUser.store.add("ref.models", row("id" to 9186, "code" to "SG", "description" to "Seltos GT"))
        HomeTestUser.store.add("conv.accessories", row("dmsPartNumber" to "PSeat", "introTitle" to "Seat covers 9186", "introDesc" to "for the Seltos",
            "accCategory" to "Interior", "partListPrice" to 700, "imageFileName" to "", "modelCode" to "SG"))
        // Three Sonet items, two Exterior and one Interior, so each filter leaves a different set:
        // All shows three, Interior one and Exterior two.
        listOf("Sill plates 9186" to "Exterior", "Cushions 9186" to "Interior", "Mud flaps 9186" to "Exterior").forEach { (title, category) ->
            HomeTestUser.store.add("conv.accessories", row("dmsPartNumber" to "P$title", "introTitle" to title, "introDesc" to "for the Sonet",
                "accCategory" to category, "partListPrice" to 500, "imageFileName" to "", "modelCode" to "SP"))
        }
        val (home, catalogue) = openCatalogue("9185000004", "KNA9185000004")
        catalogue.requireView().pick(R.id.sp_vehicle_list, "Sonet AC")
        assertTrue("catalogue: ${home.texts()}", home.shows("Sill plates 9186"))
        assertTrue(home.texts().contains("Cushions 9186"))
        // the heading on top, then the model over its choice
        assertTrue("${home.texts()}", home.texts().indexOf("Accessories") in 0 until home.texts().indexOf("Model"))
        // the three cards stand whole in the list, which the page scrolls
        val list = home.findViewById<RecyclerView>(R.id.rv_accessories)
        // childCount counts only the children laid out, so 3 means all three cards were laid out
        // together.
        assertEquals(3, list.childCount)
        // Each card's bottom edge lies within the list's height, so no card is cut off.
        assertTrue((0 until 3).all { list.getChildAt(it).bottom <= list.height })
        // the three categories share one row on screen, and only the chosen one reads light on dark
        val buttons = listOf(R.id.btn_all, R.id.btn_exterior, R.id.btn_interior).map { home.findViewById<ThemedButton>(it) }
        val screen = home.window.decorView.width
        // zipWithNext pairs neighbours. An equal y, with the left button's right edge not past the
        // next one's x, means one row without overlap, in the order All, Exterior, Interior. Each
        // button must also have some width and end inside the window.
        assertTrue(buttons.zipWithNext().all { (l, r) -> l.y == r.y && l.x + l.width <= r.x } && buttons.all { it.width > 0 && it.x + it.width <= screen })
        // Checks every button against the chosen one. The words on the fill must reach a 4.5:1
        // contrast ratio, and the fill's relative luminance is below 0.2 exactly when the button
        // is the chosen one. For example, white on black gives 21:1 with luminance 0.
        val marked = { chosen: ThemedButton -> buttons.forEach { b ->
            val colour = (b.cvCard.background as GradientDrawable).color!!.defaultColor
            val words = (b.cvCard.getChildAt(0) as TextView).currentTextColor
            assertTrue(b.text, ColorUtils.calculateContrast(words, colour) >= 4.5 && (ColorUtils.calculateLuminance(colour) < 0.2) == (b === chosen))
        } }
        // All is marked before any category is tapped.
        marked(buttons[0])
        home.tap(R.id.btn_interior)
        // Interior hides the Exterior sill plates and keeps the cushions; tapping Exterior next
        // does the reverse with the mud flaps.
        assertTrue(idleUntil { "Sill plates 9186" !in home.texts() && "Cushions 9186" in home.texts() })
        marked(buttons[2])
        home.tap(R.id.btn_exterior)
        assertTrue(idleUntil { "Mud flaps 9186" in home.texts() && "Cushions 9186" !in home.texts() })
        marked(buttons[1])
        // another model: all its accessories, with All marked
        catalogue.requireView().pick(R.id.sp_vehicle_list, "Seltos GT")
        assertTrue("other model: ${home.texts()}", idleUntil { "Seat covers 9186" in home.texts() && "Mud flaps 9186" !in home.texts() })
        marked(buttons[0])
    }

    @Test
    fun aModelWithoutAccessoriesShowsNoneThenAnotherListsItsOwn() {
        HomeTestUser.store.add("ref.models", row("id" to 9187, "code" to "CR", "description" to "Carens 9187"))
        HomeTestUser.store.add("ref.models", row("id" to 9188, "code" to "EV", "description" to "EV6 9188"))
        HomeTestUser.store.add("conv.accessories", row("dmsPartNumber" to "PMat", "introTitle" to "Floor mats 9188", "introDesc" to "for the EV6",
            "accCategory" to "Interior", "partListPrice" to 400, "imageFileName" to "", "modelCode" to "EV"))
        val (home, catalogue) = openCatalogue("9187000004", "KNA9187000004")
        catalogue.requireView().pick(R.id.sp_vehicle_list, "Carens 9187")
        // Carens has no row in conv.accessories, so the list is replaced by the empty-state words.
        assertTrue("no accessories: ${home.texts()}", home.shows("No accessories for this model yet"))
        catalogue.requireView().pick(R.id.sp_vehicle_list, "EV6 9188")
        assertTrue("other model: ${home.texts()}", home.shows("Floor mats 9188"))
    }

    /** Signs in [phone] with [vin], and opens the accessories catalogue from the menu as a user does. */
    private fun openCatalogue(phone: String, vin: String): Pair<HomeActivity, AccessoriesFragment> {
        HomeTestUser.signIn(phone, vin)
        val home = HomeTestUser.open()
        // Navigates through the bottom bar and the menu entry instead of going straight to the
        // destination, so the screen opens as it does for a user.
        home.tap(R.id.bottom_navi_menu)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_menu })
        home.tap(R.id.txt_menu_accessories)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_accessories })
        // The fragment is returned with the activity so the tests can pick models on its own view.
        return home to home.shown<AccessoriesFragment>()
    }
}
