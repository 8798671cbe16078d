package com.google.gson

/** A Gson with default settings, in the short forms the app calls. */
class o {
    private val gson = Gson()

    /** [value] as JSON text. */
    fun h(value: Any?): String = gson.toJson(value)

    /** [json] read as a [cls]. */
    fun <T> c(cls: Class<T>, json: String?): T? = gson.fromJson(json, cls)
}
