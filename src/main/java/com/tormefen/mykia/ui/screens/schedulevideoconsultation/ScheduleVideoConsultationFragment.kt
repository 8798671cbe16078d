/*
 * Builds the screen for scheduling a video consultation: onCreateView inflates and binds the
 * layout, gets the view model, and wires the toolbar back button, the dealer search button and
 * four spinners to listener classes that each take this fragment plus an integer id that picks
 * their behaviour. Initial data loading starts in the fragment's lifecycle scope. Choices made on
 * this screen live in instance fields, while values handed between screens live in the companion
 * object, which outlives any one fragment.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseVcList
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentScheduleVideoConsultationBinding
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.livestreaming.LiveStreamingAdapter
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class ScheduleVideoConsultationFragment : Fragment() {

    /**
     * binding, scheduleVcViewModel and navController are assigned in onCreateView; reading a
     * lateinit field before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: GenericSpinnerAdapter
    lateinit var streamHelper: LiveStreamingAdapter
    lateinit var binding: FragmentScheduleVideoConsultationBinding
    lateinit var scheduleVcViewModel: ScheduleVideoConsultationViewModel
    lateinit var navController: NavController

    /**
     * "NA" marks no choice; selectedCity starts with this value, and the search click treats it
     * like an empty city.
     */
    val noneValue = "NA"
    /**
     * These ids start as null; a null state id or city id stops the dealer search.
     */
    var selectedStateId: Int? = null
    var selectedDealerId: Int? = null
    var selectedCityId: Int? = null
    var selectedDealerName: String? = null
    var selectedCity: String = "NA"

    lateinit var dealerDialog: GenericSpinnerAdapter
    lateinit var advisorDialog: GenericSpinnerAdapter
    lateinit var mStatesArrayAdapter: GenericSpinnerAdapter
    lateinit var mCitiesArrayAdapter: GenericSpinnerAdapter
    lateinit var mServiceAdvisorAdapter: GenericSpinnerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Set before the listeners are attached, because the back button's listener pops this
        // controller's stack.
        navController = findNavController()
        val view = inflater.inflate(R.layout.fragment_schedule_video_consultation, container, false)
        binding = FragmentScheduleVideoConsultationBinding.bind(view)
        scheduleVcViewModel =
            ViewModelProviderHelper(this, ViewModelFactory()).get(
                ScheduleVideoConsultationViewModel::class.java
            )
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.schedule_vc)
        // Listener id 0 pops the back stack; id 1 validates state and city, then searches dealers.
        binding.toolbarLayout.toolbarBack.setOnClickListener(
            ScheduleVcClickListener(
                this, 0
            )
        )
        binding.btnSearchDealer.setOnClickListener(ScheduleVcClickListener(this, 1))
        // The loader is given the launched coroutine's own scope, which is tied to the fragment's
        // lifecycle.
        lifecycleScope.launch { InitialDataLoader(this@ScheduleVideoConsultationFragment).invoke(this) }
        // Touch ids are city 0, dealer 1 and advisor 2; the selection ids below are state 1, city
        // 2, dealer 3 and advisor 0.
        binding.spCity.setOnTouchListener(EmptySelectionTouchListener(this, 0))
        binding.spDealer.setOnTouchListener(EmptySelectionTouchListener(this, 1))
        binding.spServiceAdvisor.setOnTouchListener(EmptySelectionTouchListener(this, 2))
        binding.spState.onItemSelectedListener = ScheduleSpinnerSelectionListener(this, 1)
        binding.spCity.onItemSelectedListener = ScheduleSpinnerSelectionListener(this, 2)
        binding.spDealer.onItemSelectedListener = ScheduleSpinnerSelectionListener(this, 3)
        binding.spServiceAdvisor.onItemSelectedListener = ScheduleSpinnerSelectionListener(this, 0)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Companion fields are static, so their values stay after this fragment is destroyed and are
     * seen by the next instance.
     */
    companion object {
        var repairOrderHistory: ResponseRepairOrderHistoryVO? = null
        var selectedDealer: Dealers? = null
        var vcList: ResponseVcList? = null
        var dealerSearched = false
        var cityLoaded = false
        var stateLoaded = false
        var slotsRequested = false

        var stateName = ""
        var dealerName = ""
        var advisorName = ""
        var slotDate = ""
        var slotTime = ""
        var vcTypeName = ""
        var dealerCode = ""
        var stateCode = ""
        var cityCode = ""

        // The repair order picked on the my-services list, under the names the list, the
        // repair-order screen and the thank-you screen use.
        var selectedRepairOrder: ResponseRepairOrderHistoryVO?
            get() = repairOrderHistory
            set(value) { repairOrderHistory = value }
        /**
         * Like selectedRepairOrder, this alias reads and writes repairOrderHistory, so all three
         * names always hold the same value.
         */
        var lastRepairOrder: ResponseRepairOrderHistoryVO?
            get() = repairOrderHistory
            set(value) { repairOrderHistory = value }

        // What the repair-order screen hands over before opening the scheduling screen.
        var isReschedule = false
        var hasMeetingDetails = false
        var fromRepairOrder = false
        var caption = ""
        var summary = ""
        var dealerNo = ""
        var meetingCode = ""
        var roNo = ""
        var dealerAddress = ""
    }


    /**
     * Items are typed Any, so readers must cast them; unlike the companion values, each list
     * starts empty with every new fragment.
     */
    val stateList = ArrayList<Any>()
    val cityList = ArrayList<Any>()
    val dealerList = ArrayList<Any>()
    val advisorList = ArrayList<Any>()
}
