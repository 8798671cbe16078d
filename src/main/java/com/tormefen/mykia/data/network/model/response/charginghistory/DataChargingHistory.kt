/*
 * Maps one charging-session record from a JSON response onto a Kotlin object and lets it travel
 * between Android components in a Parcel. Gson fills each constructor property from the JSON key
 * named in its SerializedName annotation, and Expose keeps the field when the Gson instance is
 * built to exclude fields without that annotation. Parcelize generates the Parcel writing and
 * reading code from the same primary-constructor properties, so the nested types (MeterStart,
 * Service, Stop, VehicleDetails, SessionLimit, Token) must be parcelable as well. Every property
 * is nullable because a key missing from the JSON leaves its field null; money and energy values
 * arrive as strings, while the two timestamps arrive as Long.
 */
package com.tormefen.mykia.data.network.model.response.charginghistory

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tormefen.mykia.data.network.model.response.charginghistory_new.VehicleDetails
import com.tormefen.mykia.data.network.model.response.newcharginghistory.SessionLimit
import com.tormefen.mykia.data.network.model.response.newcharginghistory.Token
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads only primary-constructor properties, so the chargeSessionId getter
 * declared in the body is neither parcelled nor filled by Gson, having no backing field; it reads
 * sessionId each time, so it is null whenever session_id was absent. Adding a constructor property
 * changes both the JSON mapping and the Parcel layout together.
 */
@Parcelize
data class DataChargingHistory(
    @Expose @SerializedName("amount")val amount: String?,
    @Expose @SerializedName("amount_to_collect")val amountToCollect: String?,
    @Expose @SerializedName("assetIdentifier")val assetIdentifier: String?,
    @Expose @SerializedName("business_entity")val businessEntity: String?,
    @Expose @SerializedName("charge_point_id")val chargePointId: String?,
    @Expose @SerializedName("connector_id")val connectorId: String?,
    @Expose @SerializedName("connector_type")val connectorType: String?,
    @Expose @SerializedName("cpo_name")val cpoName: String?,
    @Expose @SerializedName("created_at_time")val createdAtTime: Long?,
    @Expose @SerializedName("delivered_min")val deliveredMin: String?,
    @Expose @SerializedName("delivered_wh")val deliveredWh: String?,
    @Expose @SerializedName("emsp_name")val emspName: String?,
    @Expose @SerializedName("_id")val id: String?,
    @Expose @SerializedName("id_tag")val idTag: String?,
    @Expose @SerializedName("identifier")val identifier: String?,
    @Expose @SerializedName("invoice_amount")val invoiceAmount: String?,
    @Expose @SerializedName("location_city")val locationCity: String?,
    @Expose @SerializedName("location_id")val locationId: String?,
    @Expose @SerializedName("location_name")val locationName: String?,
    @Expose @SerializedName("location_state")val locationState: String?,
    @Expose @SerializedName("meter_start")val meterStart: MeterStart?,
    @Expose @SerializedName("numotype")val numotype: String?,
    @Expose @SerializedName("penalty_duration_min")val penaltyDurationMin: String?,
    @Expose @SerializedName("services")val services: List<Service?>?,
    @Expose @SerializedName("session_benefit_wh")val sessionBenefitWh: Int?,
    @Expose @SerializedName("session_id")val sessionId: String?,
    @Expose @SerializedName("session_type")val sessionType: String?,
    @Expose @SerializedName("status")val status: String?,
    @Expose @SerializedName("stop")val stop: Stop?,
    @Expose @SerializedName("tariff_id")val tariffId: String?,
    @Expose @SerializedName("tax_amount")val taxAmount: String?,
    @Expose @SerializedName("total_amount")val totalAmount: String?,
    @Expose @SerializedName("transaction_id")val transactionId: String?,
    @Expose @SerializedName("transaction_mode")val transactionMode: String?,
    @Expose @SerializedName("updated_at_time")val updatedAtTime: Long?,
    @Expose @SerializedName("user_name")val userName: String?,
    @Expose @SerializedName("vehicle_details")val vehicleDetails: VehicleDetails?,
    @Expose @SerializedName("session_limit")val sessionLimit:SessionLimit?,
    @Expose @SerializedName("Token")val token:Token?,
    @Expose @SerializedName("currency")val currency:String?,
    @Expose @SerializedName("is_penalty_applicable")val isPenaltyApplicable:Boolean?,
    @Expose @SerializedName("total_tax")val total_tax:String?,
    @Expose @SerializedName("invoice_number")val invoice_number:String?,
) : Parcelable {
    // the session id under the name the summary screen reads
    val chargeSessionId: String? get() = sessionId
}

