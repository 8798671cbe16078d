/*
 * Gson response model for one dealer entry returned by the dealer locator service, mapping each
 * JSON key named in @SerializedName onto a property of the same name. Every property carries
 * @Expose, so all of them are still read when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation. The class only holds parsed values and has no behaviour of
 * its own.
 */
package com.tormefen.mykia.data.network.model.response.dealerlocator

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its Kotlin constructor, because there is no no-arg
 * constructor, so the declared nullability is not checked. A key missing from the JSON leaves an
 * object property null and leaves the non-null Int distanceInt at 0. Properties typed Any? take
 * whatever Gson makes of the raw value, for example a Double for a JSON number or a map for a JSON
 * object. distanceInt is the only var, so it alone can be reassigned after parsing, while the
 * string distance stays as received.
 */
data class DataDealerLocator (

    @Expose
    @SerializedName("id") val id : Int?,
    @Expose
    @SerializedName("dealerCode") val dealerCode : String?,
    @Expose
    @SerializedName("dealerName") val dealerName : String?,
    @Expose
    @SerializedName("dealerCategoryId") val dealerCategoryId : Int?,
    @Expose
    @SerializedName("dealerCategoryDesc") val dealerCategoryDesc : String?,
    @Expose
    @SerializedName("dealerTypeDesc") val dealerTypeDesc : String?,
    @Expose
    @SerializedName("dealerTypeId") val dealerTypeId : Any?,
    @Expose
    @SerializedName("superDealerCode") val superDealerCode : Any?,
    @Expose
    @SerializedName("zoneId") val zoneId : Any?,
    @Expose
    @SerializedName("zoneDescription") val zoneDescription : Any?,
    @Expose
    @SerializedName("regionId") val regionId : Any?,
    @Expose
    @SerializedName("regionDescription") val regionDescription : Any?,
    @Expose
    @SerializedName("latitude") val latitude : Double?,
    @Expose
    @SerializedName("longitude") val longitude : Double?,
    @Expose
    @SerializedName("address") val address : String?,
    @Expose
    @SerializedName("location") val location : Any?,
    @Expose
    @SerializedName("city") val city : String?,
    @Expose
    @SerializedName("cityId") val cityId : Any?,
    @Expose
    @SerializedName("state") val state : String?,
    @Expose
    @SerializedName("stateId") val stateId : Any?,
    @Expose
    @SerializedName("postCode") val postCode : Any?,
    @Expose
    @SerializedName("stdCode") val stdCode : Any?,
    @Expose
    @SerializedName("phone1") val phone1 : String?,
    @Expose
    @SerializedName("phone2") val phone2 : Any?,
    @Expose
    @SerializedName("mobile1") val mobile1 : String?,
    @Expose
    @SerializedName("mobile2") val mobile2 : Any?,
    @Expose
    @SerializedName("email1") val email1 : String?,
    @Expose
    @SerializedName("email2") val email2 : Any?,
    @Expose
    @SerializedName("email3") val email3 : Any?,
    @Expose
    @SerializedName("fax") val fax : Any?,
    @Expose
    @SerializedName("website") val website : String?,
    @Expose
    @SerializedName("phone") val phone : String?,
    @Expose
    @SerializedName("email") val email : String?,
    @Expose
    @SerializedName("address1") val address1 : String?,
    @Expose
    @SerializedName("address2") val address2 : String?,
    @Expose
    @SerializedName("dealerStatus") val dealerStatus : String?,
    @Expose
    @SerializedName("merchant") val merchant : String?,
    @Expose
    @SerializedName("hyBuy") val hyBuy : Boolean?,
    @Expose
    @SerializedName("onlineBooking") val onlineBooking : Boolean?,
    @Expose
    @SerializedName("distance") val distance : String?,
    @Expose
    @SerializedName("distanceInt") var distanceInt : Int
)
