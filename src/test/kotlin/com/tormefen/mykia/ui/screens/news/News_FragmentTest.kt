/*
 * Signs a customer in, stores one news article, then goes through Home's bottom menu to the news
 * entry and checks the article is listed with its parts in reading order.
 */
package com.tormefen.mykia.ui.screens.news

import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class News_FragmentTest {
    @Test
    fun newsFromTheMenuListsTheStoredArticles() {
        HomeTestUser.signIn("9060000007", "VIN6000000000007")
        HomeTestUser.store.add("content.news", JsonObject().apply {
            addProperty("id", 7007); addProperty("heading", "New plant opens"); addProperty("description", "Production starts next year")
            // The far-off validTill keeps the article current on whatever day the test runs.
            addProperty("createdTime", "2026-12-01 10:00:00"); addProperty("validTill", "2099-12-31 00:00:00")
        })
        val home = HomeTestUser.open()
        home.tap(R.id.bottom_navi_menu)
        // The news entry can only be tapped once navigation has reached the menu destination.
        idleUntil { home.navController.currentDestination?.id == R.id.navi_menu }
        home.tap(R.id.txt_menu_kia_news)
        assertTrue(home.shows("New plant opens"))
        // an article reads its heading, its text, then Read more and Share
        val order = listOf("New plant opens", "Production starts next year", "Read more", "Share").map { home.texts().indexOf(it) }
        // Each label maps to its first index in the screen's texts. A sorted list whose first
        // value is non-negative means all four are present, top to bottom: [2, 3, 5, 6] passes,
        // while [2, -1, 5, 6] or [3, 2, 5, 6] fails.
        assertTrue(order.toString(), order.first() >= 0 && order == order.sorted())
    }
}
