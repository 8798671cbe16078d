/*
 * Holds a set of nullable yes/no flags that Gson reads from a JSON response, one property for each
 * key named in its @SerializedName. Every property is Boolean?, so a key missing from the JSON
 * leaves null rather than false, and callers must handle three states. @Parcelize lets the whole
 * object travel inside a Bundle or Intent.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience.dashboard

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseMyConvValidationMsg(
    @Expose @SerializedName("myConvActive") val myConvActive: Boolean?,
    @Expose @SerializedName("myConvCartAddedYn") val myConvCartAddedYn: Boolean?,
    @Expose @SerializedName("ewCartAddedYn") val ewCartAddedYn: Boolean?,
    @Expose @SerializedName("eWarrantyActive") val eWarrantyActive: Boolean?,
    @Expose @SerializedName("myConvPlusActive") val myConvPlusActive: Boolean?,
    @Expose @SerializedName("myConvPlusCartAddedYn") val myConvPlusCartAddedYn: Boolean?,
    @Expose @SerializedName("myConvFlexiActive") val myConvFlexiActive: Boolean?,
    @Expose @SerializedName("myConvFlexiCartAddedYn") val myConvFlexiCartAddedYn: Boolean?,
    @Expose @SerializedName("rsaActive") val rsaActive: Boolean?,
    @Expose @SerializedName("rsaAddedCartYn") val rsaAddedCartYn: Boolean?,
    @Expose @SerializedName("recordmcp") val recordmcp: Boolean?,
    @Expose @SerializedName("recordcarens") val recordcarens: Boolean?,
    @Expose @SerializedName("recordmc") val recordmc: Boolean?,
    @Expose @SerializedName("recordmcf") val recordmcf: Boolean?,
    @Expose @SerializedName("ewrecordagainstmcp") val ewrecordagainstmcp: Boolean?,
    @Expose @SerializedName("rsarecordsagainstmcp") val rsarecordsagainstmcp: Boolean?,
    @Expose @SerializedName("daysCheckForEW") val daysCheckForEW: Boolean?,
    @Expose @SerializedName("daysCheckForMc") val daysCheckForMc: Boolean?,
    @Expose @SerializedName("daysCheckForMCP") val daysCheckForMCP: Boolean?,
    @Expose @SerializedName("daysCheckForMCF") val daysCheckForMCF: Boolean?,
    @Expose @SerializedName("rde") val rde: Boolean?
) : Parcelable
