/*
 * Mutable holder of a title, date and status, each possibly null.
 */
package com.tormefen.mykia.data.domain.model

class ModelBookingTrackService(var title: String?,  var date: String?, var status: String?)
