/*
 * Holds one notification as an immutable value; every field, even readStatus, may be null.
 */
package com.tormefen.mykia.data.persisitence.entity

data class EntityNotificationDetails(

    val notificationId: Int?,

    val title: String?,
    val message: String?,
    val createdTime: String?,
    val expiryDate: String?,
    val readStatus: Boolean?,
)
