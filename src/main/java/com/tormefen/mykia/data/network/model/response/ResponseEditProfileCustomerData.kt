/*
 * Customer record nested under Customer_Data in an edit-profile reply, holding contact
 * preferences, identity fields and lookup ids.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so absent keys stay null; the Any? ones take whatever JSON type
 * arrives, which Gson yields as a String, Double, list or map, so callers must check the type
 * first. dateOfBirth and incomeRangeId stay raw strings with no parsing.
 */
data class ResponseEditProfileCustomerData(

	@field:SerializedName("contactDay")
	@field:Expose
	val contactDay: Int?,

	@field:SerializedName("contactTime")
	@field:Expose
	val contactTime: Int?,

	@field:SerializedName("contactType")
	@field:Expose
	val contactType: Int?,

	@field:SerializedName("dateOfAnniversary")
	@field:Expose
	val dateOfAnniversary: Any?,

	@field:SerializedName("dateOfBirth")
	@field:Expose
	val dateOfBirth: String?,

	@field:SerializedName("email")
	@field:Expose
	val email: String?,

	@field:SerializedName("genderId")
	@field:Expose
	val genderId: Any?,

	@field:SerializedName("id")
	@field:Expose
	val id: Int?,

	@field:SerializedName("incomeRangeId")
	@field:Expose
	val incomeRangeId: String?,

	@field:SerializedName("industry")
	@field:Expose
	val industry: Int?,

	@field:SerializedName("name")
	@field:Expose
	val name: String?,

	@field:SerializedName("occupationId")
	@field:Expose
	val occupationId: Int?,

	@field:SerializedName("salutationId")
	@field:Expose
	val salutationId: Any?,

	@field:SerializedName("username")
	@field:Expose
	val username: String?
)
