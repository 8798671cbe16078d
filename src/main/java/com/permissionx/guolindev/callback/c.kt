package com.permissionx.guolindev.callback

/** Told the outcome of a permission request. */
interface c {
    fun e(grantedList: ArrayList<String>, allGranted: Boolean, deniedList: ArrayList<String>)
}
