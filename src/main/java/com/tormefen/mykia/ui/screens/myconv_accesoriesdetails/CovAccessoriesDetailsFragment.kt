/*
 * Shows the detail screen for one item picked from either an accessory list or a category list,
 * filling the layout from whichever navigation argument is present. onCreateView does most of the
 * work: it binds the layout and view model, logs a screen-view event, loads the image with Glide,
 * shows the name, description and rounded price, and reads the dealer, state, city and address
 * from shared preferences. For an accessory item it also fills a RequestAddAccessories object that
 * the add-to-cart listener holds by reference, so price changes from the fitment toggle reach that
 * same object. onViewCreated then wires the back button and, only for accessory items, observes
 * the view model's loading state.
 */
package com.tormefen.mykia.ui.screens.myconv_accesoriesdetails

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestAddToCartAscByCat
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestAddAccessories
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.CovAccessoriesDetailsBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory

class CovAccessoriesDetailsFragment : Fragment() {
    /** Home-fitting information popup, built on first use. */
    val covInfoPopout: androidx.appcompat.app.k by lazy { androidx.appcompat.app.k(requireActivity(), 0) }

    /**
     * Assigned in each argument branch and again in onViewCreated, so it is always set before any
     * event is logged.
     */
    private lateinit var analytics: FirebaseAnalytics

    /**
     * Carries response (an accessory item) and responseCat (a category item); if both are
     * non-null, both blocks run and the category block writes the shared fields last.
     */
    val args: CovAccessoriesDetailsFragmentArgs by navArgs()

    private lateinit var binding: CovAccessoriesDetailsBinding
    private lateinit var myConvAccessoriesDetailsViewModel: CovAccessoriesDetailsViewModel
    private lateinit var progressDialog: AlertDialog

