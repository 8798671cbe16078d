/*
 * Shows one payment's details from navigation arguments. onCreateView inflates the layout, binds
 * each required view by hand into a SettingsFormBinding and sets up the toolbar and back handling.
 * It then fills the text views from args.responseDetails, plus args.bookingDate, args.vehicleModel
 * and args.variant. Nothing is loaded here; everything shown comes from the arguments.
 */
package com.tormefen.mykia.ui.screens.dashboard.payment_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.app.onclick.message.ClickDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.SettingsFormBinding
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.utils.CommonUtils

class PaymentDetailsFragment : Fragment() {
    /**
     * Read lazily from the fragment's arguments bundle on first access, so it is only touched
     * inside onCreateView.
     */
    private val args by navArgs<PaymentDetailsFragmentArgs>()
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SettingsFormBinding
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment attaches the returned view itself; container
        // only supplies layout params.
        val view = inflater.inflate(R.layout.fragment_payment_details, container, false)
        // The layout is bound by hand; the first missing view fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // findChildViewById returns null for an absent id, and the elvis throws with that id's
        // resource name, so the first missing view in this order aborts view creation.
        val toolbar1 = ViewBindings.findChildViewById(view, R.id.toolbar_dashboard_sales_ownership) as View?
            ?: throw missingView(R.id.toolbar_dashboard_sales_ownership)
        val header = ToolbarMainCommonBinding.bindToolbar(toolbar1)
        val panel = ViewBindings.findChildViewById(view, R.id.txt_amount_val) as TextView?
            ?: throw missingView(R.id.txt_amount_val)
        val viewCheckbox = ViewBindings.findChildViewById(view, R.id.txt_booking_date_val) as TextView?
            ?: throw missingView(R.id.txt_booking_date_val)
        val viewFragmentContainer = ViewBindings.findChildViewById(view, R.id.txt_booking_id_val) as TextView?
            ?: throw missingView(R.id.txt_booking_id_val)
        val viewFragment = ViewBindings.findChildViewById(view, R.id.txt_model_value) as TextView?
            ?: throw missingView(R.id.txt_model_value)
        val radioOptionTwo = ViewBindings.findChildViewById(view, R.id.txt_order_id_val) as TextView?
            ?: throw missingView(R.id.txt_order_id_val)
        val radioOptionOne = ViewBindings.findChildViewById(view, R.id.txt_page_title_label) as TextView?
            ?: throw missingView(R.id.txt_page_title_label)
        val radioOptionThree = ViewBindings.findChildViewById(view, R.id.txt_pay_date_val) as TextView?
            ?: throw missingView(R.id.txt_pay_date_val)
        val spinner = ViewBindings.findChildViewById(view, R.id.txt_pay_status_val) as TextView?
            ?: throw missingView(R.id.txt_pay_status_val)
        val state = ViewBindings.findChildViewById(view, R.id.txt_receipt_source_val) as TextView?
            ?: throw missingView(R.id.txt_receipt_source_val)
        val actionButton = ViewBindings.findChildViewById(view, R.id.txt_tras_id_val) as TextView?
            ?: throw missingView(R.id.txt_tras_id_val)
        val optionFive = ViewBindings.findChildViewById(view, R.id.txt_varient_value) as TextView?
            ?: throw missingView(R.id.txt_varient_value)

        // The root must be a RelativeLayout or the cast throws. The arguments follow the
        // constructor's order, and the local names do not describe their views; for example, panel
        // holds txt_amount_val and spinner holds txt_pay_status_val.
        binding = SettingsFormBinding(
            view as RelativeLayout,
            header,
            panel,
            viewCheckbox,
            viewFragmentContainer,
            viewFragment,
            radioOptionTwo,
            radioOptionOne,
            radioOptionThree,
            spinner,
            state,
            actionButton,
            optionFive
        )

        // Throws unless the fragment is hosted by a navigation host.
        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)
        header.toolbarTitle.text = "My Dashboard"
        header.toolbarSubtitle.text = "Check your order faster and easier"
        header.toolbarBack.setOnClickListener(ClickDispatcher(this,20))

        val paymentDetails = args.responseDetails
        // With null details the whole block is skipped, and the views keep their layout text.
        if(paymentDetails!=null) {
            viewFragmentContainer.text = paymentDetails.bookingno
            // Converts "yyyy-MM-dd HH:mm:ss" to "dd MMM, yyyy". The conversion still runs on null
            // or empty input; the check below then replaces the result with "NA".
            radioOptionThree.text = CommonUtils.dateFormatConvert(
                paymentDetails.paymentDate, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy"
            )
            if(paymentDetails.paymentDate.isNullOrEmpty()){
                radioOptionThree.text = "NA"
            }
            // The fraction is dropped, not rounded, so 1499.75 is formatted as 1499; values beyond
            // Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
            panel.text = CommonUtils.getCurrencyFormat(paymentDetails.pay_AMT.toDouble().toInt())
            spinner.text = paymentDetails.pay_STATUS
            radioOptionTwo.text = paymentDetails.id
            state.text = paymentDetails.source
            // The booking date uses "yyyyMMdd HH:mm:ss", with no dashes, unlike the payment date
            // above.
            args.bookingDate?.let {
                viewCheckbox.text =
                    CommonUtils.dateFormatConvert(it, "yyyyMMdd HH:mm:ss", "dd MMM, yyyy")
            }
            if(args.bookingDate.isNullOrEmpty()){
                viewCheckbox.text = "NA"
            }
            // Model and variant come from the arguments rather than paymentDetails, but they are
            // only shown when paymentDetails is non-null.
            viewFragment.text = args.vehicleModel
            optionFive.text = args.variant
            actionButton.text = paymentDetails.rz_ID
        }
        return view
    }
}
