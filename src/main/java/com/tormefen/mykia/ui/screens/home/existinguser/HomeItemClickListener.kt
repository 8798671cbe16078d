/*
 * Dispatches one click listener to two jobs chosen by type. Type 0 treats target as a banner
 * slider adapter and forwards a screen key. Any other type treats target as a video consultation
 * list adapter and opens a cancellation-reason dialog. position picks the banner item in the first
 * case and is handed to the cancel handler in the second. The dialog wires a reason spinner, a
 * free-text box, a cancel button and a confirm button to helper listeners.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner

import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.banner.DataBanner
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcReasonDataDetail
import com.tormefen.mykia.screens.home.ui.fuellog.DualListAdapter
import com.tormefen.mykia.ui.screens.myservices.DialogDismissListener
import com.tormefen.mykia.ui.screens.myservices.SpinnerOthersListener
import com.tormefen.mykia.ui.screens.videoconsultation.CancelReasonClickListener
import com.tormefen.mykia.ui.screens.videoconsultation.VideoConsultationListFragment
import com.tormefen.mykia.ui.screens.videoconsultation.VideoConsultationMarker

import unnamed.CommonUtils2

internal class HomeItemClickListener(
    private val position: Int,
    private val type: Int,
    private val target: Any
) : View.OnClickListener {

    // Banner click: the display sequence decides which screen is opened
    private fun onClick2(view: android.view.View?){
        val adapter: ImageSliderAdapter = this.target as ImageSliderAdapter
        val onItemClick = adapter.onItemClick
        // displaySeq 3 sends "KCode" and 1 sends "Ownership"; any other value, for example 2, does
        // nothing. The item at position must be a DataBanner or the cast throws.
        if ((adapter.items[position] as DataBanner).displaySeq == 3) {
            onItemClick.invoke("KCode")
        } else if ((adapter.items[position] as DataBanner).displaySeq == 1) {
            onItemClick.invoke("Ownership")
        }
    }

    // Shows the dialog asking for the reason of a cancellation
    private fun onClick3(view: android.view.View?){
        val adapter: DualListAdapter = this.target as DualListAdapter
        // The adapter's host must be the list fragment itself; either cast throws
        // ClassCastException otherwise.
        val marker: VideoConsultationMarker = adapter.host as VideoConsultationMarker

        val fragment: VideoConsultationListFragment = marker as VideoConsultationListFragment
        val builder: AlertDialog.Builder = AlertDialog.Builder(fragment.context)
        val dialog: AlertDialog = builder.create()
        val dialogWindow: Window? = dialog.getWindow()
        if (dialogWindow != null) {
            CommonUtils2.setWindowBackgroundColor(0, dialogWindow)

        }

        val v: View = LayoutInflater.from(fragment.context).inflate(R.layout.dialog_error, null)
        val cancelBtn: Button = v.findViewById(R.id.btn_cancel) as Button
        val llReason: LinearLayout = v.findViewById(R.id.ll_reason) as LinearLayout
        val editTextReason: EditText = v.findViewById(R.id.edittext_reason) as EditText
        val spReason: Spinner = v.findViewById(R.id.sp_reason) as Spinner
        // Spinner entries are built in filteredItems order, so spinner index i names element i of
        // filteredItems.
        val spReasonList: java.util.ArrayList<String> = java.util.ArrayList<String>()
        val reasons: Iterator<Any?> = fragment.filteredItems.iterator()

        while (reasons.hasNext()) {
            spReasonList.add((reasons.next() as ResponseGetVcReasonDataDetail).cmm_code_name.toString())
        }

        val spAdapter: ArrayAdapter<String> = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, spReasonList)
        spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spReason.setAdapter(spAdapter)
        spReason.setOnItemSelectedListener(SpinnerOthersListener(spReason, editTextReason, llReason, 1))
        // Cancel and confirm both receive the dialog. Confirm also gets the spinner, the text box,
        // the fragment and position to act on.
        cancelBtn.setOnClickListener(DialogDismissListener(dialog, 1))
        (v.findViewById(R.id.btn_yes) as Button).setOnClickListener(CancelReasonClickListener(spReason, editTextReason, fragment, position, dialog))
        dialog.setCancelable(true)
        // The inflated view is attached before show, so the dialog opens with the reason layout in
        // place.
        dialog.setView(v)
        dialog.show()
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> this.onClick2(v)
            else -> this.onClick3(v)
        }
    }
}
