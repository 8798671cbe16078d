/*
 * Top-level data of the new-user-details response, grouping address, interest, dealer and customer
 * parts that Gson parses through their own annotated classes.
 */
package com.tormefen.mykia.data.network.model.response.getnewuserdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * consumerOffer is Boolean?, so null means the key was absent, which is different from false.
 */
data class DataGetNewUserDetails(
    @SerializedName("customerAddress")
    @Expose
    val customerAddress: CustomerAddress?,
    @SerializedName("interestDetails")
    @Expose
    val interestDetails: ArrayList<InterestDetail>?,
    @SerializedName("dealerDetails")
    @Expose
    val dealerDetails: DealerDetails?,
    @SerializedName("customerDetails")
    @Expose
    val customerDetails: CustomerDetails?,
    @SerializedName("consumerOffer")
    @Expose
    val consumerOffer: Boolean?
)
