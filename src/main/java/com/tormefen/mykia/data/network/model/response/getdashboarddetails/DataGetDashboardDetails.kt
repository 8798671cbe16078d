package com.tormefen.mykia.data.network.model.response.getdashboarddetails

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One sales order of the customer (cu/vehicle/getDashboardDetails): booking, enquiry, dealer,
 * vehicle and payment figures as the server sends them. Passed to the details screen as a
 * navigation argument, hence Parcelable.
 */
@Parcelize
data class DataGetDashboardDetails(
    @Expose @SerializedName("ordStatus")
    val ordStatus: String?,
    @Expose @SerializedName("lastPaymentDt")
    val lastPaymentDt: String?,
    @Expose @SerializedName("bookingDt")
    val bookingDt: String?,
    @Expose @SerializedName("totalPaymentMade")
    val totalPaymentMade: String?,
    @Expose @SerializedName("modelName")
    val modelName: String?,
    @Expose @SerializedName("modelCode")
    val modelCode: String?,
    @Expose @SerializedName("finalAmt")
    val finalAmt: String?,
    @Expose @SerializedName("dlrName")
    val dlrName: String?,
    @Expose @SerializedName("dealerCode")
    val dealerCode: String?,
    @Expose @SerializedName("variantGroupDesc")
    val variantGroupDesc: String?,
    @Expose @SerializedName("variantDesc")
    val variantDesc: String?,
    @Expose @SerializedName("quotationprice")
    val quotationprice: String?,
    @Expose @SerializedName("kecName")
    val kecName: String?,
    @Expose @SerializedName("kecMobNo")
    val kecMobNo: String?,
    @Expose @SerializedName("extColorName")
    val extColorName: String?,
    @Expose @SerializedName("exteriorColorCode")
    val exteriorColorCode: String?,
    @Expose @SerializedName("dlvryDate")
    val dlvryDate: String?,
    @Expose @SerializedName("dealerWebsiteUrl")
    val dealerWebsiteUrl: String?,
    @Expose @SerializedName("dealerEmail")
    val dealerEmail: String?,
    @Expose @SerializedName("dealerAddress")
    val dealerAddress: String?,
    @Expose @SerializedName("bookingAmt")
    val bookingAmt: String?,
    @Expose @SerializedName("bkngNo")
    val bkngNo: String?,
    @Expose @SerializedName("eqry")
    val eqry: String?,
    @Expose @SerializedName("eqryCustNo")
    val eqryCustNo: String?
) : Parcelable
