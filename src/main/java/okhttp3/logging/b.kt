package okhttp3.logging

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Minified name for [HttpLoggingInterceptor]. [c] is the level as the minified code numbers it:
 * 1 none, 2 basic, 3 headers, 4 body.
 */
class b(@Suppress("UNUSED_PARAMETER") flags: Int) : Interceptor {
    private val interceptor = HttpLoggingInterceptor()

    var c: Int = 1
        set(value) {
            field = value
            interceptor.level = when (value) {
                2 -> HttpLoggingInterceptor.Level.BASIC
                3 -> HttpLoggingInterceptor.Level.HEADERS
                4 -> HttpLoggingInterceptor.Level.BODY
                else -> HttpLoggingInterceptor.Level.NONE
            }
        }

    override fun intercept(chain: Interceptor.Chain): Response = interceptor.intercept(chain)
}
