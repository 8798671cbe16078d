package com.google.crypto.tink

/** An AEAD primitive of a keyset (delegates to Tink's [Aead]). */
open class a(aead: Aead) : Aead by aead
