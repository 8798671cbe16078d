package com.google.android.play.core.assetpacks

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference

/** Navigation lookup and a stored id counter, gathered in one class. */
object n0 {

    /** The navigation controller that [view] belongs to. */
    @JvmStatic
    fun R(view: View): NavController = Navigation.findNavController(view)

    /** The id stored under [key] in [database] (0 at first); the next one is stored for later. */
    @JvmStatic
    fun a(database: WorkDatabase, key: String): Int {
        val dao = database.preferenceDao()
        val current = dao.getLongValue(key)
        val id = current?.toInt() ?: 0
        val next = if (id == Int.MAX_VALUE) 0 else id + 1
        dao.insertPreference(Preference(key, next.toLong()))
        return id
    }
}
