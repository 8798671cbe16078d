/*
 * Wraps the private "pref_my_kia" SharedPreferences file with two Tink primitives and exposes
 * typed getters and setters over the result. The init block runs once, on first use of the object.
 * It registers Tink's deterministic AEAD and AEAD support and builds two keysets tied to an
 * Android Keystore alias from CommonUtils.getMasterKey(), one from the AES256_SIV template and one
 * from AES256_GCM. It turns these into a DeterministicAead and an Aead and passes both, with the
 * plain file, to androidx.security.crypto.b. Every accessor then goes through mSharedPreferences.
 */
package com.tormefen.mykia.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.daead.AesSivKeyManager
import com.google.crypto.tink.config.internal.TinkFipsUtil
import com.google.crypto.tink.daead.DeterministicAeadWrapper
import com.tormefen.mykia.core.ApplicationHolder

object SharedPreferenceManager {

    private var mSharedPreferences: SharedPreferences? = null

    /**
     * Any exception here, such as the missing-context check, leaves the object uninitialized, so
     * this access and every later one fail with an Error.
     */
    init {
        val context = ApplicationHolder.getInstance()
        val masterKeyAlias = CommonUtils.getMasterKey().alias

        // Register the deterministic AEAD and AEAD primitives
        DeterministicAeadWrapper.register()
        if (!TinkFipsUtil.useOnlyFips()) {
            AesSivKeyManager.register(true)
        }
        com.google.crypto.tink.aead.AeadConfig.register()

        val applicationContext = context.applicationContext

        // Keyset used to encrypt the preference keys
        val keysetWrapper = com.google.crypto.tink.integration.android.a()
        keysetWrapper.f = KeyTemplates.get("AES256_SIV")
        if (applicationContext == null) {
            throw IllegalArgumentException("need an Android context")
        }
        keysetWrapper.a_2 = applicationContext
        keysetWrapper.b_2 = "__androidx_security_crypto_encrypted_prefs_key_keyset__"
        keysetWrapper.c = "pref_my_kia"
        val keyUri = "android-keystore://$masterKeyAlias"
        if (!keyUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        keysetWrapper.d_2 = keyUri
        val keysetManager = keysetWrapper.a()
        // The keyset handle is read while holding that object's lock.
        val prefKeysetHandle: com.google.crypto.tink.KeysetHandle = synchronized(keysetManager) {
            keysetManager.a.k()
        }

        // Keyset used to encrypt the preference values
        val valueKeysetWrapper = com.google.crypto.tink.integration.android.a()
        valueKeysetWrapper.f = KeyTemplates.get("AES256_GCM")
        valueKeysetWrapper.a_2 = applicationContext
        valueKeysetWrapper.b_2 = "__androidx_security_crypto_encrypted_prefs_value_keyset__"
        valueKeysetWrapper.c = "pref_my_kia"
        val valueKeyUri = "android-keystore://$masterKeyAlias"
        if (!valueKeyUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        valueKeysetWrapper.d_2 = valueKeyUri
        val valueKeysetManager = valueKeysetWrapper.a()
        val keysetHandle: com.google.crypto.tink.KeysetHandle = synchronized(valueKeysetManager) {
            valueKeysetManager.a.k()
        }

        // The SIV keyset yields a DeterministicAead, which maps equal inputs to equal ciphertexts,
        // unlike the randomized Aead from the GCM keyset.
        val aead = prefKeysetHandle.getPrimitive(com.google.crypto.tink.RegistryConfiguration.get(), com.google.crypto.tink.DeterministicAead::class.java)
        val valueAead = keysetHandle.getPrimitive(com.google.crypto.tink.RegistryConfiguration.get(), com.google.crypto.tink.Aead::class.java)

        // MODE_PRIVATE restricts the file to this app; the same name was also assigned to both
        // wrappers above.
        val preference = applicationContext.getSharedPreferences("pref_my_kia", Context.MODE_PRIVATE)

        mSharedPreferences = androidx.security.crypto.b(preference, valueAead, aead)
    }

    fun clear() {
        // Removes every entry; apply() updates memory at once and writes to disk asynchronously.
        mSharedPreferences!!.edit().clear().apply()
    }

    fun getBooleanValue(key: String): Boolean {
        // Returns false both for a missing key and when no preferences object is set; the other
        // getters default to 0f, 0 and null.
        return if (mSharedPreferences != null) {
            mSharedPreferences!!.getBoolean(key, false)
        } else false
    }

    fun getFloatValue(key: String): Float {
        return mSharedPreferences!!.getFloat(key, 0f)
    }

    fun getIntValue(key: String): Int {
        return mSharedPreferences!!.getInt(key, 0)
    }

    fun getStringValue(key: String): String? {
        return mSharedPreferences!!.getString(key, null)
    }

    fun setBooleanValue(key: String, value: Boolean) {
        // Every setter uses apply(), so readers in this process see the value at once while the
        // disk write happens later.
        mSharedPreferences!!.edit().putBoolean(key, value).apply()
    }

    fun setFloatValue(key: String, value: Float) {
        mSharedPreferences!!.edit().putFloat(key, value).apply()
    }

    fun setIntValue(key: String, value: Int) {
        mSharedPreferences!!.edit().putInt(key, value).apply()
    }

    fun setStringValue(key: String, value: String?) {
        mSharedPreferences!!.edit().putString(key, value).apply()
    }
}
