/*
 * Shows the K-Code screen: the view is created along with navigation, the view model and a view
 * binding, then a screen view is logged and the click listeners are attached. Listener actions 0,
 * 1 and 2 map to back, fetch and terms. Each value from the view model's resultEvent goes to
 * FetchKCodeObserver. copyToClipboard is called by the share listener once a code is shown.
 */
package com.tormefen.mykia.ui.screens.kcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ExploreKiaBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory

class FetchKCodeFragment : Fragment() {

    companion object {
        const val SCREEN_ID = 0
    }

    /**
     * Read by the click listeners; it is set in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fetchKcodeViewModel: KCodeViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in this class runs
     * inside that window.
     */
    private var binding: ExploreKiaBinding? = null
    lateinit var navController: NavController
    private var analytics: FirebaseAnalytics? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)
        fetchKcodeViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(KCodeViewModel::class.java)
        binding = ExploreKiaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops it from holding the destroyed view hierarchy while the
        // fragment instance lives on in the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics = FirebaseAnalytics.getInstance(requireContext())

        val screenName = "PROD_FetchKcode"
        // The same name fills both the screen name and the screen class of the SCREEN_VIEW event.
        val params = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to screenName,
            FirebaseAnalytics.Param.SCREEN_CLASS to screenName
        )

        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)

        binding!!.toolbarProfileBack.setOnClickListener(FetchKCodeClickListener(this, 0))
        binding!!.btnFetchKCode.setOnClickListener(FetchKCodeClickListener(this, 1))

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and avoids
        // stacking observers when the view is recreated. The answer shows the code in a dialog.
        val resultObserver = FetchKCodeObserver(this)
        // The cast assumes every emitted value is a Resource; any other type throws
        // ClassCastException.
        fetchKcodeViewModel.resultEvent.observe(viewLifecycleOwner, Observer<Any?> { resultObserver(it as Resource<*>) })

        // Action 2 falls into the listener's else branch, which opens the terms dialog.
        binding!!.txtTerms.setOnClickListener (FetchKCodeClickListener(this,2))
    }

    /**
     * Replaces the current primary clip with a plain-text clip labelled Text, then shows a short
     * toast. The toast uses requireContext, so the fragment must be attached.
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }
}
