/*
 * A payment screen fragment that uses the Razorpay Checkout SDK. Its lifecycle hooks run in a
 * fixed order. onCreate preloads Checkout. onCreateView then gets two view models, inflates the
 * layout, binds its child views into an m object and copies the navigation arguments into
 * PaymentNowViewModel. onViewCreated branches on the transaction argument: the two review flows
 * launch a thank-you payment job, observe its response and hide a fixed set of views, while every
 * other value shows a stored vehicle image, picks instruction text by vehicle name and observes
 * the payment results. onStop clears Checkout user data, and the host activity must be a
 * HomeActivity because of the casts.
 */
package com.tormefen.mykia.ui.screens.paymentnow

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavController
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.shape.m
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToThankYouMsgPayment
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.ui.screens.news.ClickDispatcher
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import com.razorpay.Checkout
import kotlinx.coroutines.launch

class PaymentNowFragment : Fragment() {

    /**
     * The navArgs delegate reads the fragment's arguments bundle when args is first accessed, so
     * both onCreateView and onViewCreated depend on the fragment having been opened through
     * navigation with these arguments.
     */
    val args: PaymentNowFragmentArgs by navArgs()

    private var _binding: m? = null
    /**
     * _binding is assigned only near the end of onCreateView, so reading binding before then
     * throws a NullPointerException from the !! operator.
     */
    val binding get() = _binding!!

