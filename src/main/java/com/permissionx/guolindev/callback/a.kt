package com.permissionx.guolindev.callback

import io.sentry.w2

/** Told which permissions were denied, so the app can explain why it needs them. */
interface a {
    fun c(scope: w2, list: List<String>)
}
