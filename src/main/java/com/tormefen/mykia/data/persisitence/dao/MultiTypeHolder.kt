package com.tormefen.mykia.data.persisitence.dao

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.request.e

/**
 * Starts a permission request from an activity or a fragment: permissions (or requestPermissions)
 * names what to ask for and gives the request builder, whose e(callback) runs it.
 */
class MultiTypeHolder {
    private val activity: FragmentActivity?
    private val fragment: Fragment?

    constructor(activity: FragmentActivity) {
        this.activity = activity
        this.fragment = null
    }

    constructor(fragment: Fragment) {
        this.activity = null
        this.fragment = fragment
    }

    fun permissions(vararg permissions: String): e = e(activity, fragment, permissions.toList())

    fun requestPermissions(vararg permissions: String): e = permissions(*permissions)
}