    /**
     * These lateinit fields are set in onCreateView, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    lateinit var mPaymentViewModel: PaymentNowViewModel
    lateinit var homeViewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preloading here, before any view exists, lets checkout resources load early; the cast
        // throws ClassCastException if the fragment is hosted by any other activity.
        Checkout.preload(activity as HomeActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = NavHostFragment.findNavController(this)

        // Each onCreateView call requests the view models again, so the argument values written
        // below go into whatever instance the helper returns at that moment.
        mPaymentViewModel =
            ViewModelProviderHelper(
                activity as HomeActivity,
                ViewModelFactory()
            ).get(
                PaymentNowViewModel::class.java
            )

        homeViewModel =
            ViewModelProviderHelper(
                activity as HomeActivity,
                ViewModelFactory()
            ).get(
                HomeViewModel::class.java
            )

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_payment_now, container, false)

        // Bind every child view; the id of the first missing one is reported below
        var id = R.id.btn_payment_pay_now
        // Before each lookup, id is set to the view about to be searched. If one lookup returns
        // null, the throw at the end reports that view. For example, if txt_book is absent, id
        // already holds R.id.txt_book from the assignment above it, so the message names txt_book.
        val btnPaymentPayNow = ViewBindings.findChildViewById(rootView, R.id.btn_payment_pay_now) as AppCompatButton?
        if (btnPaymentPayNow != null) {
            id = R.id.img_quote_animated
            val imgQuoteAnimated = ViewBindings.findChildViewById(rootView, R.id.img_quote_animated) as ImageView?
            if (imgQuoteAnimated != null) {
                id = R.id.img_quote_car
                val imgQuoteCar = ViewBindings.findChildViewById(rootView, R.id.img_quote_car) as ImageView?
                if (imgQuoteCar != null) {
                    id = R.id.txt_book
                    val txtBook = ViewBindings.findChildViewById(rootView, R.id.txt_book) as TextView?
                    if (txtBook != null) {
                        id = R.id.txt_booking_amt
                        val txtBookingAmt = ViewBindings.findChildViewById(rootView, R.id.txt_booking_amt) as TextView?
                        if (txtBookingAmt != null) {
                            id = R.id.txt_confirm_booking
                            val txtConfirmBooking = ViewBindings.findChildViewById(rootView, R.id.txt_confirm_booking) as TextView?
                            if (txtConfirmBooking != null) {
                                id = R.id.txt_imp
                                val txtImp = ViewBindings.findChildViewById(rootView, R.id.txt_imp) as TextView?
                                if (txtImp != null) {
                                    id = R.id.txt_instructions
                                    val txtInstructions = ViewBindings.findChildViewById(rootView, R.id.txt_instructions) as TextView?
                                    if (txtInstructions != null) {
                                        id = R.id.txt_now
                                        val txtNow = ViewBindings.findChildViewById(rootView, R.id.txt_now) as TextView?
                                        if (txtNow != null) {
                                            id = R.id.txt_quote_car_label
                                            val txtQuoteCarLabel =
                                                ViewBindings.findChildViewById(rootView, R.id.txt_quote_car_label) as TextView?
                                            if (txtQuoteCarLabel != null) {
                                                id = R.id.txt_reposnse
                                                val txtReposnse =
                                                    ViewBindings.findChildViewById(rootView, R.id.txt_reposnse) as TextView?
                                                if (txtReposnse != null) {
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // whose root is any other type fails here with
                                                    // ClassCastException.
                                                    _binding = m(
                                                        rootView as ConstraintLayout, btnPaymentPayNow,
                                                        imgQuoteAnimated, imgQuoteCar, txtBook, txtBookingAmt,
                                                        txtConfirmBooking, txtImp, txtInstructions, txtNow,
                                                        txtQuoteCarLabel, txtReposnse, 5
                                                    )

                                                    // Glide.with(this) ties the image request to this
                                                    // fragment's lifecycle, so the load stops when the
                                                    // fragment is stopped or destroyed.
                                                    Glide.with(this).load(R.drawable.animated_completed)
                                                        .into(binding.d_2 as ImageView)

                                                    val vehicleName = args.vehicleName
                                                    val email = args.email
                                                    val dealerName = args.dealerName

                                                    val merchantId = args.merchantId
                                                    val orderId = args.orderId
                                                    val bookingAmt = args.bookingAmt

                                                    // These assignments run on the main thread, because
                                                    // onCreateView does, so the values can be set
                                                    // directly without posting.
                                                    mPaymentViewModel.vehicleName.value = vehicleName
                                                    mPaymentViewModel.email.value = email
                                                    mPaymentViewModel.dealerName.value = dealerName
                                                    mPaymentViewModel.merchantId.value = merchantId
                                                    mPaymentViewModel.orderId.value = orderId
                                                    mPaymentViewModel.bookingAmt.value = bookingAmt

                                                    // Whatever binding.d() returns becomes the
                                                    // fragment's view and is handed to onViewCreated.
                                                    return binding.d()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one lookup in the chain returned null; getResourceName
        // turns the integer id into a readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, including when the app goes to the background, so Checkout user
        // data does not stay on the device after this screen.
        Checkout.clearUserData(activity as HomeActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The comparisons are exact and case-sensitive. Any transaction value other than these two
        // literals skips the thank-you job and falls to the final else branch below.
        if (args.transaction.equals("revieworderacc") || args.transaction.equals("revieworder")){
            val payment = RequestToThankYouMsgPayment(
                args.bookingAmt.toString()
            )

            // The job runs in viewModelScope, so it outlives this view and is cancelled only when
            // the view model is cleared.
            mPaymentViewModel.viewModelScope.launch {
                ThankYouMsgPaymentJob(mPaymentViewModel, payment).update()
            }

            // The observer is bound to viewLifecycleOwner, so it is removed when the view is
            // destroyed. LiveData delivers the latest value when the observer becomes active, so a
            // response that arrives before this registration is still received.
            mPaymentViewModel.thankYouMsgPaymentResponse.observe(viewLifecycleOwner, PaymentNowObserver(this, 0))
        }

        // The two review branches hide the same seven views; only the final branch fills the image
        // and the instruction text.
        if(args.transaction.equals("revieworderacc")){
            (binding.f as TextView).visibility = View.GONE
            (binding.l as TextView).visibility = View.GONE
            (binding.e as ImageView).visibility = View.GONE
            (binding.h as TextView).visibility = View.GONE
            (binding.j as TextView).visibility = View.GONE
            (binding.k as TextView).visibility = View.GONE
            (binding.i as TextView).visibility = View.GONE
        }
        else if(args.transaction.equals("revieworder")){
            (binding.f as TextView).visibility = View.GONE
            (binding.l as TextView).visibility = View.GONE
            (binding.e as ImageView).visibility = View.GONE
            (binding.h as TextView).visibility = View.GONE
            (binding.j as TextView).visibility = View.GONE
            (binding.k as TextView).visibility = View.GONE
            (binding.i as TextView).visibility = View.GONE
        }
        else{
            // Using Selected vehicle from shared preference
            val selectedVeh = SharedPreferenceManager.getStringValue("pref_vehicle_temp")

            // A missing preference skips the image load. Base64.decode throws
            // IllegalArgumentException if the stored string is not valid Base64.
            if (selectedVeh != null) {
                val decodedBytes = Base64.decode(selectedVeh, Base64.DEFAULT)
                // Glide loads the decoded bytes directly, using the image view's own context.
                Glide.with((binding.e as ImageView).context).load(decodedBytes)
                    .into(binding.e as ImageView)
            }

            val payVehName = args.vehicleName

            // The matches are case-sensitive. For example, "Seltos" matches none of these, so the
            // instruction view keeps the text it already has from the layout.
            if (payVehName.equals("SELTOS") || payVehName.equals("SONET") || payVehName.equals("CARENS")) {
                (binding.j as TextView).setText(R.string.pay_now_instructions_for_seltos_sonet_carens)
            } else if (payVehName.equals("CARNIVAL")) {
                (binding.j as TextView).setText(R.string.pay_now_instructions_for_carnival)
            } else if (payVehName.equals("EV6")) {
                (binding.j as TextView).setText(R.string.pay_now_instructions_for_ev6)
            }

            // These observers are registered only outside the review flows, so payment response
            // and status updates are not handled while reviewing an order.
            mPaymentViewModel.paymentResponse.observe(viewLifecycleOwner, PaymentNowObserver(this, 1))

            mPaymentViewModel.paymentStatus.observe(viewLifecycleOwner, PaymentNowObserver(this, 2))
        }

            (binding.c as AppCompatButton).setOnClickListener(ClickDispatcher(this, 9))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
