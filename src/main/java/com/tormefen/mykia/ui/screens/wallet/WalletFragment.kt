/*
 * Runs the wallet screen, which shows the balance and transaction history and lets the user add
 * money through a bottom sheet. onCreateView gets three view models through the host HomeActivity,
 * logs a screen-view event and starts one CmsDetailsViewModel load; onViewCreated starts a second
 * one. The results return through CmsDetailsViewModel LiveData observers, each a WalletObserver of
 * a different kind, which write into public fields such as walletAmount and transactions. Adding
 * money goes from a chip choice to lookupOrderId and then to the order observer, so the sheet
 * itself only sends the request.
 */
package com.tormefen.mykia.ui.screens.wallet

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.cmsorderid.RequestOrderId
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentWalletBinding
import com.tormefen.mykia.ui.screens.cmsdetails.CmsDataCoroutine
import com.tormefen.mykia.ui.screens.cmsdetails.CmsDetailsViewModel
import com.tormefen.mykia.ui.screens.cmsdetails.CmsExtraCoroutine
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.ui.screens.paymentnow.PaymentNowViewModel
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch
import androidx.datastore.core.r
import com.tormefen.mykia.data.network.model.response.wallethistory.DataWalletHistory
import unnamed.CommonUtils2
import unnamed.HistoryFeedbackAdapter

class WalletFragment : Fragment() {
    lateinit var cmsDetailsViewModel: CmsDetailsViewModel
    private lateinit var paymentNowViewModel: PaymentNowViewModel
    private lateinit var binding: FragmentWalletBinding
    lateinit var navController: NavController
    private lateinit var transactionHistoryAdapter: HistoryFeedbackAdapter
    private lateinit var homeViewModel: HomeViewModel
    private var transactionList = ArrayList<Any?>()
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * selectedChipIndex 0 means no amount has been chosen, and 1, 2 and 3 match chip_100, chip_200
     * and chip_500. Because it is kept on the fragment, a choice survives closing and reopening
     * the sheet.
     */
    private var selectedChipIndex = 0
    private var selectedChipText = ""
    private var walletBalance = ""
    /**
     * This is read once, when the fragment object is constructed. A non-empty stored VIN picks the
     * Kia screen names for analytics below, and a null or empty one picks the Non_Kia names.
     */
    private val hasVehicle = !SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()

