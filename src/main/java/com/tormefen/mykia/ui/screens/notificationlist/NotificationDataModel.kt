/*
 * Holds four text fields that describe one notification entry.
 */
package com.tormefen.mykia.ui.screens.notificationlist

data class NotificationDataModel(val service_reminder_name:String, val service_meaasage:String, val time_duration:String, val book_or_connect:String)
