/*
 * Hands a data-only push message straight to FirebaseService for a signed-in owner. It checks that
 * the one notification posted carries the message's title and body. It then opens the home with
 * the intent behind that notification's tap and expects it to reach the notification list.
 */
package com.tormefen.mykia.fcm

import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseServiceTest {
    @Test
    fun pushMessageIsShownAndItsTapOpensTheNotifications() {
        HomeTestUser.signIn("9060000005", "VIN6000000000005")
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("type", "SR").addData("title", "Service due").addData("body", "Your car is due for service").build()
        // Robolectric creates the service, and its handler is called directly instead of through a
        // real push.
        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(message)

        val manager = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(NotificationManager::class.java)
        // single() fails if the service posted no notification or more than one.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Service due", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your car is due for service", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // the tap opens the owner's home, which goes on to the service notifications
        val home = HomeTestUser.open(shadowOf(posted.contentIntent).savedIntents.last())
        // The wait's result is ignored, so if the list is never reached, the assertion below
        // reports the destination the home actually ended on.
        idleUntil { home.navController.currentDestination?.id == R.id.nav_notification_list }
        assertEquals(R.id.nav_notification_list, home.navController.currentDestination?.id)
    }
}
