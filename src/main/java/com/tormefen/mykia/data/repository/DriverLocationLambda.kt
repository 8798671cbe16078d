package com.tormefen.mykia.data.repository

import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.data.network.model.request.RequestLatLong
import com.tormefen.mykia.utils.CommonUtils

/**
 * Calls the driver API with the common header and [latLong].
 */
suspend fun driverLocationLambda(latLong: RequestLatLong) =
    MyKiaApplication().driverApiService.getLatLong(CommonUtils.header, latLong)
