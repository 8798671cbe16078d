package com.tormefen.mykia.ui.screens.accessories

import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The menu's accessories catalogue: a car model's accessories, all of them and then one category. */
@RunWith(RobolectricTestRunner::class)
class AccessoriesFragmentTest {
    @Test
    fun aModelsAccessoriesAreListedByCategory() {
        HomeTestUser.store.add("ref.models", row("id" to 9185, "code" to "SP", "description" to "Sonet AC"))
        listOf("Sill plates 9186" to "Exterior", "Cushions 9186" to "Interior").forEach { (title, category) ->
            HomeTestUser.store.add("conv.accessories", row("dmsPartNumber" to "P$title", "introTitle" to title, "introDesc" to "for the Sonet",
                "accCategory" to category, "partListPrice" to 500, "imageFileName" to "", "modelCode" to "SP"))
        }
        HomeTestUser.signIn("9185000004", "KNA9185000004")
        val home = HomeTestUser.open()
        home.tap(R.id.bottom_navi_menu)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_menu })
        home.tap(R.id.txt_menu_accessories)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_accessories })

        val catalogue = home.shown<AccessoriesFragment>()
        catalogue.requireView().pick(R.id.sp_vehicle_list, "Sonet AC")
        assertTrue("catalogue: ${home.texts()}", home.shows("Sill plates 9186"))
        assertTrue(home.texts().contains("Cushions 9186"))
        home.tap(R.id.btn_interior)
        assertTrue(idleUntil { "Sill plates 9186" !in home.texts() && "Cushions 9186" in home.texts() })
    }
}
