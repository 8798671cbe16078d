/*
 * Fragment where the user enters a VIN to add another vehicle. onCreateView must run first,
 * because it fills the lateinit navController, view model and binding that
 * AddAnotherCarClickListener and AddAnotherCarObserver read through the fragment. onViewCreated
 * then wires the back, submit and info clicks to listener selectors 0, 1 and 2. It also wires the
 * toast, success and error events to observer selectors 0, 1 and 2, all bound to
 * viewLifecycleOwner so the observers stop when the view is destroyed.
 */
package com.tormefen.mykia.ui.screens.addvehicle

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentAddAnotherCarBinding
import com.tormefen.mykia.utils.ViewModelFactory

class AddAnotherCarFragment : Fragment() {
    /** Number the added car is registered to, passed on to OTP verification. */
    var mMobileNo: String? = null
    lateinit var binding: FragmentAddAnotherCarBinding
    lateinit var mAddAnotherCarViewModel: AddVehicleViewModel
    /**
     * Set only when submit is tapped; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mEnteredVin: String
    var vinTitle: String? = null
    lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, cont: ViewGroup?, savedInstanceState: Bundle?): View {
        navController = findNavController()
        mAddAnotherCarViewModel = ViewModelProviderHelper(this,ViewModelFactory()).get(AddVehicleViewModel::class.java)
        binding = FragmentAddAnotherCarBinding.inflate(inflater,cont,false)
        // AllCaps uppercases typed letters, and LengthFilter(17) stops input at the length the
        // submit listener treats as a full VIN.
        binding.edtOnBoardingVinNo.filters = arrayOf<InputFilter>(InputFilter.AllCaps(),InputFilter.LengthFilter(17))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbarLayoutAnotherCar.toolbarTitle.text = getString(R.string.add_a_new_vehicle)
        // Cleared so the shared toolbar layout shows no subtitle on this screen.
        binding.toolbarLayoutAnotherCar.toolbarSubtitle.text = ""
        binding.toolbarLayoutAnotherCar.toolbarBack.setOnClickListener(AddAnotherCarClickListener(this,0))
        mAddAnotherCarViewModel.toastEvent.observe(viewLifecycleOwner,AddAnotherCarObserver(this,0))
        mAddAnotherCarViewModel.successEvent.observe(viewLifecycleOwner,AddAnotherCarObserver(this,1))
        binding.btnAnotherCarVinNo.setOnClickListener(AddAnotherCarClickListener(this, 1))
        mAddAnotherCarViewModel.errorEvent.observe(viewLifecycleOwner,AddAnotherCarObserver(this,2))
        binding.imgInfo.setOnClickListener(AddAnotherCarClickListener(this, 2))
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
