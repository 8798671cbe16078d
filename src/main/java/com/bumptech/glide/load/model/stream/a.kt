/*
 * Packs many unrelated callback and helper roles into one object. Field a_2 is a kind tag and b
 * holds the object the current role works on, so each method casts b to the type it needs.
 * Constructors set both fields. toString, j and s branch on a_2; the other methods assume b
 * already holds their type and fail with ClassCastException otherwise. Roles include a Tink keyset
 * builder that adds keys with unused ids and turns the keyset into a handle, a latch released by
 * task callbacks and awaited by s, a consent map keyed by consent type, session start logic,
 * window inset handlers, a bottom navigation listener and a content provider reader.
 */
package com.bumptech.glide.load.model.stream

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.m
import androidx.core.view.m2
import androidx.core.view.y
import androidx.lifecycle.b0
import androidx.navigation.r0
import androidx.work.impl.i0
import com.bumptech.glide.load.model.a0
import com.bumptech.glide.load.model.u
import com.bumptech.glide.load.model.v
import com.bumptech.glide.manager.k
import com.google.android.gms.common.api.internal.o
import com.google.android.gms.common.internal.t
import com.google.android.gms.internal.measurement.y4
import com.google.android.gms.measurement.internal.d1
import com.google.android.gms.measurement.internal.f2
import com.google.android.gms.measurement.internal.g4
import com.google.android.gms.measurement.internal.j3
import com.google.android.gms.measurement.internal.l1
import com.google.android.gms.measurement.internal.u0
import com.google.android.gms.measurement.internal.w3
import com.google.android.gms.measurement.internal.y1
import com.google.android.gms.tasks.g
import com.google.android.gms.tasks.h
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.internal.p
import com.google.crypto.tink.internal.w
import com.google.crypto.tink.proto.a1
import com.google.crypto.tink.proto.f1
import com.google.crypto.tink.proto.h1
import com.google.crypto.tink.proto.i1
import com.google.crypto.tink.proto.t1
import com.google.crypto.tink.subtle.j
import com.google.crypto.tink.subtle.l
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeItemSelectedListener
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.CountDownLatch
import javax.crypto.NoSuchPaddingException
import kotlin.math.max
import kotlin.math.min

