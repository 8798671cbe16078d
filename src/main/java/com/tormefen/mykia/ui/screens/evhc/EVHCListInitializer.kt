/*
 * Builds the fragment's six section item lists from six string-array resources, one item per entry
 * with the entry as its code and "IO" as its starting description, then fills the seventh list
 * with all of them in section order. EVHCResourceObserver later writes server values into these
 * items by position, so each resource array must have at least as many entries as the indexes it
 * uses (3, 4, 8, 12, 21 and 3 for sections one to six). Setup is posted to the fragment's main
 * handler, so it runs only after every list is filled.
 */
package com.tormefen.mykia.ui.screens.evhc

import com.tormefen.mykia.R

/**
 * Type 0 builds the section item lists from resources and then posts type 1,
 * which sets up the sections.
 */
class EVHCListInitializer(private val fragment: EVHCReportFragment, private val type: Int) :
    Runnable {
    override fun run() {
        // Only type 0 fills the lists; every other value goes straight to setupAllSections, which
        // then works with whatever the lists already hold.
        when (type) {
            0 -> {

                // One variable is reused for each resource array, so each section list is built
                // from the array loaded just before it.
                var items = fragment.resources.getStringArray(R.array.PreInspectionWorkList)
                fragment.firstSectionItems.clear()
                for (item in items) {
                    // Each section list is cleared before its items are appended, so running
                    // type 0 twice does not duplicate entries in sections one to six.
                    fragment.firstSectionItems.add(EvhcInputState().apply {
                        code = item
                        // Every item starts with this description; a successful type 0 response in
                        // EVHCResourceObserver overwrites it.
                        description = "IO"
                    })
                }
                items = fragment.resources.getStringArray(R.array.WorkAroundList)
                fragment.secondSectionItems.clear()
                for (item in items) {
                    fragment.secondSectionItems.add(EvhcInputState().apply {
                        code = item
                        description = "IO"
                    })
                }
                items = fragment.resources.getStringArray(R.array.InteriorList)
                fragment.thirdSectionItems.clear()

                for (item in items) {
                    fragment.thirdSectionItems.add(EvhcInputState().apply {
                        code = item
                        description = "IO"
                    })
                }
                items = fragment.resources.getStringArray(R.array.EngineList)
                fragment.fourthSectionItems.clear()
                for (item in items) {
                    fragment.fourthSectionItems.add(EvhcInputState().apply {
                        code = item
                        description = "IO"
                    })
                }
                items = fragment.resources.getStringArray(R.array.UnderbodyList)
                fragment.fifthSectionItems.clear()
                for (item in items) {
                    fragment.fifthSectionItems.add(EvhcInputState().apply {
                        code = item
                        description = "IO"
                    })
                }
                items = fragment.resources.getStringArray(R.array.FinalInspectionList)
                fragment.sixthSectionItems.clear()
                for (item in items) {
                    fragment.sixthSectionItems.add(EvhcInputState().apply {
                        code = item
                        description = "IO"
                    })
                }
                // The seventh list receives the same item objects, not copies, so changing an
                // item's description shows in both its section list and here. With arrays of 3, 4,
                // 8, 12, 21 and 3 entries it ends up with 51 items.
                fragment.seventhSectionItems.let {
                    it.clear()
                    it.addAll(fragment.firstSectionItems)
                    it.addAll(fragment.secondSectionItems)
                    it.addAll(fragment.thirdSectionItems)
                    it.addAll(fragment.fourthSectionItems)
                    it.addAll(fragment.fifthSectionItems)
                    it.addAll(fragment.sixthSectionItems)

                }

                // Posting defers setupAllSections to the handler's thread until this run has
                // returned, so the sections never see half-built lists.
                fragment.mainHandler.post(EVHCListInitializer(fragment, 1))
            }
            else -> {
                fragment.setupAllSections()
            }
        }
    }
}
