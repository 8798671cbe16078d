package com.tormefen.mykia.data.network.model.response

import com.tormefen.mykia.data.network.model.response.ls.ResponseGetLs

/**
 * The live-stream list answer (service/vcConference/getLsList) under the name the live-stream
 * view model uses for it.
 */
typealias ResponseGetVehicles = ResponseGetLs
