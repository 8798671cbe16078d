package com.tormefen.mykia.ui.screens.editprofile

import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem

/** The three interest lists the interests screen builds its chip groups from. */
data class InterestGroups(
    val hobbies: ArrayList<ResponseGetByGroupNameItem>,
    val sports: ArrayList<ResponseGetByGroupNameItem>,
    val news: ArrayList<ResponseGetByGroupNameItem>
)
