package com.tormefen.mykia.ui.screens.myconvinience.MyConveFlexi

import com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage

/** Coverage for the flexi-plan screen, as CoverageCoroutine loads it. */
suspend fun MyConveFlexiViewModel.coverageCoroutine(request: RequestCoverage) = CoverageCoroutine(this, request)
