/*
 * Two no-argument callbacks, one for backgrounding and one for foregrounding.
 */
package com.tormefen.mykia.utils

interface LifeCycleDelegate {
    fun onAppBackgrounded()
    fun onAppForegrounded()
}
