/*
 * Shows the DigiConnect request history for a date range, which defaults to the start of January
 * of the current year through now. onCreateView builds the view binding by hand from the inflated
 * layout, fills both date fields and wires clicks to DigiConnectClickListener with codes 0 to 3.
 * onViewCreated sends the first query to the view model and starts observing its result. Date
 * picks come back through onResult, which keeps the start no later than the end and queries again.
 * Dates are shown as dd MMM, yyyy and sent as yyyyMMdd strings.
 */
package com.tormefen.mykia.ui.screens.digiconnect

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.k
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.common.ResultListener
import com.tormefen.mykia.ui.screens.dashboard.payment_history.DashboardListAdapter
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import java.util.Calendar
import java.util.Date

class DigiConnectHistoryFragment() : Fragment(), ResultListener, DigiConnectEvents, Parcelable {
    var binding: k? = null
    lateinit var navController: NavController
    private var historyAdapter: DashboardListAdapter? = null
    /**
     * Scoped to this fragment through ViewModelProvider, so it survives configuration changes but
     * not removal of the fragment.
     */
    private lateinit var digiConnectHistoryViewModel: DigiConnectSubmitViewModel
    /**
     * Both dates are set in onCreateView and are formatted again in onViewCreated and onResult.
     */
    var startDate: Date? = null
    var endDate: Date? = null

    var dateSelected = false
    var items = ArrayList<com.tormefen.mykia.data.network.model.response.ResponseGetVCDetailsData>()
    /**
     * The only state written to or read from a Parcel; dates, list items and views are not
     * parcelled.
     */
    private var savedText: String? = null

    constructor(parcel: Parcel) : this() {
        savedText = parcel.readString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resolved first so it is ready for the back-press registration on the next line.
        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)
        digiConnectHistoryViewModel =
            ViewModelProvider(
                this,
                ViewModelFactory()
            )[DigiConnectSubmitViewModel::class.java]
        // Inflated without attaching to the container; the root is cast to RelativeLayout below,
        // so the layout's root must be one.
        val view = inflater.inflate(R.layout.fragment_digi_connect_history, container, false)

        // Looks up a direct child of the inflated layout and fails when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        // A missing ID throws NullPointerException with the resource name, so a mismatch between
        // layout and code fails when the view is created rather than at first use.
        val newRequestButton = findRequiredView<AppCompatButton>(R.id.btn_new_digiconnect_request)
        val endDateText = findRequiredView<EditText>(R.id.end_date)
        val infoIcon = findRequiredView<ImageView>(R.id.info_icon)
        val dateLayout = findRequiredView<LinearLayout>(R.id.ll_date)
        val upperLayout = findRequiredView<LinearLayout>(R.id.ll_upper)
        val noDataLayout = findRequiredView<RelativeLayout>(R.id.rl_no_data_available)
        val historyList = findRequiredView<RecyclerView>(R.id.rv_digiconnect_history)
        val startDateText = findRequiredView<EditText>(R.id.start_date)
        val toolbarView = findRequiredView<View>(R.id.toolbar_layout)
        val toolbarBinding = ToolbarMainCommonBinding.bind(toolbarView)
        binding = k(
            view as RelativeLayout, newRequestButton, endDateText, infoIcon, dateLayout,
            upperLayout, noDataLayout, historyList, startDateText, toolbarBinding, 3
        )
        toolbarBinding.toolbarTitle.text = getString(R.string.digi_connect_history)
        (binding!!.k as ToolbarMainCommonBinding).toolbarSubtitle.text = getString(R.string.digi_connect_history_subtitle)
        (binding!!.k as ToolbarMainCommonBinding).toolbarBack.setOnClickListener(DigiConnectClickListener(this, 0))


        try{
        // Calendar.set keeps the current time of day, so the start is the first of January of this
        // year at the present clock time, not at midnight.
        val defaultDate = Calendar.getInstance() // Get the current date
        defaultDate.set(Calendar.DAY_OF_MONTH, 1)
        defaultDate.set(Calendar.MONTH, Calendar.JANUARY)
        startDate=defaultDate.time
        val defaultSelectedDate =
            CommonUtils.dateFormat("dd MMM, yyyy").format(startDate) // Format the default date
        (binding!!.j as EditText).setText(defaultSelectedDate)
        (binding!!.j as EditText).setOnClickListener(DigiConnectClickListener(this, 1))
        }catch (e:java.lang.Exception){

        }

