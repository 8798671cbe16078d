/*
 * Wraps the capitalised "PackageDetails" JSON array as a nullable list of PackageDetail entries.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataMcPackageDetails(
    @Expose @SerializedName("PackageDetails") val packageDetails: List<PackageDetail>?
)
