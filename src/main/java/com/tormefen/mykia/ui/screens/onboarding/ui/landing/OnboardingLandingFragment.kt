/*
 * Shows the first onboarding screen and logs a screen-view analytics event. When the view is
 * created, it starts a recent-data load on HomeViewModel, observes the result and requests the
 * messaging token. It then turns part of a string into a bold clickable login link
 * (LandingLinkSpan type 0). It also attaches LandingButtonClickListener to the owner button (type
 * 0) and the not-yet text (type 1), and both helpers read the public binding to find the
 * NavController.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.landing

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentOnboardingLandingBinding
import com.tormefen.mykia.ui.dialogs.ResourceObserver
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.utils.ViewModelFactory

class OnboardingLandingFragment : Fragment() {
    /**
     * This is public because the click listener and the link span reach into it. It is set in
     * onCreateView and never cleared in this class, which is what their binding!! calls rely on.
     */
    var binding: FragmentOnboardingLandingBinding? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private lateinit var mHomeActivityViewModel: HomeViewModel

    companion object {
        /**
         * This is the type code for the owner button's listener and matches the first branch of
         * LandingButtonClickListener.
         */
        const val INITIAL_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewModelFactory = ViewModelFactory()
        // The fragment lifecycle runs onCreateView before onViewCreated, so this lateinit is set
        // by the time loadRecentData is called.
        mHomeActivityViewModel = ViewModelProviderHelper(
            this@OnboardingLandingFragment,
            viewModelFactory
        ).get(HomeViewModel::class.java)
        binding = FragmentOnboardingLandingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mHomeActivityViewModel.loadRecentData()
        // Observing with viewLifecycleOwner ties the subscription to the view, so it stops when
        // the view is destroyed.
        mHomeActivityViewModel.recentDataLive.observe(viewLifecycleOwner,
            ResourceObserver(
                this,
                onError = { errorMsg, apiCode ->
                },
                onLoading = {
                },
                onSuccess = { loginDetails ->
                }
            )
        )
        val notificationTask = FirebaseMessaging.getInstance().token
        notificationTask.addOnCompleteListener { }
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "PROD_OnBoardingPage"
        )
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            "PROD_OnBoardingPage"
        )
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // The string resource must be at least 25 characters long, or setSpan throws
        // IndexOutOfBoundsException for the fixed 20 to 25 range.
        val alreadyRegisteredSpan =
            SpannableString(resources.getString(R.string.already_registered_login))
        // Characters 20 to 25 become a bold link to the login screen
        alreadyRegisteredSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            20,
            25,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Type 0 makes the span cast this fragment to OnboardingLandingFragment and navigate to
        // OTP login.
        alreadyRegisteredSpan.setSpan(
            LandingLinkSpan(this, 0),
            20,
            25,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.txtOnBoardingLandingAlreadyRegistered.text = alreadyRegisteredSpan
        // LinkMovementMethod lets the ClickableSpan receive taps; without it the link is drawn but
        // does nothing.
        binding!!.txtOnBoardingLandingAlreadyRegistered.movementMethod = LinkMovementMethod.getInstance()
        binding!!.btnOnBoardingLandingProudOwner.setOnClickListener(
            LandingButtonClickListener(
                this,
                INITIAL_STATE
            )
        )
        binding!!.txtOnBoardingLandingNotYet.setOnClickListener(
            LandingButtonClickListener(
                this,
                1
            )
        )
    }
}
