/*
 * Pairs an integer city code with its description as one immutable value.
 */
package com.tormefen.mykia.data.network.model.response

data class Cityobj(
	val cityCode: Int,
	val cityDesc: String
)
