package com.google.firebase.crashlytics.internal.network

/** Minified name for a crash-reporting HTTP response: [b] the status code, [a] the body. */
class a(@JvmField val b: Int, @JvmField val a: String)
