/*
 * Receives fetch results from the exchange-car view model and fills the form: the customer's name
 * and e-mail, and the make, model, year and variant spinners. A selector picks the payload type
 * that the untyped value is cast to. Each result passes through Loading, which shows the host
 * activity's progress bar, and then Success or Failure, which hide it. A Success whose status is
 * "I" is applied; any other status shows its message in a snackbar. ExchangeCarFragment, further
 * down, owns the lists, adapters and chosen codes that the observer rewrites and the item listener
 * reads; it registers the first observers on its view lifecycle and starts the first three
 * fetches.
 */
package com.tormefen.mykia.ui.screens.exchangecar

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.ResponseGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.ResponseGetNewUserDetails
import com.tormefen.mykia.data.network.model.response.make.DataMakeObj
import com.tormefen.mykia.data.network.model.response.make.ResponseMakeSpinner
import com.tormefen.mykia.data.network.model.response.modelExchange.DataModelListExchangeObj
import com.tormefen.mykia.data.network.model.response.modelExchange.ResponseModelListExchangeSpinner
import com.tormefen.mykia.data.network.model.response.variantexchange.DataVariantExchange
import com.tormefen.mykia.data.network.model.response.variantexchange.ResponseVariantList
import com.tormefen.mykia.data.network.model.response.year.ResponseYear
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.app.onclick.message.ClickDispatcher
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentExchangeOldCarBinding
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaViewModel
import com.tormefen.mykia.ui.screens.bookmykia.fetchExchangeCustomerDetails
import com.tormefen.mykia.ui.screens.bookmykia.fetchExchangeMakes
import com.tormefen.mykia.ui.screens.bookmykia.fetchExchangeYears
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

/**
 * selector must match the LiveData this is attached to: 0 customer details, 1 variants, 2 models,
 * 3 years, and anything else makes. The generic cast is unchecked, so a mismatch shows up only
 * when a payload field is read.
 */
