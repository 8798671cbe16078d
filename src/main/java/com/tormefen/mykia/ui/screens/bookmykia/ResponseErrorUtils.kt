package com.tormefen.mykia.ui.screens.bookmykia

import com.evtetro.sdk.services.api.OnResponseCallback
import retrofit2.Response

/**
 * Error helpers for the maps SDK's service managers: the failed response's named header becomes the
 * error message, as in [BookMyKiaUtils].
 */
object ResponseErrorUtils {
    @JvmStatic
    fun onHeaderError(response: Response<*>, headerKey: String, callback: OnResponseCallback, code: Int) =
        BookMyKiaUtils.onHeaderError(response, headerKey, callback, code)

    @JvmStatic
    fun errorResponse(response: Response<*>, headerKey: String, code: Int) =
        BookMyKiaUtils.errorResponse(response, headerKey, code)
}
