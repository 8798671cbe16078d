/*
 * Shows the page named by the strUrl navigation argument in a WebView, under a toolbar whose back
 * button pops the back stack. onCreateView copies the argument into mCommonUrl and picks the
 * title. onViewCreated, which runs after it, configures the WebView and loads the page only when
 * that URL is non-empty.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.getvin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.impl.model.n
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.dialogs.covtermsconditionDialog.BackKeyListener
import com.tormefen.mykia.ui.dialogs.covtermsconditionDialog.LoadingWebViewClient

class PrivacyPolicyFragment : Fragment() {
    private var _binding: n? = null
    private val binding get() = _binding!!
    lateinit var navController: NavController
    private val args by navArgs<PrivacyPolicyFragmentArgs>()
    lateinit var mCommonUrl:String
    /**
     * Assigned only when the URL is non-empty; otherwise it stays uninitialized.
     */
    lateinit var mRewardWebView: WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        navController=findNavController()
        _binding = n.t(inflater, container)
        mCommonUrl=args.strUrl

            // Exact matches only: privacy pages, plain or darkscreen, get my_privacy_policy and
            // terms pages get my_user_terms; any other URL keeps the title from the layout.
            if (mCommonUrl=="https://app.example/portal/#/user/privacy-policy"){
                (binding.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.my_privacy_policy)
            }else if (mCommonUrl=="https://app.example/portal/#/user/privacy-policy-darkscreen"){
                (binding.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.my_privacy_policy)
            }
        // A URL matches at most one of the four strings, so this chain and the one above never
        // both set the title.
        if (mCommonUrl=="https://app.example/portal/#/user/terms-of-use"){
            (binding.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.my_user_terms)
        }else if (mCommonUrl=="https://app.example/portal/#/user/terms-of-use-darkscreen"){
            (binding.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.my_user_terms)
        }


        (binding.d_2 as ToolbarMainCommonBinding).toolbarBack.setOnClickListener {
            navController.popBackStack()
        }

        return binding.p()
    }
    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        if (mCommonUrl.isNotEmpty()) {
            mRewardWebView = binding.e as WebView
            mRewardWebView.webViewClient = WebViewClient()
            // This replaces the plain WebViewClient set just above, so LoadingWebViewClient(2)
            // receives the page callbacks.
            mRewardWebView.webViewClient= LoadingWebViewClient(2)
            mRewardWebView.loadUrl(mCommonUrl)
            mRewardWebView.settings?.javaScriptEnabled = true
            mRewardWebView.settings?.loadsImagesAutomatically = true
            mRewardWebView.settings?.useWideViewPort = true
            // Wide viewport honours the page's viewport meta tag, and overview mode zooms out so
            // the content width fits the screen.
            mRewardWebView.settings?.loadWithOverviewMode = true
            // Key presses on the WebView go to BackKeyListener case 4, together with this
            // fragment.
            mRewardWebView.setOnKeyListener(BackKeyListener(this, 4))

        }
    }


}
