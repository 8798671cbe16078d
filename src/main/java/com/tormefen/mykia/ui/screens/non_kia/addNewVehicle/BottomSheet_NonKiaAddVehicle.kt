/*
 * Shows a non-cancelable bottom sheet for entering a vehicle make, model and registration number.
 * onCreateView gets the view model and wires three LiveData streams to VehicleResultObserver
 * instances. It then starts loading makes and attaches click and item-selection listeners, each
 * given this sheet plus a numeric id. The observers write the shared makeList, modelList, adapters
 * and binding back into this fragment, so binding must be non-null whenever they run.
 */
package com.tormefen.mykia.ui.screens.non_kia.addNewVehicle

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.data.network.model.response.getVehicleMake.ResponseGetVehicleModelData
import com.tormefen.mykia.databinding.BottomSheetAddVehicleBinding
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class BottomSheet_NonKiaAddVehicle : BottomSheetDialogFragment() {
    /**
     * Nulled in onDestroyView, so every binding!! access assumes the view is alive; the observers
     * meet this because they are tied to viewLifecycleOwner.
     */
    var binding: BottomSheetAddVehicleBinding? = null
    /** The binding while the sheet's view exists (read by the click handler). */
    val viewBinding: BottomSheetAddVehicleBinding get() = binding!!
    lateinit var nonKiaAddVehicleViewModel: NonKiaAddVehicleViewModel

    lateinit var navController: NavController
    val hasVin = SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty().not()

    val args: NonKiaAddVehicleArgs by navArgs()
    /**
     * Filled by VehicleResultObserver with a placeholder at index 0 followed by server entries, so
     * a response of three makes yields four rows.
     */
    val makeList: ArrayList<ResponseGetVehicleModelData> = ArrayList()
    val modelList: ArrayList<ResponseGetVehicleModelData> = ArrayList()

    lateinit var mMakerArrayAdapter: GenericSpinnerAdapter
    lateinit var mModelArrayAdapter: GenericSpinnerAdapter

    var selectedMake = ""
    var selectedModel = ""

    /**
     * Supplies the style applied to the dialog that hosts this sheet.
     */
    override fun getTheme(): Int {
        return R.style.ThemeMenuDialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        nonKiaAddVehicleViewModel = ViewModelProviderHelper(
            this, ViewModelFactory()
        ).getViewModel(NonKiaAddVehicleViewModel::class.java)

        val homeViewModel = ViewModelProviderHelper(
            activity as HomeActivity, ViewModelFactory()
        ).getViewModel(HomeViewModel::class.java)

        // Pins the window to the bottom and clears its background, so only the inflated layout's
        // own background shows.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding = BottomSheetAddVehicleBinding.inflate(inflater, container, false)

        // Each observer gets the same sheet with a distinct id: 0 rebuilds the make list, 1 the
        // model list, and 2 handles the add result. Observing with viewLifecycleOwner stops
        // delivery once the view is destroyed.
        nonKiaAddVehicleViewModel.isLoading.observe(viewLifecycleOwner, VehicleResultObserver(this, 0))
        nonKiaAddVehicleViewModel.errorMessage.observe(viewLifecycleOwner, VehicleResultObserver(this, 1))
        nonKiaAddVehicleViewModel.successResult.observe(viewLifecycleOwner, VehicleResultObserver(this, 2))

        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)

        // Runs on the view model's scope rather than the view's, so destroying the view does not
        // cancel the request; its outcome reaches the sheet only through the LiveData observed
        // above.
        nonKiaAddVehicleViewModel.viewModelScope.launch {
            nonKiaAddVehicleViewModel.LoadVehicleMakesCoroutine()
        }

        // Forces letters typed into the registration field to upper case as they are entered.
        binding!!.edtRegiNo.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding!!.ivClose.setOnClickListener(NonKiaAddVehicleClickListener(this, 0))

        binding!!.btnAddVehicle.setOnClickListener(NonKiaAddVehicleClickListener(this, 1))
        // Listener ids 0 and 1 tell the make and model spinners apart, just as ids 0 and 1 above
        // tell the close icon and add button apart.
        binding!!.spVehicleMake.onItemSelectedListener =
            NonKiaAddVehicleItemSelectedListener(this, 0)
        binding!!.spVehicleModel.onItemSelectedListener =
            NonKiaAddVehicleItemSelectedListener(this, 1)

        // Blocks dismissal by tapping outside or by back, so the sheet stays open until code
        // closes it.
        isCancelable = false


        return binding!!.root
    }

    /**
     * Called by the observers after a Success or Failure ends a request.
     */
    fun hideProgressBar() {
        binding!!.progressBarBottomSheet.visibility = View.GONE
    }

    /**
     * Drops the binding so the fragment does not hold on to the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
