package com.tormefen.mykia.ui.screens.testdrive

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestSubmitTestDrive
import com.tormefen.mykia.data.repository.SubmitTestDriveLambda

class SubmitTestDriveCoroutine(
    private val viewModel: BookTestDriveViewModel,
    private val request: RequestSubmitTestDrive
) {

    suspend fun run() {

        // Loading is posted before the call, so observers can show progress until the result
        // replaces it.
        viewModel.submitEvent.value = Resource.Loading
        viewModel.submitEvent.value = com.bumptech.glide.d.P(SubmitTestDriveLambda(request, null))

    }
}
