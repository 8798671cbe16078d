/*
 * Shows a non-cancelable dialog for choosing a preferred dealer by state, city and dealer, and for
 * the accessories page it also shows an extra address section. onCreateView binds the layout, gets
 * ChooseDealerViewModel and launches coroutines that receive this dialog. onViewCreated then hands
 * this dialog to listener objects on the cards and the five selection lists. The id fields, item
 * lists and name lists here are state those coroutines and listeners can share.
 * submitDealerPreference sends the chosen ids to the view model and closes the dialog once a
 * result other than Loading arrives.
 */
package com.tormefen.mykia.ui.dialogs.ChooseDealerDialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestSubmitMcPrefDealer
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.DialogMyconvienceChoosedealerBinding
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.utils.ViewModelFactory

import java.util.ArrayList

import kotlinx.coroutines.launch

class DialogMyConviChooseDealer : DialogFragment() {
    /** Leave-the-dialog confirmation, built on first use. */
    val exitConfirmationDialog: androidx.appcompat.app.k by lazy { androidx.appcompat.app.k(requireActivity(), 0) }
    lateinit var binding: DialogMyconvienceChoosedealerBinding
    lateinit var navController: NavController
    lateinit var chooseDealerViewModel: ChooseDealerViewModel
    private var stateSpinnerAdapter: GenericSpinnerAdapter? = null
    private var citySpinnerAdapter: GenericSpinnerAdapter? = null
    private var dealerSpinnerAdapter: GenericSpinnerAdapter? = null
    private var userStateSpinnerAdapter: GenericSpinnerAdapter? = null
    private var userCitySpinnerAdapter: GenericSpinnerAdapter? = null


    /**
     * Each id stays null until something assigns it; submitDealerPreference reads only stateId,
     * cityId and dealerId.
     */
    var userDealerId: Int? = null
    var dealerId: Int? = null
    var stateId: Int? = null
    var cityId: Int? = null
    var userStateId: Int? = null
    var userCityId: Int? = null

    private var loadingDialog: androidx.appcompat.app.k? = null

    /** The dialog's arguments, read lazily from the navigation bundle. */
    val navArgs: Lazy<DialogMyConviChooseDealerArgs> = navArgs()
    private val args: DialogMyConviChooseDealerArgs get() = navArgs.value

    val stateItems = ArrayList<com.tormefen.mykia.data.network.model.response.getstates.DataGetStates>()
    val userStateItems = ArrayList<com.tormefen.mykia.data.network.model.response.getstates.DataGetStates>()
    val cityItems = ArrayList<com.tormefen.mykia.data.network.model.response.getcities.DataGetCities>()
    val userCityItems = ArrayList<com.tormefen.mykia.data.network.model.response.getcities.DataGetCities>()
    val dealerItems = ArrayList<com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers>()
    lateinit var mStatesArrayAdapter: GenericSpinnerAdapter
    lateinit var mCustomerStatesArrayAdapter: GenericSpinnerAdapter
    lateinit var mCitiesArrayAdapter: GenericSpinnerAdapter
    lateinit var mCustomerCitiesArrayAdapter: GenericSpinnerAdapter
    lateinit var mDealerArrayAdapter: GenericSpinnerAdapter
    val stateNameList = ArrayList<String>()
    val cityNameList = ArrayList<String>()
    val dealerNameList = ArrayList<String>()
    val userStateNameList = ArrayList<String>()
    val userCityNameList = ArrayList<String>()

    var selectedState: String = "NA"
    var selectedCity: String = "NA"
    var selectedDealer: String = "NA"

