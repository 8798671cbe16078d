/*
 * Shows the password-change form and connects its controls to ChangePasswordClickListener.
 * onCreateView gets the nav controller and ChangePasswordViewModel and inflates the layout. It
 * then looks up every view it needs by id, throwing if one is absent, builds the binding from
 * them, and reads from the navigation arguments whether a password is already set. onViewCreated
 * depends on that binding: it fills in the toolbar, relabels the form for creating a password when
 * none exists, and attaches the listeners. The listeners read and overwrite this fragment's public
 * fields.
 */
package com.tormefen.mykia.ui.screens.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.github.mikephil.charting.utils.g
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.utils.ViewModelFactory

class ChangePasswordFragment : Fragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: g
    lateinit var navController: NavController
    /**
     * Overwritten by the listener on each submit click with the trimmed input text.
     * currentPassword may be set back to null when it is blank.
     */
    var currentPassword: String? = null
    var newPassword: String? = null
    var reEnteredPassword: String? = null
    /**
     * Copied from navArgs.isPasswordSet in onCreateView. When false, the listener does not require
     * a current password and onViewCreated relabels the form.
     */
    var hasExistingPassword = false
    private val navArgs by navArgs<ChangePasswordFragmentArgs>()
    lateinit var viewModel: ChangePasswordViewModel

    companion object {
        /**
         * Base action code. The listener treats INITIAL_STATE and INITIAL_STATE + 1 as navigate-up
         * and any other value as submit.
         */
        const val INITIAL_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // findNavController throws IllegalStateException if this fragment is not hosted inside a
        // navigation graph.
        navController = findNavController()
        viewModel = ViewModelProviderHelper(this, ViewModelFactory()).
        get(ChangePasswordViewModel::class.java)
        val parent = inflater.inflate(R.layout.fragment_change_password, container, false)
        // Every lookup throws a NullPointerException naming the missing id, so a layout mismatch
        // fails here instead of at a later cast.
        val btnChangePassword = parent.findViewById<AppCompatButton>(R.id.btn_change_password)
            ?: throw missingViewError(parent, R.id.btn_change_password)
        val btnChangePasswordCancel = parent.findViewById<AppCompatButton>(R.id.btn_change_password_cancel)
            ?: throw missingViewError(parent, R.id.btn_change_password_cancel)
        val edtCurrentPassword = parent.findViewById<TextInputEditText>(R.id.edt_current_password)
            ?: throw missingViewError(parent, R.id.edt_current_password)
        val edtLytCurrentPassword = parent.findViewById<TextInputLayout>(R.id.edt_lyt_current_password)
            ?: throw missingViewError(parent, R.id.edt_lyt_current_password)
        val edtLytNewPassword = parent.findViewById<TextInputLayout>(R.id.edt_lyt_new_password)
            ?: throw missingViewError(parent, R.id.edt_lyt_new_password)
        val edtLytReEnterPassword = parent.findViewById<TextInputLayout>(R.id.edt_lyt_re_enter_password)
            ?: throw missingViewError(parent, R.id.edt_lyt_re_enter_password)
        val edtNewPassword = parent.findViewById<TextInputEditText>(R.id.edt_new_password)
            ?: throw missingViewError(parent, R.id.edt_new_password)
        val edtReEnterPassword = parent.findViewById<TextInputEditText>(R.id.edt_re_enter_password)
            ?: throw missingViewError(parent, R.id.edt_re_enter_password)
        val toolbar = parent.findViewById<View>(R.id.toolbar_change_password)
            ?: throw missingViewError(parent, R.id.toolbar_change_password)
        val toolbarBinding = ToolbarMainCommonBinding.bind(toolbar)
        val txtChangePasswordTitle = parent.findViewById<TextView>(R.id.txt_change_password_title)
            ?: throw missingViewError(parent, R.id.txt_change_password_title)
        // The root view is cast to LinearLayout, so a layout with a different root type throws
        // ClassCastException here.
        binding = g(
            parent as LinearLayout, btnChangePassword, btnChangePasswordCancel,
            edtCurrentPassword, edtLytCurrentPassword, edtLytNewPassword,
            edtLytReEnterPassword, edtNewPassword, edtReEnterPassword,
            toolbarBinding, txtChangePasswordTitle, 1
        )
        hasExistingPassword=navArgs.isPasswordSet
        navArgs.isPasswordSet.toString()
        return parent
    }

    /**
     * getResourceName returns the full package:type/entry name and throws
     * Resources.NotFoundException for an unknown id.
     */
    private fun missingViewError(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * Runs after onCreateView, so binding and hasExistingPassword are already set. The toolbar
     * back arrow and one button navigate up, and only the button given INITIAL_STATE + 2 submits.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.k as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.change_password_btn)
        (binding.k as ToolbarMainCommonBinding).toolbarSubtitle.text = ""
        (binding.k as ToolbarMainCommonBinding).toolbarBack.setOnClickListener(ChangePasswordClickListener(this,
            INITIAL_STATE))
        // With no existing password, the title and button text change and one input layout is
        // hidden. This matches the listener skipping the current-password check in this case.
        if (!hasExistingPassword) {
            (binding.l as TextView).text = "Create New Password"
            (binding.c_2 as AppCompatButton).text = "Create Password"
            (binding.f as TextInputLayout).visibility = View.GONE
        }
        (binding.d as AppCompatButton).setOnClickListener(ChangePasswordClickListener(this, INITIAL_STATE + 1))
        (binding.c_2 as AppCompatButton).setOnClickListener(ChangePasswordClickListener(this, INITIAL_STATE + 2))
    }
}
