/*
 * Verifies a five-digit one-time code entered in five single-character fields. The code can be
 * typed, pasted by a long press, or filled in from an SMS that the user agrees to share.
 * onCreateView builds the view model, inflates the binding and copies the navigation arguments.
 * onViewCreated then chains the fields, registers the SMS receiver, starts the resend countdown
 * and connects the status streams and buttons to the OtpVerification helper classes, which read
 * this fragment's public members. A status whose first error code is zero navigates to vehicle
 * details using the phone number and VIN stored in shared preferences. The receiver registered in
 * onViewCreated is unregistered in onDestroyView.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.otpverification

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.defaultHeaderOnlyLambda
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentOtpVerificationBinding
import com.tormefen.mykia.ui.base.BaseActivity
import com.tormefen.mykia.ui.dialogs.BalanceAmountDialog.AmountInputWatcher
import com.tormefen.mykia.ui.dialogs.OtpResendCountDownTimer
import com.tormefen.mykia.utils.AppLogger
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class OtpVerificationFragment : Fragment() {
    /** Remaining time shown by the resend countdown, as "00:ss". */
    var mTimeInSeconds: String = ""
    /** The screen that opened this one, under the name the listeners read. */
    val mSourceFragment: String get() = sourceFragment

    companion object {
        const val DEFAULT_SOURCE: Int = 0
    }

    private var _binding: FragmentOtpVerificationBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding; the helper
     * listeners and observers reach the views through this getter.
     */
    val binding get() = _binding!!
    private val navArgs: OtpVerificationFragmentArgs by navArgs()
    lateinit var mOtpVerificationViewModel: OtpVerificationViewModel
    private var userName: String? = null
    /**
     * onActivityResult matches this code to tell the SMS consent screen's result apart from any
     * other activity result.
     */
    private val SMS_REQUEST_CODE = 220

    // Receives the SMS retriever broadcast and asks the user for consent to read the message
    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                val extras = intent.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                    // If the consent screen cannot be opened, the ActivityNotFoundException is
                    // swallowed and the fields stay empty for manual entry.
                    val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    try {
                        if (consentIntent != null) {
                            startActivityForResult(consentIntent, SMS_REQUEST_CODE)
                        }
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }
    }
    /**
     * Assigned in onCreateView; reading it, or mSourceFragment, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sourceFragment: String

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a consent the user accepted, carrying data, is handled; a declined consent leaves
        // the fields as they are.
        if (requestCode == SMS_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            //Success Fetch the sms here
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            val pattern = "[^0-9]".toRegex()
            val smsIndex = pattern.find(message.toString(), 1)
            println(message);
            // Every non-digit character is removed, so any digits elsewhere in the message are
            // kept too. For example, "Code 48213" gives "48213", but "Code 48213, valid 5 min"
            // gives "482135", whose length of 6 leads to the "enter again" message.
            val filteredMessage = message.toString().replace("[^0-9]".toRegex(), "")
            try {
                val substring =
                    filteredMessage.substring(0, filteredMessage.length)
                // Exactly five digits are needed, one for each field. The size checks below
                // therefore all pass, and each digit goes into the field at its position.
                if (substring.length == 5) {
                    val charArrayOfString = substring.toCharArray()
                    if (charArrayOfString.size > 4) {
                        AppLogger.errorLogs("substring1", charArrayOfString.get(0).toString())
                        binding.otpET1.setText(charArrayOfString.get(0).toString())
                        if (charArrayOfString.size > 1) {
                            AppLogger.errorLogs("substring2", charArrayOfString.get(1).toString())
                            binding.otpET2.setText(charArrayOfString.get(1).toString())
                        }
                        if (charArrayOfString.size > 2) {
                            AppLogger.errorLogs("substring3", charArrayOfString.get(2).toString())
                            binding.otpET3.setText(charArrayOfString.get(2).toString())
                        }
                        if (charArrayOfString.size > 3) {
                            AppLogger.errorLogs("substring4", charArrayOfString.get(3).toString())
                            binding.otpET4.setText(charArrayOfString.get(3).toString())
                        }
                        if (charArrayOfString.size > 4) {
                            AppLogger.errorLogs("substring4", charArrayOfString.get(4).toString())
                            binding.otpET5.setText(charArrayOfString.get(4).toString())
                        }
                    } else {
                        CommonUtils.showSnackbar(this, "Invalid OTP")
                    }
                } else {
                    CommonUtils.showSnackbar(this, "Invalid OTP.Please enter the OTP again.")
                }

            } catch (e: Exception) {
                // Any exception raised while splitting or filling shows a generic retry message
                // instead of crashing the fragment.
                CommonUtils.showSnackbar(this, "Please Try Again Later.")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val application = ViewModelFactory()
        // The view model is obtained through ViewModelProviderHelper, keyed to this fragment, so
        // it outlives configuration changes of the view.
        mOtpVerificationViewModel =
            ViewModelProviderHelper(
                this,
                application
            )[OtpVerificationViewModel::class.java]
        _binding = FragmentOtpVerificationBinding.inflate(inflater, container, false)
        val view = binding.root
        // The navigation arguments are copied before the view is returned, so listeners and
        // observers wired in onViewCreated can already read them.
        mOtpVerificationViewModel.mobileNumberData.value = navArgs.userName
        mOtpVerificationViewModel.otpStatusData.value = navArgs.mobileNumber
        sourceFragment = navArgs.sourceFragment
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val faceOne: EditText = binding.otpET1
        val faceTwo: EditText = binding.otpET2
        val faceThree: EditText = binding.otpET3
        val faceFour: EditText = binding.otpET4
        val faceFive: EditText = binding.otpET5

        // Each watcher is given its own field and the one after it; the last field passes itself
        // because no next field exists.
        faceOne.addTextChangedListener(AmountInputWatcher(faceOne, faceTwo))
        faceTwo.addTextChangedListener(AmountInputWatcher(faceTwo, faceThree))
        faceThree.addTextChangedListener(AmountInputWatcher(faceThree, faceFour))
        faceFour.addTextChangedListener(AmountInputWatcher(faceFour, faceFive))
        faceFive.addTextChangedListener(AmountInputWatcher(faceFive, faceFive))

        // Each key listener is paired with the field before it; the first field gets null because
        // nothing precedes it.
        faceOne.setOnKeyListener(OtpBackspaceListener(faceOne, null))
        faceTwo.setOnKeyListener(OtpBackspaceListener(faceTwo, faceOne))
        faceThree.setOnKeyListener(OtpBackspaceListener(faceThree, faceTwo))
        faceFour.setOnKeyListener(OtpBackspaceListener(faceFour, faceThree))
        faceFive.setOnKeyListener(OtpBackspaceListener(faceFive, faceFour))
        // The SMS retriever and receiver are set up only while the fragment is attached. Without
        // them, the code can still be typed or pasted.
        if (activity != null && isAdded) {
            val client = SmsRetriever.getClient(this.requireContext())
            val task = client.startSmsRetriever()
            val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            // From API 34 the receiver is registered as not exported. Below that, only senders
            // holding SmsRetriever.SEND_PERMISSION can deliver the broadcast to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                this.context?.registerReceiver(
                    smsReceiver,
                    intentFilter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                this.context?.registerReceiver(
                    smsReceiver,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null
                )
            }
            // Both outcomes of starting the retriever are ignored; if it fails, no broadcast
            // arrives and the fields stay empty.
            task.addOnSuccessListener { }
            task.addOnFailureListener {}
        }

        faceOne.setOnLongClickListener(OtpPasteListener(this))
        mOtpVerificationViewModel.otpStatus.observe(
            viewLifecycleOwner,
            Observer<Any?> { value ->
                // Only the first result entry is checked. A zero error code means verified, and
                // any other code shows its description. The stream also carries the mobile
                // number (a String), which is not a status.
                val it = value as? OtpStatusResult ?: return@Observer
                if (it.result.get(0).errorCode.toInt() != 0)
                    CommonUtils.showSnackbar(this, it.result.get(0).errorDesc)
                else
                    navigateWithStoredCredentials()
            })
        // A second observer on the same stream passes each value to OtpVerificationObserver with
        // type 0, in addition to the inline check above.
        mOtpVerificationViewModel.otpStatus.observe(viewLifecycleOwner, OtpVerificationObserver(this, 0))
        OtpResendCountDownTimer(this, 3).start()
        mOtpVerificationViewModel.loadingEvent.observe(viewLifecycleOwner, Observer<Any?> { state ->
            // The resend's answer (a SingleLiveEvent reaches one observer): type 1 shows the progress while it loads,
            // then starts a new countdown or shows the server's message.
            OtpVerificationObserver(this, 1).onChanged(state)
        })
        // Resend is handled by OtpButtonClickListener type 0, whose countdown and result handling
        // run through the loadingEvent observer above.
        binding.lytOnBoardingResend.setOnClickListener() {
            OtpButtonClickListener(this, 0).onClick(it)
        }
        binding.btnOnBoardingOtpVerify.setOnClickListener() {

            // Verification runs 200 ms after the tap, posted on the main looper to
            // OtpButtonClickListener type 1; tapping again within that delay queues another run.
            Handler(Looper.getMainLooper()).postDelayed({
                OtpButtonClickListener(this, 1).onClick(it)
            }, 200)
        }

    }

    override fun onDestroyView() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, as happens when the attachment guard skipped registration; that case is
            // ignored.
            this.context?.unregisterReceiver(smsReceiver)
        } catch (e: IllegalArgumentException) {
        }
        super.onDestroyView()
    }

    private fun observeResendState() {
        // sendOtp is launched in the view model's scope, so it outlives this view. Each error
        // event is shown as a snackbar using its toString text.
        mOtpVerificationViewModel.viewModelScope.launch {
            mOtpVerificationViewModel.sendOtp()
        }
        mOtpVerificationViewModel.errorEvent.observe(viewLifecycleOwner, Observer<Any?> {
            CommonUtils.showSnackbar(this, it.toString())
        })
    }

    /** Signed in and a VIN is stored: show the vehicle details for the stored number and VIN. */
    fun proceedWithVin() {
        navigateWithStoredCredentials()
    }

    /** Signed in without a vehicle: fetch and store the customer's details (the observer's default branch), then open the home screen as a new user. */
    fun proceedWithoutVin() {
        mOtpVerificationViewModel.viewModelScope.launch {
            // Loading is posted before the result of com.bumptech.glide.d.P, so anything observing
            // in between sees the loading state first.
            mOtpVerificationViewModel.allVehiclesEvent.value = Resource.Loading
            mOtpVerificationViewModel.allVehiclesEvent.value = com.bumptech.glide.d.P(defaultHeaderOnlyLambda())
        }
        // The type 7 observer is added only when the stream has none, so repeated calls do not
        // stack duplicate handlers.
        if (!mOtpVerificationViewModel.allVehiclesEvent.hasObservers())
            mOtpVerificationViewModel.allVehiclesEvent.observe(viewLifecycleOwner, OtpVerificationObserver(this, 7))
    }

    private fun navigateWithStoredCredentials() {

        val sharedPreferenceManager = SharedPreferenceManager
        // Both values are read from shared preferences under fixed keys; the fragment's own
        // userName field is not used here.
        val userName = sharedPreferenceManager.getStringValue("pref_phone")
        val vin = sharedPreferenceManager.getStringValue("pref_vin")

        // Navigation happens only while this fragment is the current destination, so a later
        // success after leaving the screen does nothing.
        when (binding.root.findNavController().currentDestination?.id) {
            R.id.otpVerificationFragment -> {
                try {
                    // If either stored value is missing, !! throws NullPointerException, which the
                    // IllegalArgumentException catch below does not handle.
                    val args = OtpVerificationToVehicleDetailsAction(userName!!, vin!!)
                    binding.root.findNavController().navigate(args)
                } catch (exception: IllegalArgumentException) {
                }
            }
            else -> {
            }

        }
    }
}
