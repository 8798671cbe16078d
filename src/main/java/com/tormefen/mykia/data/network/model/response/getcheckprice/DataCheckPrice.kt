/*
 * Price breakdown from the check-price reply, filled by Gson from the abbreviated JSON keys named
 * in each SerializedName annotation.
 */
package com.tormefen.mykia.data.network.model.response.getcheckprice

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a whole breakdown can travel in an Intent or Bundle;
 * each Int field rejects JSON numbers with a fraction or outside the Int range, failing the parse.
 */
@Parcelize
data class DataCheckPrice
    (
    @Expose @SerializedName("pricInsurance")
    val pricInsurance: Int?,
    @Expose @SerializedName("pricExtdWrnty")
    val pricExtdWrnty: Int?,
    @Expose @SerializedName("pricFastFlg")
    val pricFastFlg: Int?,
    @Expose @SerializedName("pricAccesories")
    val pricAccesories: Int?,
    @Expose @SerializedName("tcs")
    val tcs: Int?,
    @Expose @SerializedName("onroadPrice")
    val onroadPrice: Int?,
    @Expose @SerializedName("pricIntraExsrPrce")
    val pricIntraExsrPrce: Int?,
    @Expose @SerializedName("pricRto")
    val pricRto: Int?,
    @Expose @SerializedName("localBodyTaxes")
    val localBodyTaxes: Int?
):Parcelable
