package com.google.crypto.tink

/** A keyset handle (delegates to Tink's [KeysetHandle]); [b] gives its primitive of a type. */
class h(@JvmField val handle: KeysetHandle) {

    /** The primitive of this keyset as [cls]: [a] (AEAD), [b] (deterministic AEAD) or a Tink type. */
    fun b(cls: Class<*>): Any = when (cls) {
        a::class.java -> a(handle.getPrimitive(RegistryConfiguration.get(), Aead::class.java))
        b::class.java -> b(handle.getPrimitive(RegistryConfiguration.get(), DeterministicAead::class.java))
        else -> handle.getPrimitive(RegistryConfiguration.get(), cls)
    }
}
