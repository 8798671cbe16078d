/*
 * Highlights whichever of the four coupon category cards was tapped. Each instance is tied to one
 * card by a fixed action index. On click it passes that card first to the fragment's selectCard,
 * which checks it and colors its background. It then sets that card's label to kia_polar_white and
 * the other three labels to kia_midnight_black. It reads the fragment's binding, so a click is
 * only handled correctly while the fragment's view exists.
 */
package com.tormefen.mykia.ui.screens.myconvinience

import android.view.View
import androidx.core.content.ContextCompat
import com.tormefen.mykia.R

/**
 * The view is used only for its context when resolving colors; action decides which card is
 * treated as selected.
 */
class CouponCardClickListener(private val fragment: MyConviCouponsFragment, private val view: View, private val action: Int)
    : View.OnClickListener {

    override fun onClick(clickedView: View?) {
        // Index 0 selects the scratch card, 1 the BS/NCB card and 2 the service camp card. Every
        // other value, such as the 3 passed from onViewCreated, reaches the dealers offer branch.
        when (action) {
            MyConviCouponsFragment.DEFAULT_INDEX -> {
                fragment.binding.run {
                    // selectCard takes the card to highlight first; the other three are all reset
                    // the same way, so their order has no effect.
                    fragment.selectCard(cardScratchCard, cardBsNcb, cardServiceCamp, cardDealersOffer)
                    // The selected card's label is set to the light color to stand out on its
                    // background, while the three other labels are set back to the dark one.
                    txtScratchCard.setTextColor(ContextCompat.getColor(view.context, R.color.kia_polar_white))
                    txtBsn.setTextColor(ContextCompat.getColor(view.context, R.color.kia_midnight_black))
                    txtServiceCamp.setTextColor(ContextCompat.getColor(view.context, R.color.kia_midnight_black))
                    txtDealerOffer.setTextColor(ContextCompat.getColor(view.context, R.color.kia_midnight_black))
                }
            }
            1 -> {
                fragment.binding.run {
                    fragment.selectCard(cardBsNcb, cardScratchCard, cardServiceCamp, cardDealersOffer)
                    txtBsn.setTextColor(ContextCompat.getColor(view.context, R.color.kia_polar_white))
                    txtScratchCard.setTextColor(ContextCompat.getColor(view.context, R.color.kia_midnight_black))
                    txtServiceCamp.setTextColor(ContextCompat.getColor(view.context, R.color.kia_midnight_black))
                    txtDealerOffer.setTextColor(ContextCompat.getColor(view.context, R.color.kia_midnight_black))
                }
            }
            2 -> {
                fragment.binding.run {
                    fragment.selectCard(cardServiceCamp, cardBsNcb, cardScratchCard, cardDealersOffer)
                    txtServiceCamp.setTextColor(ContextCompat.getColor(view.context, R.color.kia_polar_white))
                    txtScratchCard.setTextColor(ContextCompat.getColor(view.context, R.color.kia_midnight_black))
                    txtBsn.setTextColor(ContextCompat.getColor(view.context, R.color.kia_midnight_black))
                    txtDealerOffer.setTextColor(ContextCompat.getColor(view.context, R.color.kia_midnight_black))
                }
            }
            else -> {
                fragment.binding.run {
                    fragment.selectCard(cardDealersOffer, cardBsNcb, cardServiceCamp, cardScratchCard)
                    txtDealerOffer.setTextColor(ContextCompat.getColor(view.context, R.color.kia_polar_white))
                    txtScratchCard.setTextColor(ContextCompat.getColor(view.context, R.color.kia_midnight_black))
                    txtBsn.setTextColor(ContextCompat.getColor(view.context, R.color.kia_midnight_black))
                    txtServiceCamp.setTextColor(ContextCompat.getColor(view.context, R.color.kia_midnight_black))
                }
            }
        }
    }
}
