/*
 * Shows a logout confirmation dialog with two buttons, a progress bar, a header and message text.
 * onCreateView gets the view model, inflates the layout and looks up each required view, failing
 * at once if one is missing. onViewCreated then logs a screen view and wires both buttons to
 * LogoutClickListener, which either starts the logout through the view model or dismisses. The
 * view model and binding are both set in onCreateView and read later, so they rely on the fragment
 * lifecycle calling onCreateView before onViewCreated.
 */
package com.tormefen.mykia.ui.dialogs.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.w
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.utils.ViewModelFactory

class LogoutDialog : DialogFragment() {



    /**
     * Set in onCreateView; LogoutClickListener reads it to launch logout and observe its result.
     */
    lateinit var mLogoutViewModel: LogoutViewModel
    private var analytics: FirebaseAnalytics? = null
    var binding: w? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 sets no theme of its own here; the dialog takes its theme from the getTheme
        // override below.
        setStyle(STYLE_NO_FRAME, 0)
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        mLogoutViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(LogoutViewModel::class.java) as LogoutViewModel
        val root = inflater.inflate(R.layout.dialog_logout, container, false)
        // Each failed lookup throws a NullPointerException naming the missing resource, so a
        // layout that lacks any of these IDs fails here rather than later.
        val btnLogoutCancel = ViewBindings.findChildViewById(root, R.id.btn_logout_cancel) as AppCompatButton?
            ?: throw missingView(root, R.id.btn_logout_cancel)
        val btnLogoutOk = ViewBindings.findChildViewById(root, R.id.btn_logout_ok) as AppCompatButton?
            ?: throw missingView(root, R.id.btn_logout_ok)
        val progressBarLogout = ViewBindings.findChildViewById(root, R.id.progress_bar_logout) as ProgressBar?
            ?: throw missingView(root, R.id.progress_bar_logout)
        val txtLogoutHeader = ViewBindings.findChildViewById(root, R.id.txt_logout_header) as TextView?
            ?: throw missingView(root, R.id.txt_logout_header)
        val txtLogoutMessage = ViewBindings.findChildViewById(root, R.id.txt_logout_message) as TextView?
            ?: throw missingView(root, R.id.txt_logout_message)
        binding = w(root as MaterialCardView, btnLogoutCancel, btnLogoutOk, progressBarLogout, txtLogoutHeader, txtLogoutMessage, 6)
        return root
    }

    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        analytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "PROD_Log_Out",
            FirebaseAnalytics.Param.SCREEN_CLASS to "PROD_Log_Out"
        )
        // This is logged each time the view is created, so reopening the dialog logs another
        // screen view. After this, d_2 gets DEFAULT_ID, which logs out, and c_2 gets DEFAULT_ID +
        // 1, which dismisses.
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        (binding!!.d_2 as AppCompatButton).setOnClickListener(LogoutClickListener(this, DEFAULT_ID))
        (binding!!.c_2 as AppCompatButton).setOnClickListener(LogoutClickListener(this, DEFAULT_ID + 1))
    }

    override fun getTheme() = R.style.ThemeMenuDialog
    companion object{
        /**
         * LogoutClickListener treats this value as logout; any other id dismisses.
         */
        const val DEFAULT_ID = 0
    }
}
