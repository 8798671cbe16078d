/*
 * Dispatches one function object over several bodies chosen by statusAdapter. The Any? entry point
 * handles codes 1 and 2 itself and passes every other code to the Throwable overload, which either
 * closes and drains a channel or forwards an exception to the coroutine handler. Each body casts
 * first, second and third to its own types, so a caller must store values that match the code it
 * picks. A mismatch fails with ClassCastException at the cast.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package androidx.datastore.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.d1
import androidx.navigation.NavOptions
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import unnamed.Outlines

/**
 * A single function object that stands in for several small lambdas;
 * [statusAdapter] selects which body runs, the other fields are its captured values.
 */
class VcClickListener(
    @JvmField val statusAdapter: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        // Codes 0, 3 and any code other than 1 or 2 cast the argument to Throwable and return
        // Unit. Code 1 returns a back stack entry or null, and code 2 returns Unit.
        when (statusAdapter) {
            0 -> {
                invoke(arg as Throwable?)
                return Unit
            }
            1 -> {
                // Navigates to the entry's destination and maps it to the resulting back stack entry.
                var entry: androidx.navigation.NavBackStackEntry? = arg as androidx.navigation.NavBackStackEntry
                // A destination that is not a NavDestination yields null instead of an entry.
                val destination = entry!!.destination
                // Stays null when the entry has no destination, so the caller gets null rather
                // than the original entry.
                var result: androidx.navigation.NavBackStackEntry? = null
                if (destination != null) {
                    val navigator = first as d1
                    val bundle: Bundle? = entry.arguments
                    val options = second as NavOptions?
                    Outlines.consume(third)
                    val target = navigator.c(destination, bundle, options)
                    if (target == null) {
                        entry = null
                    } else if (target != destination) {
                        entry = navigator.b().createBackStackEntry(target, target.addInDefaultArgs(entry.arguments))
                    }
                    result = entry
                }
                return result
            }
            2 -> {
                // A null lifecycle owner skips all the work, but the branch still returns Unit.
                if (arg as androidx.lifecycle.LifecycleOwner? != null) {
                    val navigator = first as androidx.navigation.fragment.k
                    val set = navigator.m()
                    val fragment = second as Fragment
                    // Fragments whose tag is already in the set from m() are skipped, so no
                    // observer is added for them.
                    if (fragment.tag !in set) {
                        val lifecycle = fragment.viewLifecycleOwner.lifecycle
                        // Only attach the observer once the view lifecycle has reached CREATED.
                        if (lifecycle.currentState.compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                            lifecycle.addObserver(navigator.h_2.invoke(third as androidx.navigation.NavBackStackEntry?) as androidx.lifecycle.LifecycleObserver)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                invoke(arg as Throwable?)
                return Unit
            }
            else -> {
                invoke(arg as Throwable?)
                return Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(e: Throwable?) {
        when (statusAdapter) {
            0 -> {
                (first as Function1<Throwable?, Any?>).invoke(e)
                val holder = second as com.google.firebase.messaging.v
                (holder.d_2 as kotlinx.coroutines.channels.Channel<*>).close(e)
                var unit: Unit?
                // Drains the remaining elements and hands each one to the undelivered-element callback.
                do {
                    var element: Any? = (holder.d_2 as kotlinx.coroutines.channels.Channel<*>).tryReceive().getOrNull()
                    if (element is kotlinx.coroutines.channels.ChannelResult<*>) {
                        element = null
                    }
                    // getOrNull yields null once nothing more can be received, which ends the
                    // loop. Each non-null element gets the third callback with the same cause e.
                    if (element == null) {
                        unit = null
                    } else {
                        (third as Function2<Any?, Throwable?, Any?>).invoke(element, e)
                        unit = Unit
                    }
                } while (unit != null)
                return
            }
            3 -> {
                if (first !== kotlinx.coroutines.channels.g.l) {
                    val handler = (second as kotlinx.coroutines.channels.e<*>).b
                    Outlines.consume(third)
                    throw NullPointerException()
                }
                return
            }
            else -> {
                val function = first as Function1<*, *>?
                val context = third as CoroutineContext
                // A non-null exception returned from this call is reported through the captured
                // context. A null result means nothing is reported.
                val exception = com.google.firebase.crashlytics.internal.common.e.c(function, second, null)
                if (exception != null) {
                    kotlinx.coroutines.handleCoroutineException(context, exception)
                }
                return
            }
        }
    }
}
