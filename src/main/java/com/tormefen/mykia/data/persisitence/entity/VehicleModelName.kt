package com.tormefen.mykia.data.persisitence.entity

/** Model and variant of a stored vehicle, as the screen titles show them. */
data class VehicleModelName(
    val modelName: String?,
    val variantName: String?
)
