/*
 * Holds the add-to-cart JSON body and a top-level factory of the same name that builds it from
 * item-style arguments. The annotations target the backing fields, so Gson reads the wire keys
 * from SerializedName rather than from the property names. The factory copies coupon amount,
 * dealer, modify flag, benefits, price and SKU into the body, passes ItemCode to schemeType and
 * ItemType to schmType, and sets rsaYn to Y only when ItemCode equals RSA, so RSA gives Y while
 * null or any other code gives N. It fills ppmCode, crntMlg, startingPoint and odometerReading
 * with empty strings and sets modelCode to null.
 */
package com.tormefen.mykia.data.network.model.request.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only odometerReading is non-nullable. schemeCd goes out under the key schemeCode, kept apart
 * from both schemeType and schmType.
 */
data class RequestAddToCart(

    @field:Expose
    @field:SerializedName("custSaving")
     val custSaving: String?,

    @field:Expose
    @field:SerializedName("dealerId")
     val dealerId: String?,

    @field:Expose
    @field:SerializedName("isUpdate")
     val isUpdate: String?,

    @field:Expose
    @field:SerializedName("planDesc")
     val planDesc: String?,

    @field:Expose
    @field:SerializedName("ppmCode")
     val ppmCode: String?,

    @field:Expose
    @field:SerializedName("price")
     val price: String?,

    @field:Expose
    @field:SerializedName("rsaYn")
     val rsaYn: String?,

    @field:Expose
    @field:SerializedName("schemeCode")
     val schemeCd: String?,

    @field:Expose
    @field:SerializedName("schemeType")
     val schemeType: String?,

    @field:Expose
    @field:SerializedName("crntMlg")
     val crntMlg: String?,

    @field:Expose
    @field:SerializedName("startingPoint")
     val startingPoint: String?,

    @field:Expose
    @field:SerializedName("odometerReading")
     val odometerReading: String,

    @field:Expose
    @field:SerializedName("modelCode")
    val modelCode: String?,

    @field:Expose
    @field:SerializedName("schmType")
    val schmType: String?

)

/** The cart-item form the road-side assistance screen builds: dealer, plan text, price and scheme code. */
fun RequestAddToCart(
    CouponAmount: String?, Dealer: String?, HomeDotPickUp: String?, ItemBenefits: String?,
    ItemDesc: String?, ItemPrice: String?, ItemType: String?, SKUNumber: String?, ItemCode: String?,
    Inclusive: String?, MasterVis: String?, ItemName: String?, ModeType: String?, ModifyItem: String?
): RequestAddToCart = RequestAddToCart(custSaving = CouponAmount, dealerId = Dealer, isUpdate = ModifyItem,
    planDesc = ItemBenefits, ppmCode = "", price = ItemPrice, rsaYn = if (ItemCode == "RSA") "Y" else "N",
    schemeCd = SKUNumber, schemeType = ItemCode, crntMlg = "", startingPoint = "", odometerReading = "",
    modelCode = null, schmType = ItemType)
