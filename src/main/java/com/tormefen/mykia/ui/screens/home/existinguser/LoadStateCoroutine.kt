/*
 * Sets resultLiveData to Loading, then replaces it with the value P returns for
 * ApiHeaderLambdaOne(null).
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.ApiHeaderLambdaOne

suspend fun ExistingUserViewModel.loadStateCoroutine() {
    resultLiveData.value = Resource.Loading
    val result = com.bumptech.glide.d.P(ApiHeaderLambdaOne(null))
    resultLiveData.value = result
}
