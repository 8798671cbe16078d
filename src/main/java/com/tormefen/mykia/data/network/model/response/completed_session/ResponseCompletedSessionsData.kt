/*
 * Declares a data class for one completed-session record, with money amounts held as strings and
 * the meter, stop and service details held in the nested types LastMeter, MeterStart, Stop and
 * Service.
 */
package com.tormefen.mykia.data.network.model.response.completed_session

/**
 * Only delivered_wh is nullable; business_entity and user_name are typed Any, so callers must
 * check or cast them before use.
 */
data class ResponseCompletedSessionsData(
    val amount_to_collect: String,
    val assetIdentifier: String,
    val business_entity: Any,
    val charge_point_id: String,
    val connector_id: String,
    val connector_type: String,
    val cpo_name: String,
    val delivered_min: String,
    val delivered_wh: String?,
    val emsp_name: String,
    val id_tag: String,
    val identifier: String,
    val invoice_amount: String,
    val is_penalty_applicable: Boolean,
    val last_meter: LastMeter,
    val location_id: String,
    val message: String,
    val meter_start: MeterStart,
    val numotype: String,
    val services: List<Service>,
    val session_id: String,
    val session_type: String,
    val status: String,
    val stop: Stop,
    val tariff_id: String,
    val total_amount: String,
    val transaction_id: String,
    val transaction_mode: String,
    val updated_at_time: Long,
    val user_name: Any
)
