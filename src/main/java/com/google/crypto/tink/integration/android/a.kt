package com.google.crypto.tink.integration.android

import android.content.Context
import com.google.crypto.tink.KeyTemplate
import com.google.crypto.tink.KeysetHandle

/**
 * Settings of a keyset kept in shared preferences ([AndroidKeysetManager.Builder] as fields):
 * [f] key template, [a_2] context, [b_2] keyset name, [c] preference file, [d_2] master key URI.
 */
class a {
    @JvmField var f: KeyTemplate? = null
    @JvmField var a_2: Context? = null
    @JvmField var b_2: String? = null
    @JvmField var c: String? = null
    @JvmField var d_2: String? = null

    /** Reads the keyset, or makes and stores one from [f]. */
    fun a(): Manager {
        val builder = AndroidKeysetManager.Builder()
            .withSharedPref(a_2!!, b_2!!, c)
        f?.let { builder.withKeyTemplate(it) }
        d_2?.let { builder.withMasterKeyUri(it) }
        return Manager(Keysets(builder.build()))
    }

    /** The built keyset manager; [a] gives its keysets. */
    class Manager(@JvmField val a: Keysets)

    /** [k] gives the current keyset handle. */
    class Keysets(private val manager: AndroidKeysetManager) {
        fun k(): KeysetHandle = manager.keysetHandle
    }
}
