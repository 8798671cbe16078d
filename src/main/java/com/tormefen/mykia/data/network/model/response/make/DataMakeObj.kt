/*
 * Holds one make entry from the data array of ResponseMakeSpinner; Gson fills each of the four
 * string fields from the JSON key named in its SerializedName.
 */
package com.tormefen.mykia.data.network.model.response.make

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataMakeObj(

    @Expose
    @SerializedName("make_NAME")
    val make_NAME: String,

    @Expose
    @SerializedName("make_IBB_DSCTN")
    val make_IBB_DSCTN: String,

    @Expose
    @SerializedName("make_SHORT_DSCTN")
    val make_SHORT_DSCTN: String,

    @Expose
    @SerializedName("make_MAKER_CODE")
    val make_MAKER_CODE: String

)
