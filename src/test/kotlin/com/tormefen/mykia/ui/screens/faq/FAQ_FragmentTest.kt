package com.tormefen.mykia.ui.screens.faq

import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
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
        HomeTestUser.store.add("content.faq", JsonObject().apply {
            addProperty("id", 8008); addProperty("sectionId", 1); addProperty("enabled", true)
            addProperty("question", "How often should I service my car?"); addProperty("answer", "Every 10,000 km or once a year.")
        })
        val home = HomeTestUser.open()
        home.tap(R.id.bottom_navi_menu)
        idleUntil { home.navController.currentDestination?.id == R.id.navi_menu }
        home.tap(R.id.txt_menu_faq)
        assertTrue(home.shows("How often should I service my car?"))
        // its answer reads below it
        assertEquals("Every 10,000 km or once a year.", home.beside("How often should I service my car?"))
        // the heading stands over its subtitle (they ran together as FAQFrequently asked questions)
        val (title, subtitle) = listOf(R.id.toolbar_main_common_title, R.id.toolbar_main_common_subtitle).map { id -> home.findViewById<android.view.View>(id) }
        assertTrue(IntArray(2).also(subtitle::getLocationOnScreen)[1] >= IntArray(2).also(title::getLocationOnScreen)[1] + title.height)
        // the toolbar's back, found by its word: to the home the menu was opened on
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_home })
    }
}
