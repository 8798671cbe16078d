package com.google.crypto.tink.aead

/** Names the AES-SIV key manager for registration; [a] is the minifier's class selector. */
class h(val a: Int)
