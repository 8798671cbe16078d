package com.tormefen.mykia.ui.screens.customerprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestValidateOTPForDeleteAccount
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentVerifyOtpDeleteAccountBinding
import com.tormefen.mykia.ui.dialogs.OtpResendCountDownTimer
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

/**
 * Last step of deleting the account: the user types the OTP sent to the registered number. The
 * OTP is sent when the screen opens and on resend; the verify button goes through
 * VerifyOtpClickListener, both results through VerifyOtpObserver, and the resend control is driven
 * by OtpResendCountDownTimer (screen type 1).
 */
class VerifyOtpDeleteAccountFragment : Fragment() {
    var binding: FragmentVerifyOtpDeleteAccountBinding? = null
    lateinit var mCustomerProfileViewModel: CustomerProfileViewModel
    lateinit var navController: NavController
    /** Remaining time shown by the resend countdown, as "00:ss". */
    var mTimeInSeconds: String = ""
    private var observing = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = findNavController()
        mCustomerProfileViewModel =
            ViewModelProviderHelper(this, ViewModelFactory()).get(CustomerProfileViewModel::class.java)
        binding = FragmentVerifyOtpDeleteAccountBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.toolbarLayout.toolbarTitle.text = getString(R.string.delete_account_title)
        binding!!.toolbarLayout.toolbarSubtitle.text = ""
        binding!!.toolbarLayout.toolbarBack.setOnClickListener(VerifyOtpClickListener(this, 2))
        binding!!.btnVerifyOtp.setOnClickListener(VerifyOtpClickListener(this, 1))
        binding!!.lytResendDeleteAccount.setOnClickListener { requestOtp() }
        setupObservers()
        requestOtp()
    }

    /** Observes the OTP check's result once per view. */
    fun setupObservers() {
        if (observing) return
        observing = true
        mCustomerProfileViewModel.resetEvent.observe(viewLifecycleOwner, VerifyOtpObserver(this, 0))
        mCustomerProfileViewModel.logoutEvent.observe(viewLifecycleOwner, VerifyOtpObserver(this, 1))
    }

    /** Sends an OTP to the registered number; on success VerifyOtpObserver(1) starts the resend countdown. */
    fun requestOtp() {
        mCustomerProfileViewModel.viewModelScope.launch { LoadLogoutEvent(mCustomerProfileViewModel).run() }
    }

    fun showSnackbar(message: String) {
        CommonUtils.showSnackbar(this, message)
    }

    fun handleApiError(failure: Any?) {
        CommonUtils.handleApiError(this, failure)
    }

    /** The binding stays: the resend countdown (90 s) keeps writing to it after the view goes. */
    override fun onDestroyView() {
        super.onDestroyView()
        observing = false
    }
}

/** Sends the delete-account OTP check; its result lands in resetEvent. */
suspend fun CustomerProfileViewModel.validateOtpForDeleteAccount(request: RequestValidateOTPForDeleteAccount) {
    validateOtpAction(this, request)
}
