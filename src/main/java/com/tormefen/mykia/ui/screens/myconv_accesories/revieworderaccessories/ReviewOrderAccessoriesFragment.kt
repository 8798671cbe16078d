package com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestToGetReviewOrder
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentReviewOrderAccessoriesBinding
import com.tormefen.mykia.ui.screens.dashboard.bookinghistory.BookingHistoryAdapter
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

/**
 * Shows the order summary for the preferred dealer, lists the items and computes the payable
 * total. It passes itself to the adapter as the callback.
 */
class ReviewOrderAccessoriesFragment : Fragment(), ReviewOrderAccessoriesCallback {
    lateinit var reviewOrderAccessoriesReviewOrderViewModel: ReviewOrderAccessoriesViewModel
    lateinit var binding: FragmentReviewOrderAccessoriesBinding
    var preferredDealerId: Int? = null
    var bookingHistoryHelper: BookingHistoryAdapter? = null
    var accessories: List<GetReviewOrderAccessoriesTN?>? = null
    /** The accessories of the order under review, as the last reply listed them. */
    var selectAscList: List<com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesrevieworder.SelectAccessoriesInfo?> = emptyList()
    lateinit var navController: NavController
    /**
     * The ascTotal of the last review-order reply, and pay-now reads it. It stays 0.0 until
     * a successful response has been handled.
     */
    var amount: Double = 0.0
    var gstRate: Double = 0.0341

    lateinit var cancelServiceDialog: AlertDialog
    /**
     * When this is "Y", pay-now shows the minimum-purchase message instead of navigating.
     */
    var homeDeliveryFlag: String = "N"
    private var orderItems: List<Items>? = null
    /**
     * "Y" once the order holds a tyre-type accessory; the review then shows the tyre instruction.
     */
    var gstnSelected: String = "N"
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * When the current destination's parent is the root graph, back asks for confirmation first;
     * otherwise it goes straight up. isAdded is checked first so findNavController is not reached
     * on a detached fragment.
     */
    val backListener = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isAdded && findNavController().graph.id == findNavController().currentDestination?.parent?.id) {
                showCustomDialog()
            } else {
                navController.navigateUp()
            }
        }
    }

    /**
     * Every call reuses the one dialog and replaces its view with a fresh inflation, so the button
     * listeners are bound again each time.
     */
    private fun showCustomDialog() {
        val view = View.inflate(activity, R.layout.are_you_sure_popup, null)
        cancelServiceDialog.setView(view);
        cancelServiceDialog.show()
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)
        btnCancel.setOnClickListener {
            cancelServiceDialog.dismiss()
        }
        btnConfirm.setOnClickListener {
            navController.navigateUp()
            cancelServiceDialog.dismiss()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize NavController and Dialog

        navController = findNavController()
        // The dialog is created once per view creation. The transparent window lets the popup
        // layout's own background show.
        cancelServiceDialog = AlertDialog.Builder(requireActivity()).create()
        cancelServiceDialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Bind the layout with View Binding
        val view = inflater.inflate(R.layout.fragment_review_order_accessories, container, false)
        binding = FragmentReviewOrderAccessoriesBinding.bind(view)
        reviewOrderAccessoriesReviewOrderViewModel = ViewModelProviderHelper(this, ViewModelFactory())
            .get(ReviewOrderAccessoriesViewModel::class.java)

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // The screen view is logged with this screen's name and class.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "PROD_Review_Order_AccessoriesList__OneStopSolutionList_Screen",
                FirebaseAnalytics.Param.SCREEN_CLASS to "PROD_Review_Order_AccessoriesList__OneStopSolutionList_Screen"
            )
        )

        // Initialize shared preferences and other variables
        preferredDealerId = SharedPreferenceManager.getStringValue("mc_preferedDealer")?.toInt()

        // Set up UI components
        binding.toolbarLayoutReviewOrder.toolbarTitle.text = getString(R.string.review_order)
        binding.toolbarLayoutReviewOrder.toolbarSubtitle.text = getString(R.string.review_your_order_summary_and_pay)

        // Fetch order data
        val reqToGetReviewOrder = RequestToGetReviewOrder(
            preferredDealerId.toString()
        )
        binding.checkBoxGstn.setOnClickListener(ReviewOrderClickListener(this, 0))

        // messageEvent receives Loading first and then the repository result. Running in
        // viewModelScope ties the request to the ViewModel rather than to this view.
        reviewOrderAccessoriesReviewOrderViewModel.viewModelScope.launch {
            reviewOrderAccessoriesReviewOrderViewModel.messageEvent.value =
                Resource.Loading
            reviewOrderAccessoriesReviewOrderViewModel.messageEvent.value =
                reviewOrderAccessoriesReviewOrderViewModel.repository.getReviewOrder(reqToGetReviewOrder)
        }

        // The review-order reply (ResponseAccrReviewOrder) fills the list, the totals and the
        // delivery rule; observing with viewLifecycleOwner stops updates once the view is destroyed.
        reviewOrderAccessoriesReviewOrderViewModel.messages.observe(viewLifecycleOwner, ReviewOrderAccessoriesObserver(this, 0))

        // Set up click listeners
        binding.toolbarLayoutReviewOrder.toolbarBack.setOnClickListener(ReviewOrderClickListener(this, 1))
        binding.btnPayNow.setOnClickListener(ReviewOrderClickListener(this, 2))
        binding.txtTAndCBtm.setOnClickListener(ReviewOrderClickListener(this, 3))
        binding.txtShippingPolicy.setOnClickListener(ReviewOrderClickListener(this, 4))
        binding.txtCancellationAndRefundPolicyBtm.setOnClickListener(ReviewOrderClickListener(this, 5))

        return binding.root
    }

    override fun onDestroyView() {
        cancelServiceDialog.dismiss()
        super.onDestroyView()
    }


    /**
     * An item with base 1000, discount 100 and qty 2, with gstn "N", gives base 2000 and discount
     * 200. GST is 200 × 0.18 = 36, so the total is 2000 − 200 + 36 = 1836.00. With gstn "Y" it
     * gives 1000 − 100 + 18 = 918.00. A null base_price or item_level_discount throws, and
     * unparseable text counts as 0. qty is only read when gstn is not "Y".
     */
    fun calculateAmount(
        items: List<Items>,
    gstnSelected: String
    ) {

        // Initialize variables for calculation
        var totalBasePrice = 0.0
        // The 18% is applied to the summed discount, not to the base price.
        var totalDiscount = 0.0

        // Loop through each item to calculate the amounts
        for (item in items) {
            val basePrice = item.base_price!!.toDoubleOrNull() ?: 0.0 // Parse base_price safely
            val discount = item.item_level_discount!!.toDoubleOrNull() ?: 0.0 // Ensure discount is a valid Double
            val quantity = if (gstnSelected == "Y") {
                1.0 // Set quantity to 1 if GSTN is selected
            } else {
                item.qty!!.toDoubleOrNull() ?: 0.0 // Parse quantity safely
            }

            // Update the total base price
            totalBasePrice += basePrice * quantity

            // Update the total discount
            totalDiscount += discount * quantity
        }

        // Calculate GST on the total discount
        val gstAmount = totalDiscount * 0.18

        // Calculate the final amount after deducting discount and adding GST
        val finalAmount = totalBasePrice - totalDiscount + gstAmount

        // Update the UI
        binding.tvPartAmount.text = "₹ %.2f".format(finalAmount)
        binding.accAmount.text = items.size.toString() // Show the total count of items
        // This total is what the pay-now click reads.
        amount = finalAmount

    }
}
