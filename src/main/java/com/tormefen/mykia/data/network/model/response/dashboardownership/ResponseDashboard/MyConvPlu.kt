/*
 * Holds one dashboard record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. All nineteen fields are nullable: eighteen strings and one Int,
 * dealerId. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel
 * reads them back in that same order. Adding, removing or reordering a field therefore means
 * changing both methods together, or later values will land in the wrong properties.
 */
package com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Dates, flags and status values arrive as raw strings and are not parsed here. As a data class,
 * its equals and hashCode compare all nineteen fields.
 */
data class MyConvPlu(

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
    val vinNo: String?
) : Parcelable {

    /**
     * The write order here is the only schema the Parcel has, because the read side matches values
     * by position alone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certno)
        // A presence flag precedes the value; a null dealerId is written as the flag 0 alone
        if (dealerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Because dealerId is a val, the null check smart-casts it to Int, so the non-null
            // writeInt compiles without a cast.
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
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR gives the class the static CREATOR field that Android
     * looks up when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<MyConvPlu> {
        override fun createFromParcel(parcel: Parcel): MyConvPlu {
            // Kotlin evaluates the arguments left to right, so the reads follow the write order.
            // For example, dealerId 42 was written as 1 then 42, so the flag 1 leads to a second
            // readInt that returns 42. For a null dealerId, the flag 0 yields null, and the next
            // read is description.
            return MyConvPlu(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        /**
         * Gives an array of the requested size with every slot null, to be filled as elements are
         * unparcelled.
         */
        override fun newArray(size: Int): Array<MyConvPlu?> {
            return arrayOfNulls(size)
        }
    }


}
