/*
 * Builds the account deletion screen from its layout and wires its taps. onCreateView checks five
 * required child views in a fixed order and throws a NullPointerException naming the first missing
 * one. When all five exist, it stores them in the binding field, titles the toolbar and gives the
 * toolbar back button and the delete button each a DeleteAccountClickListener. onViewCreated reads
 * that field afterwards, and turns one fixed phrase of the deletion text into an underlined link
 * that a third listener handles.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.w
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.screens.bookmykia.UnderlineClickableSpan
import com.tormefen.mykia.utils.ViewModelFactory

class DeleteAccountFragment : Fragment() {
    /**
     * Assigned only at the end of a successful onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: w
    lateinit var navController: androidx.navigation.NavController

    companion object {
        /**
         * Passed to indexOf as the start index, so the phrase search begins at the text's first
         * character.
         */
        const val initialValue = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws IllegalStateException when no NavController can be found for this fragment.
        navController = NavHostFragment.findNavController(this)
        val viewModel = ViewModelProviderHelper(requireActivity(), ViewModelFactory()).get(
            CustomerProfileViewModel::class.java
        )

        val view: View = inflater.inflate(R.layout.fragment_deleteacccount, container, false)

        // The views are checked in turn: delete button, terms check box, check box row, toolbar,
        // deletion text. The first null one ends the method with its resource name in the
        // exception message.
        val btnDeleteAccount = ViewBindings.findChildViewById(view, R.id.btn_delete_account) as AppCompatButton?
        if (btnDeleteAccount != null) {
            val checkBoxTerms = ViewBindings.findChildViewById(view, R.id.check_box_terms) as CheckBox?
            if (checkBoxTerms != null) {
                val llChkbox = ViewBindings.findChildViewById(view, R.id.ll_chkbox) as LinearLayout?
                if (llChkbox != null) {
                    val toolbar = ViewBindings.findChildViewById<android.view.View>(view, R.id.toolbar)
                    if (toolbar != null) {
                        // This local binding shadows the field, so the title set below goes to the
                        // toolbar's own title view.
                        val binding = ToolbarMainCommonBinding.bind(toolbar)
                        val txtAccountDeletion = ViewBindings.findChildViewById(view, R.id.txt_account_deletion) as AppCompatTextView?
                        if (txtAccountDeletion != null) {
                            // The cast requires the layout root to be a NestedScrollView; any
                            // other root throws ClassCastException here.
                            this.binding =
                                w(view as NestedScrollView, btnDeleteAccount, checkBoxTerms, llChkbox, binding, txtAccountDeletion, 7)
                            binding.toolbarTitle.text = "Delete Account"
                            (this.binding!!.f_2 as ToolbarMainCommonBinding).toolbarBack.setOnClickListener(
                                DeleteAccountClickListener(this, 0)
                            )
                            (this.binding!!.c_2 as AppCompatButton).setOnClickListener(
                                DeleteAccountClickListener(this, 2)
                            )

                            return this.binding!!.g()
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_account_deletion))
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ll_chkbox))
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.check_box_terms))
        }
        val missingId = "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_delete_account))
        throw NullPointerException(missingId)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val str = "Account Deletion Terms and Conditions"
        // The loop below adds one span per entry; there is one entry now.
        val map = mapOf(str to DeleteAccountClickListener(this, 1))
        val txtAccountDeletion = binding!!.g as AppCompatTextView
        val spannableString = SpannableString(txtAccountDeletion.text)
        for ((key, value) in map) {
            // The phrase is 37 characters long, so if it starts at index 10 the span covers 10 up
            // to 47. If the text lacks the phrase, indexOf gives -1 and setSpan throws
            // IndexOutOfBoundsException.
            val startIndex = txtAccountDeletion.text.toString().indexOf(key, initialValue)
            val clickableSpan = UnderlineClickableSpan(key to value, 3)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the link.
            spannableString.setSpan(clickableSpan, startIndex,startIndex + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
        // Without LinkMovementMethod a ClickableSpan gets no taps, so the link would show but do
        // nothing.
        txtAccountDeletion.movementMethod = LinkMovementMethod.getInstance()
        txtAccountDeletion.setText(spannableString, TextView.BufferType.SPANNABLE)
    }
}
