/*
 * Reads and writes notifications through MyKiaDatabase's row methods, each run on Dispatchers.IO
 * so callers can suspend from the main thread.
 */
package com.tormefen.mykia.data.persisitence.dao

import com.tormefen.mykia.data.persisitence.MyKiaDatabase
import com.tormefen.mykia.data.persisitence.entity.EntityNotificationDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The notification table: promotions and messages kept on the device. */
class NotificationDetailsDao(private val database: MyKiaDatabase) {

    /**
     * A notification whose notificationId is already stored replaces that row.
     */
    suspend fun insertNotification(notification: EntityNotificationDetails) = withContext(Dispatchers.IO) {
        database.insertRows(MyKiaDatabase.NOTIFICATION, listOf(notification))
    }

    /**
     * The whole list is written in one transaction, so a failure keeps none of this call's rows.
     */
    suspend fun insertNotifications(notifications: List<EntityNotificationDetails>) = withContext(Dispatchers.IO) {
        database.insertRows(MyKiaDatabase.NOTIFICATION, notifications)
    }

    /** Every stored notification. */
    suspend fun getAll(): List<EntityNotificationDetails> = withContext(Dispatchers.IO) {
        // A null where clause means no filter, so every row comes back.
        database.queryRows<EntityNotificationDetails>(MyKiaDatabase.NOTIFICATION, null)
    }
}
