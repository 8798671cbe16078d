package com.google.crypto.tink.daead

/** Names the deterministic AEAD primitive wrapper ([b]) for registration. */
object b {
    @JvmField
    val b: Class<*> = com.google.crypto.tink.DeterministicAead::class.java
}
