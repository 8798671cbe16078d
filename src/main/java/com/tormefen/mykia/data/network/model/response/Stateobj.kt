/*
 * Pairs a numeric state code with its text description, both non-null.
 */
package com.tormefen.mykia.data.network.model.response

data class Stateobj(
    val stateCode: Int,
    val stateDesc: String
)
