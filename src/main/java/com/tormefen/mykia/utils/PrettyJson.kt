package com.tormefen.mykia.utils

import com.google.gson.Gson

/** The pretty-printing JSON writer that gsonPretty holds; callers write with h (its toJson). */
class PrettyJson(private val gson: Gson) {

    fun h(src: Any?): String = gson.toJson(src)

    fun toJson(src: Any?): String = gson.toJson(src)
}