    // Names the wallet's observers and listeners read and write.
    var selectedIndex = 0
    var selectedStatus: String? = null
    var walletAmount = ""
    var transactions: ArrayList<DataWalletHistory>? = null
    /**
     * These getters check isInitialized, so reading them before onCreateView gives null rather
     * than UninitializedPropertyAccessException.
     */
    val transactionAdapter: HistoryFeedbackAdapter?
        get() = if (::transactionHistoryAdapter.isInitialized) transactionHistoryAdapter else null
    val mPaymentViewModel: PaymentNowViewModel get() = paymentNowViewModel
    val mHomeActivityViewModel: HomeViewModel get() = homeViewModel
    val _binding: FragmentWalletBinding? get() = if (::binding.isInitialized) binding else null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)
        // Each cast to HomeActivity throws if the fragment is hosted by another activity or has no
        // activity.
        cmsDetailsViewModel = ViewModelProviderHelper(activity as HomeActivity, ViewModelFactory()).get(CmsDetailsViewModel::class.java)
        paymentNowViewModel = ViewModelProviderHelper(activity as HomeActivity, ViewModelFactory()).get(PaymentNowViewModel::class.java)
        homeViewModel =
            ViewModelProviderHelper(activity as HomeActivity, ViewModelFactory()).get(
                HomeViewModel::class.java
            )
        binding = FragmentWalletBinding.inflate(inflater, container, false)

        binding.toolbarLayout.toolbarTitle.text = requireContext().getString(R.string.wallet)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle().apply {
            if (hasVehicle) {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Kia_Wallet")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Kia_Wallet")
            } else {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Non_Kia_Wallet")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Non_Kia_Wallet")
            }
        }
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        binding.toolbarLayout.toolbarBack.setOnClickListener {
            // The toolbar back starts HomeActivity with extra id 2 rather than popping the
            // navigation back stack.
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("id", 2)
            startActivity(intent)
        }
        val onTransactionClick: (Any?) -> Unit = { }
        // The adapter is attached empty; rows appear only after the history observer registered in
        // onViewCreated supplies them.
        transactionHistoryAdapter = HistoryFeedbackAdapter(requireContext(), r(this, 16))
        binding.rvTransactionHistory.layoutManager = LinearLayoutManager(requireActivity())

        transactionList.toString()
        binding.rvTransactionHistory.adapter = transactionHistoryAdapter
        // The load runs in viewModelScope, so it outlives this view and is cancelled only when the
        // view model is cleared.
        cmsDetailsViewModel.viewModelScope.launch {
            CmsExtraCoroutine(cmsDetailsViewModel).load()
        }


        cmsDetailsViewModel.locationEventView.observe(viewLifecycleOwner) {
            walletBalance = it.toString()

        }
        // The balance comes from cpoEventView: shown on screen and kept as walletAmount for the
        // add-money sheet.
        cmsDetailsViewModel.cpoEventView.observe(viewLifecycleOwner, WalletObserver(this, 2))
        // Filter chips for the transaction history
        binding.chipAll.setOnClickListener {
        }

        binding.chipCredit.setOnClickListener {
        }

        binding.chipDebit.setOnClickListener {
        }


        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The transactions' answer fills the history list (WalletObserver's history branch).
        cmsDetailsViewModel.detailEventView.observe(viewLifecycleOwner, WalletObserver(this, 1))
        cmsDetailsViewModel.viewModelScope.launch {
            // This load starts on every onViewCreated, so coming back to the screen with a new
            // view fetches again.
            CmsDataCoroutine(cmsDetailsViewModel).load()
        }
        // The sheet shows walletAmount as it stands when the card is tapped, so the amount is
        // empty until the balance observer has written it.
        binding.cardWalletBalance.setOnClickListener { showAddMoneyBottomSheet() }


        binding.ivPControlUpDown.setOnClickListener {
        }

        // Each order id answer opens the payment for that order (WalletObserver's order branch).
        cmsDetailsViewModel.orderIdEventView.observe(viewLifecycleOwner, WalletObserver(this, 0))
    }

    fun showAddMoneyBottomSheet() {
        val dialog = BottomSheetDialog(requireActivity(), R.style.ThemeMenuDialog)
        // The sheet is placed at the bottom and its window background is made transparent, so only
        // the inflated layout's own background shows.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.let {
            CommonUtils2.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
        layoutInflater.inflate(R.layout.layout_cardpaywallet_bottomsheet, null)
            .also { dialogSheetView ->
                dialogSheetView.findViewById<TextView>(R.id.balance_wallet_amt_value).text = "\u20B9 $walletAmount"
                // the choice kept from an earlier opening shows chosen
                listOf(R.id.chip_100, R.id.chip_200, R.id.chip_500).getOrNull(selectedChipIndex - 1)?.let { dialogSheetView.findViewById<Chip>(it).isChecked = true }

                // Each listener stores a 1-based index and the chip's label. Index 0 gives
                // getOrNull(-1), which is null, so the preselect step above checks nothing; index
                // 3 gives position 2, which is chip_500.
                dialogSheetView.findViewById<Chip>(R.id.chip_100).setOnClickListener {
                    selectedChipIndex = 1
                    selectedChipText = (it as Chip).text.toString()
                }
                dialogSheetView.findViewById<Chip>(R.id.chip_200).setOnClickListener {
                    selectedChipIndex = 2
                    selectedChipText = (it as Chip).text.toString()
                }
                dialogSheetView.findViewById<Chip>(R.id.chip_500).setOnClickListener {
                    selectedChipIndex = 3
                    selectedChipText = (it as Chip).text.toString()
                }
                dialogSheetView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                    dialog.dismiss()
                }
                dialogSheetView.findViewById<Button>(R.id.btn_proceed_add_money).setOnClickListener {
                    // If no chip has been tapped since the fragment was created, selectedChipIndex
                    // is still 0, so only a toast appears and the sheet stays open.
                    if (selectedChipIndex != 0) {
                        // The amount sent is the chosen chip's label text; the order's answer opens the payment.
                        cmsDetailsViewModel.lookupOrderId(RequestOrderId(selectedChipText, "INR"))
                        // The sheet closes as soon as the request is made, without waiting for the
                        // order id; the order observer opens the payment later.
                        dialog.dismiss()
                    } else Toast.makeText(requireContext(), "Please choose amount", Toast.LENGTH_SHORT).show()
                }

                // Being cancelable lets back or an outside tap close the sheet, as well as the
                // close icon.
                dialog.setCancelable(true)
                dialog.setContentView(dialogSheetView)
                dialog.show()
            }
    }

    companion object {
        private const val INITIAL_STATE = 0
    }
}
