package com.google.crypto.tink.aead

/** AEAD registration. */
object a {
    /** Registers the AEAD key managers and wrapper with Tink's registry. */
    @JvmStatic
    fun a() {
        AeadConfig.register()
    }
}
