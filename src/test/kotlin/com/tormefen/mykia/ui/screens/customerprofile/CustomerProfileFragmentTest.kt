package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.ui.screens.home.tapMenu
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

/**
 * Signs [mobile] in (an owner of [vin] when given), gives the stand-in's customer the birth date [born] and
 * the [details] given, opens the profile from home and waits for the details it fetched.
 */
fun openProfile(mobile: String, vin: String? = null, password: String? = null, born: String = "1990-05-20", details: JsonObject.() -> Unit = {}): HomeActivity {
    HomeTestUser.signIn(mobile, vin, password).apply { addProperty("dateOfBirth", born); details() }
    val home = HomeTestUser.open()
    home.tapMenu(R.id.txt_menu_profile)
    assertTrue(home.shows(born))
    return home
}

/** Scrolls as a swipe would until this view is wholly in sight (a page or list cut short leaves it out); whether it then is. */
fun View.reveal(): Boolean {
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val seen = Rect()
    return getGlobalVisibleRect(seen) && seen.width() == width && seen.height() == height
}

/** The profile screen, opened from the menu, shows the customer's stored details. */
@RunWith(RobolectricTestRunner::class)
class CustomerProfileFragmentTest {
    private var codes = emptyList<JsonObject>()

    /** The code lists are every test's: the codes a test adds go with it. */
    @After
    fun forgetCodes() { HomeTestUser.store.remove("ref.codes") { it in codes } }

    @Test
    fun ownerSeesTheirNameAndEmailAndEveryDetail() {
        val mobile = "9070000011"
        // born on this day of a leap year: the birthday today counts
        val today = Calendar.getInstance()
        val born = (today.get(Calendar.YEAR) - 30) / 4 * 4
        val home = openProfile(mobile, "PROF0VIN000000011", born = String.format("%d-%02d-%02d", born, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)))
        assertTrue(idleUntil { home.findViewById<TextView>(R.id.txt_toolbar_profile_name).text == "Asha" })
        assertEquals("${today.get(Calendar.YEAR) - born}", home.findViewById<TextView>(R.id.txt_pd_age).text)
        assertEquals("asha$mobile@example.com", home.findViewById<TextView>(R.id.txt_toolbar_profile_email).text)
        assertTrue(home.findViewById<View>(R.id.btn_delete_account).reveal())
        // each edit picture reads Edit, and Back reads beside its picture on its row
        fun wordAfter(picture: View) = (picture.parent as ViewGroup).run { getChildAt(indexOfChild(picture) + 1) as TextView }
        listOf(R.id.btn_edit_demographic, R.id.btn_edit_contact, R.id.btn_edit_interests, R.id.toolbar_profile_back).map { home.findViewById<View>(it) }.forEach { picture ->
            val word = wordAfter(picture)
            val (p, w) = listOf(picture, word).map { v -> IntArray(2).also { v.getLocationOnScreen(it) } }
            assertTrue("${word.text} ${p.toList()} ${w.toList()}", word.text.toString() in listOf("Edit", "Back") && w[0] >= p[0] + picture.width && w[1] < p[1] + picture.height)
        }
        // its Back, read beside the picture, leaves the profile
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.nav_customer_profile })
    }

    @Test
    fun interestsShowUnderTheirHeadings() {
        val mobile = "9070000012"
        codes = listOf("DSZ0005" to "Photography", "DC00077" to "Badminton", "DC00078" to "Science").map { (group, name) ->
            HomeTestUser.store.add("ref.codes", JsonObject().apply { addProperty("groupName", group); addProperty("description", name) })
        }
        val home = openProfile(mobile) {
            add("interests", JsonArray().apply {
                listOf("Photography", "Badminton", "Science").forEach { add(JsonObject().apply { addProperty("source", it) }) }
            })
        }
        fun row(id: Int) = home.findViewById<ViewGroup>(id).let { g -> (0 until g.childCount).map { (g.getChildAt(it) as TextView).text.toString() } }
        assertTrue(idleUntil { row(R.id.chip_row_sports).isNotEmpty() })
        assertEquals(listOf("Badminton"), row(R.id.chip_row_sports))
        assertEquals(listOf("Science"), row(R.id.chip_row_news))
        assertEquals(listOf("Photography"), row(R.id.chip_row_hobbies))
    }
}
