package com.google.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date

/** Analytics logging of the app's screen events. */
object a {

    /**
     * Logs [eventName] for [screenName] with the item [itemId]/[itemName] and [date]; nothing is
     * logged while Firebase is not initialized.
     */
    @JvmStatic
    fun W(eventName: String, screenName: String, itemId: String, itemName: String, date: Date) {
        val app = try {
            FirebaseApp.getInstance()
        } catch (e: IllegalStateException) {
            return
        }
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
            putLong("date", date.time)
        }
        FirebaseAnalytics.getInstance(app.applicationContext).logEvent(eventName, params)
    }
}
