/*
 * Carries a charging token's identifying values as nullable strings parsed by Gson, and implements
 * Parcelable so the same values can move between Android components and be rebuilt.
 */
package com.tormefen.mykia.data.network.model.response.newcharginghistory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Token(
    @Expose @SerializedName("contract_id") val contractId: String?,
    @Expose @SerializedName("country_code") val countryCode: String?,
    @Expose @SerializedName("party_id") val partyId: String?,
    @Expose @SerializedName("type") val type: String?,
    @Expose @SerializedName("uid") val uid: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Token> = object : Parcelable.Creator<Token> {
            override fun createFromParcel(parcel: Parcel) = Token(parcel)
            override fun newArray(size: Int): Array<Token?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them, and a null written by
     * writeString reads back as null.
     */
    private constructor(parcel: Parcel) : this(
        contractId = parcel.readString(),
        countryCode = parcel.readString(),
        partyId = parcel.readString(),
        type = parcel.readString(),
        uid = parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is unused, and each field is written as a possibly null string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractId)
        parcel.writeString(countryCode)
        parcel.writeString(partyId)
        parcel.writeString(type)
        parcel.writeString(uid)
    }
}
