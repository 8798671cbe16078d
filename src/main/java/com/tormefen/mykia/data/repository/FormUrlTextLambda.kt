package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

/**
 * The path text is forwarded unchanged; nothing here encodes or validates it.
 */
suspend fun downloadImageByPath(text: String) =
    k2.e(Unit).downloadImageByPath(CommonUtils.getFormUrlEncodeHeader(), text)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class FormUrlTextLambda(private val text: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = downloadImageByPath(text)
}
