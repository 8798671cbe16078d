package com.google.android.gms.measurement.internal

/** The new-user mapper handed to UserRepository; [a] is the minifier's class selector. */
class c0(val a: Int)
