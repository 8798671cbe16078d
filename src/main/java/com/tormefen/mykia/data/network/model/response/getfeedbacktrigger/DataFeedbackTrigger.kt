/*
 * Carries the feedback-trigger payload that Gson maps from JSON by each @SerializedName key, and
 * lets it pass between Android components as a Parcelable. writeToParcel writes the eight nullable
 * strings in declaration order. CREATOR.createFromParcel reads them back in that same order into
 * the constructor, so the two sequences must stay aligned.
 */
package com.tormefen.mykia.data.network.model.response.getfeedbacktrigger

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataFeedbackTrigger(
    @Expose
    @SerializedName("feedbackType")
    val feedbackType: String?,
    @Expose
    @SerializedName("dlrNo")
    val dlrNo: String?,
    @Expose
    @SerializedName("dlrCode")
    val dlrCode: String?,
    @Expose
    @SerializedName("custNo")
    val custNo: String?,
    @Expose
    @SerializedName("vin")
    val vin: String?,
    @Expose
    @SerializedName("followUpNo")
    val followUpNo: String?,
    @Expose
    @SerializedName("empNo")
    val empNo: String?,
    @Expose
    @SerializedName("testdriveId")
    val testdriveId: String?
) : Parcelable {
    /**
     * This order is the parcel format. Adding, removing or reordering a property needs the same
     * change in createFromParcel, or values shift into the wrong fields.
     */
    override fun writeToParcel(outputParcel: Parcel, flags: Int) {
        outputParcel.writeString(feedbackType)
        outputParcel.writeString(dlrNo)
        outputParcel.writeString(dlrCode)
        outputParcel.writeString(custNo)
        outputParcel.writeString(vin)
        outputParcel.writeString(followUpNo)
        outputParcel.writeString(empNo)
        outputParcel.writeString(testdriveId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataFeedbackTrigger> {
        override fun createFromParcel(parcel: Parcel): DataFeedbackTrigger {
            return DataFeedbackTrigger(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns null slots sized for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<DataFeedbackTrigger?> {
            return arrayOfNulls(size)
        }
    }
}
