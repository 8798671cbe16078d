package com.tormefen.mykia.ui.screens.home.existinguser

/** The home banner slider's adapter: the same class as [ImageSliderAdapter]. */
typealias HomeSliderAdapter = ImageSliderAdapter
