/*
 * Shows the summary of one wallet top-up taken from the navigation arguments. onCreateView does
 * all the work: it inflates the layout, looks up each required child by ID and wraps them in a
 * hand-built binding, titles the toolbar, and logs a screen-view analytics event. It then copies
 * the history entry's amount, date, order ID and status into the views, printing "-" for null
 * fields. The stored VIN, read once when the fragment is constructed, decides which analytics
 * screen name is used.
 */
package com.tormefen.mykia.ui.screens.topupsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings

import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.SettingsFormBinding
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

class TopUpSummaryFragment : Fragment() {

    /**
     * Assigned once in onCreateView and then read with !!, so it may only be used from that point
     * on.
     */
    private var binding: SettingsFormBinding? = null

    lateinit var navController: NavController

    private val navArgs by navArgs<TopUpSummaryFragmentArgs>()

    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Read from shared preferences when the fragment is constructed, not on each view creation;
     * true whenever a non-empty VIN is stored.
     */
    private val isKiaWallet = SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty().not()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be set before the next line, which receives the controller.
        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_top_up_summary, container, false)

        // Finds a required child view, failing with the resource name of the first one missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        val cardBillingDetails = requireChild<MaterialCardView>(R.id.card_billing_Details)
        val cardInvoiceDetails = requireChild<MaterialCardView>(R.id.card_invoice_details)
        val llInvoiceDetails = requireChild<LinearLayout>(R.id.ll_invoice_details)
        val llTotalAmt = requireChild<LinearLayout>(R.id.ll_total_amt)
        val toolbarBinding = ToolbarMainCommonBinding.bind(requireChild<View>(R.id.toolbar_layout_topup_summary))
        val tvTotalBillAmt = requireChild<TextView>(R.id.tv_total_bill_amt)
        val txtInvoiceIdValue = requireChild<TextView>(R.id.txt_invoice_id_value)
        val txtPaymentMethodValue = requireChild<TextView>(R.id.txt_payment_method_value)
        val txtPaymentStatusValue = requireChild<TextView>(R.id.txt_payment_status_value)
        val txtTaxAmt = requireChild<TextView>(R.id.txt_tax_amt)
        val txtTopUpTimeValue = requireChild<TextView>(R.id.txt_top_up_time_value)
        val txtTotalAmt = requireChild<TextView>(R.id.txt_total_amt)
        // The inflated root is cast to RelativeLayout, so the layout's top-level element must be
        // one or this throws.
        binding = SettingsFormBinding(
            view as RelativeLayout,
            cardBillingDetails,
            cardInvoiceDetails,
            llInvoiceDetails,
            llTotalAmt,
            toolbarBinding,
            tvTotalBillAmt,
            txtInvoiceIdValue,
            txtPaymentMethodValue,
            txtPaymentStatusValue,
            txtTaxAmt,
            txtTopUpTimeValue,
            txtTotalAmt
        )

        toolbarBinding.toolbarTitle.text =
            getString(R.string.top_up_summary)

        // SCREEN_NAME and SCREEN_CLASS both get the same label: the wallet one when a VIN is
        // stored and the non-wallet one otherwise. One SCREEN_VIEW event is logged each time the
        // view is created.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle()
        if (isKiaWallet) {
            bundle.putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "PROD_Acme_Wallet_Top_Up_Summary"
            )
            bundle.putString(
                FirebaseAnalytics.Param.SCREEN_CLASS,
                "PROD_Acme_Wallet_Top_Up_Summary"
            )
        } else {
            bundle.putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "PROD_Non_Acme_Wallet_Top_Up_Summary"
            )
            bundle.putString(
                FirebaseAnalytics.Param.SCREEN_CLASS,
                "PROD_Non_Acme_Wallet_Top_Up_Summary"
            )
        }
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        (binding!!.toolbarLayoutPayment as ToolbarMainCommonBinding).toolbarBack.setOnClickListener {
           // Sends the toolbar arrow through the activity's back handling instead of navigating
           // directly.
           requireActivity().onBackPressed()
        }

        // With no history entry in the arguments the block is skipped, and the views keep their
        // layout text.
        navArgs.responseWalletHistory?.let {
            it.toString()
            // equals(null, false) is the nullable String extension and is true only for null. A
            // transactionAmt of "250" prints "₹ 250", while an empty one still prints "₹ " rather
            // than "-".
            if (it.transactionAmt.equals(null, false)) {
                binding!!.cardBillingDetails.text = "-"
                (binding!!.ekWalletText as TextView).text = "-"
            } else {
                binding!!.cardBillingDetails.text = "\u20B9 ${it.transactionAmt}"
                (binding!!.ekWalletText as TextView).text = "\u20B9 ${it.transactionAmt}"
            }

            // The date string is shown exactly as received, without reformatting.
            if (it.transactionDate.equals(null, false)) {
                (binding!!.llInvoiceDetails as TextView).text = "-"
            } else {
                (binding!!.llInvoiceDetails as TextView).text = it.transactionDate
            }

            // Same null-only check, so an order ID of "" shows as blank, not "-".
            if (it.orderId.equals(null, false)) {
                binding!!.cardInvoiceDetails.text = "-"
            } else {
                binding!!.cardInvoiceDetails.text = it.orderId
            }

            (binding!!.tvTotalBillAmt as TextView).text = "Online"
            (binding!!.txtTaxAmt as TextView).text = "\u20B9 0.00"
            (binding!!.txtTotalAmt as TextView).text = it.transactionStatus
        }
        // getRoot(): the layout root; the binding's root field is the accessories screen's, null here.
        return binding!!.getRoot()
    }

    /**
     * Only defers to the superclass; nothing is refreshed when the screen returns.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Left empty because every view is set up in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }
}
