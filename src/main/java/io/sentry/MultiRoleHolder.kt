/*
 * Bundles unrelated helpers into one class: the type code tells what first and second hold, and
 * each method casts both slots to the types it needs, so a method only works on an instance built
 * for it and otherwise throws ClassCastException. Constructors fix the pairs, e.g. 14 for a file
 * channel and its lock, 2 for a Rect and a ViewPager. The companion keeps one lazily made shared
 * instance and takes a file lock that other processes also respect.
 */
package io.sentry

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowInsetsAnimation
import androidx.viewpager.widget.ViewPager
import com.app.vc.network.ApiExceptionMapper
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.security.GeneralSecurityException
import java.util.HashMap
import java.util.Locale
import java.util.Properties
import java.util.concurrent.CopyOnWriteArraySet

// Holds two values whose meaning depends on [type].
class MultiRoleHolder(var type: Int, var first: Any?, var second: Any?) :
    androidx.core.view.OnApplyWindowInsetsListener, com.bumptech.glide.load.data.d, com.google.android.gms.internal.location.l,
    com.google.android.gms.internal.measurement.c0, com.google.android.play.core.assetpacks.r0 {

    constructor(type: Int, unused: Int) : this(type, null, null)

    constructor(
        holder: com.google.android.gms.common.api.internal.l,
        completionSource: com.google.android.gms.tasks.TaskCompletionSource<Any?>
    ) : this(8, holder, completionSource)

    constructor(
        pb: com.permissionx.guolindev.request.e,
        chainTask: com.permissionx.guolindev.request.a
    ) : this(16, pb, chainTask)

    /**
     * Takes the values before the type, second first: (b, a, 3) gives type 3, first = a, second =
     * b.
     */
    constructor(second: Any?, first: Any?, type: Int) : this(type, first, second)

    constructor(options: c4) : this(17, options, null)

    /**
     * Wraps the pool in an a0 and chains to the next constructor, giving type 5.
     */
    constructor(pool: androidx.core.util.Pools.Pool<*>) : this(com.bumptech.glide.load.model.a0(pool))

    constructor(factory: com.bumptech.glide.load.model.a0) : this(5, factory, androidx.room.c0(2))

    /**
     * Codes other than 12 start with two empty CopyOnWriteArraySets; 12 leaves first null and puts
     * a Tink aead.r constant in second, so buildAeadKey throws until first gets a key size.
     */
    constructor(type: Int) : this(type, null, null) {
        if (type != 12) {
            first = CopyOnWriteArraySet<Any>()
            second = CopyOnWriteArraySet<Any>()
        } else {
            first = null
            second = com.google.crypto.tink.aead.r.d
        }
    }

    constructor () : this(12)

    /**
     * Type 6; second stays null until getBackendFactory caches its map there.
     */
    constructor(context: Context) : this(6, context, null)

    constructor(bounds: WindowInsetsAnimation.Bounds) : this(
        1,
        androidx.core.graphics.Insets.toCompatInsets(bounds.lowerBound),
        androidx.core.graphics.Insets.toCompatInsets(bounds.upperBound)
    )

    /**
     * Type 2; the new Rect is scratch space reused by every onApplyWindowInsets call.
     */
    constructor(pager: ViewPager) : this(2, Rect(), pager)

    /**
     * Fills an empty first with ApiExceptionMapper(17) and an empty second with the main Looper,
     * storing both so later calls reuse them.
     */
    fun createApiClient(): com.google.android.gms.common.api.f {
        if (first == null) {
            first = ApiExceptionMapper(17)
        }
        if (second == null) {
            second = Looper.getMainLooper()
        }
        return com.google.android.gms.common.api.f(
            first as ApiExceptionMapper,
            second as Looper
        )
    }

    companion object {
        /**
         * Volatile so the unlocked check in getInstance sees a fully built instance published by
         * another thread.
         */
        @Volatile
        @JvmField
        var instance: MultiRoleHolder? = null

        /**
         * Opens or creates the lock file in the app's files directory and blocks in lock() until
         * no other process holds it, then returns the channel and lock as a type 14 holder for
         * release2. An IOException, Error or OverlappingFileLockException falls through to cleanup
         * and null.
         */
        @JvmStatic
        fun acquireProcessLock(context: Context): MultiRoleHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val lockFile = File(
                    context.filesDir,
                    "generatefid.lock",
                )
                val raf = RandomAccessFile(lockFile, "rw")
                channel = raf.channel
                lock = channel.lock()
                /** Use multi role holder to store pair of these object for locking purpose.  */
                return MultiRoleHolder(14, channel, lock)
            } catch (ignored: IOException) {
            } catch (ignored: Error) {
            } catch (ignored: OverlappingFileLockException) {
            }
            // Reached only after a failure; frees whatever was obtained, ignoring further IO
            // errors.
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        @JvmStatic
        fun getInstance(): MultiRoleHolder {
            // The second check, under the monitor, stops two racing threads from each creating an
            // instance; code 0 yields two empty sets.
            if (instance == null) {
                synchronized(MultiRoleHolder::class.java) {
                    if (instance == null) {
                        instance = MultiRoleHolder(0)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Returns true if the bundle's session id is 0 or the session manager does not track it.
     */
    override fun a(): Any {
        val sessionManager = first as com.google.android.play.core.assetpacks.s0
        val extras = second as Bundle
        val sessionId = extras.getInt("session_id")
        if (sessionId == 0) {
            return true
        }
        val sessions = sessionManager.c
        if (!sessions.containsKey(sessionId)) {
            return true
        }
        val packState = sessions[sessionId] as com.google.android.play.core.assetpacks.p0
        // A tracked pack with state code 6 yields false whatever the status.
        if (packState.c.d == 6) {
            return false
        }
        // Otherwise the result is the negation of wrappers.a.j on the stored code and the status
        // read under the key built here.
        val status = extras.getInt(
            com.google.android.play.core.internal.i.e(
                "status",
                com.google.android.play.core.assetpacks.s0.c(extras)
            )
        )
        return !com.google.android.gms.common.wrappers.a.j(packState.c.d, status)
    }

    override fun b(holder: com.google.android.gms.common.api.internal.l) {
        throw IllegalStateException()
    }

    /**
     * Forwards the failure only if the generator's current load data is this very object
     * (identity, not equals), so callbacks for a load it has moved past are dropped.
     */
    override fun c(e: Exception) {
        val generator = second as com.bumptech.glide.load.engine.j0
        val loadData = first as com.bumptech.glide.load.model.t
        val current = generator.f_2
        if (current != null && current === loadData) {
            val fetcher = loadData.c
            generator.b.b(generator.g, e, fetcher, fetcher.e())
        }
    }

    override fun d(data: Any?) {
        val generator = second as com.bumptech.glide.load.engine.j0
        val loadData = first as com.bumptech.glide.load.model.t
        val current = generator.f_2
        if (current != null && current === loadData) {
            val strategy = generator.a.p
            // Data is kept on the generator and b.a() called only if it is non-null and the
            // strategy accepts the fetcher's e(); otherwise key, data and fetcher go straight to
            // b.c.
            if (data != null && strategy.a(loadData.c.e())) {
                generator.e = data
                generator.b.a()
            } else {
                val callback = generator.b
                val sourceKey = loadData.a
                val fetcher = loadData.c
                callback.c(sourceKey, data, fetcher, fetcher.e(), generator.g)
            }
        }
    }

    /**
     * Calls C on first with the String key in second and the value, then returns first for
     * chaining.
     */
    override fun g(value: com.google.android.gms.internal.measurement.n): androidx.work.impl.model.n {
        (first as androidx.work.impl.model.n).C(second as String, value)
        return first as androidx.work.impl.model.n
    }

    /**
     * Returns early if the pager itself consumed the insets. Otherwise it dispatches the same
     * insets to every child and keeps the smallest system-window value per side, e.g. a top of 24
     * where one child returns 24 and another 0 ends as 0, and returns insets carrying those
     * minimums.
     */
    override fun onApplyWindowInsets(view: View, insets: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat {
        val applied = androidx.core.view.ViewCompat.onApplyWindowInsets(view, insets)
        if (applied.isConsumed) {
            return applied
        }
        val rect = first as Rect
        rect.left = applied.systemWindowInsetLeft
        rect.top = applied.systemWindowInsetTop
        rect.right = applied.systemWindowInsetRight
        rect.bottom = applied.systemWindowInsetBottom
        val childCount = (second as ViewPager).childCount
        for (index in 0 until childCount) {
            val childInsets = androidx.core.view.ViewCompat.dispatchApplyWindowInsets((second as ViewPager).getChildAt(index), applied)
            rect.left = Math.min(childInsets.systemWindowInsetLeft, rect.left)
            rect.top = Math.min(childInsets.systemWindowInsetTop, rect.top)
            rect.right = Math.min(childInsets.systemWindowInsetRight, rect.right)
            rect.bottom = Math.min(childInsets.systemWindowInsetBottom, rect.bottom)
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Releases the lock before closing its channel; IOExceptions are swallowed.
     */
    fun release2() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (ignored: IOException) {
        }
    }

    /**
     * Throws GeneralSecurityException naming whichever of key size (first) or variant (second) is
     * still null.
     */
    @Throws(GeneralSecurityException::class)
    fun buildAeadKey(): com.google.crypto.tink.aead.s {
        val keySize = first as Int?
            ?: throw java.security.GeneralSecurityException("Key size is not set")
        val variant = second as com.google.crypto.tink.aead.r?
            ?: throw java.security.GeneralSecurityException("Variant is not set")
        return com.google.crypto.tink.aead.s(keySize, variant)
    }


    /**
     * The first call caches in second a map from transport name to class name, read from the
     * TransportBackendDiscovery service's metadata; no metadata caches an empty map. The mapped
     * class is then built through its no-argument constructor, with null for an unmapped name or a
     * caught reflection error.
     */
    fun getBackendFactory(transportName: String): CctBackendFactory? {
        if (second == null) {
            val context = first as Context
            val metadata = try {
                context.packageManager?.getServiceInfo(
                    ComponentName(context, TransportBackendDiscovery::class.java),
                    PackageManager.GET_META_DATA
                )?.metaData
            } catch (ex: PackageManager.NameNotFoundException) {
                null
            }
            second = when (metadata) {
                null -> emptyMap<String, String>()
                else -> {
                    val result = HashMap<String, String>()
                    for (key in metadata.keySet()) {
                        val value = metadata[key]
                        // Only String values under keys starting with "backend:" count; the class
                        // name is the key minus those 8 characters, so key backend:p.Q with value
                        // " a, b ," maps a and b to p.Q.
                        if (value is String && key.startsWith("backend:")) {
                            for (backend in value.split(",")) {
                                backend.trim().let {
                                    if (it.isNotEmpty())
                                        result[it] = key.substring(8)
                                }
                            }
                        }
                    }
                    result
                }
            }
        }
        return (second as Map<String, String>)[transportName]?.let { className ->
            try {
                Class.forName(className).asSubclass(CctBackendFactory::class.java)
                    .getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
                null.also { String.format("Class %s is not found.", className) }
            } catch (e: IllegalAccessException) {
                null.also { String.format("Could not instantiate %s.", className) }
            } catch (e: InstantiationException) {
                null.also { String.format("Could not instantiate %s.", className) }
            } catch (e: NoSuchMethodException) {
                null.also { String.format("Could not instantiate %s", className) }
            } catch (e: InvocationTargetException) {
                null.also { String.format("Could not instantiate %s", className) }
            }
        }
    }


    /**
     * Passes the chain task in second, the list and fixed texts to g on the request in first.
     */
    fun requestPermissions(permissions: List<String>) {
        (first as com.permissionx.guolindev.request.e).g(
            second as com.permissionx.guolindev.request.a, true, permissions,
            "Permission Required", "Ok"
        )
    }

    override fun zza() = first as com.google.android.gms.common.api.internal.l

    /**
     * trySetResult returns false instead of throwing when the task is already complete.
     */
    override fun zzc() = (second as com.google.android.gms.tasks.TaskCompletionSource<Any?>).trySetResult(null)

    /**
     * Events without a "name" string are ignored; missing params become an empty Bundle.
     */
    fun onAnalyticsEvent(i: Int, bundle: Bundle) {
        String.format(
            Locale.US,
            "Analytics listener received message. ID: %d, Extras: %s",
            i,
            bundle
        )
        Log.isLoggable("FirebaseCrashlytics", 2)
        bundle.getString("name")?.let { name ->
            val params: Bundle = bundle.getBundle("params") ?: Bundle()
            val sdkName: String? = params.getString("_o")
            // The when compares "clx" with sdkName, so only an _o of exactly "clx" goes to the
            // receiver in first; all others go to second, and a null receiver drops the event.
            when ("clx") {
                sdkName -> first as com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver?
                else -> second as com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver?
            }?.onEvent(name, params)
        }
    }

    /**
     * Returns null unless the path in first is a readable regular file; use closes the stream, and
     * an IOException is logged at ERROR through the ILogger in second before null is returned.
     */
    fun loadPropertiesFile(): Properties? = try {
        val options = File(first as String)
        if (options.isFile && options.canRead())
            BufferedInputStream(FileInputStream(options)).use { stream ->
                Properties().also { it.load(stream) }
            }
        else null
    } catch (e: IOException) {
        (second as ILogger).log(
            SentryLevel.ERROR, e,
            "Failed to load Sentry configuration from file: %s", first as String
        ); null
    }

    // Range of a Window Insets Animation with upper and lower Insets bounds.
    override fun toString(): String =
        if (type == 1) "Bounds{lower=${first as androidx.core.graphics.Insets} " +
                "upper=${second as androidx.core.graphics.Insets}}" else super.toString()
}