class ExchangeCarObserver(private val fragment: ExchangeCarFragment, private val selector: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (selector) {
            0 -> {
                // Handle customer details updates
                when (val apiResponse = value as Resource<ResponseGetNewUserDetails>) {
                    is Resource.Success -> {
                        // Handle successful response
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Unlike the list cases below, a failure here only hides the progress bar
                        // and reports nothing.
                        if (apiResponse.data?.status == "I")  {
                            apiResponse.data?.data?.customerDetails?.let { customerDetails ->
                                if (!customerDetails.name.isNullOrEmpty()) {
                                    val fullName = customerDetails.name!!.trim()
                                    // Splitting is on single spaces after trimming. For example, "
                                    // ann  lee " becomes "ann  lee", which splits into ["ann", "",
                                    // "lee"], giving first name "ann" and last name " lee". A
                                    // one-word name gives an empty last name.
                                    val nameParts = fullName.split(" ")

                                    // Extract first and last names safely
                                    val firstName = nameParts.getOrNull(0).orEmpty()
                                    val lastName =
                                        if (nameParts.size > 1) nameParts.subList(1, nameParts.size)
                                            .joinToString(" ") else ""

                                    // Both halves go through CommonUtils.toCamelCase before they
                                    // are written, including an empty last name.
                                    val cameFirstName = CommonUtils.toCamelCase(firstName)
                                    val cameLastName = CommonUtils.toCamelCase(lastName)

                                    fragment.binding!!.evExchangeFirstName.setText(cameFirstName)
                                    fragment.binding!!.evExchangeLastName.setText(cameLastName)
                                }
                                // The e-mail field is written only when a non-empty value came
                                // back; otherwise whatever it already holds stays.
                                if (!customerDetails.email.isNullOrEmpty()) {
                                    val emailId = customerDetails.email
                                    fragment.binding!!.evExchangeEmail.setText(emailId)
                                }
                            }
                        } else {
                            apiResponse.data?.message?.let { CommonUtils.showSnackbar(fragment, it) }
                        }
                    }

                    is Resource.Loading -> {
                        // Handle loading state, such as showing a progress bar
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // Handle failure state
                        // Hide progress bar
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }

                    else -> {}
                }


            }

            1 -> {
                // Handle variant list updates
                when (val it = value as Resource<ResponseVariantList>?) {
                    is Resource.Success -> {
                        // Handle successful response
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        val apiResponse = it as Resource.Success<ResponseVariantList>
                        if (apiResponse.data?.status == "I") {
                            val variantList = apiResponse.data?.data
                            if (variantList != null) {
                                // The list is rebuilt in place: cleared, then "Select Variant" at
                                // position 0 so the spinner opens on the placeholder, then the
                                // fetched rows. listAfterVariant in the fragment is this same
                                // object, so it sees the new rows at once.
                                fragment.variantList.clear()
                                fragment.variantList.add(
                                    DataVariantExchange(
                                        "",
                                        "Select Variant",
                                        "",""
                                    )
                                )

                                fragment.variantList.addAll(variantList)
                                // A fresh adapter is built on every result, and setting it on the
                                // spinner replaces the previous rows.
                                fragment.mVariantArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.variantList,
                                    1
                                )
                                if (!(fragment.mVariantArrayAdapter.isEmpty)) {
                                    fragment.binding!!.spExchangeVariant.adapter = fragment.mVariantArrayAdapter
                                }
                            }
                        } else {
                            apiResponse.data?.message?.let {
                                CommonUtils.showSnackbar(fragment, it)
                            }

                        }
                    }

                    is Resource.Loading -> {
                        // Handle loading state, such as showing a progress bar
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        // Handle failure state
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, it)
                    }

                    else -> {}
                }
            }

            2 -> {
                // This is the result of the model fetch that the item listener starts when a make
                // is picked. It reaches this observer through the view model's trims data.
                val apiResponse = value as Resource<ResponseModelListExchangeSpinner>?
                when (apiResponse) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if (apiResponse.data?.status == "I") {
                            val modelList = apiResponse.data?.data
                            if (modelList != null) {
                                // Same rebuild as the variants: the "Select Model" placeholder
                                // first, then the fetched models.
                                fragment.modelList.clear() // Clear old data
                                fragment.modelList.add(
                                    DataModelListExchangeObj(
                                        "",
                                        "Select Model",
                                        ""
                                    )
                                ) // Add default value
                                fragment.modelList.addAll(modelList) // Add new data
                                // Set the adapter to the refreshed list
                                fragment.mModelListArrayAdapter =
                                    GenericSpinnerAdapter(fragment.requireContext(), fragment.modelList, 1) // Adapter for models
                                fragment.binding!!.spExchangeModel.adapter =
                                    fragment.mModelListArrayAdapter
                            }
                        } else {
                            apiResponse.data?.message?.let { CommonUtils.showSnackbar(fragment, it) }
                        }
                    }

                    is Resource.Loading -> {
                        // Handle loading state, such as showing a progress bar
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        // Handle failure state, such as showing an error message
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, apiResponse)
                    }

                    else -> {
                        // Handle other states if necessary
                    }
                }
            }

            3 -> {
                // Handle year list updates
                when (val apiResponse = value as Resource<ResponseYear>?) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if (apiResponse.data?.status == "I") {
                            // The year payload is a list of strings, so a plain ArrayAdapter is
                            // used with the app's own row and drop-down layouts.
                            val modelList = apiResponse.data?.data
                            if (modelList != null) {
                                // For example, a response of ["2019", "2020"] leaves yearList as
                                // ["Select Year", "2019", "2020"], and position 0 maps to "NA" in
                                // the item listener.
                                fragment.yearList.clear() // Clear old data
                                fragment.yearList.add(
                                    "Select Year"
                                ) // Add default value
                                fragment.yearList.addAll(modelList) // Add new data
                                // Set the adapter to the refreshed list
                                val pinCodeAdapter1 = ArrayAdapter(
                                    fragment.requireContext(),
                                    R.layout.simple_custom_spinner_item,
                                    fragment.yearList as List<String>
                                )

                                // Add the custom layout when the adapter loads the drop-down menu
                                pinCodeAdapter1.setDropDownViewResource(R.layout.simple_spinner_dropdown_custome)

                                fragment.binding!!.spExchangeYear.adapter = pinCodeAdapter1
                            }
                        } else {
                            apiResponse.data?.message?.let { CommonUtils.showSnackbar(fragment, it) }
                        }
                    }
                    is Resource.Loading -> {
                        // Handle loading state, such as showing a progress bar
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // Handle failure state, such as showing an error message
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, apiResponse)
                    }
                    else -> {
                        // Handle other states if necessary
                    }
                }
            }
            else -> {
                // Any selector outside 0 to 3 treats the value as the make list; the fragment
                // attaches this observer with 4 to the view model's models data.
                val apiResponse = value as Resource<ResponseMakeSpinner>?
                when (apiResponse) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if (apiResponse.data?.status == "I") {
                            val makeList = apiResponse.data?.data
                            if (makeList != null) {
                                // The placeholder DataMakeObj carries "Select Make" as its first
                                // value, and the fetched makes follow it.
                                fragment.makeList.clear() // Clear old data
                                fragment.makeList.add(
                                    DataMakeObj(
                                        "Select Make",
                                        "", "", ""
                                    )
                                ) // Add default value
                                fragment.makeList.addAll(makeList) // Add new data
                                // Set the adapter to the refreshed list
                                fragment.mMakeArrayAdapter =
                                    GenericSpinnerAdapter(fragment.requireContext(), fragment.makeList, 2) // Adapter for makes
                                fragment.binding!!.spExchangeMake.adapter =
                                    fragment.mMakeArrayAdapter
                            }
                        } else {
                            apiResponse.data?.message?.let { CommonUtils.showSnackbar(fragment, it) }
                        }
                    }

                    is Resource.Loading -> {
                        // Handle loading state, such as showing a progress bar
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        // Handle failure state, such as showing an error message
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, apiResponse)
                    }

                    else -> {
                        // Handle other states if necessary
                    }
                }
            }
        }
    }
}

