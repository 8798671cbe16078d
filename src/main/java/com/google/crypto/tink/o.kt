package com.google.crypto.tink

import com.google.crypto.tink.daead.DeterministicAeadConfig

/** Registration of the deterministic AEAD primitives with Tink's registry. */
object o {

    /** Registers the deterministic AEAD wrapper ([wrapper] names it). */
    @JvmStatic
    fun g(wrapper: Any?) {
        DeterministicAeadConfig.register()
    }

    /** Registers the deterministic AEAD key manager ([manager] names it). */
    @JvmStatic
    fun e(manager: Any?, newKeyAllowed: Boolean) {
        DeterministicAeadConfig.register()
    }
}
