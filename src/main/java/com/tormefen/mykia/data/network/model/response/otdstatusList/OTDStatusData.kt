/*
 * Holds one order's tracking record as an immutable data class. It carries string flags for
 * booking, cancellation and delivery, colour, model and variant codes with their descriptions, and
 * lists of dealer, customer and status entries. A flat set of nullable tracking-stage fields
 * follows.
 */
package com.tormefen.mykia.data.network.model.response.otdstatusList

/**
 * The flags are Strings rather than Booleans, so callers must compare text values. Only
 * statusDescription and the otdTrk fields are nullable and need null checks. Data class equality
 * compares every field, including list contents. copy() is shallow, so a copy shares the same
 * ArrayList instances as the original.
 */
data class OTDStatusData(
    val bookingCancelFlg: String,
    val statusDescription: String?,
    val dealerDetails: ArrayList<DealerDetail>,
    val customerDetails: ArrayList<ResponseOTDCustomerDetails>,
    val deliveredFlg: String,
    val extColrCode: String,
    val extrColr: String,
    val intColr: String,
    val intColrCode: String,
    val modelCode: String,
    val modelFullDsctn: String,
    val otdStatus: ArrayList<OtdStatu>,
    val vrntCode: String,
    val vrntLognDsctn: String,

    val otdTrkBkngDate:String?,
    val otdTrkDocketDeliveryDate:String?,
    val otdTrkModiftedDate:String?,
    val otdTrkModiftedBy:String?,
    val otdTrkCreatedDate:String?,
    val otdTrkCreatedBy:String?,
    val otdTrkEtdDate:String?,
    val otdTrkOrdEpodType:String?,
    val otdTrkOrdEpodSms:String?,
    val otdTrkOrdEpodDate:String?,
    val otdTrkOrdEpodStatus:String?,
    val otdTrkInTranType:String?,
    val otdTrkInTranSms:String?,
    val otdTrkInTranDate:String?,
    val otdTrkInTranStatus:String?,
    val otdTrkRShipType:String?,
    val otdTrkRShipSms:String?,
    val otdTrkRShipDate:String?,
    val otdTrkRShipStatus:String?,
    val otdTrkOrdUPrdType:String?,
    val otdTrkOrdUPrdCount:String?,
    val otdTrkOrdUPrdSms:String?,
    val otdTrkOrdUPrdDate:String?,
    val otdTrkOrdUPrdStatus:String?,
    val otdTrkOrdAccRecType:String?,
    val otdTrkOrdAccRecSms:String?,
    val otdTrkOrdAccRecDate:String?,
    val otdTrkOrdAccRecStatus:String?,
    val otdTrkMobNo:String?,
    val otdTrkCustNo:String?,
    val otdTrkBkngNo:String?,
    val otdTrkDlrNo:String?,
    val otdTrkOrderNo:String?,
    val otdTrkId:String?
)
