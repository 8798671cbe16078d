/*
 * Holds one record from a dashboard response, filled by Gson from the JSON keys named in each
 * @SerializedName, and lets it pass between Android components as a Parcelable. writeToParcel
 * writes the twenty constructor values in declaration order and then the two body properties.
 * CREATOR.createFromParcel reads them back in exactly that order, so adding, removing or
 * reordering a field means changing both sides together.
 */
package com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyConvInfo(
    @Expose
    @SerializedName("certno")
    val certno: String?,
    @Expose
    @SerializedName("dealerId")
    val dealerId: Int?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("dlrName")
    val dlrName: String?,
    @Expose
    @SerializedName("dlrNo")
    val dlrNo: String?,
    @Expose
    @SerializedName("dorgTradeDsctn")
    val dorgTradeDsctn: String?,
    @Expose
    @SerializedName("invcNo")
    val invcNo: String?,
    @Expose
    @SerializedName("modelCode")
    val modelCode: String?,
    @Expose
    @SerializedName("packActiveFlag")
    val packActiveFlag: String?,
    @Expose
    @SerializedName("packEndDate")
    val packEndDate: String?,
    @Expose
    @SerializedName("packStDate")
    val packStDate: String?,
    @Expose
    @SerializedName("regDate")
    val regDate: String?,
    @Expose
    @SerializedName("schemeCd")
    val schemeCd: String?,
    @Expose
    @SerializedName("spkgOrderId")
    val spkgOrderId: String?,
    @Expose
    @SerializedName("spkgPaymentSrc")
    val spkgPaymentSrc: String?,
    @Expose
    @SerializedName("spkgStatus")
    val spkgStatus: String?,
    @Expose
    @SerializedName("spkgTransId")
    val spkgTransId: String?,
    @Expose
    @SerializedName("typ")
    val typ: String?,
    @Expose
    @SerializedName("vinNo")
    val vinNo: String?,
    @Expose
    @SerializedName("custNo")
    val custNo: String?
) : Parcelable {
    /**
     * These two are declared in the class body rather than the constructor, so the data class's
     * equals, hashCode, toString and copy ignore clubp and brochureUrl, and a copy() starts them
     * at null. The private setter still lets CREATOR assign them because the companion is inside
     * the class.
     */
    @SerializedName("clubp") var clubp: String? = null
        private set
    @SerializedName("brochureUrl") var brochureUrl: String? = null
        private set


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certno)
        // presence flag, then the value when present
        if (dealerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An Int cannot be written as null, hence the flag. For example, a dealerId of 42
            // writes 1 then 42, while null writes only 0.
            parcel.writeInt(dealerId)
        }
        parcel.writeString(description)
        parcel.writeString(dlrName)
        parcel.writeString(dlrNo)
        parcel.writeString(dorgTradeDsctn)
        parcel.writeString(invcNo)
        parcel.writeString(modelCode)
        parcel.writeString(packActiveFlag)
        parcel.writeString(packEndDate)
        parcel.writeString(packStDate)
        parcel.writeString(regDate)
        parcel.writeString(schemeCd)
        parcel.writeString(spkgOrderId)
        parcel.writeString(spkgPaymentSrc)
        parcel.writeString(spkgStatus)
        parcel.writeString(spkgTransId)
        parcel.writeString(typ)
        parcel.writeString(vinNo)
        parcel.writeString(custNo)
        // These come after custNo, matching the apply block that sets them only after the
        // constructor has consumed its twenty values.
        parcel.writeString(clubp)
        parcel.writeString(brochureUrl)
    }

    override fun describeContents(): Int {
        // 0 means the parcel contents hold no file descriptors.
        return 0
    }

    /**
     * The companion is named CREATOR so Android's Parcelable machinery finds it as the static
     * CREATOR field of MyConvInfo.
     */
    companion object CREATOR : Parcelable.Creator<MyConvInfo> {
        override fun createFromParcel(parcel: Parcel): MyConvInfo {
            return MyConvInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ).apply {
                // These are read last because writeToParcel wrote them last; swapping these two
                // lines would swap the two values.
                clubp = parcel.readString()
                brochureUrl = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<MyConvInfo?> {
            // Every slot starts null for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}
