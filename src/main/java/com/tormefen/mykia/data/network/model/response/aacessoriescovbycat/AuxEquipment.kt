/*
 * Describes one auxiliary equipment item read from JSON through Gson field names, and makes it
 * Parcelable so it can travel between Android components. All twelve fields are nullable strings,
 * including price and enabled. writeToParcel writes the fields in constructor order, and CREATOR
 * reads them back with readString in that same order, so the two sequences must stay aligned.
 */
package com.tormefen.mykia.data.network.model.response.aacessoriescovbycat

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuxEquipment(
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("enabled")
    @Expose
    val enabled: String?,
    @SerializedName("filePath")
    @Expose
    val filePath: String?,
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("model")
    @Expose
    val model: String?,
    @SerializedName("modelId")
    @Expose
    val modelId: String?,
    @SerializedName("partNo")
    @Expose
    val partNo: String?,
    @SerializedName("price")
    @Expose
    val price: String?,
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("type")
    @Expose
    val type: String?,
    @SerializedName("typeId")
    @Expose
    val typeId: String?,
    @SerializedName("itemName")
    @Expose
    val itemName: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuxEquipment> = object : Parcelable.Creator<AuxEquipment> {
            override fun createFromParcel(source: Parcel): AuxEquipment {
                // The arguments are positional: each readString fills the next constructor
                // parameter, from description first to itemName last. Because every field is a
                // String, reordering either side swaps values without any error.
                return AuxEquipment(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                )
            }

            override fun newArray(size: Int): Array<AuxEquipment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field is written as a null string and read back as null, so absent JSON values
     * survive the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(enabled)
        out.writeString(filePath)
        out.writeString(id)
        out.writeString(model)
        out.writeString(modelId)
        out.writeString(partNo)
        out.writeString(price)
        out.writeString(title)
        out.writeString(type)
        out.writeString(typeId)
        out.writeString(itemName)
    }
}
