/*
 * Shows a confirmation screen whose texts, button label, analytics event and car picture all
 * depend on the strMyconvi navigation argument. onCreateView looks up each required child view,
 * throwing if one is absent, wraps them in binding and starts the completion animation.
 * onViewCreated then fills the screen from those bound views, so it relies on onCreateView having
 * finished first. Ownership and accessory payments log a screen view and show the car stored under
 * pref_vehicle_3. The bookkia and dashboardpay cases show the car stored under pref_vehicle_temp.
 */
package com.tormefen.mykia.ui.screens.thankyou

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.b0
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavController
import androidx.viewbinding.ViewBindings
import androidx.work.impl.j0

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.news.ClickDispatcher
import com.tormefen.mykia.utils.SharedPreferenceManager

class ThankYouBookKiaFragment : Fragment() {

    // Binding fields: b root, c ok button, d_2 animated image, e car image, f instruction text,
    // g order text, h_2 order details text, I thank-you text, s great text
    private lateinit var binding: j0
    lateinit var navController: NavController
    private lateinit var analytics: FirebaseAnalytics

    /**
     * strMyconvi picks every variant below. A value other than myconvi, myconviacc, bookkia or
     * dashboardpay leaves the layout's own texts and only attaches the click listener.
     */
    val navArgs: ThankYouBookKiaFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        navController = NavHostFragment.findNavController(this)
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_thank_you_book_kia, container, false)
        // Each lookup stores its ID here first, so a null result drops out of the nested checks
        // with that ID still recorded. For example, if txt_order is absent, missingId is
        // R.id.txt_order when the throw runs.
        var missingId = R.id.btn_book_kia_ok
        val okButton = ViewBindings.findChildViewById(view, R.id.btn_book_kia_ok) as AppCompatButton?
        if (okButton != null) {
            missingId = R.id.img_tnk_u_animated
            val animatedImage = ViewBindings.findChildViewById(view, R.id.img_tnk_u_animated) as ImageView?
            if (animatedImage != null) {
                missingId = R.id.img_tnk_u_car
                val carImage = ViewBindings.findChildViewById(view, R.id.img_tnk_u_car) as ImageView?
                if (carImage != null) {
                    missingId = R.id.txt_instruction
                    val instructionText = ViewBindings.findChildViewById(view, R.id.txt_instruction) as TextView?
                    if (instructionText != null) {
                        missingId = R.id.txt_order
                        val orderText = ViewBindings.findChildViewById(view, R.id.txt_order) as TextView?
                        if (orderText != null) {
                            missingId = R.id.txt_order_details
                            val orderDetailsText = ViewBindings.findChildViewById(view, R.id.txt_order_details) as TextView?
                            if (orderDetailsText != null) {
                                missingId = R.id.txt_thankyou
                                val thankYouText = ViewBindings.findChildViewById(view, R.id.txt_thankyou) as TextView?
                                if (thankYouText != null) {
                                    missingId = R.id.txt_tnk_u_great
                                    val greatText = ViewBindings.findChildViewById(view, R.id.txt_tnk_u_great) as TextView?
                                    if (greatText != null) {
                                        // Reached only when all eight views were found. binding is
                                        // lateinit, so onViewCreated and both image loaders must
                                        // not run before this assignment.
                                        binding = j0(view as ConstraintLayout, okButton, animatedImage, carImage,
                                            instructionText, orderText, orderDetailsText, thankYouText, greatText, 6)

                                        // Every branch loads animated_completed into d_2, so the
                                        // animation is the same whatever strMyconvi holds.
                                        if (navArgs.strMyconvi.equals("myconvi")) {
                                            Glide.with(this).load(R.drawable.animated_completed).into(binding.d_2 as ImageView)
                                        } else if (navArgs.strMyconvi.equals("myconviacc")) {
                                            Glide.with(this).load(R.drawable.animated_completed).into(binding.d_2 as ImageView)
                                        } else {
                                            Glide.with(this).load(R.drawable.animated_completed).into(binding.d_2 as ImageView)
                                        }

                                        return binding.b as ConstraintLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the last recorded ID into its resource name for the exception message, e.g. the
        // entry name txt_thankyou.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics = FirebaseAnalytics.getInstance(requireContext())

        // These first two checks are separate if statements, and bookkia/dashboardpay below form
        // their own if/else chain. Each compares the same string for equality, so at most one
        // block runs.
        if (navArgs.strMyconvi.equals("myconvi")) {

            val getanalytics =
                b0.h(
                    FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Conv_Thank_You_Screen",
                    FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Conv_Thank_You_Screen",
                )
            // Logs the standard SCREEN_VIEW event with screen name and class both set to the
            // ownership-program label.
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, getanalytics)

            // Uses the pref_vehicle_3 image. On this path the order-details text is hidden and the
            // great text is blanked.
            loadVehicleImage()

            (binding.h_2 as TextView).visibility = View.GONE
            (binding.I as TextView).visibility = View.VISIBLE
            (binding.I as TextView).text="Thanks"
            (binding.g as TextView).visibility = View.VISIBLE
            (binding.g as TextView).text="Your Payment for Ownership Programs has been received successfully. "
            (binding.f as TextView).visibility = View.GONE
            (binding.s as TextView).text="" //txt_tnk_u_great
            (binding.c as AppCompatButton).visibility = View.VISIBLE
            (binding.c as AppCompatButton).text="GO TO DASHBOARD"
        }
        // Same texts and button as the ownership path but with an accessory message. h_2 keeps
        // whatever visibility the layout gives it.
        if (navArgs.strMyconvi.equals("myconviacc")) {
            loadVehicleImage()

            val getanalytics = Bundle()
            getanalytics.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Accessories_Thank_You_Screen")
            getanalytics.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Accessories_Thank_You_Screen")
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, getanalytics)


            (binding.I as TextView).visibility = View.VISIBLE
            (binding.I as TextView).text="Thanks"
            (binding.g as TextView).visibility = View.VISIBLE
            (binding.g as TextView).text="Your Payment for selected Accessories has been received successfully. "
            (binding.f as TextView).visibility = View.GONE
            (binding.s as TextView).text="" //txt_tnk_u_great
            (binding.c as AppCompatButton).visibility = View.VISIBLE
            (binding.c as AppCompatButton).text="GO TO DASHBOARD"
        }

        // Booking keeps the layout's own thank-you, order and instruction strings and only makes
        // them visible. It uses the temporary vehicle image.
        if (navArgs.strMyconvi.equals("bookkia")) {
            (binding.I as TextView).visibility = View.VISIBLE
            (binding.g as TextView).visibility = View.VISIBLE
            (binding.f as TextView).visibility = View.VISIBLE
            (binding.s as TextView).text="" //txt_tnk_u_great
            (binding.c as AppCompatButton).text="GO TO DASHBOARD"
            (binding.h_2 as TextView).visibility = View.GONE
            loadTempVehicleImage()
        }

        else if(navArgs.strMyconvi.equals("dashboardpay")) {
            (binding.g as TextView).visibility = View.VISIBLE
            (binding.I as TextView).visibility = View.VISIBLE
            (binding.I as TextView).text="Thanks!"
            (binding.g as TextView).text="Your Payment has been received successfully "
            (binding.s as TextView).text="" //txt_tnk_u_great
            (binding.c as AppCompatButton).text="BACK TO HOME"
            (binding.c as AppCompatButton).visibility = View.VISIBLE
            (binding.h_2 as TextView).text=""
            (binding.h_2 as TextView).visibility = View.VISIBLE
            // Dashboard payments show h_2 with empty text and relabel the button BACK TO HOME.
            loadTempVehicleImage()
        }

        (binding.c as AppCompatButton).setOnClickListener(ClickDispatcher(this, 10))
    }


    /**
     * Decodes the Base64 string saved under pref_vehicle_temp (flag 0 is DEFAULT) and shows it in
     * the car image e. If nothing is stored, the image stays as laid out. A malformed string makes
     * decode throw IllegalArgumentException, and nothing here catches it.
     */
    fun loadTempVehicleImage() {
        val movieImageString = SharedPreferenceManager.getStringValue("pref_vehicle_temp")
        movieImageString?.let {
            val imageBytes: ByteArray = Base64.decode(it, 0)
            Glide.with((binding.e as ImageView).context)
                    .load(imageBytes)
                    .into(binding.e as ImageView)
        }
    }
    /**
     * Same decode-and-load path for pref_vehicle_3, except an exception from the Glide call is
     * printed instead of propagating. Base64.decode sits outside the try, so a malformed string
     * still throws out of this method.
     */
    fun loadVehicleImage() {
        val movieImageString = SharedPreferenceManager.getStringValue("pref_vehicle_3")
        movieImageString?.let {
            val imageBytes: ByteArray = Base64.decode(it, 0)
            try {
                Glide.with((binding.e as ImageView).context)
                    .load(imageBytes)
                    .into(binding.e as ImageView)
            }
            catch (e: Exception) {
                e.printStackTrace()
                e.printStackTrace()
            }
        }
    }
}
