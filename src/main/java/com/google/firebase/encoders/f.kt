package com.google.firebase.encoders

import java.io.IOException

/** Where an object encoder ([e]) writes named fields: [g] an object, [c] an int, [d] a double, [a] a boolean. */
interface f {
    @Throws(IOException::class)
    fun g(field: d, value: Any?): f

    @Throws(IOException::class)
    fun c(field: d, value: Int): f

    @Throws(IOException::class)
    fun d(field: d, value: Double): f

    @Throws(IOException::class)
    fun a(field: d, value: Boolean): f
}
