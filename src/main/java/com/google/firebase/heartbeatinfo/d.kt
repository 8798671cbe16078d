/*
 * Gathers many small, unrelated handlers in one open class that keeps no fields. They cover bitmap
 * allocation and recycling, a database migration statement, a corruption handler that rethrows, a
 * continuation that filters messenger bundles, card padding updates and a location request routed
 * by the client's advertised features. Many overrides are empty or return null or their argument.
 * The companion adds shared instances and static helpers: a binary search over sorted
 * newline-terminated rules, a timed dequeue that must run under the class monitor, a NavType
 * consistency check, SavedStateHandle restoration and a notification-to-entity mapping.
 */
package com.google.firebase.heartbeatinfo

import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.InputFilter
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.cardview.widget.CardView
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType

import com.google.android.gms.common.api.internal.o
import com.google.android.gms.internal.location.n
import com.google.android.gms.internal.measurement.k2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tasks.SuccessContinuation
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList
import com.tormefen.mykia.data.persisitence.entity.EntityNotificationDetails

import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.h0
import io.sentry.ndk.NativeModuleListLoader
import io.sentry.e4
import io.sentry.f4
import io.sentry.g0
import io.sentry.n2
import io.sentry.p0

import java.io.BufferedInputStream
import java.nio.charset.StandardCharsets

import org.xmlpull.v1.XmlPullParserException

/**
 * Instances of d itself carry no state, so every constructor yields an object with the same
 * behavior.
 */
