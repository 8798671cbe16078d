package com.google.android.material.datepicker

/** A year cell of a date picker's year grid, belonging to the calendar [a]. */
class w(@JvmField val a: k)
