package com.tormefen.mykia.ui.screens.cmsdetails

/** Loads the wallet's charging transactions; the answer goes to detailEventView. */
class CmsDataCoroutine(private val viewModel: CmsDetailsViewModel) {
    fun load() {
        viewModel.fetchCmsData()
    }
}
