/*
 * Shows a thank-you screen after a request goes through ThankYouViewModel, with a car picture
 * chosen from the vehicle code in the navigation arguments. onCreateView gets the view model
 * through ViewModelProviderHelper and ViewModelFactory. It then binds five required views,
 * throwing with the missing view's resource name if one is absent, stores the vehicle code and
 * starts the completion animation. onViewCreated calls submitRequest, sets the car image, and
 * registers ThankYouDigiConnectObserver on three view-model streams and
 * ThankYouDigiConnectClickListener on both buttons, each told apart by an index.
 */
package com.tormefen.mykia.ui.screens.thankyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavController

import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ConstraintPanelBinding
import com.tormefen.mykia.utils.ViewModelFactory

class ThankYouDigiConnectFragment : Fragment() {

    lateinit var binding: ConstraintPanelBinding
    lateinit var viewModel: ThankYouViewModel
    /**
     * Read-only alias for viewModel. Because viewModel is lateinit, reading either one before
     * onCreateView has run throws UninitializedPropertyAccessException.
     */
    val mThankYouViewModel: ThankYouViewModel get() = viewModel
    lateinit var navController: NavController
    /**
     * Set from strVehicleCode in onCreateView and read in onViewCreated. The fragment lifecycle
     * calls these in that order, so the value is filled before use.
     */
    private lateinit var selectedVehicleCode: String

    private val navArgs: ThankYouDigiConnectFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        navController = NavHostFragment.findNavController(this)
        val helper = ViewModelProviderHelper(this, ViewModelFactory())
        viewModel = helper.get(ThankYouViewModel::class.java)

        val view = inflater.inflate(R.layout.fragment_thank_you_digi_connect, container, false)
        // Each ID is stored before its lookup, so the throw below names the first view not found.
        var missingId = R.id.btn_bk_test_drive
        val firstButton = ViewBindings.findChildViewById(view, R.id.btn_bk_test_drive) as AppCompatButton?
        if (firstButton != null) {
            missingId = R.id.btn_check_price
            val secondButton = ViewBindings.findChildViewById(view, R.id.btn_check_price) as AppCompatButton?
            if (secondButton != null) {
                missingId = R.id.img_tnk_u_animated
                val firstImage = ViewBindings.findChildViewById(view, R.id.img_tnk_u_animated) as ImageView?
                if (firstImage != null) {
                    missingId = R.id.img_tnk_u_car
                    val secondImage = ViewBindings.findChildViewById(view, R.id.img_tnk_u_car) as ImageView?
                    if (secondImage != null) {
                        missingId = R.id.txt_tnk_u_great
                        val greatText = ViewBindings.findChildViewById(view, R.id.txt_tnk_u_great) as TextView?
                        if (greatText != null) {
                            // The constructor order puts btn_bk_test_drive in firstButton and
                            // btn_check_price in secondButton, and the click listeners below
                            // depend on that mapping.
                            binding = ConstraintPanelBinding(view as ConstraintLayout, firstButton, secondButton,
                                firstImage, secondImage, greatText, 0)

                            selectedVehicleCode = navArgs.strVehicleCode

                            Glide.with(this).load(R.drawable.animated_completed).into(binding.firstImage)

                            return binding.root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The request starts before any observer below is attached.
        viewModel.submitRequest()

        // At most one code can match, since each test compares the same string. Any code other
        // than TI, SX, AP or TY leaves secondImage unchanged.
        if (selectedVehicleCode == "TI")
        {
            val carImage = resources.getDrawable(R.drawable.seltos)
            binding.secondImage.setImageDrawable(carImage)
        }

        if (selectedVehicleCode == "SX")
        {
            val carImage = resources.getDrawable(R.drawable.sonetsx)
            binding.secondImage.setImageDrawable(carImage)
        }

        if (selectedVehicleCode == "AP")
        {
            val carImage = resources.getDrawable(R.drawable.carnivalap)
            binding.secondImage.setImageDrawable(carImage)
        }
        if (selectedVehicleCode == "TY")
        {
            val carImage = resources.getDrawable(R.drawable.carensty)
            binding.secondImage.setImageDrawable(carImage)
        }

        // Setup data observers
        viewModel.submitDataLive.observe(viewLifecycleOwner, ThankYouDigiConnectObserver(this, 0))
        viewModel.statusDataLive.observe(viewLifecycleOwner, ThankYouDigiConnectObserver(this, 1))
        viewModel.statusTextData.observe(viewLifecycleOwner, ThankYouDigiConnectObserver(this, 2))

        // Setup layout click listeners
        binding.secondButton.setOnClickListener(ThankYouDigiConnectClickListener(this, 0))
        // Both buttons share one listener class and differ only in the index passed: 1 goes to
        // btn_bk_test_drive and 0 to btn_check_price.
        binding.firstButton.setOnClickListener(ThankYouDigiConnectClickListener(this, 1))
    }
}
