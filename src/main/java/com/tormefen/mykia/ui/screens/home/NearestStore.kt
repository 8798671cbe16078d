package com.tormefen.mykia.ui.screens.home

/** A store near the user as the explore screen reads it: the search radius and its distance. */
data class NearestStore(
    val radius: String?,
    val distance: String?
)
