package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The plan list the convenience-plan screen shows: PPM plans and CCS plans of one scheme, under
 * "detail"."schemeDetail".
 */
data class McPlanList(
    @Expose
    @SerializedName("detail")
    val detail: McPlanListDetail
)

data class McPlanListDetail(
    @Expose
    @SerializedName("schemeDetail")
    val schemeDetail: McPlanSchemes
)

data class McPlanSchemes(
    @Expose
    @SerializedName("ppmInfo")
    val ppmInfo: ArrayList<PpmInfo>,
    @Expose
    @SerializedName("ccsInfo")
    val ccsInfo: ArrayList<PpmInfo>
)
