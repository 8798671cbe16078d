/*
 * A dialog lets the user pay all or part of the balance passed in its navigation arguments. It
 * switches the amount field between a read-only full amount and an editable partial amount, then
 * validates the entry on submit. A valid entry makes the view model's repository request an order
 * id. When that request reports a Success with status "I", Razorpay Checkout opens with the
 * returned ids. The dialog then waits on the activity-scoped HomeViewModel's message event before
 * moving to the thank-you screen. The listeners all reach the views through binding!!, so they
 * rely on onCreateView having set it.
 */
package com.tormefen.mykia.ui.dialogs.BalanceAmountDialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.gererateOrderId.RequestGenerateOrderId
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.BalancePaymentBindingBase
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import com.razorpay.Checkout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONObject

class BalanceAmountDialog : DialogFragment() {
    /**
     * Assigned in onCreateView, and AmountInputWatcher also reaches the amount field through it.
     */
    var binding: BalancePaymentBindingBase? = null
    lateinit var navController: NavController
    private val args: BalanceAmountDialogArgs by navArgs()
    lateinit var balanceAmountViewModel: BalanceAmountViewModel
    lateinit var homeActivityViewModel: HomeViewModel
    /**
     * Both ids are filled from the order response and passed to checkout as account_id and
     * order_id.
     */
    var merchantId=""
    var orderId=""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_balance_amout,
            container,
            false
        )

        navController = findNavController()
        CommonUtils.onBackPressed(this@BalanceAmountDialog, navController)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val model = "KIA ${args.vehicleName}"
        binding!!.modelName.text = model
        // The dialog starts in full-payment state, with a non-focusable field and TYPE_NULL input.
        configureEditText(binding!!.tfBalanceAmount, true, InputType.TYPE_NULL)
        val indianLocale = Locale("en", "IN")
        val symbols = DecimalFormatSymbols(indianLocale)
        // This one formatter serves the watcher, the initial fill and the partial-payment label.
        val formatter = DecimalFormat("#,##,##,###.##", symbols)
        // The watcher is attached before the initial setText below, so the starting amount passes
        // through it as well.
        binding!!.tfBalanceAmount.addTextChangedListener(
            AmountInputWatcher(
                this@BalanceAmountDialog,
                formatter
            )
        )
        binding!!.toolbar.logo.visibility = View.GONE
        binding!!.toolbar.backButton.setOnClickListener {
            navController.navigateUp()
        }
        balanceAmountViewModel = ViewModelProviderHelper(
            this@BalanceAmountDialog,
            ViewModelFactory()
        ).get(BalanceAmountViewModel::class.java)
        // This view model is scoped to the activity, so the payment result it publishes is visible
        // here.
        homeActivityViewModel =
            ViewModelProviderHelper(activity as HomeActivity, ViewModelFactory()).get(HomeViewModel::class.java)
        // With a zero balance no radio is checked and the field stays empty. Otherwise, for
        // example, 250000 becomes "250000", then 250000.0, then the formatted text.
        if (args.balanceAmt != 0) {
            binding!!.payGroup.check(binding!!.fullPayRadio.id)
            val amountString =
                args.balanceAmt.toString().replace(",", "").toDouble()
            val formattedAmount = formatter.format(amountString)
            binding!!.tfBalanceAmount.setText(formattedAmount)

        }
        // Loading shows the activity's progress bar, and Success and Failure both hide it.
        balanceAmountViewModel.amount.observe(viewLifecycleOwner) { response ->

            when (response) {
                is Resource.Success<*> -> {
                    (activity as HomeActivity).setProgressBarVisible(false)
                    val orderResponse = response.data as com.tormefen.mykia.data.network.model.response.generateOrderId.ResponseGenerateOrderId
                    // Any other status on Success only hides the progress bar.
                    if (orderResponse.status == "I") {
                        merchantId= orderResponse.data.merchantId
                        orderId= orderResponse.data.orderId

                        val homeActivity = activity as HomeActivity
                        val checkout = Checkout()
                        checkout.setKeyID(getString(R.string.RAZORPAY_KEY))
                        checkout.setImage(R.mipmap.ic_app_logo)
                        try {
                            val options = JSONObject()
                            options.put("name", args.dealerName)
                            options.put("description", "Booking Amount")
                            options.put(
                                "image",
                                "https://s3.amazonaws.com/rzp-mobile/images/rzp.png"
                            )
                            // These options drive the checkout sheet. The email comes from the
                            // arguments and the contact number from shared preferences.
                            options.put("theme.color", "#05141F")
                            options.put("currency", "INR")
                            options.put("account_id", merchantId)
                            options.put("order_id", orderId)
                            val prefill = JSONObject()
                            prefill.put("email", args.email)
                            prefill.put("contact",
                                SharedPreferenceManager.getStringValue("pref_phone"))
                            options.put("prefill", prefill)
                            checkout.open(homeActivity, options)

                            // After a successful payment, move on to the thank-you screen
                            homeActivityViewModel.messageEventLive.observe(viewLifecycleOwner) {
                                // A new observer is registered after each checkout opens, and it
                                // acts only on a true event.
                                if (it == true) {
                                    if (navController.currentDestination != null) {
                                        // This check navigates only while the dialog's destination
                                        // is still current, so an event arriving after the user
                                        // has left does not navigate from elsewhere.
                                        if (navController.currentDestination!!.id == R.id.nav_balanceAmountFragment
                                        ) {
                                            // The map holds one fixed entry, so the bundle always
                                            // carries str_myconvi = "dashboardpay".
                                            val eventMap = java.util.HashMap<String, String>()

                                            eventMap["str_myconvi"] = "dashboardpay"

                                            // This local Bundle shadows the navArgs property for
                                            // the rest of the block.
                                            val args = Bundle()
                                            val keyregex = "str_myconvi"
                                            if (eventMap.containsKey(keyregex)) {
                                                args.putString(keyregex, eventMap[keyregex])

                                            }
                                            navController.navigate(R.id.action_balanceAmountDialogFragment_to_thank_you_payment,args)
                                        }
                                    }
                                }
                            }
                        } catch (E: Exception) {
                            // Failures while building the options or opening checkout appear as a
                            // snackbar that includes the exception message.
                            CommonUtils.showSnackbar(
                                this@BalanceAmountDialog,
                                "Error in payment: " + E.message
                            )
                            E.printStackTrace()
                        }

                    }
                }
                is Resource.Loading -> {
                    (activity as HomeActivity).setProgressBarVisible(true)

                }
                is Resource.Failure -> {
                    (activity as HomeActivity).setProgressBarVisible(false)
                    CommonUtils.handleApiError(this@BalanceAmountDialog, response)

                }
            }
        }

        binding!!.payGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding!!.fullPayRadio.id) {
                binding!!.enterTitle.visibility = View.GONE
                if (args.balanceAmt != 0) {
                    binding!!.payGroup.check(binding!!.fullPayRadio.id)
                    // The raw balance digits are set here, and the watcher reformats them.
                    binding!!.tfBalanceAmount.setText(args.balanceAmt.toString())
                }
                binding!!.balanceAmountValue.visibility = View.GONE
                configureEditText(binding!!.tfBalanceAmount, true, InputType.TYPE_NULL)


            } else if (checkedId == binding!!.partialPayRadio.id) {
                binding!!.enterTitle.visibility = View.VISIBLE
                // Clearing the field is ignored by the watcher, because it only acts on non-empty
                // text.
                binding!!.tfBalanceAmount.setText("")
                binding!!.balanceAmountValue.visibility = View.VISIBLE
                if (args.balanceAmt != 0) {
                    val amountString =
                        args.balanceAmt.toString().replace(",", "").toDouble()
                    val formattedAmount = formatter.format(amountString)
                    binding!!.balanceAmountValue.text = "Balance Amount : $formattedAmount"
                }
                // Partial payment makes the field focusable and numeric.
                configureEditText(
                    binding!!.tfBalanceAmount,
                    false,
                    InputType.TYPE_CLASS_NUMBER
                )

            }
        }
        binding!!.submitButton.setOnClickListener {
            // The checks run in order: empty, then above the balance, then zero. Only the first
            // failing check shows its toast.
            if (binding!!.tfBalanceAmount.text == null || binding!!.tfBalanceAmount.text.isEmpty()) {
                Toast.makeText(requireContext(), "Please enter correct amount", Toast.LENGTH_SHORT)
                    .show()
            } else if (binding!!.tfBalanceAmount.text.toString().replace(",", "").toBigInteger() > args.balanceAmt.toBigInteger()) {
                Toast.makeText(
                    requireContext(),
                    "Entered amount should not be greater than balance amount",
                    Toast.LENGTH_LONG
                ).show()
            } else if (Integer.parseInt(binding!!.tfBalanceAmount.text.toString().replace(",", "")) == 0) {
                Toast.makeText(
                    requireContext(),
                    "Entered amount should be greater than 0",
                    Toast.LENGTH_LONG
                ).show()
            } else {

                // The amount sent is the field text with its commas removed and parsed as an Int.
                val amtRequest = RequestGenerateOrderId(
                    Integer.parseInt(binding!!.tfBalanceAmount.text.toString().replace(",", "")),
                    args.bookingNo,
                    args.city,
                    args.custNo,
                    args.dealerName,
                    args.enquiryNo
                )
                args.bookingNo
                args.dealerName

                val viewModel = balanceAmountViewModel
                // Loading is posted first and then the repository result, and the observer above
                // handles both.
                viewModel.viewModelScope.launch {
                    viewModel.mutableAmount.value = Resource.Loading
                    viewModel.mutableAmount.value = viewModel.conviRepository.generateOrderId(amtRequest)
                }

            }
        }
        // The inflated layout's root becomes the dialog's view.
        return binding!!.root

    }

    companion object {
        const val DEFAULT_STATE: Int = 0


        // Makes the field read-only (not focusable) or editable, and sets its input type
        @JvmStatic
        fun configureEditText(editText: EditText, isReadOnly: Boolean, inputType: Int) {
            editText.isFocusable = !isReadOnly
            editText.isFocusableInTouchMode = !isReadOnly
            editText.inputType = inputType
        }
    }

}
