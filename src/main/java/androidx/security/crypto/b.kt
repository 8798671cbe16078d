/*
 * Wraps a SharedPreferences file so that names and values are stored only in encrypted form. A key
 * goes through the deterministic AEAD with fixed associated data, so the same key always maps to
 * the same stored name and lookups keep working. A value is tagged with a type byte, encrypted
 * with the value AEAD using that stored name as associated data, and saved as a Base64 string.
 * Reads reverse these steps and fall back to the caller's default when the entry is missing or
 * holds another type. Edits collect in an inner editor, which runs a pending clear first, then
 * writes, then tells the listeners registered here about each changed key.
 */
package androidx.security.crypto

import android.content.SharedPreferences
import android.util.Base64
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException

/**
 * Encrypted shared preferences (the minifier put them under this name): every key is encrypted
 * with [keyAead] (deterministic, so a key always gives the same stored name) and every value with
 * [valueAead], bound to its encrypted key. Both are stored Base64-encoded in [preferences]; the
 * keysets that tink keeps in the same file are left untouched.
 */
class b(
    private val preferences: SharedPreferences,
    private val valueAead: Aead,
    private val keyAead: DeterministicAead,
) : SharedPreferences {

    /**
     * Listeners are kept here rather than registered on the underlying file, so they receive the
     * plain keys from this class's editor instead of encrypted names; insertion order is kept.
     */
    private val listeners = LinkedHashSet<SharedPreferences.OnSharedPreferenceChangeListener>()

    /**
     * The keysets sit in the same file under these plain names, so reads, writes and clears must
     * refuse or skip them.
     */
    private fun isReserved(key: String?) = key != null && key in RESERVED_KEYS

    private fun encryptKey(key: String?): String {
        // A null key is stored under the encrypted form of a sentinel name, and decryptKey turns
        // that name back into null.
        val name = key ?: NULL_KEY
        // Deterministic encryption is what lets contains and the getters find an entry: encrypting
        // the key again gives the same stored name. Decryption needs the same associated data.
        val cipher = keyAead.encryptDeterministically(name.toByteArray(StandardCharsets.UTF_8), FILE_AD)
        return Base64.encodeToString(cipher, Base64.NO_WRAP)
    }

    private fun decryptKey(encrypted: String): String? {
        val plain = keyAead.decryptDeterministically(Base64.decode(encrypted, Base64.NO_WRAP), FILE_AD)
        val name = String(plain, StandardCharsets.UTF_8)
        return if (name == NULL_KEY) null else name
    }

    /** Stored layout: one type byte, then the value's bytes. */
    private fun encryptValue(encryptedKey: String, value: Any?): String {
        // For example, Int 7 becomes the five bytes 2, 0, 0, 0, 7 (ByteBuffer writes big-endian),
        // true becomes 5, 1, and "hi" becomes 0 followed by its two UTF-8 bytes.
        val payload: ByteArray = when (value) {
            is String -> byteArrayOf(TYPE_STRING) + value.toByteArray(StandardCharsets.UTF_8)
            is Int -> ByteBuffer.allocate(5).put(TYPE_INT).putInt(value).array()
            is Long -> ByteBuffer.allocate(9).put(TYPE_LONG).putLong(value).array()
            is Float -> ByteBuffer.allocate(5).put(TYPE_FLOAT).putFloat(value).array()
            is Boolean -> byteArrayOf(TYPE_BOOLEAN, if (value) 1 else 0)
            is Set<*> -> {
                val items = value.map { (it as String).toByteArray(StandardCharsets.UTF_8) }
                // Each string gets a four-byte length before its bytes, so the set {"ab", "c"}
                // needs 1 + (4 + 2) + (4 + 1) = 12 bytes. A member that is not a String fails the
                // cast with ClassCastException.
                val buffer = ByteBuffer.allocate(1 + items.sumOf { 4 + it.size }).put(TYPE_STRING_SET)
                items.forEach { buffer.putInt(it.size).put(it) }
                buffer.array()
            }
            else -> throw IllegalArgumentException("Unsupported preference value: $value")
        }
        // The stored name is the associated data, so a value copied under another name fails to
        // decrypt.
        val cipher = valueAead.encrypt(payload, encryptedKey.toByteArray(StandardCharsets.UTF_8))
        return Base64.encodeToString(cipher, Base64.NO_WRAP)
    }

    private fun decryptValue(encryptedKey: String): Any? {
        // A missing entry reads as null, and the getters turn that null into their default.
        val stored = preferences.getString(encryptedKey, null) ?: return null
        val plain = try {
            valueAead.decrypt(Base64.decode(stored, Base64.NO_WRAP), encryptedKey.toByteArray(StandardCharsets.UTF_8))
        } catch (e: GeneralSecurityException) {
            // Any decryption failure reaches the caller as an unchecked SecurityException.
            throw SecurityException("Could not decrypt value. " + e.message, e)
        }
        val buffer = ByteBuffer.wrap(plain)
        return when (buffer.get()) {
            // A string takes every byte after the type byte, because it has no length prefix.
            TYPE_STRING -> String(plain, 1, plain.size - 1, StandardCharsets.UTF_8)
            TYPE_INT -> buffer.getInt()
            TYPE_LONG -> buffer.getLong()
            TYPE_FLOAT -> buffer.getFloat()
            TYPE_BOOLEAN -> buffer.get() != 0.toByte()
            TYPE_STRING_SET -> {
                val set = LinkedHashSet<String>()
                // Items are read until the buffer is empty. An empty set is therefore stored as
                // the type byte alone and reads back as an empty set.
                while (buffer.hasRemaining()) {
                    val item = ByteArray(buffer.getInt())
                    buffer.get(item)
                    set.add(String(item, StandardCharsets.UTF_8))
                }
                set
            }
            else -> null
        }
    }

    private fun read(key: String?): Any? {
        // The check runs on the plain key, before it is encrypted.
        if (isReserved(key)) throw SecurityException("$key is a reserved key for the encryption keyset.")
        return decryptValue(encryptKey(key))
    }

    override fun getAll(): MutableMap<String, *> {
        val all = LinkedHashMap<String, Any?>()
        for (encrypted in preferences.all.keys) {
            // Here the stored names are checked, because the keysets are stored under their plain
            // reserved names while every other name is encrypted.
            if (isReserved(encrypted)) continue
            // The entry for a null key decrypts to null and is left out of the map.
            val key = decryptKey(encrypted) ?: continue
            all[key] = decryptValue(encrypted)
        }
        return all
    }

    /**
     * A value of another type fails the safe cast, so the default comes back instead of a
     * ClassCastException; for example, getString on a key holding an Int returns defValue.
     */
    override fun getString(key: String?, defValue: String?): String? = read(key) as? String ?: defValue

    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? =
        read(key) as? MutableSet<String> ?: defValues

    override fun getInt(key: String?, defValue: Int): Int = read(key) as? Int ?: defValue

    override fun getLong(key: String?, defValue: Long): Long = read(key) as? Long ?: defValue

    override fun getFloat(key: String?, defValue: Float): Float = read(key) as? Float ?: defValue

    override fun getBoolean(key: String?, defValue: Boolean): Boolean = read(key) as? Boolean ?: defValue

    override fun contains(key: String?): Boolean {
        if (isReserved(key)) throw SecurityException("$key is a reserved key for the encryption keyset.")
        return preferences.contains(encryptKey(key))
    }

    override fun edit(): SharedPreferences.Editor = Editor()

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.add(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.remove(listener)
    }

    private inner class Editor : SharedPreferences.Editor {
        /**
         * Each edit gets its own underlying editor; puts and removes go into it encrypted and
         * reach the file only on commit or apply.
         */
        private val editor = preferences.edit()
        private val changed = ArrayList<String?>()
        private var clearRequested = false

        private fun put(key: String?, value: Any?): SharedPreferences.Editor {
            if (isReserved(key)) throw SecurityException("$key is a reserved key for the encryption keyset.")
            val encryptedKey = encryptKey(key)
            // A null value removes the entry, and remove works this way too.
            if (value == null) editor.remove(encryptedKey) else editor.putString(encryptedKey, encryptValue(encryptedKey, value))
            // The plain key is recorded so listeners get the name the caller used.
            changed.add(key)
            return this
        }

        override fun putString(key: String?, value: String?) = put(key, value)
        override fun putStringSet(key: String?, values: MutableSet<String>?) = put(key, values)
        override fun putInt(key: String?, value: Int) = put(key, value)
        override fun putLong(key: String?, value: Long) = put(key, value)
        override fun putFloat(key: String?, value: Float) = put(key, value)
        override fun putBoolean(key: String?, value: Boolean) = put(key, value)
        override fun remove(key: String?) = put(key, null)

        override fun clear(): SharedPreferences.Editor {
            clearRequested = true
            return this
        }

        /** A clear removes every entry but the keysets, before the puts of the same edit. */
        private fun applyClear() {
            if (!clearRequested) return
            val clearing = preferences.edit()
            preferences.all.keys.filterNot { isReserved(it) }.forEach { clearing.remove(it) }
            clearing.commit()
            clearRequested = false
        }

        private fun notifyListeners() {
            for (listener in listeners) {
                // Each listener gets one call per recorded key, in the order the keys were put.
                // The list is then emptied, so a second commit of the same editor does not report
                // them again.
                changed.forEach { listener.onSharedPreferenceChanged(this@b, it) }
            }
            changed.clear()
        }

        override fun commit(): Boolean {
            applyClear()
            // The result comes from the underlying commit, and listeners are told afterwards.
            val done = editor.commit()
            notifyListeners()
            return done
        }

        override fun apply() {
            applyClear()
            editor.apply()
            notifyListeners()
        }
    }

    /**
     * Changing any of these constants makes entries already written unreadable. The key constants
     * change the stored names, and the type bytes change how payloads decode; a first byte that
     * matches no type reads as null.
     */
    private companion object {
        const val NULL_KEY = "__NULL__"
        val FILE_AD: ByteArray = "pref_my_kia".toByteArray(StandardCharsets.UTF_8)
        val RESERVED_KEYS = setOf(
            "__androidx_security_crypto_encrypted_prefs_key_keyset__",
            "__androidx_security_crypto_encrypted_prefs_value_keyset__",
        )
        const val TYPE_STRING: Byte = 0
        const val TYPE_STRING_SET: Byte = 1
        const val TYPE_INT: Byte = 2
        const val TYPE_LONG: Byte = 3
        const val TYPE_FLOAT: Byte = 4
        const val TYPE_BOOLEAN: Byte = 5
    }
}
