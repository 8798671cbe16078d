/*
 * Shows the screen that follows an account deletion and starts work tied to it. onCreateView
 * checks seven required child views in order and throws a NullPointerException naming the first
 * missing one. Otherwise it stores them in the binding field and schedules a runnable five seconds
 * ahead on the handler. It also launches a CustomerProfileLaunchBlock coroutine on the view model
 * and observes its retryEvent. onViewCreated adds one click listener through the binding, and
 * onDestroyView empties the handler so the delayed runnable cannot fire after the view is gone.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.os.Bundle
import android.os.Handler
import android.support.v4.media.b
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
import androidx.viewbinding.ViewBindings
import com.app.onclick.message.ClickDispatcher
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class DeleteAccountSuccessFragment : Fragment() {
    /** Set once the server confirmed the deletion. */
    var isAccountDeleted: Boolean = false
    /**
     * Null until onCreateView succeeds; onViewCreated force-unwraps it, so it relies on that
     * order.
     */
    var binding: b? = null
    var isSubmitted: Boolean = false
    lateinit var mCustomerProfileViewModel: CustomerProfileViewModel
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment;
     * onDestroyView discards whatever is still queued on it.
     */
    val handler = Handler()

    companion object {
        const val initialValue = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The result is discarded, yet the call still throws IllegalStateException when no
        // NavController can be found for this fragment.
        NavHostFragment.findNavController(this)
        mCustomerProfileViewModel = ViewModelProviderHelper(requireActivity(), ViewModelFactory()).get(
            CustomerProfileViewModel::class.java
        )
        val view: View = inflater.inflate(R.layout.fragment_deleteaccountsucess, container, false)

        // Checked in turn: the two buttons, the two images, then the three texts. The first null
        // view ends the method with its resource name in the message.
        val btnBkTestDrive = ViewBindings.findChildViewById(view, R.id.btn_bk_test_drive) as AppCompatButton?
        if (btnBkTestDrive != null) {
            val btnOkay = ViewBindings.findChildViewById(view, R.id.btn_okay) as AppCompatButton?
            if (btnOkay != null) {
                val imgTnkUAnimated = ViewBindings.findChildViewById(view, R.id.img_tnk_u_animated) as ImageView?
                if (imgTnkUAnimated != null) {
                    val imgTnkUCar = ViewBindings.findChildViewById(view, R.id.img_tnk_u_car) as ImageView?
                    if (imgTnkUCar != null) {
                        val thankyouMsg = ViewBindings.findChildViewById(view, R.id.thankyou_msg) as TextView?
                        if (thankyouMsg != null) {
                            val txtFeedbackSubmitValuable = ViewBindings.findChildViewById(view, R.id.txt_feedback_submit_valuable) as TextView?
                            if (txtFeedbackSubmitValuable != null) {
                                val txtTnkUGreat = ViewBindings.findChildViewById(view, R.id.txt_tnk_u_great) as TextView?
                                if (txtTnkUGreat != null) {
                                    // The cast requires the layout root to be a ConstraintLayout;
                                    // any other root throws ClassCastException.
                                    this.binding = b(view as ConstraintLayout, btnBkTestDrive, btnOkay, imgTnkUAnimated, imgTnkUCar, thankyouMsg, txtFeedbackSubmitValuable, txtTnkUGreat, 6)
                                    // 5000 ms means the runnable fires five seconds after the view
                                    // is built, unless onDestroyView removes it first; each new
                                    // view schedules a fresh one.
                                    handler.postDelayed(androidx.activity.m(this, 23), 5000)
                                    // launched in the view model's scope
                                    mCustomerProfileViewModel.viewModelScope.launch(block = CustomerProfileLaunchBlock(mCustomerProfileViewModel, null))
                                    // The coroutine above is not cancelled with this view. This
                                    // observer is bound to viewLifecycleOwner instead, so it is
                                    // dropped when the view is destroyed, and a recreated view
                                    // registers a new one rather than stacking a duplicate.
                                    mCustomerProfileViewModel.retryEvent.observe(
                                        viewLifecycleOwner,
                                        ObserverDispatcher(this, 11)
                                    )

                                    return binding!!.a()
                                }
                                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_tnk_u_great))
                            }
                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_feedback_submit_valuable))
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.thankyou_msg))
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img_tnk_u_car))
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img_tnk_u_animated))
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_okay))
        }
        val missingId = "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_bk_test_drive))
        throw NullPointerException(missingId)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message, including the five-second
        // runnable, before super tears the view down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Binding is non-null here because onCreateView either assigned it or threw, and a throw never
     * reaches this callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!!.d as AppCompatButton).setOnClickListener(ClickDispatcher(this, 15))
    }
}
