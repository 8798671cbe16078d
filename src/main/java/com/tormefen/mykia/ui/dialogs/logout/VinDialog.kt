/*
 * Shows a small information dialog whose text depends on three navigation arguments. onCreateView
 * inflates the layout, looks up the close button and two text views, and copies the arguments into
 * fields. onViewCreated compares each field with a string resource, then shows or hides d_2 and
 * sets the text of d_2 or e_2 to match. The close button is handed to ClickDispatcher.
 */
package com.tormefen.mykia.ui.dialogs.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.app.onclick.message.ClickDispatcher
import com.google.android.material.card.MaterialCardView
import com.google.firebase.messaging.v
import com.tormefen.mykia.R

class VinDialog : DialogFragment() {

    private var binding: v? = null
    /**
     * The arguments come from the LogoutDialogArgs class and are read the first time navArgs is
     * accessed.
     */
    private val navArgs : LogoutDialogArgs by navArgs()
    /**
     * These three are set in onCreateView and read in onViewCreated, which the fragment lifecycle
     * runs afterward.
     */
    private lateinit var  mCommonVin: String
    private lateinit var mCommonVinInfo: String
    private lateinit var mCommonTcs: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.dialog_vin, container, false)
        val btnCloseDialog = ViewBindings.findChildViewById(root, R.id.btn_close_dialog) as ImageView?
            ?: throw missingView(root, R.id.btn_close_dialog)
        val txtVinInfo = ViewBindings.findChildViewById(root, R.id.txt_vin_info) as TextView?
            ?: throw missingView(root, R.id.txt_vin_info)
        val txtVinNo = ViewBindings.findChildViewById(root, R.id.txt_vin_no) as TextView?
            ?: throw missingView(root, R.id.txt_vin_no)
        binding = v(root as MaterialCardView, btnCloseDialog, txtVinInfo, txtVinNo, 15)

        mCommonVin= navArgs.vin
        mCommonVinInfo = navArgs.vinifo
        mCommonTcs = navArgs.infotaxandinsurance

        return binding!!.n()
    }

    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Matches are exact, case-sensitive comparisons against the current locale's string
        // resources, so an argument in another language matches none of the checks.
        if(mCommonVin.equals(getString(R.string.vehicle_identification_number_vin)))
        {
            // Text is set only if d_2 was hidden. Example: if both vin and vinifo match, the first
            // branch makes d_2 visible, so the second branch skips; d_2 then shows the vin_info
            // text its layout gives it.
            if((binding!!.d_2 as TextView).visibility != View.VISIBLE){
                (binding!!.d_2 as TextView).visibility = View.VISIBLE
                (binding!!.e_2 as TextView).text = getString(R.string.vehicle_identification_number_vin)
            }
        }
        // Like the vin branch, this acts only when d_2 starts out hidden; the text it sets goes
        // into d_2 itself, not e_2.
        if(mCommonVinInfo.equals(getString(R.string.vin_info)))
        {
            if((binding!!.d_2 as TextView).visibility != View.VISIBLE){
                (binding!!.d_2 as TextView).visibility = View.VISIBLE
                (binding!!.d_2 as TextView).text = getString(R.string.vin_info)
            }
        }
        // The tcs checks run after the vin checks and override them. Example: if vin matches and
        // mCommonTcs equals tcs_info, the first branch shows d_2 and sets e_2 to the vin text,
        // then this branch sets d_2 to GONE and replaces e_2 with mCommonTcs.
        if(mCommonTcs.equals(getString(R.string.tcs_info)))
        {
            if((binding!!.d_2 as TextView).visibility == View.VISIBLE){
                (binding!!.d_2 as TextView).visibility = View.GONE
            }
            (binding!!.e_2 as TextView).text = mCommonTcs
        }
        // Same as above for insurance_info; e_2 then holds the insurance text.
        if(mCommonTcs.equals(getString(R.string.insurance_info)))
        {
            if((binding!!.d_2 as TextView).visibility == View.VISIBLE){
                (binding!!.d_2 as TextView).visibility = View.GONE
            }
            (binding!!.e_2 as TextView).text = mCommonTcs
        }
        (binding!!.c_2 as ImageView).setOnClickListener(ClickDispatcher(this,DEFAULT_ID+7))
    }

    override fun getTheme() = R.style.ThemeMenuDialog

    companion object{
        /**
         * DEFAULT_ID + 7, that is 7, is the id handed to ClickDispatcher for the close button.
         */
        private const val DEFAULT_ID = 0
    }
}
