package com.evtetro.sdk.plugins.places.autocomplete.data.dao

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * A holder the minifier shared between a layout binding of two child views ([a] says which layout,
 * [b] is the root, [c_2] and [d] the children) and a plain GET request ([b] the url, [c_2] the
 * query parameters, [d] the headers, [k] runs it).
 */
class c(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c_2: Any?,
    @JvmField val d: Any?
) {
    /** The root view, as the view holders read it. */
    @JvmField val b_2: Any? = b

    constructor(url: String, queryParams: Map<*, *>) : this(-1, url, queryParams, HashMap<String, String>())

    /** Sends the request with its query parameters and headers; returns the status code and body. */
    fun k(): Pair<Int, String> {
        val query = (c_2 as Map<*, *>).entries.joinToString("&") {
            URLEncoder.encode(it.key.toString(), "UTF-8") + "=" + URLEncoder.encode(it.value.toString(), "UTF-8")
        }
        val url = if (query.isEmpty()) b as String else "$b?$query"
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            for ((key, value) in d as Map<*, *>) conn.setRequestProperty(key.toString(), value.toString())
            val code = conn.responseCode
            val stream = if (code < 400) conn.inputStream else conn.errorStream
            val body = stream?.bufferedReader()?.use { it.readText() } ?: ""
            return Pair(code, body)
        } finally {
            conn.disconnect()
        }
    }
}
