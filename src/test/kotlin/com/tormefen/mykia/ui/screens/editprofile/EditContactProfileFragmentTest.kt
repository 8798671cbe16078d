package com.tormefen.mykia.ui.screens.editprofile

import android.view.View
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.customerprofile.CustomerProfileFragment
import com.tormefen.mykia.ui.screens.home.tapMenu
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Edit contact preferences from the profile: the chosen type, day and time are stored. */
@RunWith(RobolectricTestRunner::class)
class EditContactProfileFragmentTest : RealSpinners() {
    @Test
    fun chosenContactTypeDayAndTimeAreStored() {
        val mobile = "9070000110"
        code("DC00080", "Phone"); val email = code("DC00080", "Email")
        code("DC00091", "Weekdays"); val weekend = code("DC00091", "Weekend")
        code("DC00079", "Morning"); val evening = code("DC00079", "Evening")
        val (home, screen) = openEdit<EditContactProfileFragment>(mobile, R.id.btn_edit_contact)
        val v = screen.requireView()
        // each list is its own answer: choose once all of them (and the customer's details) are in
        val spinners = listOf(R.id.sp_contactType, R.id.sp_contactDay, R.id.sp_contactTime).map { v.findViewById<Spinner>(it) }
        assertTrue(idleUntil { spinners.all { (it.adapter?.count ?: 0) >= 2 } && screen.customerDetails != null })
        // the form reads its heading, the three choices in the profile's order, then Update profile
        val tops = (listOf(R.id.toolbar_main_common_title) + listOf(R.id.sp_contactType, R.id.sp_contactDay, R.id.sp_contactTime, R.id.btn_update_profile))
            .map { id -> IntArray(2).also { v.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        assertTrue(tops.toString(), tops.zipWithNext().all { (a, b) -> a < b })
        spinners.forEach { it.setSelection(1) }
        HomeTestUser.settle()
        home.tap(R.id.btn_update_profile)

        val stored = HomeTestUser.store.customer(mobile)
        assertTrue(idleUntil { stored.has("contactTime") })
        assertEquals(email, stored.get("contactType").asInt)
        assertEquals(weekend, stored.get("contactDay").asInt)
        assertEquals(evening, stored.get("contactTime").asInt)
        // a customer who never gave a gender is sent none, not the text "null"
        assertFalse(stored.has("genderId"))
        assertTrue(idleUntil { home.shown<CustomerProfileFragment>().view != null })
    }
}

/**
 * The edit screens' spinner listeners set the selection they were told of again; Robolectric's default
 * spinner calls the listener back on every setSelection, the real one only on a change.
 */
abstract class RealSpinners {
    @Before
    fun realSpinners() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }

    @After
    fun defaultSpinners() { System.clearProperty("robolectric.useRealSpinnerSelection") }

    /** A code of the app's reference lists (group and description) on the stand-in; its id. */
    fun code(group: String, description: String): Int =
        HomeTestUser.store.add("ref.codes", JsonObject().apply {
            addProperty("groupName", group); addProperty("description", description)
        }).get("id").asInt

    /** Signs in as [mobile], opens the profile from home and taps its edit [button]; waits for the edit screen [T]. */
    inline fun <reified T : Fragment> openEdit(mobile: String, button: Int): Pair<HomeActivity, T> {
        HomeTestUser.signIn(mobile)
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_profile)
        assertTrue(idleUntil { home.findViewById<View>(button)?.isShown == true })
        home.tap(button)
        assertTrue(idleUntil { home.shown<T>().view != null })
        return home to home.shown<T>()
    }
}