open class d() : androidx.profileinstaller.c, androidx.room.migration.a, androidx.datastore.core.b,
    androidx.lifecycle.viewmodel.b, com.bumptech.glide.load.engine.bitmap_recycle.d, SuccessContinuation<Any?, Any?>, o<com.google.android.gms.common.internal.k, Any>,
    com.google.firebase.events.a,
    g0, e4, f4, io.sentry.transport.g, h0, okhttp3.b {

    constructor(ignored: Int) : this()

    override fun i(i: Int) {
    }

    override fun close() {}
    override fun j() {

    }

    fun v(): Boolean {
        return false
    }

    override fun l() {

    }

    /**
     * At levels 6, 7 and 8, value must be a Throwable or null, or the cast throws
     * ClassCastException; other levels ignore value.
     */
    override fun m(level: Int, value: Any?) {
        if (level == 6 || level == 7 || level == 8) {
            val throwable = value as Throwable?
        }
    }

    override fun n(bufferedInputStream: BufferedInputStream): n2? {
        return null
    }

    /**
     * The input must be a Bundle or null. A bundle holding the key google.messenger maps to a null
     * result, and null maps to null; any other bundle passes through. Both come back as
     * already-completed tasks.
     */
    override fun then(o: Any?): Task<Any?> {
        val data = o as Bundle?
        return if (data != null && data.containsKey("google.messenger")) {
            Tasks.forResult(null)
        } else Tasks.forResult(data)
    }

    override fun c(bitmap: Bitmap) {
        // After this call the bitmap must not be drawn or read again.
        bitmap.recycle()
    }

    override fun b(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        // A new bitmap is allocated on every call; a width or height of zero or less makes
        // createBitmap throw IllegalArgumentException.
        return Bitmap.createBitmap(width, height, config)
    }

    override fun d(i: Int, i2: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(i, i2, config)
    }


    override fun h(supportSQLiteDatabase: androidx.sqlite.db.SupportSQLiteDatabase) {
        // Only rows still at 0 become -1, so running the statement again changes nothing more.
        supportSQLiteDatabase.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    }

    override fun e(closeable: p0): List<*>? {
        return null
    }

    override fun k(): Long {
        // uptimeMillis does not advance during deep sleep, so differences between readings count
        // awake time only.
        return SystemClock.uptimeMillis()
    }

    // Corruption is not recovered from; the exception is rethrown.
    override fun a(exception: androidx.datastore.core.CorruptionException): Any {
        throw exception
    }

    fun B(value: TransformationMethod?): TransformationMethod? {
        // Returns the argument as is, as t, s and x do with theirs.
        return value
    }

    fun t(value: KeyListener?): KeyListener? {
        return value
    }

    fun s(filters: Array<InputFilter?>): Array<InputFilter?> {
        return filters
    }
    fun A(delegate: androidx.cardview.widget.c, maxElevation: Float) {
        val cardDrawable: androidx.cardview.widget.a = delegate.a_2 as Drawable as androidx.cardview.widget.a
        val useCompatPadding: Boolean = (delegate.b as CardView).getUseCompatPadding()
        val preventCornerOverlap: Boolean = delegate.d()
        // The drawable is updated only when elevation, compat padding or corner overlap differ
        // from what it holds; then c(null) and invalidateSelf run.
        if (maxElevation != cardDrawable.e || cardDrawable.f != useCompatPadding || cardDrawable.g != preventCornerOverlap) {
            cardDrawable.e = maxElevation
            cardDrawable.f = useCompatPadding
            cardDrawable.g = preventCornerOverlap
            cardDrawable.c(null)
            cardDrawable.invalidateSelf()
        }
        // Without compat padding all four values passed to m are zero and no inset is computed.
        if (!(delegate.b as CardView).getUseCompatPadding()) {
            delegate.m(0, 0, 0, 0)
            return
        }
        val drawable: Drawable = delegate.a_2 as Drawable
        // e was set to maxElevation above or already equaled it, so padding here is maxElevation.
        val padding: Float = (drawable as androidx.cardview.widget.a).e
        val radius: Float = (drawable as androidx.cardview.widget.a).a
        // Both results are rounded up, so 3.2 becomes 4; the first goes to m's first and third
        // arguments, the second to its second and fourth.
        val ceil: Int = Math.ceil(androidx.cardview.widget.b.a(padding, radius, delegate.d()).toDouble()).toInt()
        val ceil2: Int = Math.ceil(androidx.cardview.widget.b.b(padding, radius, delegate.d()).toDouble()).toInt()
        delegate.m(ceil, ceil2, ceil, ceil2)
    }

    fun x(
        inputConnection: InputConnection?,
        editorInfo: EditorInfo?
    ): InputConnection? {
        return inputConnection
    }

    fun y(enabled: Boolean) {}

    constructor(sentryAndroidOptions: SentryAndroidOptions, nativeModuleListLoader: NativeModuleListLoader) : this() {
        // Passes the options and a required-message to O; neither argument is stored on the
        // instance.
        com.bumptech.glide.d.O(
            sentryAndroidOptions,
            "The SentryAndroidOptions is required."
        )
    }

    fun z(enabled: Boolean) {}

    override fun g(closeable: p0) {
    }

    override fun f(clientImpl: com.google.android.gms.common.internal.k, result: Any?) {
        // result must be a TaskCompletionSource and clientImpl an n, or these casts throw
        // ClassCastException.
        val taskCompletionSource = result as com.google.android.gms.tasks.TaskCompletionSource<Any?>
        val client: com.google.android.gms.common.internal.e = clientImpl as n
        // The request built from Long.MAX_VALUE and 0 is written only on the two feature paths.
        val request = com.google.android.gms.location.c(Long.MAX_VALUE, 0, false, null)
        val features = client.m()
        var callbackFeature: com.google.android.gms.common.Feature? = null
        if (features != null) {
            for (feature in features) {
                if ("location_updates_with_callback" == feature.name) {
                    callbackFeature = feature
                    break
                }
            }
        }
        // A feature counts only when present with version 1 or higher; a null feature array leaves
        // both checks false and leads to the last branch.
        val supportsCallback = callbackFeature != null && callbackFeature.version >= 1L
        if (supportsCallback) {
            val service: com.google.android.gms.internal.auth_api.a =
                client.q() as com.google.android.gms.internal.location.h0
            // On both feature paths this method never sets a result itself; taskCompletionSource
            // is only handed to k.
            val callbackBinder = com.google.android.gms.internal.location.k(taskCompletionSource)
            val registration = com.google.android.gms.internal.location.r(4, null, callbackBinder, null, null)
            val parcel: Parcel = service.O()
            // The request goes into the parcel before the registration, and reads of a parcel must
            // follow the same order.
            com.google.android.gms.internal.location.d.b(parcel, request)
            com.google.android.gms.internal.location.d.b(parcel, registration)
            service.S(parcel, 90)
        } else {
            val features2 = client.m()
            var lastLocationFeature: com.google.android.gms.common.Feature? = null
            if (features2 != null) {
                for (feature in features2) {
                    if ("get_last_location_with_request" == feature.name) {
                        lastLocationFeature = feature
                        break
                    }
                }
            }
            val supportsLastLocationRequest = lastLocationFeature != null && lastLocationFeature.version >= 1L
            if (supportsLastLocationRequest) {
                val service: com.google.android.gms.internal.auth_api.a =
                    client.q() as com.google.android.gms.internal.location.h0
                val callbackBinder = com.google.android.gms.internal.location.k(taskCompletionSource)
                val parcel: Parcel = service.O()
                com.google.android.gms.internal.location.d.b(parcel, request)
                parcel.writeStrongBinder(callbackBinder)
                service.S(parcel, 82)
            } else {
                val service: com.google.android.gms.internal.auth_api.a =
                    client.q() as com.google.android.gms.internal.location.h0
                // This branch completes the task at once with the Location read from the reply,
                // which may be null; the reply is recycled right after reading and is not touched
                // again.
                val reply: Parcel = service.Q(service.O(), 7)
                val location = com.google.android.gms.internal.location.d.a(reply, Location.CREATOR) as Location?
                reply.recycle()
                taskCompletionSource.setResult(location)
            }
        }
    }

    companion object {
        /**
         * a, c to h and s are distinct instances of d; b is built from mediastore.a with 12.
         */
        @JvmField
        val a = com.google.firebase.heartbeatinfo.d()
        @JvmField
        val b = com.bumptech.glide.load.data.mediastore.a(12)
        @JvmField
        val c = com.google.firebase.heartbeatinfo.d()
        @JvmField
        val d = com.google.firebase.heartbeatinfo.d()
        @JvmField
        val e = com.google.firebase.heartbeatinfo.d()
        @JvmField
        val f = com.google.firebase.heartbeatinfo.d()
        @JvmField
        val g = com.google.firebase.heartbeatinfo.d()
        @JvmField
        val h = com.google.firebase.heartbeatinfo.d()
        @JvmField
        val s = com.google.firebase.heartbeatinfo.d()

        // Binary search over the newline-separated rules for the one matching the labels from labelIndex on.
        @JvmStatic
        fun o(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // low and high are byte offsets, not line numbers. The bytes must hold sorted lines,
            // each ending in a newline, the last one included, or the forward scan runs past the
            // array.
            var low = 0
            var high = bytes.size
            while (low < high) {
                var lineStart = (low + high) / 2
                // Walks back to the previous newline; with none it stops at -1, and the increment
                // turns that into 0.
                while (lineStart > -1 && bytes[lineStart] != '\n'.code.toByte()) {
                    lineStart--
                }
                lineStart++
                var offset = 1
                var lineEnd: Int
                // Scanning starts one byte past lineStart, so every line is taken to hold at least
                // one byte before its newline.
                while (true) {
                    lineEnd = lineStart + offset
                    if (bytes[lineEnd] == '\n'.code.toByte()) {
                        break
                    }
                    offset++
                }
                val lineLength = lineEnd - lineStart
                var currentLabel = labelIndex
                var expectDot = false
                var currentLabelByte = 0
                var byteIndex = 0
                var compareResult: Int
                // Compares the labels from labelIndex on as if joined by dots, one unsigned byte
                // at a time. expectDot inserts the '.' between labels, and currentLabelByte = -1
                // lets the later increment land on byte 0 of the next label.
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        labelByte = labels[currentLabel][currentLabelByte].toInt() and 0xff
                    }
                    compareResult = labelByte - (bytes[lineStart + byteIndex].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    byteIndex++
                    currentLabelByte++
                    if (byteIndex == lineLength) {
                        // The loop ends on a mismatch, at the end of the line, or once the last
                        // label is used up.
                        break
                    }
                    if (labels[currentLabel].size != currentLabelByte) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    currentLabelByte = -1
                    expectDot = true
                }
                // A negative result means the labels sort before this line, so the search moves
                // left; a positive one moves right past it.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    // With every compared byte equal, the remaining lengths decide: equal means an
                    // exact match, more label bytes means the labels sort after this line, and
                    // fewer means before.
                    val lineBytesLeft = lineLength - byteIndex
                    var labelBytesLeft = labels[currentLabel].size - currentLabelByte
                    for (index in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[index].size
                    }
                    if (labelBytesLeft >= lineBytesLeft) {
                        if (labelBytesLeft <= lineBytesLeft) {
                            // Example: labels ["co", "uk"] against the line co.uk match all five
                            // bytes, both remainders are 0, and the line is returned.
                            return String(bytes, lineStart, lineLength, StandardCharsets.UTF_8)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                high = lineStart - 1
            }
            // null means no line equals the joined labels.
            return null
        }

        // Removes the next expired node from the queue, or waits; the caller holds the class lock.
        @JvmStatic
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        @Throws(InterruptedException::class)
        fun p(): okio.c? {
            val head = okio.c.j!!
            val node = head.f
            if (node == null) {
                // Object.wait needs the okio.c class monitor held, or it throws
                // IllegalMonitorStateException, and it releases the monitor while waiting.
                val startNanos = System.nanoTime()
                (okio.c::class.java as java.lang.Object).wait(okio.c.h)
                val currentHead = okio.c.j!!
                // okio.c.j is read again because other threads can change it while the monitor is
                // released. It is returned only when the node after it is still absent and at
                // least okio.c.i nanoseconds have passed; otherwise the result is null.
                return if (currentHead.f == null && System.nanoTime() - startNanos >= okio.c.i) okio.c.j else null
            }
            // node.g is compared with System.nanoTime, so it is a nanoTime instant. A positive gap
            // is split for wait(millis, nanos); for example, 2,500,000 ns waits 2 ms plus 500,000
            // ns.
            val waitNanos: Long = node.g - System.nanoTime()
            if (waitNanos > 0L) {
                val waitMillis = waitNanos / 1000000L
                (okio.c::class.java as java.lang.Object).wait(
                    waitMillis,
                    (waitNanos - 1000000L * waitMillis).toInt()
                )
                // After a timed wait null is returned even if the node is now due.
                return null
            }
            val currentHead = okio.c.j!!
            // Unlinks node by copying its f into the head's f and then clearing its own f.
            currentHead.f = node.f
            node.f = null
            return node
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun q(
            value: TypedValue,
            currentType: NavType<*>?,
            newType: NavType<*>?,
            expected: String,
            actual: String
        ): NavType<*>? {
            // Types are compared by identity. A current type other than newType throws
            // XmlPullParserException, whose message ends with value.data.
            if (currentType != null && currentType !== newType) {
                throw XmlPullParserException(k2.k(
                    "Type is ",
                    expected,
                    " but found ",
                    actual,
                    ": "
                ).append(value.data).toString())
            }
            // Otherwise the current type wins when set, else newType, which may be null.
            return currentType ?: newType
        }

        @JvmStatic
        fun r(bundle: Bundle?, bundle2: Bundle?): SavedStateHandle {
            // Without saved state, the defaults in bundle2 seed the handle; with neither bundle it
            // starts empty.
            if (bundle == null) {
                return if (bundle2 == null) {
                    SavedStateHandle()
                } else SavedStateHandle(HashMap<String, Any?>(bundle2.keySet().associateWith { bundle2[it]}))
            }
            val keys: ArrayList<Parcelable>? = bundle.getParcelableArrayList("keys")
            val parcelableArrayList: ArrayList<Parcelable>? =
                bundle.getParcelableArrayList("values")
            // 'keys' and 'values' are parallel lists; a missing list or a size mismatch throws
            // IllegalStateException.
            if (keys == null || parcelableArrayList == null || keys.size != parcelableArrayList.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            val linkedHashMap = LinkedHashMap<String, Any?>()
            val size: Int = keys.size
            for (i in 0 until size) {
                val key: Any? = keys.get(i)
                // Each key is cast to String, so a non-String key throws ClassCastException.
                // LinkedHashMap keeps the saved order, and bundle2 is ignored on this path.
                linkedHashMap.put(key as String, parcelableArrayList.get(i))
            }
            return SavedStateHandle(linkedHashMap)
        }

        @JvmStatic
        fun u(f: Float, f2: Float, f3: Float, f4: Float): Path {
            // Builds a single straight segment from (f, f2) to (f3, f4).
            val path = Path()
            path.moveTo(f, f2)
            path.lineTo(f3, f4)
            return path
        }

        @JvmStatic
        fun w(domainModel: DataGetPromoNotificationsList): EntityNotificationDetails {
            val readStatus = domainModel.readStatus
            // A null readStatus is stored as false; the other fields copy across in constructor
            // order.
            return EntityNotificationDetails(
                domainModel.id,
                domainModel.title,
                domainModel.message,
                domainModel.createdTime,
                domainModel.validTill,
                readStatus ?: false
            )
        }

    }
}
