/*
 * Follows a seeded station from the map search into CMSDetailsFragment. It checks the connectors
 * tab, the reviews tab, and the overview's pictures, dial and favourite actions, plus what the
 * favourite writes to HomeTestUser.store. The first test returns to the map, opens the favourites
 * list and reopens the same station from it. The second test seeds two favourites for the
 * signed-in customer, deletes one and checks both the store and the screen, then leaves by Back.
 * Tabs are reached through the fragment's binding and child fragments, and each step waits with
 * idleUntil before asserting.
 */
package com.tormefen.mykia.ui.screens.cmsdetails

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.cms.CMSMapFragmentTest
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tapText
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tap
import com.tormefen.mykia.ui.screens.home.tapIn
import com.tormefen.mykia.ui.screens.home.tapPicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A station picked on the map: its connectors and reviews, marked a favourite, then found among the favourites and opened from there. */
@RunWith(RobolectricTestRunner::class)
class CMSDetailsFragmentTest {
    @Test
    fun showsConnectorsAndReviewsAndKeepsAFavourite() {
        val store = HomeTestUser.store
        CMSMapFragmentTest.stationByPlace("Hilltop T12", 18.5200, 73.8500, "L12D", "Delta Station T12", "CCS2 T12")
        // Finds the stored station by its Id and appends a second connector to its array, so the
        // details list must show two rows.
        store.table("cms.locations").single { it.get("Id").asString == "L12D" }.getAsJsonArray("connectors")
            .addAll(CMSMapFragmentTest.connector("C12F", "Type2 T12", "CP12F", "Delta Station T12 2", "22 kW", "15"))
        // The review is tied to the station by location_id L12D; its comment is what the reviews
        // tab must show.
        store.add("cms.reviews", JsonObject().apply {
            addProperty("_id", "R12D"); addProperty("cpo_name", "Volt CPO"); addProperty("location_id", "L12D"); addProperty("location_name", "Delta Station T12")
            addProperty("review_comment", "Quick charger T12"); addProperty("review_rating", "5"); addProperty("session_id", "S0")
            addProperty("user_name", "Ravi"); addProperty("user_id", 1); addProperty("createdAt", 1L); addProperty("updatedAt", 1L)
        })
        val (home, map) = CMSMapFragmentTest.openMap("9120000102")
        CMSMapFragmentTest.searchPlace(home, map, "hilltop")
        assertTrue(home.texts().toString(), home.shows("Delta Station T12"))

        home.tapText("Delta Station T12")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.CMSDetailsFragment })
        // A connector reads as its display name, " : ", then its type.
        assertTrue(home.texts().toString(), home.shows("CCS2 T12 : CCS2"))
        // both connectors show whole
        val connectors = home.shown<CMSDetailsFragment>().connectorsFragment.requireView().findViewById<RecyclerView>(R.id.rv_chargers)
        // Both connector rows must be laid out, each ending within the list's height.
        assertTrue(idleUntil { connectors.childCount == 2 && connectors.children.all { it.bottom <= connectors.height } })
        // the header's rating and its count each read after their label
        assertEquals(listOf("4.0", "1"), listOf(home.beside("Rating"), home.beside("Ratings")))

        val tabs = home.shown<CMSDetailsFragment>().binding!!.tabLayout
        // Tab 2 holds the reviews and tab 1 the overview; the tabs are tapped through their views.
        tabs.getTabAt(2)!!.view.tap()
        assertTrue(home.texts().toString(), home.shows("Quick charger T12"))

        tabs.getTabAt(1)!!.view.tap()
        val overview = home.shown<CMSDetailsFragment>().overviewFragment
        // Waits until the overview is resumed and its hours field equals the station id "L12D".
        assertTrue(idleUntil { overview.isResumed && overview.hours == "L12D" })
        // each picture of the overview reads its word beside it (Phone, Email and Address by the contacts' pictures)
        val pictures = overview.requireView().allViews.filter { it is ImageView && it.isShown }.toList()
        // Each shown image's next sibling in its parent must be a TextView with this word. A
        // missing or non-text sibling yields "null" and fails the comparison.
        assertEquals(listOf("Call", "Copy", "Favourite", "Share", "Phone", "Email", "Address"), pictures.map { p ->
            (p.parent as ViewGroup).let { (it.getChildAt(it.indexOfChild(p) + 1) as? TextView)?.text.toString() }
        })
        // its Call opens the dialer on the station's contact number
        home.tap(R.id.iv_call)
        // Drains every recorded started activity and takes the first dial intent. Its data carries
        // a space after "tel:" and the contact number stationByPlace stored.
        assertEquals("tel: 08012345678", generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL }?.dataString)
        val favourite = overview.requireView().findViewById<View>(R.id.iv_favorite)
        // the circle the code swaps shows around the picture, in another colour once saved
        fun look() = (favourite.background as GradientDrawable).color?.defaultColor
        val unsaved = look()
        // Non-zero padding leaves room for the circle to show around the picture.
        assertTrue(favourite.paddingLeft > 0)
        home.tap(R.id.iv_favorite)
        assertTrue(home.texts().toString(), home.shows("Added to Favorites Successfully"))
        assertTrue(idleUntil { look() != unsaved })
        // The saved favourite row must carry both the station's id and its name.
        assertTrue(store.table("cms.favourites").any { it.get("location_id").asString == "L12D" && it.get("location_name").asString == "Delta Station T12" })

        // the station's Back, read beside its picture, returns to the map
        assertEquals("EV Station", home.beside("Back"))
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.CMSFragment })
        // The map reloads on return, so the progress bar must hide before the next tap.
        assertTrue(idleUntil { !home.isProgressBarVisible() })
        home.tap(R.id.txt_favorites)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_favorits_fragment })
        assertTrue(home.texts().toString(), home.shows("Delta Station T12"))
        assertEquals("Favorites", home.beside("Back"))

        val favourites = home.findViewById<RecyclerView>(R.id.rv_favorite_list)
        // The first favourite row needs a bound holder before it can be tapped. Reopening from it
        // must show the same connector as before.
        assertTrue(idleUntil { favourites.findViewHolderForAdapterPosition(0) != null })
        favourites.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.CMSDetailsFragment })
        assertTrue(home.texts().toString(), home.shows("CCS2 T12 : CCS2"))
    }

    @Test
    fun deletesAFavouriteAndStillLeavesByBack() {
        val (home, _) = CMSMapFragmentTest.openMap("9120000103")
        // The customer's numeric id becomes each seeded favourite's customerId, so the list
        // belongs to this user.
        val me = HomeTestUser.store.customer("9120000103").get("id").asInt
        listOf("F13E" to "Echo Station T13", "F13F" to "Foxtrot Station T13").forEach { (id, name) ->
            HomeTestUser.store.add("cms.favourites", JsonObject().apply {
                // location_id is "L" plus the favourite id, e.g. "LF13E".
                addProperty("customerId", me); addProperty("favourite_id", id); addProperty("location_id", "L$id"); addProperty("location_name", name); addProperty("createdAt", 1L)
            })
        }
        home.tap(R.id.txt_favorites)
        assertTrue(home.texts().toString(), home.shows("Echo Station T13"))
        val favourites = home.findViewById<RecyclerView>(R.id.rv_favorite_list)
        // single fails unless exactly one row shows Echo; only that row's delete button is tapped.
        favourites.children.single { "Echo Station T13" in it.texts() }.tapIn(R.id.btn_delete)
        // The store row must go first, then the screen must drop Echo and keep Foxtrot.
        assertTrue(idleUntil { HomeTestUser.store.table("cms.favourites").none { it.get("favourite_id").asString == "F13E" } })
        assertTrue(idleUntil { "Echo Station T13" !in home.texts() && "Foxtrot Station T13" in home.texts() })
        // the screen still answers: its Back leaves it
        home.tapPicture("Back")
        // Back from the favourites returns to the map they were opened from.
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.CMSFragment })
    }
}
