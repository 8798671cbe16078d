package com.tormefen.mykia.ui.screens.editprofile

import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.open
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Edit interests from the profile: the chips checked are stored as the customer's interests. */
@RunWith(RobolectricTestRunner::class)
class EditProfileInterestFragmentTest {
    private fun code(group: String, description: String): Int =
        HomeTestUser.store.add("ref.codes", JsonObject().apply {
            addProperty("groupName", group); addProperty("description", description)
        }).get("id").asInt

    @Test
    fun checkedChipsAreStoredAsInterests() {
        val mobile = "9070000140"
        val travel = code("DSZ0005", "Travel"); code("DSZ0005", "Music")
        code("DC00077", "Cricket")
        code("DC00078", "Politics"); val tech = code("DC00078", "Technology")
        HomeTestUser.signIn(mobile)
        val home = HomeTestUser.open()
        home.open(R.id.nav_customer_profile)
        assertTrue(idleUntil { home.findViewById<View>(R.id.btn_edit_interests) != null })
        home.findViewById<View>(R.id.btn_edit_interests).performClick()
        assertTrue(idleUntil { home.shown<EditProfileInterestFragment>().view != null })
        val screen = home.shown<EditProfileInterestFragment>()
        val v = screen.requireView()
        val news = v.findViewById<ViewGroup>(R.id.toggle_group_profile_news)
        assertTrue(idleUntil { news.childCount == 2 && screen.customerDetails != null })
        v.findViewById<ViewGroup>(R.id.toggle_group_profile_hobbies).getChildAt(0).performClick()
        news.getChildAt(1).performClick()
        v.findViewById<View>(R.id.btn_update_profile).performClick()

        val stored = HomeTestUser.store.customer(mobile)
        assertTrue(idleUntil { stored.getAsJsonArray("interests").size() == 2 })
        assertEquals(setOf(travel, tech), stored.getAsJsonArray("interests").map { it.asJsonObject.get("interestId").asInt }.toSet())
    }
}
