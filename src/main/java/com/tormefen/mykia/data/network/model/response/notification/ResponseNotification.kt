/*
 * Lets Gson parse a top-level JSON notification array without a TypeToken.
 */
package com.tormefen.mykia.data.network.model.response.notification

class ResponseNotification : ArrayList<ResponseNotificationItem>()