        // The end date is the current moment, so the default range runs from the start of the year
        // up to now.
        val defaultDate = Calendar.getInstance() // Get the current date
        endDate=defaultDate.time
        val defaultSelectedDate =
            CommonUtils.dateFormat("dd MMM, yyyy").format(endDate) // Format the default date
        (binding!!.d as EditText).setText(defaultSelectedDate)
        (binding!!.d as EditText).setOnClickListener(DigiConnectClickListener(this, 2))
        (binding!!.c as AppCompatButton).setOnClickListener(DigiConnectClickListener(this, 3))
        return binding!!.g()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!!.j as EditText).setText(
            CommonUtils.dateFormat(
                "dd MMM, yyyy"
            ).format(startDate)
        )
        (binding!!.d as EditText).setText(
            CommonUtils.dateFormat(
                "dd MMM, yyyy"
            ).format(endDate)
        )
        // These local strings shadow the Date properties; each initializer still reads the
        // property because a local isn't in scope inside its own initializer.
        val startDate =
            CommonUtils.dateFormat("yyyyMMdd").format(startDate)
        val endDate =
            CommonUtils.dateFormat("yyyyMMdd").format(endDate)
        // Queried before observing; LiveData hands its current value to a newly active observer,
        // so a result that is already posted is still delivered.
        digiConnectHistoryViewModel.submitForm(startDate,endDate)
        digiConnectHistoryViewModel.resultLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this,13))

    }

    /**
     * Code 1 carries a picked start date and code 2 a picked end date, both as dd MMM, yyyy text;
     * other codes and null text are ignored.
     */
    override fun onResult(code: Int, text: String?) {
        if (code == 1 && text != null) {
            (binding!!.j as EditText).setText(text)
            val startDate = CommonUtils.dateFormat("dd MMM, yyyy").parse(text)
            this.startDate = startDate

            if ((binding!!.d as EditText).text != null) {
                // Keeps the range ordered: picking a start later than the end moves the end to the
                // same day, so the query becomes a one-day range.
                if (startDate != null && startDate.after(endDate)) {
                    endDate = startDate
                    (binding!!.d as EditText).setText(text)
                }
                val formattedStartDate = CommonUtils.dateFormat("yyyyMMdd").format(this.startDate)
                val formattedEndDate = CommonUtils.dateFormat("yyyyMMdd").format(endDate)
                digiConnectHistoryViewModel.submitForm(formattedStartDate, formattedEndDate)
            }

        } else if (code == 2 && text != null) {
            (binding!!.d as EditText).setText(text)
            val endDate = CommonUtils.dateFormat("dd MMM, yyyy").parse(text)
            this.endDate = endDate

            // Mirror of the start rule: an end earlier than the start pulls the start down to it,
            // and both fields show the picked text.
            if (endDate != null && endDate.before(startDate)) {
                startDate = endDate
                (binding!!.j as EditText).setText(text)
            }
            val formattedStartDate = CommonUtils.dateFormat("yyyyMMdd").format(startDate)
            val formattedEndDate = CommonUtils.dateFormat("yyyyMMdd").format(this.endDate)
            digiConnectHistoryViewModel.submitForm(formattedStartDate, formattedEndDate)
        }

    }


    /**
     * Rebuilds the fragment through the Parcel constructor, which restores only savedText.
     */
    companion object CREATOR : Parcelable.Creator<DigiConnectHistoryFragment> {
        override fun createFromParcel(parcel: Parcel): DigiConnectHistoryFragment {
            return DigiConnectHistoryFragment(parcel)
        }

        override fun newArray(size: Int): Array<DigiConnectHistoryFragment?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(savedText)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /** The history list's adapter under the name callers use. */
    var adapter: DashboardListAdapter?
        get() = historyAdapter
        set(value) {
            historyAdapter = value
        }
}
