package com.tormefen.mykia.ui.screens.exchangecar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.app.onclick.message.ClickDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentExchangeOldCarBinding
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaViewModel
import com.tormefen.mykia.ui.screens.bookmykia.fetchExchangeCustomerDetails
import com.tormefen.mykia.ui.screens.bookmykia.fetchExchangeMakes
import com.tormefen.mykia.ui.screens.bookmykia.fetchExchangeYears
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

/**
 * First step of offering a car in exchange: the customer's name and e-mail, then make, model,
 * year, variant, owner serial number and kilometres driven. "NA" marks a choice not made yet;
 * ClickDispatcher (23) checks the choices in order and moves on to the vehicle of interest.
 */
class ExchangeCarFragment : Fragment() {
    var binding: FragmentExchangeOldCarBinding? = null
    lateinit var navController: androidx.navigation.y
    lateinit var mBookMyKiaViewModel: BookMyKiaViewModel

    val makeList = ArrayList<Any?>()
    val modelList = ArrayList<Any?>()
    val variantList = ArrayList<Any?>()
    val yearList = ArrayList<String>()
    val ownerList = ArrayList<String>()
    lateinit var mMakeArrayAdapter: GenericSpinnerAdapter
    lateinit var mModelListArrayAdapter: GenericSpinnerAdapter
    lateinit var mVariantArrayAdapter: GenericSpinnerAdapter

    // The spinner lists as ExchangeCarValidationListener reads them: one row means only the
    // placeholder is there.
    @JvmField val listAfterMake: List<Any?> = makeList
    @JvmField val listAfterModel: List<Any?> = modelList
    @JvmField val listAfterVariant: List<Any?> = variantList
    @JvmField val listAfterYear: List<String> = yearList
    @JvmField val listAfterOwner: List<String> = ownerList

    var makeName: String? = "NA"
    var makeCode: String? = "NA"
    var modelName: String? = "NA"
    var modelCode: String? = "NA"
    var variantCode: String? = "NA"
    var year: String = "NA"
    var ownerSerialNumber: String = "NA"
    val userMobileNumber: String? get() = SharedPreferenceManager.getStringValue("pref_phone")

    // The choices under the names the submit click reads.
    val selectedMake: String? get() = makeName
    val selectedModel: String? get() = modelName
    val selectedModelId: String? get() = modelCode
    val selectedYear: String get() = year
    val selectedVariant: String? get() = variantCode
    val selectedOwner: String get() = ownerSerialNumber

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        navController = com.bumptech.glide.d.q(this)
        mBookMyKiaViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(BookMyKiaViewModel::class.java)
        binding = FragmentExchangeOldCarBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.toolbar.titleText.text = getString(R.string.sales_exchange_title)
        binding.toolbar.subtitleText.text = ""
        binding.toolbar.backButton.setOnClickListener { navController.navigateUp() }

        ownerList.clear()
        ownerList.addAll(resources.getStringArray(R.array.sales_exchange_owner_numbers))
        val ownerAdapter = ArrayAdapter(requireContext(), R.layout.simple_custom_spinner_item, ownerList)
        ownerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_custome)
        binding.spOwner.adapter = ownerAdapter

        // Selectors as ExchangeCarItemSelectedListener and ExchangeCarValidationListener number
        // them: 0 variant, 1 year, 2 owner, 3 make, other model.
        binding.s.onItemSelectedListener = ExchangeCarItemSelectedListener(this, 0)
        binding.t.onItemSelectedListener = ExchangeCarItemSelectedListener(this, 1)
        binding.spOwner.onItemSelectedListener = ExchangeCarItemSelectedListener(this, 2)
        binding.p.onItemSelectedListener = ExchangeCarItemSelectedListener(this, 3)
        binding.q.onItemSelectedListener = ExchangeCarItemSelectedListener(this, 4)
        binding.s.setOnTouchListener(ExchangeCarValidationListener(this, 0))
        binding.t.setOnTouchListener(ExchangeCarValidationListener(this, 1))
        binding.spOwner.setOnTouchListener(ExchangeCarValidationListener(this, 2))
        binding.p.setOnTouchListener(ExchangeCarValidationListener(this, 3))
        binding.q.setOnTouchListener(ExchangeCarValidationListener(this, 4))

        mBookMyKiaViewModel.customerDetailsData.observe(viewLifecycleOwner, ExchangeCarObserver(this, 0))
        mBookMyKiaViewModel.yearsData.observe(viewLifecycleOwner, ExchangeCarObserver(this, 3))
        mBookMyKiaViewModel.models.observe(viewLifecycleOwner, ExchangeCarObserver(this, 4))
        mBookMyKiaViewModel.viewModelScope.launch {
            mBookMyKiaViewModel.fetchExchangeCustomerDetails()
            mBookMyKiaViewModel.fetchExchangeYears()
            mBookMyKiaViewModel.fetchExchangeMakes()
        }

        binding.btnNext.setOnClickListener(ClickDispatcher(this, 23))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
