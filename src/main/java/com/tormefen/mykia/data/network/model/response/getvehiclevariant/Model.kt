/*
 * Holds one vehicle model record as Gson reads it from a vehicle-variant response. Each JSON key
 * named in @SerializedName fills the matching constructor property, and the nested category object
 * is parsed into Category. Every property is nullable, so a key absent from the JSON leaves its
 * property null.
 */
package com.tormefen.mykia.data.network.model.response.getvehiclevariant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Model(
    @Expose
    @SerializedName("id") val id: Int?,
    @Expose
    @SerializedName("code") val code: String?,
    @Expose
    @SerializedName("description") val description: String?,
    @Expose
    @SerializedName("imageFileName") val imageFileName: String?,
    @Expose
    @SerializedName("eBrochure") val eBrochure: String?,
    @Expose
    @SerializedName("bookingAmount") val bookingAmount: Int?,
    @Expose
    @SerializedName("sales") val sales: Boolean?,
    @Expose
    @SerializedName("service") val service: Boolean?,
    @Expose
    @SerializedName("premium") val premium: Boolean?,
    @Expose
    @SerializedName("electric") val electric: Boolean?,
    @Expose
    @SerializedName("hybrid") val hybrid: Boolean?,
    @Expose
    @SerializedName("onlineBooking") val onlineBooking: Boolean?,
    @Expose
    @SerializedName("price") val price: Boolean?,
    @Expose
    @SerializedName("fleet") val fleet: Boolean?,
    @Expose
    @SerializedName("institutional") val institutional: Boolean?,
    @Expose
    @SerializedName("enabled") val enabled: Boolean?,
    @Expose
    @SerializedName("categoryId") val categoryId: Int?,
    @Expose
    @SerializedName("category") val category: Category?,
    @Expose
    @SerializedName("createdBy") val createdBy: Int?,
    @Expose
    @SerializedName("createdTime") val createdTime: String?,
    @Expose
    @SerializedName("updatedBy") val updatedBy: Int?,
    @Expose
    @SerializedName("updatedTime") val updatedTime: String?,
    @Expose
    @SerializedName("version") val version: Int?,
    @Expose
    @SerializedName("displaySequence") val displaySequence: Int?
)
