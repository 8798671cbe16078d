package com.tormefen.mykia.ui.screens.feedback

import com.tormefen.mykia.data.network.model.Resource

/** Load cities feedback from API */
internal suspend fun FeedbackViewModel.loadCities(name: String) {
    // Set loading state
    ratingData.value = Resource.Loading
    // Fetch data from API for the given name
    ratingData.value = (cityRepository.fetchByName(name))
}
