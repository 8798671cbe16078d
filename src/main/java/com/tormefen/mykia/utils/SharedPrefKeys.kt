package com.tormefen.mykia.utils

/** Preference keys read across screens. */
object SharedPrefKeys {
    const val PREF_KEY_UID = "pref_uid"
}
