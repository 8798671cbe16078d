package com.google.crypto.tink.config.internal

/** FIPS mode check. */
object d {
    /** Whether Tink is restricted to FIPS algorithms. */
    @JvmStatic
    fun a(): Boolean = TinkFipsUtil.useOnlyFips()
}
