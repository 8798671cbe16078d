/*
 * Invoking an instance sends the query string to formUrlTextLambda and exposes Loading, then the
 * result, through messageEvent.
 */
package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience

import com.tormefen.mykia.data.network.model.Resource

class FetchStringLambda(private val viewModel: MyConviMcViewModel, private val query: String) {
    suspend operator fun invoke() {
        viewModel.messageEvent.value = Resource.Loading
        val res = viewModel.repository.formUrlTextLambda(query)
        viewModel.messageEvent.value = res
    }
}
