package com.tormefen.mykia.ui.screens.cmsdetails

/** Loads the wallet's orders paid by operator; the answer goes to cpoEventView. */
class CmsExtraCoroutine(private val viewModel: CmsDetailsViewModel) {
    fun load() {
        viewModel.fetchCmsExtra()
    }
}
