/*
 * Carries a new user's details as one immutable value; every field except username may be null.
 */
package com.tormefen.mykia.data.persisitence.entity

data class EntityNewUserDetails(
    val customerId: Int?,

    val email: String?,

    val name: String?,

    val salutationId: String?,

    val address1: String?,

    val stateId: Int?,

    val cityId: Int?,

    val stateName: String?,

    val cityName: String?,

    val username: String,
)
