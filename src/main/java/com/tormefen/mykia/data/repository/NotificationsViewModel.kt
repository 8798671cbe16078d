/*
 * Reads stored notifications from the notifications DAO, converts each row to a
 * DataGetPromoNotificationsList and publishes the list through LiveData.
 */
package com.tormefen.mykia.data.repository

import androidx.lifecycle.MutableLiveData
import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList

class NotificationsViewModel(
    private val mapper: com.google.firebase.heartbeatinfo.d
) : com.bumptech.glide.d() {
    private val mutableNotifications = MutableLiveData<List<DataGetPromoNotificationsList>>()
    /**
     * Exposes the same MutableLiveData object, so observers receive each list set by
     * loadNotifications.
     */
    val notifications = mutableNotifications

    // Reads the stored notifications from the local database and publishes them.
    suspend fun loadNotifications() {
        val db = MyKiaApplication().appDatabase
        val fromDb = db.daoNotifications().getAll()

        // Rows keep the DAO's order; an empty table publishes an empty list rather than null.
        val notifications = mutableListOf<DataGetPromoNotificationsList>()

        for (dt in fromDb) {
            // Fields without a stored column are null; only six come from the row.
            notifications.add(
                DataGetPromoNotificationsList(
                    null,
                    dt.createdTime,
                    null,
                    dt.notificationId,
                    null,
                    dt.message,
                    null,
                    null,
                    dt.title,
                    null,
                    dt.expiryDate,
                    dt.readStatus
                )
            )
        }

        mutableNotifications.value = notifications
    }
}
