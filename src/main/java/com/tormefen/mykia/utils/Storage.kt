/*
 * Holds two key strings in memory only; each stays null until its setter runs, and nothing here
 * persists them.
 */
package com.tormefen.mykia.utils

public object Storage {
    private var encryptionKey: String? = null
    private var encryptionKeySec: String? = null

    fun getKey(): String? {
        return encryptionKey
    }

    fun getSecKey(): String? {
        return encryptionKeySec
    }

    fun setKey(key: String) {
        encryptionKey = key
    }

    fun setSecKey(keysec: String) {
        encryptionKeySec = keysec
    }
}
