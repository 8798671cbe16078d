/*
 * Shows a confirmation dialog that the user cannot cancel. onCreateView inflates the layout, looks
 * up four required child views in a fixed order and passes them to the binding object.
 * onViewCreated then reads that binding to load the tick drawable with Glide, show the selectedYr
 * navigation argument and set a dismiss tap. The binding field is assigned only in onCreateView,
 * so onViewCreated depends on that call having returned normally; a missing view throws rather
 * than leaving binding null. onStart widens the window and turns off cancellation, and
 * onCreateDialog attaches the window animation style before the dialog is shown.
 */
package com.tormefen.mykia.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.tormefen.mykia.R

class DialogAddedToCart: DialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    var binding: com.google.android.gms.common.internal.g? = null
    /**
     * Resolved lazily from the fragment's arguments on first access, which in this class happens
     * in onViewCreated.
     */
    private val navArgs by navArgs<AddedToCartDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NavHostFragment.findNavController(this)
        val view = inflater.inflate(R.layout.dialog_myconvi_added_popup, container, false)
        // Every required view must be present; otherwise the missing id is reported
        var missingId = R.id.ic_cancel_dialog_cross
        // missingId is moved to each id just before that id is looked up, so the throw below names
        // the first absent view. For example, if img_item_added is missing, missingId already
        // holds that id when its lookup returns null.
        val icCancelDialogCross = ViewBindings.findChildViewById(view, R.id.ic_cancel_dialog_cross) as ImageView?
        if (icCancelDialogCross != null) {
            missingId = R.id.img_item_added
            val imgItemAdded = ViewBindings.findChildViewById(view, R.id.img_item_added) as ImageView?
            if (imgItemAdded != null) {
                missingId = R.id.ll_statecitydealer
                val llStateCityDealer = ViewBindings.findChildViewById(view, R.id.ll_statecitydealer) as LinearLayout?
                if (llStateCityDealer != null) {
                    missingId = R.id.txt_add_to_cart
                    val txtAddToCart = ViewBindings.findChildViewById(view, R.id.txt_add_to_cart) as TextView?
                    if (txtAddToCart != null) {
                        binding = com.google.android.gms.common.internal.g(
                            // the item's picture first (the tick loads into it), then the cross that closes
                            view as LinearLayout, imgItemAdded, icCancelDialogCross,
                            llStateCityDealer, txtAddToCart, 4
                        )
                        // Returning from inside the innermost check means the throw below is
                        // reached only when one of the four lookups failed.
                        return binding!!.c()
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form, so the message reads like
        // "...:id/txt_add_to_cart".
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog and its window exist by then; the ?. chain skips this
        // when no dialog was created.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCancelable(false)
    }
   
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Glide.with(this).load(R.drawable.tick_new).into(binding!!.b as ImageView)
        // The text is replaced only when selectedYr is neither null nor empty; otherwise the
        // layout's own text stays.
        if (navArgs.selectedYr.isNullOrEmpty().not()) {
            (binding!!.f as TextView).text = navArgs.selectedYr
        }
        (binding!!.d_2 as ImageView).setOnClickListener {
            // This tap handler is the dialog's own way to close, since onStart made it
            // non-cancelable.
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The animation style is set here, before DialogFragment shows the dialog, so it applies
        // to the entry; a null window leaves the dialog unanimated.
        dialog.window?.attributes?.windowAnimations = R.style.MyAnimation_Window
        return dialog
    }
}
