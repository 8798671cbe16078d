/*
 * Holds one part or labour entry with its counts (total, used and remaining) as nullable strings,
 * filled by Gson and Parcelable. The six fields are written and read by position in declaration
 * order, so writeToParcel and createFromParcel must stay in step.
 */
package com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemainingPartAndLabourInfo(

    @Expose
    @SerializedName("num")
    val num: String?,
    @Expose
    @SerializedName("partDsctn")
    val partDsctn: String?,
    @Expose
    @SerializedName("remaning")
    val remaning: String?,
    @Expose
    @SerializedName("total")
    val total: String?,
    @Expose
    @SerializedName("types")
    val types: String?,
    @Expose
    @SerializedName("used")
    val used: String?

) : Parcelable {

    /**
     * writeString accepts null, so absent values need no presence flag, unlike the Int in
     * MyConvPlu.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(num)
        parcel.writeString(partDsctn)
        parcel.writeString(remaning)
        parcel.writeString(total)
        parcel.writeString(types)
        parcel.writeString(used)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemainingPartAndLabourInfo> {
        override fun createFromParcel(parcel: Parcel): RemainingPartAndLabourInfo {
            // The reads follow the write order: num, partDsctn, remaning, total, types, used.
            return RemainingPartAndLabourInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RemainingPartAndLabourInfo?> {
            return arrayOfNulls(size)
        }
    }
}
