/*
 * Shows a frameless menu dialog that the user cannot cancel, with three images that each get a
 * click listener. onCreate drops the frame and getTheme supplies ThemeMenuDialog. onCreateView
 * captures the NavController, looks up six required views in order and stores them in the binding.
 * onViewCreated turns off cancellation and attaches LinkDialogClickListener instances that share
 * this dialog and differ only by the indexes 0, 1 and 2. onStart reapplies the window animation
 * style each time the dialog starts.
 */
package com.tormefen.mykia.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.tormefen.mykia.R

class LinkDialog: DialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    var binding: com.google.firebase.crashlytics.internal.persistence.c? = null
    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because 0 is passed as the theme, the overridden getTheme below decides the theme, while
        // STYLE_NO_FRAME removes the frame.
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        val view = inflater.inflate(R.layout.dialog_link, container, false)
        // Every required view must be present; otherwise the missing id is reported
        var missingId = R.id.guideline_link_dialog
        // The lookups run in a fixed order, with missingId advanced just before each one, so the
        // first absent view ends the chain and is the one named in the exception.
        val guidelineLinkDialog = ViewBindings.findChildViewById(view, R.id.guideline_link_dialog) as Guideline?
        if (guidelineLinkDialog != null) {
            missingId = R.id.img_ai_manual
            val imgAiManual = ViewBindings.findChildViewById(view, R.id.img_ai_manual) as ImageView?
            if (imgAiManual != null) {
                missingId = R.id.img_kia_connect
                val imgKiaConnect = ViewBindings.findChildViewById(view, R.id.img_kia_connect) as ImageView?
                if (imgKiaConnect != null) {
                    missingId = R.id.img_link_dialog
                    val imgLinkDialog = ViewBindings.findChildViewById(view, R.id.img_link_dialog) as ImageView?
                    if (imgLinkDialog != null) {
                        missingId = R.id.txt_label_1
                        val txtLabel1 = ViewBindings.findChildViewById(view, R.id.txt_label_1) as TextView?
                        if (txtLabel1 != null) {
                            missingId = R.id.txt_label_2
                            val txtLabel2 = ViewBindings.findChildViewById(view, R.id.txt_label_2) as TextView?
                            if (txtLabel2 != null) {
                                binding = com.google.firebase.crashlytics.internal.persistence.c(
                                    view as ConstraintLayout, guidelineLinkDialog, imgAiManual,
                                    imgKiaConnect, imgLinkDialog, txtLabel1, txtLabel2, 8
                                )
                                // Reached only when all six lookups succeeded; any failure falls
                                // through to the throw below.
                                return binding!!.q()
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()

        val dialog: Dialog? = dialog
        if (dialog != null) {
            // Because this runs on every onStart, the style is reapplied whenever the dialog
            // starts again, for example after the app returns from the background; with no dialog,
            // nothing happens.
            dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        } else {
            return
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With cancellation off, a back press does not close the dialog, so it closes only through
        // code such as a listener calling dismiss.
        isCancelable = false
        dialog?.setCancelable(false)

        (binding!!.f as ImageView).setOnClickListener(LinkDialogClickListener(this, 0))
        (binding!!.e_2 as ImageView).setOnClickListener(LinkDialogClickListener(this, 1))
        (binding!!.d_2 as ImageView).setOnClickListener(LinkDialogClickListener(this, 2))
    }

    override fun getTheme(): Int {
        // onCreateDialog uses this value when it builds the dialog window.
        return R.style.ThemeMenuDialog
    }
}
