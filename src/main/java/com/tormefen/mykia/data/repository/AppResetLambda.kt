/*
 * Resets local app state inside a coroutine scope. It clears all tables of the app database, wipes
 * shared preferences while carrying over the night-mode flag, sets the install flag to true, and
 * finally requests deletion of the Firebase messaging token.
 */
package com.tormefen.mykia.data.repository

import com.google.firebase.messaging.FirebaseMessaging
import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.CoroutineScope

class AppResetLambda : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        MyKiaApplication().getAppDatabase().clearAllTables()
        // The night mode preference survives the reset of all other preferences.
        val nightMode = SharedPreferenceManager.getBooleanValue("NightMode")
        // Must come after the night-mode read, because clear() would otherwise erase the value
        // being preserved.
        SharedPreferenceManager.clear()
        if (nightMode) {
            SharedPreferenceManager.setBooleanValue("NightMode", true)
        } else {
            SharedPreferenceManager.setBooleanValue("NightMode", false)
        }
        SharedPreferenceManager.setBooleanValue("install", true)
        // deleteToken() returns a Task straight away, so the caller gets the pending Task rather
        // than a finished deletion.
        return FirebaseMessaging.getInstance().deleteToken()
    }
}
