/*
 * Holds six non-null string properties as one immutable value, with data-class equality and copy.
 */
package com.tormefen.mykia.data.network.model.response

data class Data(
	val AtlasClientId: String,
	val AtlasClientSecret: String,
	val INIT_VECTOR_KEY: String,
val MapSDKKey_ID: String,
	val RestAPIKey_ID : String,
	val SECRET_KEY: String
)
