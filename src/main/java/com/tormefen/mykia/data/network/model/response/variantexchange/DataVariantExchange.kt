/*
 * Describes one variant entry, and each @SerializedName fixes the JSON key, so renaming a property
 * does not change parsing.
 */
package com.tormefen.mykia.data.network.model.response.variantexchange

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataVariantExchange(
    @Expose
    @SerializedName("variant_MODEL_CODE_DMS")
    val variant_MODEL_CODE_DMS: String,

    @Expose
    @SerializedName("variantdescription")
    val variantdescription: String,

    @Expose
    @SerializedName("variantcodeibb")
    val variantcodeibb: String,

    @Expose
    @SerializedName("brand_CODE")
    val brand_CODE: String

)
