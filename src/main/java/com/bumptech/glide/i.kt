package com.bumptech.glide

/** Thrown when the image loader has no component registered for a request (Glide's MissingComponentException). */
open class i(message: String) : RuntimeException(message)
