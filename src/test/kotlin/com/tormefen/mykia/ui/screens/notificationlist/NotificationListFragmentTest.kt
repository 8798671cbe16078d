package com.tormefen.mykia.ui.screens.notificationlist

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationListFragmentTest {
    @Test
    fun promoUpdateOpensItsDetailAndIsKeptRead() {
        HomeTestUser.signIn("9060000006", "VIN6000000000006")
        HomeTestUser.store.add("content.promotions", JsonObject().apply {
            addProperty("id", 6006); addProperty("title", "Monsoon check-up"); addProperty("message", "Free wiper check this month")
            addProperty("createdTime", "2026-12-01T10:00:00"); addProperty("validTill", "2099-12-31 00:00:00")
        })
        // a tap on an update notification opens the home screen on the "Updates" list
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java).putExtra("notificationTopic", "Updates")
        val home = HomeTestUser.open(intent)
        assertEquals(R.id.nav_notification_list, home.navController.currentDestination?.id)
        assertTrue(home.shows("Monsoon check-up"))

        home.shown<NotificationListFragment>().binding.rvNotificationList.findViewById<View>(R.id.ll_notification_list).performClick()
        idleUntil { home.navController.currentDestination?.id == R.id.notification_promo }
        assertTrue(home.shows("Free wiper check this month"))
        // the app stores the list in the background: wait for its write
        fun stored() = runBlocking { MyKiaApplication().appDatabase.notificationDao().getAll() }.filter { it.notificationId == 6006 }
        assertTrue(idleUntil { stored().isNotEmpty() && stored().all { it.readStatus == true } })
    }
}
