/*
 * Mutable service record; title, description, date and status are nullable, while the other four
 * aren't.
 */
package com.tormefen.mykia.data.domain.model

class ModelTrackService(
    var title: String?,
    var description: String?,
    var date: String?,
    var status: String?,
    var driveType: String,
    var vehicle_received: String,
    var billDate: String,
    var actualDeliveryDate: String
)
