package com.google.android.material.datepicker

/** The months a date picker may show: from [a] to [b]. */
class c(@JvmField val a: n, @JvmField val b: n)
