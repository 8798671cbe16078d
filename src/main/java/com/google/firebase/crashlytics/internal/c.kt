package com.google.firebase.crashlytics.internal

import android.util.Log
import android.view.View

/** The binding of the onboarding screens' shared base include ([a] is its root), and a debug log. */
class c(@JvmField val a: View) {

    val root: View get() = a

    companion object {
        /** Binds the base include rooted at [view]. */
        @JvmStatic
        fun b(view: View): c = c(view)

        /** Logs [args] at debug level. */
        @JvmStatic
        fun h(args: Array<Any>) {
            Log.d("MyKia", args.joinToString(" "))
        }
    }
}
