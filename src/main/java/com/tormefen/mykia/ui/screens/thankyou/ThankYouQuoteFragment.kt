/*
 * Shows a completion screen after a request, with a car image picked from the strVehicleCode
 * navigation argument. onCreateView gets the NavController, registers back handling through
 * CommonUtils.onBackPressed, gets a ThankYouViewModel, inflates the binding, stores the vehicle
 * code and plays the animated drawable with Glide. onViewCreated calls submitRequest, sets the car
 * image, and subscribes three observers (indexes 0 to 2) and two click listeners (indexes 0 and
 * 1), each given this fragment. selectedVehicleCode and binding are filled in onCreateView and
 * read in onViewCreated, so that order must hold.
 */
package com.tormefen.mykia.ui.screens.thankyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentThankYouQuoteBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory

class ThankYouQuoteFragment : Fragment() {
    private val navArgs by navArgs<ThankYouQuoteFragmentArgs>()
    lateinit var mThankYouViewModel: ThankYouViewModel
    lateinit var navController: NavController
    /**
     * Set in onCreateView from the navigation argument; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedVehicleCode:String

    var binding: FragmentThankYouQuoteBinding? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        navController = findNavController()
        CommonUtils.onBackPressed(this,navController)
        mThankYouViewModel = ViewModelProviderHelper(
            this,
            ViewModelFactory()
        ).get(ThankYouViewModel::class.java)

        val binding = FragmentThankYouQuoteBinding.inflate(inflater, container, false)
        this.binding = binding
        
        selectedVehicleCode = navArgs.strVehicleCode
        val gif = R.drawable.animated_completed
        Glide.with(this)
            .load(gif)
            .into(binding.imgTnkUAnimated)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mThankYouViewModel.submitRequest()
        // The car image is made visible in every case, even when the code below matches no
        // drawable.
        if (binding!!.imgTnkUCar.visibility != View.VISIBLE)
            binding!!.imgTnkUCar.visibility = View.VISIBLE
        // Only "AS", "TI", "SX", "AP" and "TY" set a drawable, for example "SX" loads
        // R.drawable.sonetsx; any other code leaves the image the layout provides.
        when (selectedVehicleCode){
            "AS" -> binding!!.imgTnkUCar.setImageDrawable(resources.getDrawable(R.drawable.ev6))
            "TI" -> binding!!.imgTnkUCar.setImageDrawable(resources.getDrawable(R.drawable.seltos))
            "SX" -> binding!!.imgTnkUCar.setImageDrawable(resources.getDrawable(R.drawable.sonetsx))
            "AP" -> binding!!.imgTnkUCar.setImageDrawable(resources.getDrawable(R.drawable.carnivalap))
            "TY" ->  binding!!.imgTnkUCar.setImageDrawable(resources.getDrawable(R.drawable.carensty))

        }
        // All three observers are always registered here and are bound to viewLifecycleOwner, so
        // they detach when the view is destroyed.
        mThankYouViewModel.submitDataLive.observe(viewLifecycleOwner, ThankYouQuoteObserver(this, 0))
        mThankYouViewModel.statusDataLive.observe(
            viewLifecycleOwner,
            ThankYouQuoteObserver(
                this,
                1
            )
        )
        mThankYouViewModel.statusTextData.observe(viewLifecycleOwner, ThankYouQuoteObserver(this, 2))
        // Index 0 is the btnBckToHome listener and index 1 the btnBkTestDrive listener.
        binding!!.btnBckToHome.setOnClickListener(ThankYouQuoteClickListener(this, 0))
        binding!!.btnBkTestDrive.setOnClickListener(ThankYouQuoteClickListener(this, 1))
    }
}
