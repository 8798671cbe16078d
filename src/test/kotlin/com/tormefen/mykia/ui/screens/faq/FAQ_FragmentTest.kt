/*
 * Opens the FAQ screen from the bottom bar's menu with two stored questions in sections 1 and 2,
 * whose names come from ref.codes rows in group FAQ. The test checks that the first question's
 * answer reads beside it and that the chip for section 2 narrows the list to that section's
 * question. It also checks that the toolbar subtitle sits below the title and that Back returns to
 * the home.
 */
package com.tormefen.mykia.ui.screens.faq

import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tap
import com.tormefen.mykia.ui.screens.home.tapPicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FAQ_FragmentTest {
    @Test
    fun faqFromTheMenuListsTheStoredQuestionsAndItsBackReturns() {
        HomeTestUser.signIn("9060000008", "VIN6000000000008")
        // Section ids 1 and 2 tie each question to the ref.codes row with the same id, which gives
        // its chip its name.
        HomeTestUser.store.add("content.faq", JsonObject().apply {
            addProperty("id", 8008); addProperty("sectionId", 1); addProperty("enabled", true)
            addProperty("question", "How often should I service my car?"); addProperty("answer", "Every 10,000 km or once a year.")
        })
        HomeTestUser.store.add("content.faq", HomeTestUser.row("id" to 8009, "sectionId" to 2, "enabled" to true,
            "question" to "Can I book a test drive at home?", "answer" to "Yes, from the app."))
        listOf(1 to "Servicing", 2 to "Buying").forEach { (id, name) -> HomeTestUser.store.add("ref.codes", HomeTestUser.row("id" to id, "groupName" to "FAQ", "description" to name)) }
        val home = HomeTestUser.open()
        home.tap(R.id.bottom_navi_menu)
        // Menu items are tapped only after navigation reaches the menu destination; this wait's
        // result is not asserted.
        idleUntil { home.navController.currentDestination?.id == R.id.navi_menu }
        home.tap(R.id.txt_menu_faq)
        assertTrue(home.shows("How often should I service my car?"))
        // its answer reads below it
        assertEquals("Every 10,000 km or once a year.", home.beside("How often should I service my car?"))
        // a group's chip narrows the list to that group's questions
        fun chip(name: String) = home.findViewById<ViewGroup>(R.id.chipGroup_ButtonNamesGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) as TextView }.first { it.text == name } }
        // The chips appear after the sections load, so the lookup, which throws while no chip has
        // that text, is retried under runCatching until it succeeds.
        assertTrue(idleUntil { runCatching { chip("Buying") }.isSuccess })
        chip("Buying").tap()
        // Both conditions are checked together, so the wait ends only once the other section's
        // question has gone from the screen.
        assertTrue(idleUntil { home.texts().let { "Can I book a test drive at home?" in it && "How often should I service my car?" !in it } })
        // the heading stands over its subtitle (they ran together as FAQFrequently asked questions)
        val (title, subtitle) = listOf(R.id.toolbar_main_common_title, R.id.toolbar_main_common_subtitle).map { id -> home.findViewById<android.view.View>(id) }
        // The subtitle's top must be at or below the title's bottom. For example, with the title
        // at y 40 and 30 high, the subtitle must start at y 70 or lower.
        assertTrue(IntArray(2).also(subtitle::getLocationOnScreen)[1] >= IntArray(2).also(title::getLocationOnScreen)[1] + title.height)
        // the toolbar's back, found by its word: to the home the menu was opened on
        home.tapPicture("Back")
        // Back must land on navi_home, the home the menu was opened from.
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_home })
    }
}
