/*
 * Shows the coupons screen by building its view binding by hand and wiring its controls to the two
 * listener classes. onCreateView inflates the layout, looks up each required child by id, and then
 * either stores the binding or throws with the id that was missing. onViewCreated, both listeners
 * and selectCard all read binding, so they depend on onCreateView having succeeded. DEFAULT_INDEX
 * is the shared action value 0 for both listeners.
 */
package com.tormefen.mykia.ui.screens.myconvinience

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.work.impl.j0
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.FragmentMyConviCouponsBinding
import com.tormefen.mykia.utils.CommonUtils

class MyConviCouponsFragment : Fragment() {
    companion object {
        /**
         * In CouponsClickListener, 0 opens the added dialog; in CouponCardClickListener, it
         * selects the scratch card.
         */
        const val DEFAULT_INDEX = 0

    }

    private var _binding: FragmentMyConviCouponsBinding? = null
    /**
     * Non-null accessor over _binding that throws if it is read before onCreateView has stored the
     * binding.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The controller is found through this fragment's host and handed to CommonUtils for back
        // handling before the layout is inflated.
        val navController = NavHostFragment.findNavController(this)
        CommonUtils.onBackPressed(this, navController)

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root = inflater.inflate(R.layout.fragment_my_convi_coupons, container, false)
        // id of the child view looked up last, reported when that view is missing
        var missingId = R.id.btn_coupons_addedcart
        // Each lookup leaves the block through return@run on a null result, with missingId still
        // naming the absent view; only a full pass reaches the return below.
        run {
            // The cast to a nullable type lets a missing view become null for the elvis operator,
            // while a view of the wrong type still throws ClassCastException.
            val btnCouponsAddedcart = ViewBindings.findChildViewById(root, missingId) as AppCompatButton? ?: return@run
            missingId = R.id.card_bs_ncb
            val cardBsNcb = ViewBindings.findChildViewById(root, missingId) as MaterialCardView? ?: return@run
            missingId = R.id.card_dealers_offer
            val cardDealersOffer = ViewBindings.findChildViewById(root, missingId) as MaterialCardView? ?: return@run
            missingId = R.id.card_scratch_card
            val cardScratchCard = ViewBindings.findChildViewById(root, missingId) as MaterialCardView? ?: return@run
            missingId = R.id.card_service_camp
            val cardServiceCamp = ViewBindings.findChildViewById(root, missingId) as MaterialCardView? ?: return@run
            missingId = R.id.lyt_actionbar
            val actionbarView: View = ViewBindings.findChildViewById(root, missingId) ?: return@run
            val lytActionbar = j0.a(actionbarView)
            missingId = R.id.lyt_ccs
            ViewBindings.findChildViewById(root, missingId) as LinearLayout? ?: return@run
            missingId = R.id.lyt_csc
            val lytCsc = ViewBindings.findChildViewById(root, missingId) as LinearLayout? ?: return@run
            missingId = R.id.mc_coverage
            val mcCoverage = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@run
            missingId = R.id.rsa_coverage
            val rsaCoverage = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@run
            missingId = R.id.sw_coverage
            val swCoverage = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@run
            missingId = R.id.txt_available_options
            val txtAvailableOptions = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@run
            missingId = R.id.txt_bsn
            val txtBsn = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@run
            missingId = R.id.txt_coverage
            val txtCoverage = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@run
            missingId = R.id.txt_dealer_offer
            val txtDealerOffer = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@run
            missingId = R.id.txt_ew_coverage
            val txtEwCoverage = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@run
            missingId = R.id.txt_scratch_card
            val txtScratchCard = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@run
            missingId = R.id.txt_service_camp
            val txtServiceCamp = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@run

            // This cast assumes the layout root is a NestedScrollView; any other root type throws
            // here.
            val scrollView = root as NestedScrollView
            _binding = FragmentMyConviCouponsBinding(
                scrollView, btnCouponsAddedcart, cardBsNcb, cardDealersOffer, cardScratchCard,
                cardServiceCamp, lytActionbar, lytCsc, mcCoverage, rsaCoverage, swCoverage,
                txtAvailableOptions, txtBsn, txtCoverage, txtDealerOffer, txtEwCoverage,
                txtScratchCard, txtServiceCamp
            )
            return scrollView
        }
        // Reached only through an early return@run; getResourceName turns the numeric id into a
        // readable name for the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The 0 given here makes this button open the added dialog, and the 1 given to the action
        // bar's listener sends it to the dashboard.
        binding.btnCouponsAddedcart.setOnClickListener(CouponsClickListener(this, DEFAULT_INDEX))
        (binding.lytActionbar.g as View).setOnClickListener(CouponsClickListener(this, 1))

        // The indices 0 to 3 match the branches in CouponCardClickListener. Nothing here calls
        // selectCard, so no card is highlighted by code until the first tap.
        binding.cardScratchCard.setOnClickListener(CouponCardClickListener(this, view, DEFAULT_INDEX))
        binding.cardBsNcb.setOnClickListener(CouponCardClickListener(this, view, 1))
        binding.cardServiceCamp.setOnClickListener(CouponCardClickListener(this, view, 2))
        binding.cardDealersOffer.setOnClickListener(CouponCardClickListener(this, view, 3))
    }

    /**
     *
     * Highlights the selected card and resets the others to their default state
     */
    fun selectCard(selectedCard: MaterialCardView, otherCard1: MaterialCardView, otherCard2: MaterialCardView, otherCard3: MaterialCardView) {
        // Only the checked state and background change here; CouponCardClickListener sets the
        // label colors after calling this.
        selectedCard.isChecked = true
        otherCard1.isChecked = false
        otherCard2.isChecked = false
        otherCard3.isChecked = false

        // The chosen card gets kia_midnight_black_to_kia_city_gray and the others get
        // kia_polar_white, so after each tap only the tapped card looks active.
        selectedCard.setCardBackgroundColor(ContextCompat.getColor(selectedCard.context, R.color.kia_midnight_black_to_kia_city_gray))
        otherCard1.setCardBackgroundColor(ContextCompat.getColor(otherCard1.context, R.color.kia_polar_white))
        otherCard2.setCardBackgroundColor(ContextCompat.getColor(otherCard1.context, R.color.kia_polar_white))
        otherCard3.setCardBackgroundColor(ContextCompat.getColor(otherCard1.context, R.color.kia_polar_white))
    }
}
