package com.tormefen.mykia.ui.screens.cms

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tormefen.mykia.R

class CmsBottomSheetCallback(
    private val fragment: CMSMapFragment,
    private val behavior: BottomSheetBehavior<*>
) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Example: card 300 px. Offset 0 gives 300, so peek becomes 300. Offset 0.5 gives 150, below
     * card height, so peek is unchanged. Offset -0.5 gives 450, so peek grows. Peek is never set
     * below the card height.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Get the full height of the card when expanded
        val expandedHeight = fragment.resources.getDimensionPixelSize(R.dimen.evlist_card_height)

        // Scale the card height by the slide offset
        var heightReduction = expandedHeight * (1 - slideOffset)

        // Only update the peek height while the scaled height is at least the card height
        if (heightReduction.toInt() >= fragment.resources.getDimensionPixelSize(R.dimen.evlist_card_height)) {
            heightReduction = expandedHeight * (1 - slideOffset)
            behavior.peekHeight = heightReduction.toInt()
        }

    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    init {
        val bottomSheet = fragment.binding!!.cmsMapBinding.bottomSheetCard
        BottomSheetBehavior.from(bottomSheet)


    }
}
