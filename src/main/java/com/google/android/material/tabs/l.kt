package com.google.android.material.tabs

/** Configures each tab a TabLayoutMediator creates: [b] gets the tab and its position. */
interface l : TabLayoutMediator.TabConfigurationStrategy {
    fun b(tab: g, position: Int)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        b(g(tab), position)
    }
}
