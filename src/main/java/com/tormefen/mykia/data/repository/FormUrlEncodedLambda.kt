package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Sends the form-encoded header instead of the common one; fields keep their given order.
 */
private suspend fun formUrlEncodedLambda(
    apiService: ApiService,
    firstField: String,
    secondField: String,
    thirdField: String
) = apiService.getExpenditureDetails(CommonUtils.getFormUrlEncodeHeader(), firstField, secondField, thirdField)
