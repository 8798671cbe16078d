/*
 * Immutable pair of an integer icon value and a title string.
 */
package com.tormefen.mykia.data.domain.model

data class AboutYourKiaDataModel(
    val icon: Int,
    val title: String
)
