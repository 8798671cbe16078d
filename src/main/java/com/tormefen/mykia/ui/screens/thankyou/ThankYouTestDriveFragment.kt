/*
 * Builds the test-drive thank-you screen. onCreateView sets up navigation, back handling and the
 * view model, inflates the layout, and checks that four child views exist before building binding
 * from them. It then stores the vehicle code from the navigation arguments. onViewCreated relies
 * on binding and selectedVehicleCode being set by then. It submits the request, picks a car image
 * by vehicle code, and registers three observers and a click listener.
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
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.gms.common.internal.g
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.ui.screens.news.ClickDispatcher
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory

class ThankYouTestDriveFragment : Fragment() {
    var binding: g? = null
    lateinit var navController: NavController
    lateinit var mThankYouViewModel: ThankYouViewModel
    /**
     * Assigned from navArgs in onCreateView only after every view is found; reading it before then
     * throws as an uninitialized lateinit.
     */
    lateinit var selectedVehicleCode: String
    val navArgs: ThankYouTestDriveFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)
        mThankYouViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(ThankYouViewModel::class.java)

        val view = inflater.inflate(R.layout.fragment_thank_you_test_drive, container, false)

        // Look up each required view; the id of the first one missing is reported
        var id = R.id.btn_bk_test_drive
        val btnBkTestDrive = ViewBindings.findChildViewById<AppCompatButton>(view, id)
        if (btnBkTestDrive != null) {
            id = R.id.img_tnk_u_animated
            val imgTnkUAnimated = ViewBindings.findChildViewById<ImageView>(view, id)
            if (imgTnkUAnimated != null) {
                id = R.id.img_tnk_u_car
                val imgTnkUCar = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgTnkUCar != null) {
                    id = R.id.txt_tnk_u_great
                    val txtTnkUGreat = ViewBindings.findChildViewById<TextView>(view, id)
                    if (txtTnkUGreat != null) {
                        // The nested checks ensure all four views are non-null before binding is
                        // built. Casting the root to ConstraintLayout throws if the layout root is
                        // another type.
                        binding = g(view as ConstraintLayout, imgTnkUAnimated, btnBkTestDrive, imgTnkUCar, txtTnkUGreat, 9)
                        selectedVehicleCode = navArgs.strVehicleCode
                        Glide.with(this).load(R.drawable.animated_completed).into(binding!!.b as ImageView)
                        return binding!!.d()
                    }
                }
            }
        }
        // Example: if img_tnk_u_car is missing, id still holds R.id.img_tnk_u_car, so the message
        // shows that view's full resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs each time the fragment's view is created, not once per fragment instance.
        mThankYouViewModel.submitRequest()

        if((binding!!.e as ImageView).visibility != View.VISIBLE) {
            (binding!!.e as ImageView).visibility = View.VISIBLE
        }

        // Each recognised code swaps in its car image; for example, "TI" loads seltos. A code
        // outside these five keeps the layout's own image. The codes are distinct, so at most one
        // branch matches.
        if(selectedVehicleCode == "AS")
            (binding!!.e as ImageView).setImageDrawable(resources.getDrawable( R.drawable.ev6))
        if(selectedVehicleCode == "TI")
            (binding!!.e as ImageView).setImageDrawable(resources.getDrawable( R.drawable.seltos))
        if(selectedVehicleCode == "SX")
            (binding!!.e as ImageView).setImageDrawable(resources.getDrawable( R.drawable.sonetsx))
        if(selectedVehicleCode == "AP")
            (binding!!.e as ImageView).setImageDrawable(resources.getDrawable( R.drawable.carnivalap))
        if(selectedVehicleCode == "TY")
            (binding!!.e as ImageView).setImageDrawable(resources.getDrawable( R.drawable.carensty))
        // Binding the observers to viewLifecycleOwner detaches them when the view is destroyed, so
        // a recreated view does not stack duplicates. If statusTextData is null, the third
        // observer is never registered.
        mThankYouViewModel.submitDataLive.observe(viewLifecycleOwner, ThankYouObserver(this, 0))
        mThankYouViewModel.statusDataLive.observe(viewLifecycleOwner, ThankYouObserver(this, 1))
        mThankYouViewModel.statusTextData?.observe(viewLifecycleOwner, ThankYouObserver(this, 2))
        (binding!!.d_2 as AppCompatButton).setOnClickListener(ClickDispatcher(this, 11))
    }

    companion object {
        const val requestCode = 0
    }
}
