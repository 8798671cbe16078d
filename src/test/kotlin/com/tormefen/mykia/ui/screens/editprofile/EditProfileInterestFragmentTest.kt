/*
 * Edits the customer's interests. It seeds two codes in DSZ0005, one in DC00077 and two in
 * DC00078, then opens the interest editor from the profile. It checks the first hobby chip and the
 * second news chip, then expects exactly those two codes stored as interests.
 */
package com.tormefen.mykia.ui.screens.editprofile

import android.view.ViewGroup
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Edit interests from the profile: the chips checked are stored as the customer's interests. */
@RunWith(RobolectricTestRunner::class)
class EditProfileInterestFragmentTest : RealSpinners() {
    @Test
    fun checkedChipsAreStoredAsInterests() {
        val mobile = "9070000140"
        val travel = code("DSZ0005", "Travel"); code("DSZ0005", "Music")
        // Cricket is seeded but no chip for it is tapped, so it must be missing from the stored
        // interests.
        code("DC00077", "Cricket")
        code("DC00078", "Politics"); val tech = code("DC00078", "Technology")
        val (home, screen) = openEdit<EditProfileInterestFragment>(mobile, R.id.btn_edit_interests)
        val v = screen.requireView()
        val news = v.findViewById<ViewGroup>(R.id.toggle_group_profile_news)
        // Waits for exactly two news chips and for the loaded customer details before tapping.
        assertTrue(idleUntil { news.childCount == 2 && screen.customerDetails != null })
        // a chip answers its own tap (it takes no click listener)
        v.findViewById<ViewGroup>(R.id.toggle_group_profile_hobbies).getChildAt(0).performClick()
        news.getChildAt(1).performClick()
        home.tap(R.id.btn_update_profile)

        val stored = HomeTestUser.store.customer(mobile)
        assertTrue(idleUntil { stored.getAsJsonArray("interests").size() == 2 })
        // The interests are compared as sets, so the order in which they are stored does not
        // matter.
        assertEquals(setOf(travel, tech), stored.getAsJsonArray("interests").map { it.asJsonObject.get("interestId").asInt }.toSet())
    }
}
