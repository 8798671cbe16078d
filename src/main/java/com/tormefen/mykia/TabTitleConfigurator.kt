package com.tormefen.mykia

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// Sets each tab's title from the list; the screen type only tells which screen uses it
class TabTitleConfigurator(private val tabList: List<String>, private val screenType: Int) : TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Every screen type sets the same title. position must be inside tabList or this throws
     * IndexOutOfBoundsException.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when(screenType){
            1 -> {
                tab.text = tabList[position]
            }
            2 -> {
                tab.text = tabList[position]
            }
            3 -> {
                tab.text = tabList[position]
            }
            else -> {
                tab.text = tabList[position]
            }
        }

    }
}
