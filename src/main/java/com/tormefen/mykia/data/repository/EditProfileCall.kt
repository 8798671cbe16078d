/*
 * Wraps a profile update as a suspend function object, so each invoke runs one new request with
 * the stored RequestEditProfile.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestEditProfile
import com.tormefen.mykia.utils.CommonUtils

class EditProfileCall(private val profile: RequestEditProfile, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any {

    override suspend fun invoke(): Any {
        // Resolves the API service instance
        val apiService = k2.e(Unit)
        // Headers are rebuilt on every call, and the service result is returned as Any without
        // casting.
        return apiService.updateProfile(
            headers = CommonUtils.getHeader(),
            request = profile
        )
    }
}
