/*
 * Holds one location's details with snake_case property names and no @SerializedName. Only
 * connectors is nullable, while country is untyped. The remaining properties are declared non-null
 * even though a parser could still leave them empty.
 */
package com.tormefen.mykia.data.network.model.response.getlocationdetails

import java.util.ArrayList

data class Data(
    val address: String,
    val allowed_charging: Boolean,
    val average_rating: String,
    val city: String,
    val connectors: ArrayList<GetLocationDetailsConnector>?,
    val contact_email: String,
    val contact_number: String,
    val country: Any,
    val id: String,
    val location_status: String,
    val name: String,
    val reviews: ArrayList<GetLocationDetailsReview>,
    val state: String,
    val station_maintenance: Boolean,
    val total_ratings: Int
)
