/*
 * Callable whose call() picks one of four jobs by a_2 and casts b_2 to the type that job expects.
 * Case 0 returns what n0.a gives for the key "next_alarm_manager_id". Case 1 deletes a marker file
 * and returns true if the file existed, and otherwise reports whether the newest session name has
 * native crash data. Case 2 fetches settings over HTTP and returns the parsed JSON, or null after
 * an IOException. Any other value refreshes a host name and its expiry time on y.
 */
package androidx.work.impl.utils

import android.util.Log
import androidx.activity.h0
import androidx.activity.x
import androidx.work.impl.WorkDatabase
import com.google.android.play.core.assetpacks.n0
import com.tormefen.mykia.data.persisitence.dao.SettingsHttpCall
import io.sentry.y
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.util.TreeSet
import java.util.concurrent.Callable

class g(
    @JvmField val b_2: Any?,
    @JvmField val a_2: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        // Only case 1 reads this flag, and it stays false unless one of that case's two branches
        // sets it.
        var allowDrawFrontToBack = false
        when (a_2) {
            0 -> {
                val holder = b_2 as com.google.firebase.crashlytics.c
                return n0.a(holder.b as WorkDatabase, "next_alarm_manager_id")
            }
            1 -> {
                val controller = (b_2 as com.google.firebase.crashlytics.internal.common.o).g
                com.google.firebase.crashlytics.internal.concurrency.c.a()
                val pathHolder = controller.c_2
                val cacheFile = pathHolder.b as com.google.firebase.crashlytics.internal.persistence.c
                val name = pathHolder.a_2 as String
                // The marker is the file named a_2 inside directory d_2, and whether it exists
                // decides between deleting it and checking the newest session.
                if (!File(cacheFile.d_2 as File, name).exists()) {
                    val reportStore = controller.m.c_2 as com.google.firebase.crashlytics.internal.persistence.a
                    // TreeSet sorts the names in ascending order, so the descending view starts at
                    // the greatest one: names "s1", "s3" and "s2" give "s3".
                    val descendingSet = TreeSet(
                        com.google.firebase.crashlytics.internal.persistence.c.v(
                            (reportStore.b.e_2 as File).list()
                        )
                    ).descendingSet()
                    var sessionId: String? = null
                    // When there are no names, the id stays null and the result stays false.
                    if (!descendingSet.isEmpty()) {
                        sessionId = descendingSet.first() as String
                    }
                    // True only when a newest session exists and j has crash data for it.
                    if (sessionId != null && (controller.j as com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent).hasCrashDataForSession(sessionId)) {
                        allowDrawFrontToBack = true
                    }
                } else {
                    Log.isLoggable("FirebaseCrashlytics", 2)
                    val cacheFile2 = pathHolder.b as com.google.firebase.crashlytics.internal.persistence.c
                    val name2 = pathHolder.a_2 as String
                    // The marker is deleted before true is returned, so a later call finds it gone
                    // and falls through to the session check.
                    File(cacheFile2.d_2 as File, name2).delete()
                    allowDrawFrontToBack = true
                }
                return allowDrawFrontToBack
            }
            2 -> {
                val settingsController = (b_2 as com.google.firebase.crashlytics.internal.settings.b).b
                val settingsCall = settingsController.g as SettingsHttpCall
                val requestData = settingsController.c as com.google.firebase.crashlytics.internal.settings.d
                val executors = com.google.firebase.crashlytics.internal.concurrency.c.d
                com.google.firebase.crashlytics.internal.concurrency.b.a(
                    h0(
                        executors,
                        3,
                    ),
                    x.d_2,
                )
                var settingsJson: Any? = null
                // An IOException from building, sending or parsing is caught, h(6) is called on
                // the logger, and null is returned; any other exception reaches the caller.
                try {
                    val queryParams = SettingsHttpCall.buildQueryParams(requestData)
                    val url = settingsCall.url as String
                    val request = com.evtetro.sdk.plugins.places.autocomplete.data.dao.c(url, queryParams)
                    (request.d as MutableMap<String, String>).put("User-Agent", "Crashlytics Android SDK/19.3.0")
                    (request.d as MutableMap<String, String>).put("X-CRASHLYTICS-DEVELOPER-TOKEN", "DEVELOPER_TOKEN_PLACEHOLDER")
                    SettingsHttpCall.applyHeaders(request, requestData)
                    (settingsCall.logger as io.sentry.hints.i).h(3)
                    val logger = settingsCall.logger as io.sentry.hints.i
                    queryParams.toString()
                    logger.h(2)
                    // k() yields a pair whose first and second become the two HttpResponse
                    // arguments before parsing.
                    settingsJson = settingsCall.parseJsonResponse(request.k().let { com.google.firebase.crashlytics.internal.network.HttpResponse(it.first, it.second) })
                } catch (e: IOException) {
                    (settingsCall.logger as io.sentry.hints.i).h(6)
                }
                return settingsJson
            }
            else -> {
                val resolver = b_2 as y
                try {
                    // If e.call() throws, b and c keep their old values, but the finally block
                    // still sets d back to false.
                    resolver.b = (resolver.e.call() as InetAddress).canonicalHostName
                    // The expiry is the current time in milliseconds plus a, so with a at 60000 it
                    // falls one minute ahead.
                    resolver.c = System.currentTimeMillis() + resolver.a
                } finally {
                    resolver.d.set(false)
                }
                return null
            }
        }
    }
}
