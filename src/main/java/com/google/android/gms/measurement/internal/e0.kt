package com.google.android.gms.measurement.internal

/** The customer-details mapper handed to UserRepository; [a] is the minifier's class selector. */
class e0(val a: Int)
