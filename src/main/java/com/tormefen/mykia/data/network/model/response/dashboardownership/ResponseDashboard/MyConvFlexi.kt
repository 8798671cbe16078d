/*
 * Holds one record from a JSON response, with Gson mapping each JSON key to a property, and lets
 * that record pass between Android components as a Parcelable. writeToParcel writes the properties
 * in declaration order, and CREATOR reads them back in that same order. A Parcel stores no field
 * names, so the two sequences must stay in lockstep. Every property is nullable, and strings carry
 * their nulls through writeString and readString.
 */
package com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyConvFlexi(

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
) : Parcelable {
	/**
	 * Returns 0 because nothing written here is a file descriptor.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(certno)
		// A leading 0 marks a missing dealerId; otherwise 1 precedes the value
		if (dealerId == null) {
			writeInt(0)
		} else {
			writeInt(1)
			// dealerId is smart-cast to Int here because the null check above covers this branch.
			writeInt(dealerId)
		}
		writeString(description)
		writeString(dlrName)
		writeString(dlrNo)
		writeString(dorgTradeDsctn)
		writeString(invcNo)
		writeString(modelCode)
		writeString(packActiveFlag)
		writeString(packEndDate)
		writeString(packStDate)
		writeString(regDate)
		writeString(schemeCd)
		writeString(spkgOrderId)
		writeString(spkgPaymentSrc)
		writeString(spkgStatus)
		writeString(spkgTransId)
		writeString(typ)
		writeString(vinNo)
	}

	companion object CREATOR : Parcelable.Creator<MyConvFlexi> {
		override fun createFromParcel(parcel: Parcel): MyConvFlexi {
			// Arguments follow the constructor's positional order. The second argument reads the
			// presence flag and reads the value only when that flag is nonzero, so a written 0
			// yields a null dealerId.
			return MyConvFlexi(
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
			)
		}

		/**
		 * Returns an array of nulls of the requested length, for example three nulls when size is
		 * 3.
		 */
		override fun newArray(size: Int): Array<MyConvFlexi?> {
			return arrayOfNulls(size)
		}
	}

}
