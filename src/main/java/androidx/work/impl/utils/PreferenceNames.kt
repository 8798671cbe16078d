package androidx.work.impl.utils

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao

// The short names the id counters of this package call WorkManager's preference store by.

/** preferenceDao(). */
internal fun WorkDatabase.t(): PreferenceDao = preferenceDao()

/** insertPreference(preference). */
internal fun PreferenceDao.m(preference: Preference) = insertPreference(preference)
