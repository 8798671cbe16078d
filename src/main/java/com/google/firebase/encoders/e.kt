package com.google.firebase.encoders

import java.io.IOException

/** Writes the fields of one kind of object to an encoder context ([f]). */
interface e {
    @Throws(IOException::class)
    fun a(obj: Any?, encoderContext: Any?)
}
