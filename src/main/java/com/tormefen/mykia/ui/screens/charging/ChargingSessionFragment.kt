/*
 * Lets the user set a charging budget for a chosen connector as money, energy or time, and turns
 * the slider value into estimated energy, cost and duration shown on screen. onCreateView wires
 * activity-scoped view models, fills in connector data from the navigation arguments and starts on
 * the money card. Each card click resets the slider range and calls the matching updateFor method,
 * and slider moves reach the same methods through paymentType. Those methods write their results
 * into ChargingViewModel fields, which saveSelections stores in SharedPreferences and passes to
 * the start-charging destination. Wallet balance and top-up figures observed from
 * CmsDetailsViewModel are kept in the same view model for the wallet payment sheet.
 */
package com.tormefen.mykia.ui.screens.charging

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.text.NumberFormat
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.impl.i0
import com.app.vc.DispatchClickListener
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.FragmentChargingSessionBinding
import com.tormefen.mykia.ui.screens.cmsdetails.CmsDetailsViewModel
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.ui.screens.paymentnow.PaymentNowViewModel
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Holds no calculation state of its own beyond the binding; budget results live in
 * chargingSessionViewModel, so the sheets and saveSelections always read the latest figures.
 */
class ChargingSessionFragment : Fragment() {

    lateinit var navController: NavController

    /**
     * response supplies connector name, type, power text and rate; name and address are passed on
     * to the next destination; isFromWallet selects the restore path in onCreateView.
     */
    val navArgs: ChargingSessionFragmentArgs by navArgs()

    lateinit var cmsDetailsViewModel: CmsDetailsViewModel
    lateinit var paymentNowViewModel: PaymentNowViewModel
    lateinit var homeViewModel: HomeViewModel

    /**
     * Taken from the HomeActivity store, so its fields keep their values while the activity lives.
     * The isFromWallet restore and the wallet sheet depend on this.
     */
    lateinit var chargingSessionViewModel: ChargingViewModel

    /**
     * Set in onCreateView and dereferenced with !! everywhere, so the helpers below must only run
     * while the view exists.
     */
    var binding: FragmentChargingSessionBinding? = null

    /**
     * Read once when the fragment is constructed. True marks the selected card by its background;
     * false marks it by its stroke.
     */
    private val nightModeEnabled = SharedPreferenceManager.getBooleanValue("NightMode")