    lateinit var navController: NavController
    private var userAddress: String? = null
    private var dealerId: Int? = null
    private var stateId: Int? = null
    private var cityId: Int? = null
    var requestAddToCart: RequestAddToCartAscByCat? = null
    /**
     * Runs in a fixed order: nav controller, dialog, binding, view model, the per-argument setup,
     * then listeners that capture the request built along the way.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {

        navController = findNavController()

        progressDialog = AlertDialog.Builder(requireActivity()).create()
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_my_cov_details_accessories, container, false)
        binding = CovAccessoriesDetailsBinding.bind(view)
        //model linking
        myConvAccessoriesDetailsViewModel = ViewModelProviderHelper(
            this,
            ViewModelFactory()
        ).get(CovAccessoriesDetailsViewModel::class.java)

        binding.imgCovdetailsInfo.setOnClickListener(CovDetailsClickListener(this, 0))

        // Stays empty unless response is present; the fitment listener later changes its
        // partListPrice in place.
        var requestAddToCartAccessories = RequestAddAccessories()
        args.response?.let { accessoryItem ->

            analytics = FirebaseAnalytics.getInstance(requireContext())
            val accessory = bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "PROD_AccessoriesList_Details_Screen",
                FirebaseAnalytics.Param.SCREEN_CLASS to "PROD_AccessoriesList_Details_Screen",
            )
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, accessory)

            binding.ivKiaGenuine.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_kia_genuine_accessories_black_white
                )
            )
            // the image file name holds a Base64-encoded image URL
            val imgBytes = Base64.decode(accessoryItem.imageFileName, Base64.DEFAULT)

            Glide
                .with(binding.ivAccessoryImage.context)
                .load(
                    String(imgBytes)
                )
                .into(binding.ivAccessoryImage)
            // Only accessory items show a model code; the category branch leaves this view as laid
            // out.
            binding.vehicleName.text = accessoryItem.modelCode
            binding.tvAccessoriesName.text = accessoryItem.introTitle
            binding.tvAccessoriesDesc.text = accessoryItem.introDesc
            binding.tvAccessoriesAmount.text = accessoryItem.introDesc

            // The price goes through its text form, so a value whose text is not a number throws
            // NumberFormatException; this call replaces the description set just above.
            binding.tvAccessoriesAmount.setText(
                CommonUtils.roundUpDecimal(accessoryItem.partListPrice.toString().toDouble()) + " /\u2010"
            )

            // A missing preference keeps dealerId null, while stored text that is not an integer
            // makes parseInt throw NumberFormatException.
            dealerId = SharedPreferenceManager.getStringValue("mc_preferedDealer")
                ?.let { Integer.parseInt(it) }
            stateId = SharedPreferenceManager.getIntValue("user_state")
            cityId = SharedPreferenceManager.getIntValue("user_city")
            userAddress = SharedPreferenceManager.getStringValue("user_address")


            //prepared request config for api

            requestAddToCartAccessories.dmsPartNumber = accessoryItem.dmsPartNumber
            requestAddToCartAccessories.accName = accessoryItem.accName.toString().trim()
            requestAddToCartAccessories.dealerId = dealerId
            // Each add to cart from this screen asks for exactly one unit.
            requestAddToCartAccessories.partQty = "1"
            requestAddToCartAccessories.partListPrice = accessoryItem.partListPrice.toString()
            requestAddToCartAccessories.stateId = stateId.toString()
            requestAddToCartAccessories.cityId = cityId.toString()
            requestAddToCartAccessories.addr = userAddress


            // The three fitment flags are copied as they are, nulls included, so the request
            // mirrors the item.
            requestAddToCartAccessories.selfFitment = accessoryItem.selfFitment
            requestAddToCartAccessories.dealerFitment = accessoryItem.dealerFitment
            requestAddToCartAccessories.homeOrDealerFitment = accessoryItem.homeOrDealerFitment


            // Outcome of the chain: selfFitment true shows the home icon; otherwise dealerFitment
            // true shows the dealer icon; selfFitment false, or selfFitment null with
            // dealerFitment false, hides the frame; with both null, only homeOrDealerFitment false
            // hides it, and any other case leaves visibility unchanged.
            if (accessoryItem.selfFitment == true) {
                binding.flHomeDlrFitment.visibility = View.VISIBLE
                binding.imgFitment.setImageDrawable(resources.getDrawable(R.drawable.home_white))
            } else {
                if (accessoryItem.dealerFitment == true) {
                    binding.flHomeDlrFitment.visibility = View.VISIBLE
                    binding.imgFitment.setImageDrawable(resources.getDrawable(R.drawable.dealer_white))
                } else {
                    if (accessoryItem.selfFitment == false) {
                        binding.flHomeDlrFitment.visibility = View.GONE
                    } else {
                        if (accessoryItem.dealerFitment == false) {
                            binding.flHomeDlrFitment.visibility = View.GONE
                        } else {
                            if (accessoryItem.homeOrDealerFitment == false) {
                                binding.flHomeDlrFitment.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        // Category items always start with the dealer icon shown and never write into
        // requestAddToCartAccessories; the ids read here only update this fragment's fields.
        args.responseCat?.let { accessoryItem ->

            analytics = FirebaseAnalytics.getInstance(requireContext())
            val accessories = bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "PROD_OneStopSolutionList_Details_Screen",
                FirebaseAnalytics.Param.SCREEN_CLASS to "PROD_OneStopSolutionList_Details_Screen",
            )
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, accessories)

            binding.flHomeDlrFitment.visibility = View.VISIBLE
            binding.imgFitment.setImageDrawable(resources.getDrawable(R.drawable.dealer_white))

            binding.ivKiaGenuine.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_movement_logo
                )
            )

            // The image address is a fixed download endpoint with the item's filePath appended as
            // is.
            Glide
                .with(binding.ivAccessoryImage.context)
                .load(
                    "https://portal-qa.example/apiapp/service/banner/downloadImage?path=" + accessoryItem.filePath
                )
                .into(binding.ivAccessoryImage)

            binding.tvAccessoriesName.text = accessoryItem.itemName
            binding.tvAccessoriesDesc.text = accessoryItem.description
            binding.tvAccessoriesAmount.text = accessoryItem.partNo
            binding.tvAccessoriesAmount.setText(
                CommonUtils.roundUpDecimal(accessoryItem.price.toString().toDouble()) + " /\u2010"
            )

            dealerId = SharedPreferenceManager.getStringValue("mc_preferedDealer")
                ?.let { Integer.parseInt(it) }
            stateId = SharedPreferenceManager.getIntValue("user_state")
            cityId = SharedPreferenceManager.getIntValue("user_city")
            userAddress = SharedPreferenceManager.getStringValue("user_address")
        }
        // Add to cart sends the request built above (the accessory) or the category item's
        // request; the fitment frame switches between dealer and home fitting.
        binding.btnAddtocart.setOnClickListener(unnamed.SwitchClickListener(28, this,
            kotlin.jvm.internal.Ref.ObjectRef<RequestAddAccessories>().apply { element = requestAddToCartAccessories }))
        binding.flHomeDlrFitment.setOnClickListener {
            // Drawables loaded from the same resource share a constant state, so this comparison
            // tells whether the dealer icon is the one on screen.
            if (binding.imgFitment.drawable.constantState == resources.getDrawable(R
                    .drawable.dealer_white).constantState
            ) {
                binding.imgFitment.setImageDrawable(resources.getDrawable(R.drawable.home_white))
                // For a category item the toggle changes only the icon; neither the price nor any
                // request is touched.
                args.response?.let {
                    // The !! throws a NullPointerException when the item has no home-fitting
                    // price; the request price changes before the check below.
                    requestAddToCartAccessories.partListPrice = it.homeFittingPartListPrice!!.toString()
                    // The price is truncated before the test: 0.5 becomes 0 and hides the frame,
                    // while 250.0 shows "250.0 /‐" without the rounding used for the dealer price.
                    if (it.homeFittingPartListPrice!!.toDouble().toLong() > 0L) {
                        binding.tvAccessoriesAmount.setText(it.homeFittingPartListPrice.toString() + " /\u2010")
                    } else {
                        binding.flHomeDlrFitment.visibility = View.GONE
                    }
                }
            } else {
                // Switching back restores the dealer icon, and for an accessory item the dealer
                // price in the request and the shown amount.
                binding.imgFitment.setImageDrawable(resources.getDrawable(R.drawable.dealer_white))
                args.response?.let {
                    requestAddToCartAccessories.partListPrice = it.partListPrice.toString()
                    binding.tvAccessoriesAmount.setText(
                        CommonUtils.roundUpDecimal(it.partListPrice.toString().toDouble()) + " /\u2010"
                    )
                }
            }
        }
        return binding.root
    }

    /**
     * Runs after onCreateView, so binding and the view model are already set up here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        analytics = FirebaseAnalytics.getInstance(requireContext())

        binding.toolbarAccDetailsBack.setOnClickListener(CovDetailsClickListener(this, 1))

        args.response?.let {
            // Category items never observe the loading state.
            myConvAccessoriesDetailsViewModel.loadingState.observe(viewLifecycleOwner, CovCartResultObserver(this, 0))
        }


    }

    companion object {

        const val DEFAULT_CODE = 0
    }

    /** The details view model, under the name the add-to-cart click uses. */
    val viewModel: CovAccessoriesDetailsViewModel get() = myConvAccessoriesDetailsViewModel
}
