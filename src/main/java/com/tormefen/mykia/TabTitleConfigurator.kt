package com.tormefen.mykia

import com.google.android.material.tabs.g
import com.google.android.material.tabs.l

// Sets each tab's title from the list; the screen type only tells which screen uses it
class TabTitleConfigurator(private val tabList: List<String>, private val screenType: Int) : l {
    /**
     * Every screen type sets the same title. position must be inside tabList or this throws
     * IndexOutOfBoundsException.
     */
    override fun b(tab: g, position: Int) {
        when(screenType){
            1 -> {
                tab.a(tabList[position])
            }
            2 -> {
                tab.a(tabList[position])
            }
            3 -> {
                tab.a(tabList[position])
            }
            else -> {
                tab.a(tabList[position])
            }
        }

    }
}