    /**
     * Locale-dependent formatter, so separators follow the device locale. Its fraction digits are
     * capped at 2 in onCreateView before any value is formatted.
     */
    private val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())

    /**
     * True when a non-empty VIN is stored; a missing key counts as empty. Only the analytics
     * screen name depends on it.
     */
    private val hasVin = (SharedPreferenceManager.getStringValue("pref_vin") ?: "").isNotEmpty()

    private var analytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChargingSessionBinding.inflate(inflater, container, false)

        // All four view models are scoped to HomeActivity with the same factory, so they are
        // shared with other screens of that activity rather than owned by this fragment.
        cmsDetailsViewModel = ViewModelProvider(activity as HomeActivity, ViewModelFactory()).get(CmsDetailsViewModel::class.java)
        paymentNowViewModel = ViewModelProvider(activity as HomeActivity, ViewModelFactory()).get(PaymentNowViewModel::class.java)
        homeViewModel = ViewModelProvider(activity as HomeActivity, ViewModelFactory()).get(HomeViewModel::class.java)

        chargingSessionViewModel = ViewModelProvider(activity as HomeActivity, ViewModelFactory()).get(ChargingViewModel::class.java)

        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)

        // The observed balance is kept in latitude so showWalletPaySheet can show it later, and it
        // is mirrored into the wallet label.
        cmsDetailsViewModel.walletBalance.observe(viewLifecycleOwner) { balance ->
            chargingSessionViewModel.latitude = balance
            binding!!.tvWalletAmt.text = "Wallet : ₹ $balance"
        }
        // The top-up amount goes into longitude; showWalletPaySheet rounds it up for the amount
        // field.
        cmsDetailsViewModel.walletTopUpAmount.observe(viewLifecycleOwner) { amount ->
            chargingSessionViewModel.longitude = amount
        }
        // The top-up's order opens the payment (ChargingObserver kind 1).
        cmsDetailsViewModel.orderIdEventView.observe(viewLifecycleOwner, ChargingObserver(this, 1))

        // Logs one screen view each time the view is created, with a screen name chosen by hasVin.
        analytics = FirebaseAnalytics.getInstance(requireContext())
        val eventBundle = Bundle()
        if (hasVin) {
            eventBundle.putString("screen_name", "PROD_Kia_Set_Charging_Budget")
            eventBundle.putString("screen_class", "PROD_Kia_Set_Charging_Budget")
        } else {
            eventBundle.putString("screen_name", "PROD_Non_Kia_Set_Charging_Budget")
            eventBundle.putString("screen_class", "PROD_Non_Kia_Set_Charging_Budget")
        }
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, eventBundle)

        // Two fraction digits: for example 5.5555 units display as 5.56 in an English locale.
        with(numberFormat) {
            maximumFractionDigits = 2
        }
        (binding!!.toolbarLayout.d_2 as ImageView).visibility = View.GONE
        (binding!!.toolbarLayout.b as ImageView).setOnClickListener {
            navController.popBackStack()
        }

        // CMS data load
        cmsDetailsViewModel.viewModelScope.launch {
            // Runs in the view model's scope rather than the view's, so the load outlives this
            // view.
            cmsDetailsViewModel.loadCmsDetails()
        }

        // Initial state
        onCardClicked(binding!!.cardMoney)
        // Calling onCardClicked on the money card already runs updateForAmount(10f); this repeats
        // it so the figures match the slider's starting ₹ 10.
        updateForAmount(10f)

        if (getChargingArgs() != null) {

            // Connector text comes straight from the arguments. The tariff shows the raw rate
            // string, which the updateFor methods also parse as a float.
            binding!!.tvConnectorName.text = "${navArgs.response.connector_display_name}" + " : " + navArgs.response.connector_type
            binding!!.tvPowerVal.text = navArgs.response.connector_model_power.toString()
            binding!!.tvTariffVal.text = navArgs.response.rate
            // Shows whatever latitude holds now; the walletBalance observer overwrites it once a
            // value arrives.
            binding!!.tvWalletAmt.text = "Wallet : ₹ ${
                chargingSessionViewModel.latitude
            }"
            // Returning from the wallet while isCharging is set: restore the selection
            // saveSelections stored and reopen the plug-in sheet, whose OK goes straight on to
            // saveSelections.
            if (navArgs.isFromWallet) {
                if ((chargingSessionViewModel.isCharging)) {
                    // Keys map back to the fields saveSelections wrote: UNIT to currentBalance,
                    // AMOUNT to unitsPerKilo, the bare prefix key to millisPerMinute and CARD to
                    // paymentType.
                    chargingSessionViewModel.currentBalance = SharedPreferenceManager.getFloatValue("PREF_KEY_CMS_SELECTED_UNIT")
                    chargingSessionViewModel.unitsPerKilo = SharedPreferenceManager.getFloatValue("PREF_KEY_CMS_SELECTED_AMOUNT")
                    chargingSessionViewModel.millisPerMinute = SharedPreferenceManager.getFloatValue("PREF_KEY_CMS_SELECTED_")
                    // toString turns a missing value into the text null, which matches no slider
                    // branch.
                    chargingSessionViewModel.paymentType = SharedPreferenceManager.getStringValue("PREF_KEY_CMS_SELECTED_CARD").toString()
                    showPluginChargerSheet()

                }
            }
        }
        // All three cards share onCardClicked, which tells them apart by view id.
        binding!!.cardMoney.setOnClickListener {
            onCardClicked(it as MaterialCardView)
        }
        binding!!.cardEnergy.setOnClickListener {
            onCardClicked(it as MaterialCardView)
        }
        binding!!.cardTime.setOnClickListener {
            onCardClicked(it as MaterialCardView)
        }
        // Proceed sets the top-up (longitude) the wallet sheet offers when the balance is short.
        binding!!.btnProceed.setOnClickListener(ChargingClickListener(this, 4))
        // Slider values are routed by paymentType, so a card must be chosen first. A paymentType
        // outside the three names ignores slider moves.
        binding!!.sliderBudget.addOnChangeListener { _, value, _ ->
            when (chargingSessionViewModel.paymentType) {

                "cardEnergy" -> updateForEnergy(value)

                "cardMoney" -> updateForAmount(value)

                "cardTime" -> updateForTime(value)
            }
        }

        return binding!!.root

    }

    /**
     * Selects a budget mode: stores its name in paymentType, repaints the cards, sets the slider
     * range and start value, and recomputes with that start. Ranges are money 10 to 2500 in steps
     * of 10, energy 2 to 80 kWh in steps of 2, and time 30 to 120 minutes in steps of 15.
     * paymentType must be set before painting, because both painting helpers compare against it.
     */
    fun onCardClicked(it: MaterialCardView) {
        when (it.id) {
            binding!!.cardMoney.id -> {
                chargingSessionViewModel.paymentType = "cardMoney"
                // Night mode marks the chosen card by background. Day mode gives all cards the
                // same background and marks the chosen one by stroke.
                if (nightModeEnabled) {
                    updateCardBackgrounds()
                } else {
                    resetCardColors()
                    updateCardStrokes()
                }
                binding!!.tvBudgetTitle.text = resources.getString(R.string.money)
                binding!!.lblSetBudget.text = resources.getString(R.string.set_cost)
                binding!!.lblSelectedUnit.text = resources.getString(R.string.rupees)
                binding!!.tvMinVal.text = "₹ 10"
                binding!!.tvMaxVal.text = "₹ 2500"
                // valueFrom and valueTo are set before value, so the new start lies inside the
                // range.
                binding!!.sliderBudget.valueFrom = 10F
                binding!!.sliderBudget.valueTo = 2500F
                binding!!.sliderBudget.value = 10F
                updateForAmount(10f)
                binding!!.sliderBudget.stepSize = 10f

                binding!!.tvSelectedVal.text = " ${10} "
                binding!!.tvSelectedVal.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_rupees,
                    0,
                    0,
                    0
                )
            }
            binding!!.cardEnergy.id -> {
                chargingSessionViewModel.paymentType = "cardEnergy"

                if (nightModeEnabled) {
                    updateCardBackgrounds()
                } else {
                    resetCardColors()
                    updateCardStrokes()
                }

                binding!!.tvBudgetTitle.text = resources.getString(R.string.energy)
                binding!!.lblSelectedUnit.text = resources.getString(R.string.kwh)
                binding!!.lblSetBudget.text = resources.getString(R.string.set_unit)
                binding!!.sliderBudget.valueFrom = 2F
                binding!!.sliderBudget.valueTo = 80F
                binding!!.sliderBudget.value = 2F
                binding!!.tvMinVal.text = "2 kWh"
                binding!!.tvMaxVal.text = "80 kWh"
                // 2u is an unsigned literal, so this prints 2 like the other branches' start
                // values.
                binding!!.tvSelectedVal.text = " ${2u} "
                binding!!.sliderBudget.value = 2F
                binding!!.sliderBudget.stepSize = 2f
                updateForEnergy(2f)
                binding!!.tvSelectedVal.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_chargingpoint,
                    0,
                    0,
                    0
                )

            }
            binding!!.cardTime.id -> {
                chargingSessionViewModel.paymentType = "cardTime"
                if (nightModeEnabled) {
                    updateCardBackgrounds()
                } else {
                    resetCardColors()
                    updateCardStrokes()
                }
                binding!!.tvBudgetTitle.text = resources.getString(R.string.time)
                binding!!.lblSetBudget.text = resources.getString(R.string.set_time)
                binding!!.lblSelectedUnit.text = resources.getString(R.string.time)
                binding!!.tvMinVal.text = "30 min"
                binding!!.tvMaxVal.text = "120 min"
                binding!!.sliderBudget.valueFrom = 30F
                binding!!.sliderBudget.valueTo = 120F
                binding!!.sliderBudget.value = 30F
                binding!!.tvSelectedVal.text = " ${30} "
                binding!!.sliderBudget.stepSize = 15f

                binding!!.tvSelectedVal.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_set_time,
                    0,
                    0,
                    0
                )
                updateForTime(30f)
            }
            else -> {

            }
        }
    }

    /**
     * Returns the navigation arguments; every calculation reads response.rate and
     * response.connector_model_power through it.
     */
    fun getChargingArgs() = navArgs

    /**
     * Day-mode marker: the selected card gets the midnight-black-to-white stroke and the others
     * city gray. All three colors are resolved with the money card's context.
     */
    private fun updateCardStrokes() {
        binding!!.cardMoney.strokeColor = ContextCompat.getColor(
            binding!!.cardMoney.context, if (chargingSessionViewModel.paymentType == "cardMoney")
                R.color.kia_midnight_black_to_white
            else R.color.kia_city_gray
        )
        binding!!.cardTime.strokeColor = ContextCompat.getColor(
            binding!!.cardMoney.context, if (chargingSessionViewModel.paymentType == "cardTime")
                R.color.kia_midnight_black_to_white
            else R.color.kia_city_gray
        )
        binding!!.cardEnergy.strokeColor = ContextCompat.getColor(
            binding!!.cardMoney.context, if (chargingSessionViewModel.paymentType == "cardEnergy")
                R.color.kia_midnight_black_to_white
            else R.color.kia_city_gray
        )
    }

    /**
     * Night-mode marker: the selected card takes cardbackground and the others take the screen
     * background color.
     */
    private fun updateCardBackgrounds() {
        binding!!.cardMoney.setCardBackgroundColor(
            ContextCompat.getColor(
                binding!!.cardMoney.context, if (chargingSessionViewModel.paymentType == "cardMoney")
                    R.color.cardbackground
                else R.color.screen_background_color
            )
        )
        binding!!.cardTime.setCardBackgroundColor(
            ContextCompat.getColor(
                binding!!.cardMoney.context, if (chargingSessionViewModel.paymentType == "cardTime")
                    R.color.cardbackground
                else R.color.screen_background_color
            )
        )
        binding!!.cardEnergy.setCardBackgroundColor(
            ContextCompat.getColor(
                binding!!.cardMoney.context, if (chargingSessionViewModel.paymentType == "cardEnergy")
                    R.color.cardbackground
                else R.color.screen_background_color
            )
        )
    }

    /**
     * Money budget p in rupees, tax included. Example with p = 118, rate "20" and power "60 kW":
     * estimatedAmount = 100, currentBalance = 100 / 20 = 5 units, usable power = 60 × 0.9 = 54,
     * millisPerMinute = 5 / 54 × 60 ≈ 5.56 minutes, shown as "05 min 33 sec". unitsPerKilo ends as
     * ceil(118) = 118.
     */
    fun updateForAmount(p: Float) {
        // Slider steps of 10 keep p whole, so truncating to ULong drops nothing.
        binding!!.tvSelectedVal.text = " ${p.toDouble().toULong()} "
        chargingSessionViewModel.unitsPerKilo = p
        chargingSessionViewModel.remainingAmount = p
        // Removes the 18% tax: the net amount is p / 1.18.
        chargingSessionViewModel.estimatedAmount = (p.toDouble() / 1.18).toFloat()

        // rate must parse as a plain number. The parsed value is also cached in chargedUnits,
        // where updateForTime reads it.
        chargingSessionViewModel.chargedUnits = getChargingArgs().response.rate.toFloat()

        chargingSessionViewModel.currentBalance = chargingSessionViewModel.estimatedAmount / chargingSessionViewModel.chargedUnits

        chargingSessionViewModel.elapsedTime = chargingSessionViewModel.remainingAmount

        // The connector power text is cut down to digits and dots, then taken at 90%.
        val calculatedAmount = stripNonNumeric(getChargingArgs().response.connector_model_power).toDouble() * 0.9
        chargingSessionViewModel.millisPerMinute = ((chargingSessionViewModel.currentBalance / calculatedAmount) * 60.0).toFloat()
        // The total is rounded up to whole rupees; saveSelections stores this amount and the
        // wallet sheet shows it.
        chargingSessionViewModel.unitsPerKilo = Math.ceil(chargingSessionViewModel.elapsedTime.toDouble()).toInt().toFloat()
        binding!!.tvTotalAmtVal.text = "₹ " + numberFormat.format(Math.ceil(chargingSessionViewModel.elapsedTime.toDouble()).toInt().toFloat())
        binding!!.tvUnitsVal.text = "${numberFormat.format(chargingSessionViewModel.currentBalance)} Unit"
        binding!!.tvEstimateTimeVal.text = formatTime_1((chargingSessionViewModel.millisPerMinute))

    }

    /**
     * Time budget p in minutes. Energy is power / 60 × p, so 60 kW and p = 30 give 30 units. Cost
     * is units × chargedUnits plus 18%, rounded up: at rate 20, 600 + 108 = 708. chargedUnits is
     * not set here, so it relies on the value left by updateForAmount or updateForEnergy, which
     * the initial updateForAmount call in onCreateView sets.
     */
    fun updateForTime(p: Float) {
        binding!!.tvSelectedVal.text = " ${p.toULong()} "
        chargingSessionViewModel.currentBalance = stripNonNumeric(getChargingArgs().response.connector_model_power).toFloat() / 60f * p

        binding!!.tvUnitsVal.text = "${numberFormat.format(chargingSessionViewModel.currentBalance)} Unit"

        // For time, the duration is the chosen minutes themselves, with no 90% power factor.
        chargingSessionViewModel.millisPerMinute = p
        binding!!.tvEstimateTimeVal.text = formatTime_1((chargingSessionViewModel.millisPerMinute))
        val eskoom = chargingSessionViewModel.currentBalance * chargingSessionViewModel.chargedUnits
        // 18% tax on top of the energy cost
        val eskoom1 = (eskoom + (eskoom * 0.18).toFloat()).toDouble()

        chargingSessionViewModel.unitsPerKilo = Math.ceil(eskoom1).toInt().toFloat()
        binding!!.tvTotalAmtVal.text = "₹ " + numberFormat.format(Math.ceil(eskoom1).toInt().toFloat())


    }

    /**
     * Energy budget p in kWh. Cost is rate × p plus 18%, rounded up: rate 20 and p = 10 give 200 +
     * 36 = 236. Duration uses 90% of connector power: with 60 kW, 10 / 54 × 60 ≈ 11.11 minutes,
     * shown as "11 min 06 sec".
     */
    fun updateForEnergy(p: Float) {
        binding!!.tvSelectedVal.text = " ${p.toULong()} "

        chargingSessionViewModel.chargedUnits = getChargingArgs().response.rate.toFloat()

        binding!!.tvUnitsVal.text = i0.g0(p).toString() + " Unit"

        val eskoom = chargingSessionViewModel.chargedUnits * p
        // 18% tax on top of the energy cost
        val eskoom1 = (eskoom + (eskoom * 0.18).toFloat()).toDouble()
        chargingSessionViewModel.unitsPerKilo = Math.ceil(eskoom1).toInt().toFloat()
        // currentBalance holds the requested units, the same quantity the other two modes store
        // there.
        chargingSessionViewModel.currentBalance = p
        binding!!.tvTotalAmtVal.text = "₹ " + numberFormat.format(Math.ceil(eskoom1).toInt().toFloat())
        val calculatedAmount = stripNonNumeric(getChargingArgs().response.connector_model_power).toDouble() * 0.9
        chargingSessionViewModel.millisPerMinute = ((chargingSessionViewModel.currentBalance / calculatedAmount) * 60.0).toFloat()
        binding!!.tvEstimateTimeVal.text = formatTime_1((chargingSessionViewModel.millisPerMinute))

    }

    /**
     * Persists the current selection and moves to the start-charging screen. The four preference
     * writes mirror the restore in onCreateView, and the same values go into the navigation
     * action. Any exception is caught and ignored, so a failed save or navigation leaves this
     * screen showing.
     */
    fun saveSelections() {
        try {
            // Navigate only while this fragment is the current destination
            val currentDestination = navController.currentDestination
            // Prevents a second navigate call, for example a repeated OK tap after the first tap
            // has already left this destination.
            if (currentDestination?.id == R.id.chargingSessionFragment) {
                SharedPreferenceManager.setFloatValue("PREF_KEY_CMS_SELECTED_UNIT", chargingSessionViewModel.currentBalance)
                SharedPreferenceManager.setFloatValue("PREF_KEY_CMS_SELECTED_AMOUNT", chargingSessionViewModel.unitsPerKilo)
                SharedPreferenceManager.setFloatValue("PREF_KEY_CMS_SELECTED_", chargingSessionViewModel.millisPerMinute)
                SharedPreferenceManager.setStringValue("PREF_KEY_CMS_SELECTED_CARD", chargingSessionViewModel.paymentType)

                // An empty or missing connector type is sent as NA.
                val connectorType = getChargingArgs().response.connector_type
                val actionToStartCharging = ChargingSessionFragmentDirections.actionChargingSessionFragmentToStartChargingFragment(
                    chargingSessionViewModel.currentBalance,
                    chargingSessionViewModel.unitsPerKilo,
                    if (connectorType.isNullOrEmpty()) "NA" else getChargingArgs().response.connector_type.toString(),
                    chargingSessionViewModel.millisPerMinute,
                    getChargingArgs().name ?: "",
                    getChargingArgs().address ?: "",
                    chargingSessionViewModel.paymentType
                )

                navController.navigate(actionToStartCharging)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Plug-in prompt: OK closes the sheet first, then saveSelections navigates. Dismissing the
     * sheet any other way does not save.
     */
    fun showPluginChargerSheet() {
        val dialog = BottomSheetDialog(requireActivity(), R.style.ThemeMenuDialog)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val amount = getChargingArgs().name
        val id = getChargingArgs().address
        val view = layoutInflater.inflate(
            R.layout.bottom_sheet_plugin_charger, null
        )

        Glide.with(this).load(R.drawable.ic_prepare_charger)
            .into(view.findViewById<ImageView>(R.id.iv_accessory_image))
        view.findViewById<AppCompatButton>(R.id.btn_ok).setOnClickListener {
            dialog.dismiss()
            saveSelections()
        }
        dialog.setCancelable(true)
        dialog.setContentView(view)
        dialog.show()

    }

    /**
     * Wallet payment sheet. It shows the balance from latitude, the charging cost from
     * unitsPerKilo and a read-only top-up amount from longitude. The add-money button is handled
     * by DispatchClickListener, which receives this fragment, the sheet view and the dialog.
     */
    fun showWalletPaySheet() {

        val callDialog = BottomSheetDialog(requireActivity(), R.style.ThemeMenuDialog)
        callDialog.window?.setGravity(Gravity.BOTTOM)
        callDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = layoutInflater.inflate(R.layout.bottomsheet_cardpaywallet2, null)
        numberFormat.maximumFractionDigits = 2
        view.findViewById<TextView>(R.id.tv_wallet_balance_val).text = "₹ " + numberFormat.format(chargingSessionViewModel.latitude)
        val chargingCost = numberFormat.format(chargingSessionViewModel.unitsPerKilo)
        // Whole amounts stay as they are, fractions are rounded up
        val topUpAmount = if (chargingSessionViewModel.longitude % 1.0 == 0.0)
            // For example, 250.0 shows 250 and 250.4 becomes 251. The formatter may add grouping,
            // so 2500 shows as 2,500 in an English locale.
            numberFormat.format((chargingSessionViewModel.longitude.toInt()))
        else
            numberFormat.format((chargingSessionViewModel.longitude + 1).toInt())

        view.findViewById<TextView>(R.id.tv_charging_cost_val).text = "₹ " + chargingCost

        view.findViewById<EditText>(R.id.edt_enter_amount).setText(topUpAmount)
        // Disabled so the top-up cannot be edited; it always equals the observed amount.
        view.findViewById<EditText>(R.id.edt_enter_amount).isEnabled = false

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { callDialog.dismiss() }

        view.findViewById<Button>(R.id.btn_proceed_add_money).setOnClickListener(DispatchClickListener(1, this, view, callDialog))

        callDialog.setCancelable(true)
        callDialog.setContentView(view)
        callDialog.show()
    }

    /**
     * Gives all three cards the same background. Used only in day mode, where strokes carry the
     * selection.
     */
    private fun resetCardColors() {
        binding!!.cardMoney.setCardBackgroundColor(
            ContextCompat.getColor(
                binding!!.cardMoney.context,
                R.color.cardbackground
            )
        )
        binding!!.cardEnergy.setCardBackgroundColor(
            ContextCompat.getColor(
                binding!!.cardEnergy.context,
                R.color.cardbackground
            )
        )
        binding!!.cardTime.setCardBackgroundColor(
            ContextCompat.getColor(
                binding!!.cardTime.context,
                R.color.cardbackground
            )
        )
    }

    companion object {
        const val INITIAL_STATE = 0

        /**
         * Turns fractional minutes into text: 0.5 gives "30 sec", 45.0 gives "45 min", and 5.56
         * gives "05 min 33 sec". Seconds are truncated, not rounded, and anything under one minute
         * shows only seconds.
         */
        fun formatTime_1(minutes: Float): String {
            val wholeMinutes = minutes.toInt()
            val seconds = ((minutes - wholeMinutes) * 60).toInt()

            return when {
                wholeMinutes == 0 -> String.format("%02d sec", seconds)
                seconds == 0 -> String.format("%02d min", wholeMinutes)
                else -> String.format("%02d min %02d sec", wholeMinutes, seconds)
            }
        }

        fun stripNonNumeric(input: String): String {
            val number = input.replace(Regex("[^\\d.]"), "")
            return number
        }

    }

}
