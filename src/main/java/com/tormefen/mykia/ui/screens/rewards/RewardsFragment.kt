/*
 * Screen that logs a screen-view analytics event, asks the view model to fetch rewards and, once
 * the fetch reports success, configures the web view and loads the rewards page. onCreateView
 * builds the view model and binding and reads the urlKia navigation argument. onViewCreated starts
 * loadRewardsData and observes rewardsEventView, and a Success state calls loadRewardsPage with
 * the uid kept in shared preferences. The binding is valid only between onCreateView and
 * onDestroyView. The observer is tied to viewLifecycleOwner, so it stops before the binding is
 * cleared.
 */
package com.tormefen.mykia.ui.screens.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentRewardsBinding
import com.tormefen.mykia.ui.dialogs.covtermsconditionDialog.BackKeyListener
import com.tormefen.mykia.ui.dialogs.termsandcondition.SwitchableWebViewClient
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPrefKeys
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory

class RewardsFragment : Fragment() {
    /**
     * Backing field for binding; it is null outside the view lifecycle, so the fragment does not
     * keep views after onDestroyView.
     */
    private var _binding: FragmentRewardsBinding? = null
    /**
     * Set from the urlKia navigation argument in onCreateView; an empty value makes
     * loadRewardsPage load the uid-based default address instead.
     */
    lateinit var url: String
    private var analytics: FirebaseAnalytics? = null
    /**
     * Throws if read before onCreateView binds the layout or after onDestroyView clears _binding.
     */
    val binding get() = _binding!!
    private lateinit var rewardsViewModel: RewardsViewModel
    lateinit var mRewardWebView: WebView
    private val args by navArgs<RewardsFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        CommonUtils.onBackPressed(this, findNavController())
        val viewModelFactory = ViewModelFactory()
        rewardsViewModel = ViewModelProviderHelper(
            owner = this,
            factory = viewModelFactory).get(RewardsViewModel::class.java)
        val rootView = inflater.inflate(R.layout.fragment_rewards, container, false)
        // Binds the layout that was just inflated rather than inflating through the binding class,
        // so rootView is also the binding's root.
        _binding = FragmentRewardsBinding.bind(rootView)
        url = args.urlKia
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Rewards")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Rewards")
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // The fetch is launched before the observer is attached; the observer below reacts to each
        // state the view model publishes.
        rewardsViewModel.loadRewardsData()

        // Loading shows the progress bar. Error hides it and shows the exception message in a
        // snackbar, and a null exception gives the text "null" through toString. Success hides it
        // and loads the page. The value carried by Success is not read.
        rewardsViewModel.rewardsEventView.observe(viewLifecycleOwner) { rewardsResource ->
            when (rewardsResource) {
                is Resource.Loading -> {
                    binding.progressBarMainForPrivacy.visibility = View.VISIBLE
                }
                is Resource.Error -> {
                    binding.progressBarMainForPrivacy.visibility = View.GONE
                    CommonUtils.showSnackbar(this, rewardsResource.exception?.message.toString())
                }
                is Resource.Success<*> -> {
                    binding.progressBarMainForPrivacy.visibility = View.GONE
                    // The uid comes from shared preferences, not from the Success payload, and
                    // only matters when url is empty.
                    loadRewardsPage(SharedPreferenceManager.getStringValue(SharedPrefKeys.PREF_KEY_UID))
                }
                else -> {}
            }
        }
    }

    /**
     * Each call configures the same WebView and starts a new load. The settings enable JavaScript,
     * pop-up windows and DOM storage, and hide the on-screen zoom controls.
     */
    private fun loadRewardsPage(uid: String?){
        mRewardWebView = binding.webViewRewards
        // Example: uid "123" ends the address with "?uid=123"; a null uid is put in as the text
        // "null".
        val defaultUrl = "https://rewards-portal.example/microsite/default.asp?uid=${uid}"

        mRewardWebView.settings.setSupportMultipleWindows(true)
        mRewardWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        mRewardWebView.settings.javaScriptEnabled = true
        mRewardWebView.settings.setSupportZoom(false)
        mRewardWebView.settings.allowContentAccess = true
        mRewardWebView.settings.builtInZoomControls = true
        mRewardWebView.settings.displayZoomControls = false
        mRewardWebView.getSettings().domStorageEnabled = true
        // An exception while setting the client, loading or attaching the key listener is caught
        // and reported with a generic snackbar, so it does not crash the screen.
        try {
            mRewardWebView.webViewClient = SwitchableWebViewClient(host = this, 2)
            // An empty navigation argument falls back to the microsite address built from the uid
            if (url.isEmpty()) mRewardWebView.loadUrl(defaultUrl) else mRewardWebView.loadUrl(url)
            // Key presses that reach the web view go to BackKeyListener with type 5.
            mRewardWebView.setOnKeyListener(
                BackKeyListener(
                    fragment = this, type = 5
                )
            )
        } catch (e: Exception) {
            CommonUtils.showSnackbar(this, "Please Try Again Later")
        }
    }

    /** Sets up the web view and loads the rewards page ([loadRewardsPage]). */
    fun loadWebView(uid: String?) {
        loadRewardsPage(uid)
    }
}