/**
 * First step of offering a car in exchange: the customer's name and e-mail, then make, model,
 * year, variant, owner serial number and kilometres driven. "NA" marks a choice not made yet;
 * ClickDispatcher (23) checks the choices in order and moves on to the vehicle of interest.
 */
class ExchangeCarFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. The observers and listeners use it
     * with !!, so they must only run while the view exists; observers are tied to
     * viewLifecycleOwner for that span.
     */
    var binding: FragmentExchangeOldCarBinding? = null
    lateinit var navController: androidx.navigation.NavController
    lateinit var mBookMyKiaViewModel: BookMyKiaViewModel

    /**
     * The spinner lists are kept here and rewritten in place by ExchangeCarObserver and
     * ExchangeCarItemSelectedListener. Each rebuilt list starts with its placeholder row.
     */
    val makeList = ArrayList<Any?>()
    val modelList = ArrayList<Any?>()
    val variantList = ArrayList<Any?>()
    val yearList = ArrayList<String>()
    val ownerList = ArrayList<String>()
    /**
     * Each is assigned when its list is first rebuilt; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMakeArrayAdapter: GenericSpinnerAdapter
    lateinit var mModelListArrayAdapter: GenericSpinnerAdapter
    lateinit var mVariantArrayAdapter: GenericSpinnerAdapter

    // The spinner lists as ExchangeCarValidationListener reads them: one row means only the
    // placeholder is there.
    @JvmField val listAfterMake: List<Any?> = makeList
    /**
     * Like listAfterMake, these point to the lists above rather than copying them, so every clear
     * and add shows through.
     */
    @JvmField val listAfterModel: List<Any?> = modelList
    @JvmField val listAfterVariant: List<Any?> = variantList
    @JvmField val listAfterYear: List<String> = yearList
    @JvmField val listAfterOwner: List<String> = ownerList

    /**
     * "NA" means no choice yet. The item listener writes these fields and sets them back to "NA"
     * when a placeholder row is picked.
     */
    var makeName: String? = "NA"
    var makeCode: String? = "NA"
    var modelName: String? = "NA"
    var modelCode: String? = "NA"
    var variantCode: String? = "NA"
    var year: String = "NA"
    var ownerSerialNumber: String = "NA"
    /**
     * Read from shared preferences on every access.
     */
    val userMobileNumber: String? get() = SharedPreferenceManager.getStringValue("pref_phone")

    // The choices under the names the submit click reads.
    val selectedMake: String? get() = makeName
    /**
     * These getters read the backing fields live, so each call sees the latest spinner choice.
     */
    val selectedModel: String? get() = modelName
    val selectedModelId: String? get() = modelCode
    val selectedYear: String get() = year
    val selectedVariant: String? get() = variantCode
    val selectedOwner: String get() = ownerSerialNumber

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        navController = NavHostFragment.findNavController(this)
        // The observers, listeners and fetches all go through this one view model instance.
        mBookMyKiaViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(BookMyKiaViewModel::class.java)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentExchangeOldCarBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.toolbar.titleText.text = getString(R.string.sales_exchange_title)
        binding.toolbar.subtitleText.text = ""
        binding.toolbar.backButton.setOnClickListener { navController.navigateUp() }

        // Cleared first so that a recreated view does not append the resource entries a second
        // time to the list this fragment keeps.
        ownerList.clear()
        ownerList.addAll(resources.getStringArray(R.array.sales_exchange_owner_numbers))
        val ownerAdapter = ArrayAdapter(requireContext(), R.layout.simple_custom_spinner_item, ownerList)
        ownerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_custome)
        binding.spOwner.adapter = ownerAdapter

        // Selectors as ExchangeCarItemSelectedListener and ExchangeCarValidationListener number
        // them: 0 variant, 1 year, 2 owner, 3 make, other model.
        binding.spExchangeVariant.onItemSelectedListener = ExchangeCarItemSelectedListener(this, 0)
        binding.spExchangeYear.onItemSelectedListener = ExchangeCarItemSelectedListener(this, 1)
        binding.spOwner.onItemSelectedListener = ExchangeCarItemSelectedListener(this, 2)
        binding.spExchangeMake.onItemSelectedListener = ExchangeCarItemSelectedListener(this, 3)
        binding.spExchangeModel.onItemSelectedListener = ExchangeCarItemSelectedListener(this, 4)
        binding.spExchangeVariant.setOnTouchListener(ExchangeCarValidationListener(this, 0))
        binding.spExchangeYear.setOnTouchListener(ExchangeCarValidationListener(this, 1))
        binding.spOwner.setOnTouchListener(ExchangeCarValidationListener(this, 2))
        binding.spExchangeMake.setOnTouchListener(ExchangeCarValidationListener(this, 3))
        binding.spExchangeModel.setOnTouchListener(ExchangeCarValidationListener(this, 4))

        // Observers go on viewLifecycleOwner, so they stop with the view and are replaced when the
        // view is recreated. The make list arrives on models, hence selector 4.
        mBookMyKiaViewModel.customerDetailsData.observe(viewLifecycleOwner, ExchangeCarObserver(this, 0))
        mBookMyKiaViewModel.yearsData.observe(viewLifecycleOwner, ExchangeCarObserver(this, 3))
        mBookMyKiaViewModel.models.observe(viewLifecycleOwner, ExchangeCarObserver(this, 4))
        // The three fetches are called one after another in a single coroutine in the view model's
        // scope. Their results reach the screen only through the observers registered above.
        mBookMyKiaViewModel.viewModelScope.launch {
            mBookMyKiaViewModel.fetchExchangeCustomerDetails()
            mBookMyKiaViewModel.fetchExchangeYears()
            mBookMyKiaViewModel.fetchExchangeMakes()
        }

        binding.btnNext.setOnClickListener(ClickDispatcher(this, 23))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view; any later binding!! would throw.
        binding = null
    }
}
