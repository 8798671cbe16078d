package com.permissionx.guolindev.request

/** A step of a permission request chain (PermissionX's ChainTask); [a] asks again for what is still denied. */
interface a {
    fun a()
}
