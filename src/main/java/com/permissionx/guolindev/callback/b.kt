package com.permissionx.guolindev.callback

/** Told which permissions were denied for good, so the app can send the user to Settings. */
interface b {
    fun b(scope: androidx.work.impl.model.c, list: ArrayList<String>)
}
