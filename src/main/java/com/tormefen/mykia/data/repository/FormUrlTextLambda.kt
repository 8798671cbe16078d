package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

/**
 * The path text is forwarded unchanged; nothing here encodes or validates it.
 */
suspend fun downloadImageByPath(text: String) =
    k2.e(Unit).downloadImageByPath(CommonUtils.getFormUrlEncodeHeader(), text)
