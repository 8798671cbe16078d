/*
 * Stateless helpers for the booking screens, called through the BookMyKiaUtils object. Navigation
 * lookups read the current destination of the controller found from an anchor view. Retrofit
 * helpers pair a status code with one response header to make an ApiResponse error or a callback
 * error. The rest build iterators, fill maps, forward a token check or copy an array.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import android.view.View
import androidx.core.view.children
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.google.android.gms.internal.measurement.c5
import com.google.android.material.chip.ChipGroup
import com.google.android.play.core.assetpacks.n0
import com.evtetro.sdk.services.account.EvtetroAccountManager
import com.evtetro.sdk.services.api.ApiResponse
import com.evtetro.sdk.services.api.OnResponseCallback
import com.evtetro.sdk.services.utils.EvtetroUtils
import io.sentry.ILogger
import java.io.IOException
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineExceptionHandler
import retrofit2.Response

// Called as BookMyKiaUtils.x from Kotlin and Java, so the helpers live in one object.
object BookMyKiaUtils {

/**
 * Gives the caller its own four-element copy of the array from h.d(4); a source shorter than four
 * throws IndexOutOfBoundsException.
 */
internal fun copyValues(): IntArray {
    val values = androidx.constraintlayout.core.h.d(4)
    val copy = IntArray(4)
    System.arraycopy(values, 0, copy, 0, 4)
    return copy
}

/**
 * Resolves through n0.R on the anchor, not through Navigation.
 */
internal fun findNavController(view: View?, anchor: View): NavDestination? = n0.R(anchor).currentDestination

/** The destination the view's navigation controller is showing now, or null. */
fun getCurrentDestination(view: View, anchor: View): NavDestination? =
    Navigation.findNavController(anchor).currentDestination

/**
 * Same result as getCurrentDestination for the same anchor.
 */
fun findCurrentDestination(view: View, anchor: View): NavDestination? =
    getCurrentDestination(view, anchor)

/**
 * Builds the error from the given code and the named header's value, which is null when that
 * header is absent.
 */
@JvmStatic
fun <T> errorResponse(response: Response<*>, headerKey: String, code: Int): ApiResponse<T> = ApiResponse.error(code,
    response.headers()
    .get(headerKey))

/**
 * Returns a one-element iterator. Any failure while creating the handler is rethrown as
 * ServiceConfigurationError with the same message and cause.
 */
internal fun mainDispatchers() : Iterator<CoroutineExceptionHandler> {
    try {
        return Arrays.asList<CoroutineExceptionHandler>(kotlinx.coroutines.android.b()).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }
}

internal fun chipIterator(chipGroup: ChipGroup, expr: String, target: ChipGroup) =
    target.children.iterator()

/**
 * Overwrites any entry already stored under key.
 */
internal fun putXmssKey(firstValue: Int, secondValue: Int, asn1Object: org.bouncycastle.asn1.ASN1ObjectIdentifier, map: HashMap<Int, org.bouncycastle.pqc.crypto.xmss.p>, key: Int) {
    map[key] = org.bouncycastle.pqc.crypto.xmss.p(firstValue, secondValue, asn1Object)
}

/** Throws a [NullPointerException] with a cleaned-up stack trace when [value] is zero. */
internal fun throwIfNull(value: Int, message: String) {
    if (value == 0) {
        val e = NullPointerException(message)
        // Removes every Intrinsics frame; the remaining frames keep their order.
        e.stackTrace = e.stackTrace.filterNot { it.className == Intrinsics::class.java.name }.toTypedArray()
        throw e
    }
}

internal fun putXmssEntry(value: Int, name: String, map: HashMap<String, org.bouncycastle.pqc.crypto.xmss.d>, key: String) {
    map[key] = org.bouncycastle.pqc.crypto.xmss.d(value, name)
}

@Throws(IOException::class)
internal fun writeMapEntry(map: Map<String?, Any?>, key: String?, writer: c5, name: String, logger: ILogger) {
    // A missing key and a null value both give null here, and that null is still passed on. The
    // name goes to writer.j before writer.n gets the logger and value, and an IOException from
    // either propagates.
    val value = map.get(key)
    writer.j(name)
    writer.n(logger, value)
}

@JvmStatic
fun onHeaderError(response: Response<*>, headerKey: String, callback: OnResponseCallback<*>, code: Int) {
    // Sends the code and the named header value, null when absent, to the callback's onError.
    callback.onError(code, response.headers().get(headerKey))
}

internal fun isEvtetroTokenValid() = EvtetroUtils.isAccessTokenValid(EvtetroAccountManager.getInstance().getAtlasClientId())

/**
 * Same wrapping and error handling as mainDispatchers, for the factory from
 * kotlinx.coroutines.android.a().
 */
internal fun mainDispatcherFactories() : Iterator<kotlinx.coroutines.internal.p> {
    try {
        return Arrays.asList<kotlinx.coroutines.internal.p>(kotlinx.coroutines.android.a()).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }
}
}