    private var submitRequest: RequestSubmitMcPrefDealer? = null

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }


    /**
     * Builds the preferred dealer request from the selected state, city and dealer,
     * submits it and observes the result.
     */
    fun submitDealerPreference() {

        // The two requests differ only in the last flag, which is true when pageName is
        // "myconv_accessories"; for example stateId 5, cityId null and dealerId 12 there give
        // ("5", null, "12", true), since ?.toString() keeps a null id as null rather than the text
        // "null".
        submitRequest = if (args.pageName == "myconv_accessories") {

            RequestSubmitMcPrefDealer(
                stateId?.toString(), cityId?.toString(),
                dealerId?.toString(),
                true
            )

        } else {
            RequestSubmitMcPrefDealer(
                stateId?.toString(), cityId?.toString(),
                dealerId?.toString(),
                false
            )

        }


        chooseDealerViewModel.updateDealer(submitRequest!!)


        // Observing the result of the submission
        chooseDealerViewModel.messageAlias.observe(viewLifecycleOwner) { result ->

            if (result is Resource.Loading) {
                // While the result is Loading, the loading dialog built in onCreateView stays on
                // screen.
                loadingDialog?.show()
            } else {
                // Any other result, success or failure alike, closes the loading dialog, goes to
                // ChooseDealerObserver and then closes this dialog.
                loadingDialog?.dismiss()
                // ChooseDealerObserver's kind 2 saves the chosen dealer and opens the page the
                // dialog was opened for (messageAlias, a SingleLiveEvent, reaches one observer only).
                ChooseDealerObserver(this, 2).onChanged(result)
                dismiss()
            }

        }

    }


    /*
    * Initializing Dialog's Ui Element in OnCreateView
    */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        navController = findNavController()


        val rootview =
            inflater.inflate(R.layout.dialog_myconvience_choosedealer, container, false)

        // Kept in the lateinit field so that onViewCreated can reach the same views.
        val binding = DialogMyconvienceChoosedealerBinding.bind(rootview)

        this.binding = binding

        chooseDealerViewModel =
            ViewModelProviderHelper(this, ViewModelFactory()).get(ChooseDealerViewModel::class.java)


        // Only the accessories page shows secondContainer and launches DealerAddressCoroutine, but
        // every page launches DealerStateCoroutine; both run in lifecycleScope, which is tied to
        // the fragment rather than its view, so they are cancelled when the fragment is destroyed.
        if (args.pageName == "myconv_accessories") {

            binding.secondContainer.visibility = View.VISIBLE

            lifecycleScope.launch {

                com.tormefen.mykia.ui.dialogs.ChooseDealerDialog.DealerAddressCoroutine(this@DialogMyConviChooseDealer)()

            }

        }


        lifecycleScope.launch {

            com.tormefen.mykia.ui.dialogs.ChooseDealerDialog.DealerStateCoroutine(this@DialogMyConviChooseDealer)()

        }

        // A new loading dialog is created on each view creation and reused by
        // submitDealerPreference; its window gets a ColorDrawable of color 0, which is fully
        // transparent.
        loadingDialog = androidx.appcompat.app.j(requireActivity()).g()
        loadingDialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
        }

        return this.binding!!.rootView

    }


    /**
     * The size is set after super.onStart(), when the dialog's window exists: full width, with
     * height fitted to the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The back key and taps outside no longer close the dialog.
        dialog?.setCancelable(false)
    }

    /*
    * Setting the click and spinner listeners in OnViewCreated
    */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The third card passes the current dialog to onDismiss and submits nothing.
        binding!!.thirdCard.setOnClickListener {
            onDismiss(this.dialog!!)
        }


        // The submit card checks the choice first (state, city, dealer, and the accessories page's
        // address): ExitDialogClickListener's action 1, which then submits.
        binding!!.firstCard.setOnClickListener(ExitDialogClickListener(this, 1))

        // Each list gets its own DealerSpinnerListener for this dialog, each with a different
        // number: thirdList 0, extraBinding 1, firstList 2, fourthList 3, secondList 4.
        binding!!.thirdList.onItemSelectedListener =
            DealerSpinnerListener(this, 0)

        binding!!.extraBinding.onItemSelectedListener =
            DealerSpinnerListener(this, 1)

        binding!!.firstList.onItemSelectedListener =
            DealerSpinnerListener(this, 2)

        binding!!.fourthList.onItemSelectedListener =
            DealerSpinnerListener(this, 3)

        binding!!.secondList.onItemSelectedListener =
            DealerSpinnerListener(this, 4)

    }

}
