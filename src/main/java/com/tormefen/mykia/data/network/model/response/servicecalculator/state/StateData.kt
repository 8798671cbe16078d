/*
 * One state record: a numeric id, a code and a name, each read by Gson from its SerializedName
 * key.
 */
package com.tormefen.mykia.data.network.model.response.servicecalculator.state

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StateData(

    @Expose
    @SerializedName("id")
    val id: Int?,

    @Expose
    @SerializedName("stateCode")
    val stateCode: String?,

    @Expose
    @SerializedName("stateName")
    val stateName: String?
)
