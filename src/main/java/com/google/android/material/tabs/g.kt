package com.google.android.material.tabs

/** A tab of a TabLayout (delegates to [TabLayout.Tab]); [a] sets its title. */
class g(@JvmField val tab: TabLayout.Tab) {
    fun a(text: CharSequence?): g {
        tab.text = text
        return this
    }
}
