package com.google.crypto.tink

/** A deterministic AEAD primitive of a keyset (delegates to Tink's [DeterministicAead]). */
open class b(daead: DeterministicAead) : DeterministicAead by daead
