/*
 * Shows the payment history rows for one booking and dealer, whose ids come from navigation
 * arguments. onCreateView inflates the binding, wires the toolbar and observes the view model's
 * paymentHistory. It then launches a coroutine that posts Loading and then the repository result
 * to paymentHistoryLiveEvent, and onResume launches the same fetch again. Each observed Resource
 * either fills historyItems and rebuilds the list through setupRecyclerView, or hides the list and
 * shows the no-data layout, with a toast for error cases. navController is set in onCreateView,
 * before the back handler or click listener can use it.
 */
package com.tormefen.mykia.ui.screens.dashboard.payment_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.partpaymenthistory.ResponseAllPartPaymentHistory
import com.tormefen.mykia.databinding.FragmentPaymentHistoryBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class PaymentHistoryFragment : Fragment() {
    private lateinit var paymentHistoryViewModel: PaymentHistoryViewModel
    private var _binding: FragmentPaymentHistoryBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: DashboardListAdapter
    /**
     * Rows handed to the adapter; empty until a successful, non-empty result replaces it.
     */
    private var historyItems = ArrayList<Any>()
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Assigned in onCreateView; PaymentHistoryClickListener reads it on each tap.
     */
    lateinit var navController: NavController
    /**
     * Reads PaymentHistoryFragmentArgs from the fragment's arguments the first time value is
     * accessed.
     */
    private val navArgs = navArgs<PaymentHistoryFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPaymentHistoryBinding.inflate(inflater, container, false)
        navController = this.findNavController()
        CommonUtils.onBackPressed(this@PaymentHistoryFragment, navController)


        paymentHistoryViewModel = ViewModelProviderHelper(
            this,
            ViewModelFactory()
        ).get(PaymentHistoryViewModel::class.java)


        binding.toolbarDashboardSalesOwnership.toolbarBack.setOnClickListener(
            PaymentHistoryClickListener(
                this@PaymentHistoryFragment,
                CLICK_ACTION_ID
            )
        )
        binding.toolbarDashboardSalesOwnership.toolbarTitle.text = "My Dashboard"
        binding.toolbarDashboardSalesOwnership.toolbarSubtitle.text = "Check your order faster and easier"
        // Setting a second listener replaces the one set above, so taps carry action id 1, which
        // also ends in navigateUp.
        binding.toolbarDashboardSalesOwnership.toolbarBack.setOnClickListener(
            PaymentHistoryClickListener(
                this@PaymentHistoryFragment,
                1
            )
        )


        // The observer is bound to the view lifecycle, so it stops receiving results once the view
        // is destroyed.
        paymentHistoryViewModel.paymentHistory.observe(viewLifecycleOwner, Observer<Any?> {
            when (it) {
                is Resource.Success<*> -> {
                    // Example: a response with 0 entries shows the no-data layout without touching
                    // the adapter, while 3 entries replace historyItems and rebuild the list.
                    when ((it.data as ResponseAllPartPaymentHistory).data.size) {
                        0 -> {
                            CommonUtils.visible(binding.rvHistoryDetails, false)
                            CommonUtils.visible(binding.rlNoDataAvailable, true)
                        }
                        else -> {
                            historyItems = (it.data as ResponseAllPartPaymentHistory).data as ArrayList<Any>
                            setupRecyclerView()
                        }
                    }
                }
                is Resource.Failure -> {
                    CommonUtils.visible(binding.rvHistoryDetails, false)
                    CommonUtils.visible(binding.rlNoDataAvailable, true)
                }
                is Resource.APIError -> when {
                    // Here message holds an exception, and its type picks which toast text is
                    // shown before the list is hidden.
                    it.message is java.net.UnknownHostException -> {
                        CommonUtils.showToastShort(
                            this@PaymentHistoryFragment.requireContext(),
                            getString(R.string.no_network_connection)
                        )
                        CommonUtils.visible(binding.rvHistoryDetails, false)
                        CommonUtils.visible(binding.rlNoDataAvailable, true)
                    }
                    it.message is java.net.SocketTimeoutException -> {
                        CommonUtils.showToastShort(
                            this@PaymentHistoryFragment.requireContext(),
                            getString(R.string.failed_to_connect_please_try_again)
                        )
                        CommonUtils.visible(binding.rvHistoryDetails, false)
                        CommonUtils.visible(binding.rlNoDataAvailable, true)
                    }
                    it.message is java.net.SocketException -> {
                        CommonUtils.showToastShort(
                            this@PaymentHistoryFragment.requireContext(),
                            getString(R.string.network_is_unreachable)
                        )
                        CommonUtils.visible(binding.rvHistoryDetails, false)
                        CommonUtils.visible(binding.rlNoDataAvailable, true)
                    }
                    else -> {
                        CommonUtils.showToastShort(
                            this@PaymentHistoryFragment.requireContext(),
                            getString(R.string.something_went_wrong)
                        )
                        CommonUtils.visible(binding.rvHistoryDetails, false)
                        CommonUtils.visible(binding.rlNoDataAvailable, true)
                    }
                }
                // An Empty result is handled like an error, with a toast plus the no-data layout.
                Resource.Empty -> {
                    CommonUtils.showToastShort(
                        this@PaymentHistoryFragment.requireContext(),
                        getString(R.string.something_went_wrong)
                    )
                    CommonUtils.visible(binding.rvHistoryDetails, false)
                    CommonUtils.visible(binding.rlNoDataAvailable, true)
                }
                // Loading changes nothing, so whatever the views showed before stays visible.
                Resource.Loading -> {
                }
            }
        })

        // historyItems is still empty at this point, so this first call attaches an empty adapter
        // and shows the no-data layout until a result arrives.
        setupRecyclerView()
        val viewModel = paymentHistoryViewModel
        // Both arguments are required here: a null bookingId or dealerId throws
        // NullPointerException, unlike the checked reads in onResume.
        val bookingID = getArgs().bookingId!!
        val dealerID = getArgs().dealerId!!
        // Publish Loading first, then the repository result
        viewModel.viewModelScope.launch {
            // Loading is posted before the suspending repository call, so observers see it while
            // the request runs.
            viewModel.paymentHistoryLiveEvent.value = Resource.Loading
            viewModel.paymentHistoryLiveEvent.value =
                viewModel.repository.getPaymentHistory(bookingID, dealerID)
        }

        return binding.root
    }

    //For refresh details
    override fun onResume() {
        super.onResume()
        // On first display onResume runs after onCreateView, so the history is requested twice;
        // later resumes refresh it.
        val bookingID = getArgs().bookingId
        val dealerID = getArgs().dealerId
        // Null or empty ids skip the refresh instead of throwing.
        if (!bookingID.isNullOrEmpty() && !dealerID.isNullOrEmpty()) {
            val viewModel = paymentHistoryViewModel
            viewModel.viewModelScope.launch {
                viewModel.paymentHistoryLiveEvent.value = Resource.Loading
                viewModel.paymentHistoryLiveEvent.value =
                    viewModel.repository.getPaymentHistory(bookingID, dealerID)
            }
        }
    }

    /**
     * Every call returns the same lazily created args object.
     */
    fun getArgs() = navArgs.value

    private fun setupRecyclerView() {
        // A new layout manager and adapter are built on every call, so each result replaces the
        // previous adapter rather than updating it.
        mLayoutManager = LinearLayoutManager(
            binding.root.context,
            RecyclerView.VERTICAL,
            false
        )

        /*Initialize click listener*/
        mAdapter = DashboardListAdapter(historyItems, androidx.datastore.core.r(this, 9), { _ ->
        })

        /*Toggle list and empty view*/
        when (historyItems.size > 0) {
            // A non-empty list shows the RecyclerView and hides the no-data layout; an empty list
            // does the reverse.
            true -> {
                CommonUtils.visible(binding.rvHistoryDetails, true)
                CommonUtils.visible(binding.rlNoDataAvailable, false)
            }
            else -> {
                CommonUtils.visible(binding.rvHistoryDetails, false)
                CommonUtils.visible(binding.rlNoDataAvailable, true)
            }
        }

        /*Attach layout manager and adapter*/
        with(binding.rvHistoryDetails) {
            layoutManager = this@PaymentHistoryFragment.mLayoutManager
            // Tells RecyclerView that item changes do not alter its own size, so it can skip
            // laying out its parent again.
            setHasFixedSize(true)
            adapter = this@PaymentHistoryFragment.mAdapter
        }
    }

    companion object {
        private const val CLICK_ACTION_ID = 0
    }

    /** The payment rows ([historyItems]) under the name callers use. */
    var paymentList: ArrayList<*>
        get() = historyItems
        set(value) {
            // Unchecked cast: any list is accepted, and assigning it does not redraw anything
            // until setupRecyclerview is called.
            @Suppress("UNCHECKED_CAST")
            historyItems = value as ArrayList<Any>
        }

    /** Sets up the list ([setupRecyclerView]). */
    fun setupRecyclerview() {
        // Rebuilds the adapter from the current historyItems, so a change made through paymentList
        // shows up on screen.
        setupRecyclerView()
    }
}