class a : v<Any, Any>, k, com.google.android.datatransport.runtime.dagger.internal.b<String>,
    com.google.android.gms.common.internal.d, o<com.google.android.gms.common.internal.k, Any>,
    com.google.android.gms.common.internal.c, g4, u0, h<Any>, g, com.google.android.gms.tasks.e,
    y, p, com.google.android.material.button.a, com.google.android.material.internal.g, m, j<Any> {
    /**
     * Kind tag set by the constructor. toString reads tags 1 and 10, j reads 16 and s reads 13.
     * The constructors assign 10, 11, 15, 24, 25 and 29, and the general ones take any given
     * value.
     */
    @JvmField
    var a_2: Int = 0

    /**
     * Payload whose type depends on the role. It is cast at each use, so calling a method meant
     * for another role fails at the cast.
     */
    @JvmField
    var b: Any? = null

    /**
     * Only sets tag 25. The owner argument is not stored and b stays null.
     */
    constructor(owner: b0) {
        a_2 = 25
    }

    /**
     * General form that stores any payload with an explicit tag. The two delegating constructors
     * below use it with 29 and 18.
     */
    constructor(entity: Any?, Name: Int) {
        b = entity
        a_2 = Name
    }

    /**
     * Tag 11. The handler is passed to i0.l before it is kept as b.
     */
    constructor(mHandler: d1?) {
        a_2 = 11
        i0.l(mHandler)
        this.b = mHandler
    }

    /**
     * Tag 15 with a latch of count one, so a single onSuccess, onCanceled or onFailure call
     * releases any thread blocked in s.
     */
    constructor(ignored: Any?) {
        a_2 = 15
        b = CountDownLatch(1)
    }

    /**
     * Copies the given consents into a fresh map instead of keeping the caller's map, so later p
     * or r calls leave the caller's map unchanged.
     */
    constructor(consents: EnumMap<y1, com.google.android.gms.measurement.internal.h>) {
        a_2 = 10
        val copy = EnumMap<y1, com.google.android.gms.measurement.internal.h>(y1::class.java)
        b = copy
        copy.putAll(consents)
    }

    constructor(engineFactory: l) : this(engineFactory, 29)

    /**
     * Picks the payload from the tag: 3 keeps b null, 10 gives an empty consent map, 27 an empty
     * HashMap, and any other value a new crashlytics c object, which is what w wraps.
     */
    constructor(ALLOW_CENTERING: Int) {
        a_2 = ALLOW_CENTERING
        b = when (ALLOW_CENTERING) {
            3 -> null
            10 -> EnumMap<y1, com.google.android.gms.measurement.internal.h>(y1::class.java)
            27 -> HashMap<Any, Any>()
            else -> com.google.firebase.crashlytics.c()
        }
    }

    constructor(group: MaterialButtonToggleGroup) : this(group, 18)

    /**
     * Tag 24. Sets the behavior's g to 0.1, h to 0.6 and e to 0, with g and h clamped into 0..1.
     * The behavior itself is not stored.
     */
    constructor(behavior: SwipeDismissBehavior<*>) {
        a_2 = 24
        behavior.g = min(max(0.0f, 0.1f), 1.0f)
        behavior.h = min(max(0.0f, 0.6f), 1.0f)
        behavior.e = 0
    }

    override fun e(phrase: com.google.android.gms.common.ConnectionResult) {
        (b as com.google.android.gms.common.api.internal.m).e(phrase)
    }

    override fun v(menu: androidx.appcompat.view.menu.o) {}

    override fun toString(): String {
        // Tag 1 appends the stored manager i, and tag 10 encodes the consent map. Other tags use
        // the default text.
        return when (a_2) {
            1 -> super.toString() + "{fragment=" + (b as com.bumptech.glide.manager.i) + "}"
            10 -> {
                // Output starts with the character 1, then adds one a value per consent type in
                // declaration order. For example, with two types where only the first is set, the
                // result is 1, then the first source's a, then UNSET's a.
                val builder = StringBuilder("1")
                for (consentType in y1.values()) {
                    var source = (b as EnumMap<*, *>)[consentType] as com.google.android.gms.measurement.internal.h?
                    if (source == null) {
                        source = com.google.android.gms.measurement.internal.h.UNSET
                    }
                    builder.append(source.a)
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun b(s1: String?): Any {
        return (b as l).c(s1, null)
    }

    override fun onSuccess(o1: Any?) {
        (b as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (b as CountDownLatch).countDown()
    }

    override fun onFailure(e1: Exception) {
        (b as CountDownLatch).countDown()
    }

    override fun get(): String {
        // Fetches the Context from the provider in b and returns its package name. A null name
        // throws the Dagger-style NullPointerException.
        return ((b as javax.inject.Provider<*>).get() as Context).packageName
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    override fun a(connectionResult: com.google.android.gms.common.ConnectionResult) {
        // Error code 0 is success. In that case it calls c on the e object with null and its p()
        // result, then stops. Any other code goes to the failure listener in e.p, if one is set.
        if (connectionResult.errorCode == 0) {
            val getServiceBrokerBinderResult =
                b as com.google.android.gms.common.internal.e
            getServiceBrokerBinderResult.c(null, getServiceBrokerBinderResult.p())
            return
        }
        val connectionFailedListener: com.google.android.gms.common.internal.c? =
            (b as com.google.android.gms.common.internal.e).p
        connectionFailedListener?.e(connectionResult)
    }

    override fun d(
        name: String?,
        status: Int,
        error: Throwable?,
        response: ByteArray?,
        headers: MutableMap<String, MutableList<String>>?
    ) {
        (b as w3).G(name, status, error, response, headers)
    }

    /**
     * Synchronized with i, l and k on this object, so adding a key and reading the keyset do not
     * interleave.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun h(keyTemplate: com.google.crypto.tink.proto.d1) {
        // Builds a new key from the template, then appends it to the keyset builder in b. e() is
        // called on the builder before the change, as in i.
        val key = i(com.google.crypto.tink.o.d(keyTemplate), keyTemplate.E())
        val keysetBuilder = b as f1
        keysetBuilder.e()
        i1.B(keysetBuilder.b_2 as i1, key)
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun i(keyData: a1, prefixType: t1): h1 {
        // Draw random key ids until one is not yet used in the keyset
        var keyId = w.a()
        while (l(keyId)) {
            keyId = w.a()
        }
        // UNKNOWN_PREFIX is rejected only after an id is chosen. No key is built in that case.
        if (prefixType == t1.UNKNOWN_PREFIX) {
            throw GeneralSecurityException("unknown output prefix type")
        }
        // Each setter is preceded by builder.e(). The result holds the key data, the chosen id,
        // C's setting and the prefix type.
        val builder = h1.J()
        builder.e()
        h1.A(builder.b_2 as h1, keyData)
        builder.e()
        h1.D(builder.b_2 as h1, keyId)
        builder.e()
        h1.C(builder.b_2 as h1)
        builder.e()
        h1.B(builder.b_2 as h1, prefixType)
        return builder.b() as h1
    }

    @Synchronized
    fun l(keyId: Int): Boolean {
        // Linear scan over the keys already in the builder, so each attempt in i's loop costs time
        // in proportion to the keyset size.
        for (key in Collections.unmodifiableList(((b as f1).b_2 as i1).E())) {
            if (key.F() == keyId) {
                return true
            }
        }
        return false
    }

    override fun j(v: View?, insets: m2?): m2? {
        // Tag 16 updates an AppBarLayout, and any other tag treats b as a snackbar layout. Either
        // way the insets are returned unchanged.
        return when (a_2) {
            16 -> {
                val appBarLayout = b as AppBarLayout
                // When the bar does not fit system windows, its stored insets become null.
                val newInsets = if (appBarLayout.fitsSystemWindows) insets else null
                // Only a change triggers a relayout. The bar draws only when T is set and its top
                // inset is positive.
                if (!Objects.equals(appBarLayout.g, newInsets)) {
                    appBarLayout.g = newInsets
                    appBarLayout.setWillNotDraw(!(appBarLayout.T != null && appBarLayout.topInset > 0))
                    appBarLayout.requestLayout()
                }
                insets
            }
            else -> {
                val snackbarLayout = b as com.google.android.material.snackbar.j
                // Copies the inset values b(), c() and d() into m, n_2 and o, then calls e(). A
                // null insets value throws here.
                snackbarLayout.m = insets!!.b()
                snackbarLayout.n_2 = insets.c()
                snackbarLayout.o = insets.d()
                snackbarLayout.e()
                insets
            }
        }
    }

    @Synchronized
    fun k(): com.google.crypto.tink.KeysetHandle {
        // Builds the current keyset from b and wraps it in a handle. The lock shared with h keeps
        // a half-added key out of view.
        return com.google.crypto.tink.KeysetHandle.a(
            (b as f1).b() as i1
        )
    }

    /**
     * Installs the delegate, runs the queued operations in order, then empties the queue and
     * clears b. If an operation throws, the clearing never runs and the queue keeps its
     * operations.
     */
    fun m(delegate: com.google.android.gms.maps.g) {
        val lifecycleHelper = b as com.google.android.gms.maps.h
        lifecycleHelper.a = delegate
        // Run the operations queued while no delegate was set
        for (operation in lifecycleHelper.c_2 as LinkedList<com.google.android.gms.dynamic.g>) {
            operation.a()
        }
        (b as com.google.android.gms.maps.h).c_2.clear()
        (b as com.google.android.gms.maps.h).b = null
    }

    /**
     * Writes the interface token, then a 0 flag when there is no t payload, or a 1 flag followed
     * by its parcel form. It sends this as transaction code 1 with flag 1 (FLAG_ONEWAY) and no
     * reply parcel.
     */
    override fun f(consistencyStrategy: com.google.android.gms.common.internal.k?, sugarStyle: Any?) {
        val chunkInProgress =
            consistencyStrategy as com.google.android.gms.common.internal.service.c
        @Suppress("UNCHECKED_CAST")
        val packageName = sugarStyle as com.google.android.gms.tasks.TaskCompletionSource<Any?>
        val requestId =
            chunkInProgress.q() as com.google.android.gms.common.internal.service.a
        val dbObject = b as t?

        val targetData = Parcel.obtain()

        targetData.writeInterfaceToken(requestId.f_2)
        if (dbObject == null) {
            targetData.writeInt(0)
        } else {
            targetData.writeInt(1)
            dbObject.writeToParcel(targetData, 0)
        }
        // The parcel is recycled even if transact throws. In that case the task never gets a
        // result.
        try {
            requestId.e.transact(1, targetData, null, 1)
        } finally {
            targetData.recycle()
        }
        // The task completes with null right after sending, since a one-way call gives no reply.
        packageName.setResult(null)
    }

    override fun q(
        modelResourcesFile: androidx.appcompat.view.menu.o,
        saveBundles: MenuItem
    ): Boolean {
        // Maps each bottom navigation item to a destination and navigates only if the controller
        // is not already there, so reselecting an item does not navigate again.
        val navigationView = b as com.google.android.material.navigation.k
        val selectedListener = navigationView.e_2
        var consumed = false
        if (selectedListener != null) {
            // Assumes the listener is a HomeItemSelectedListener. Any other listener type throws
            // ClassCastException.
            val activity = (selectedListener as HomeItemSelectedListener).activity
            // Null when the controller has no current destination. Null differs from every id, so
            // the navigation happens.
            val currentDestinationId: Int? = activity.navController.currentDestination?.id
            val handled = when (saveBundles.itemId) {
                R.id.bottom_navi_digiconnect_history -> {
                    if (currentDestinationId != R.id.navi_digiconnect_history) {
                        activity.navController.navigate(R.id.navi_digiconnect_history, null, null)
                    }
                    true
                }
                R.id.bottom_navi_rewards -> {
                    if (currentDestinationId != R.id.navi_rewards) {
                        activity.navController.navigate(R.id.navi_rewards, null, null)
                    }
                    true
                }
                R.id.bottom_nav_support -> {
                    if (currentDestinationId != R.id.nav_support) {
                        activity.navController.navigate(R.id.nav_support, null, null)
                    }
                    true
                }
                R.id.bottom_nav_new_user_home -> {
                    if (currentDestinationId != R.id.nav_new_user_home) {
                        activity.navController.navigate(R.id.nav_new_user_home, null, null)
                    }
                    true
                }
                R.id.bottom_navi_book_test_drive -> {
                    if (currentDestinationId != R.id.navi_book_test_drive) {
                        activity.navController.navigate(R.id.navi_book_test_drive, null, null)
                    }
                    true
                }
                R.id.bottom_navi_menu_new_user -> {
                    if (currentDestinationId != R.id.navi_menu_new_user) {
                        activity.navController.navigate(R.id.navi_menu_new_user, null, null)
                    }
                    true
                }
                R.id.bottom_navi_mykia -> {
                    if (currentDestinationId != R.id.navi_mykia) {
                        activity.navController.navigate(R.id.navi_mykia, null, null)
                    }
                    true
                }
                R.id.bottom_navi_home -> {
                    if (currentDestinationId != R.id.navi_home) {
                        activity.navController.navigate(R.id.navi_home, null, null)
                    }
                    true
                }
                R.id.bottom_navi_explore_kia -> {
                    if (currentDestinationId != R.id.navi_explore_kia) {
                        activity.navController.navigate(R.id.navi_explore_kia, null, null)
                    }
                    true
                }
                R.id.bottom_navi_menu -> {
                    if (currentDestinationId != R.id.navi_menu) {
                        activity.navController.navigate(R.id.navi_menu, null, null)
                    }
                    true
                }
                else -> false
            }
            // An unhandled item is consumed so the menu keeps its current selection
            if (!handled) {
                consumed = true
            }
        }
        // Returns false when no listener is set.
        return consumed
    }

    override fun c(
        elapsedTimeMillis: String?,
        errorImmobility: String?,
        brand: Bundle?
    ) {
        // Only a null or empty first argument is accepted, and any text throws. The call is then
        // recorded through J with origin auto, both flags true and the current wall clock time.
        if (!TextUtils.isEmpty(elapsedTimeMillis)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        val d = b as f2
        d.J(
            "auto",
            errorImmobility,
            brand,
            true,
            true,
            System.currentTimeMillis()
        )
    }

    override fun g(chapter: View, pdfState: m2?, initialPadding: r0?): m2? {
        // Adds the inset's b() to the bottom padding d and its c() and d() to start and end,
        // swapping them for right-to-left layouts. For example, LTR start 16 with c()=8 gives 24.
        // The sums are written back into initialPadding, so each call adds to the previous totals.
        initialPadding!!.d += pdfState!!.b()
        val isLayoutRtl = chapter.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val paddingStart = pdfState.c()
        val paddingEnd = pdfState.d()
        initialPadding.a += if (isLayoutRtl) paddingEnd else paddingStart
        initialPadding.c += if (isLayoutRtl) paddingStart else paddingEnd
        chapter.setPaddingRelative(
            initialPadding.a,
            initialPadding.b,
            initialPadding.c,
            initialPadding.d
        )
        return pdfState
    }

    /**
     * Builds a new b around the crashlytics object in b. The listener argument is not used.
     */
    override fun w(listener: a0?): u<Any, Any> {
        @Suppress("UNCHECKED_CAST")
        return com.bumptech.glide.load.model.stream.b(b as com.google.firebase.crashlytics.c) as u<Any, Any>
    }

    fun s() {
        // Tag 13 runs the session check, and any other tag blocks until the latch in b reaches
        // zero.
        when (a_2) {
            13 -> {
                (b as j3).n()
                // When u accepts the current time, L is set true. Importance 100 is
                // IMPORTANCE_FOREGROUND, and only then does t start a session.
                if ((b as j3).l().u(System.currentTimeMillis())) {
                    (b as j3).l().L.a(true)
                    val processInfo = ActivityManager.RunningAppProcessInfo()
                    ActivityManager.getMyMemoryState(processInfo)
                    if (processInfo.importance == 100) {
                        (b as j3).zzj().M.d("Detected application was in foreground")
                        t(System.currentTimeMillis())
                    }
                }
            }
            else -> (b as CountDownLatch).await()
        }
    }

    fun n(): Any {
        // Reads rows from the provider at y4's b with projection s, using the first column as key
        // and the second as value. It returns an empty map when there is no client, no cursor or
        // no rows, on a RemoteException, and when the cursor is not read to the end.
        val cache = b as y4
        val client = cache.a.acquireUnstableContentProviderClient(cache.b)
            ?: return Collections.emptyMap<String, String>()
        try {
            val cursor = client.query(cache.b, y4.s, null, null, null)
                ?: return Collections.emptyMap<String, String>()
            cursor.use {
                val count = it.count
                if (count == 0) {
                    return Collections.emptyMap<String, String>()
                }
                // Up to 256 rows use androidx.collection.ArrayMap. Larger counts use a HashMap sized to
                // the row count with load factor 1, so filling it never resizes.
                val result: MutableMap<String, String> = if (count <= 256) {
                    androidx.collection.ArrayMap(count)
                } else {
                    HashMap(count, 1.0f)
                }
                while (it.moveToNext()) {
                    // A repeated key keeps the value from its last row.
                    result[it.getString(0)] = it.getString(1)
                }
                // A partly read cursor yields no values at all
                return if (it.isAfterLast) result else Collections.emptyMap<String, String>()
            }
        } catch (e: RemoteException) {
            return Collections.emptyMap<String, String>()
        } finally {
            // Releases the client on every path inside the try, including the early empty returns.
            client.release()
        }
    }

    /**
     * Sets L true and calls A on o() when u accepts longValue, and always stores longValue in P.
     * It then starts a session through t whenever L is true, including when an earlier call set
     * it.
     */
    fun o(
        longValue: Long,
        booleanValue: Boolean
    ) {
        (b as j3).n()
        (b as j3).z()
        if ((b as j3).l().u(longValue)) {
            (b as j3).l().L.a(true)
            (b as j3).o().A()
        }
        (b as j3).l().P.b(longValue)
        if ((b as j3).l().L.b()) {
            t(longValue)
        }
    }

    fun t(j: Long) {
        val helper = b as j3
        helper.n()
        // Does nothing unless e() on the helper's a_2 returns true.
        if (!(helper.a_2 as l1).e()) {
            return
        }
        helper.l().P.b(j)
        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
        helper.zzj().M.c(elapsedRealtime, "Session started, time")
        // The session id is the timestamp in whole seconds, e.g. 1700000123456 ms gives
        // 1700000123.
        val millis: Long = j / 1000
        helper.q().K("auto", "_sid", millis, j)
        helper.l().Q.b(millis)
        // Clearing L stops o and s from starting this session again. The _s event that follows
        // carries the same _sid.
        helper.l().L.a(
            false
        )
        val bundle = Bundle()
        bundle.putLong("_sid", millis)
        helper.q()
            .y(j, bundle, "auto", "_s")
        val referrer = helper.l().V
            .d()
        // A second event, _ssr, carrying the _ffr value is logged only when V holds non-empty
        // text.
        if (!TextUtils.isEmpty(referrer)) {
            val bundleNew = Bundle()
            bundleNew.putString("_ffr", referrer)
            helper.q()
                .y(
                    j,
                    bundleNew,
                    "auto", "_ssr"
                )
        }
    }

    fun p(consentType: y1, sourceCode: Int) {
        var source = com.google.android.gms.measurement.internal.h.UNSET
        // Codes map to sources as follows: -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to
        // INITIALIZATION. Any other code stores UNSET, replacing the type's earlier source.
        when (sourceCode) {
            -30 -> source = com.google.android.gms.measurement.internal.h.TCF
            -20 -> source = com.google.android.gms.measurement.internal.h.API
            -10 -> source = com.google.android.gms.measurement.internal.h.MANIFEST
            0 -> source = com.google.android.gms.measurement.internal.h.API
            30 -> source = com.google.android.gms.measurement.internal.h.INITIALIZATION
        }
        @Suppress("UNCHECKED_CAST")
        (b as EnumMap<y1, com.google.android.gms.measurement.internal.h>).put(consentType, source)
    }

    /**
     * Stores the given source directly. Like p, it replaces any earlier entry for that type.
     */
    fun r(consentType: y1, source: com.google.android.gms.measurement.internal.h) {
        @Suppress("UNCHECKED_CAST")
        (b as EnumMap<y1, com.google.android.gms.measurement.internal.h>).put(consentType, source)
    }
}
