/*
 * Lists live streams for the user name stored in shared preferences, between a start and an end
 * date and filtered by a status chosen in a spinner. onViewCreated sets the default range once per
 * fragment instance, from now to thirty days ahead. It then wires up the date fields, the spinner
 * and swipe-to-refresh; the spinner and swipe-to-refresh clear the list and call loadLiveStreams.
 * loadLiveStreams builds a RequestGetLsList and re-registers an observer on the view model's
 * state. Picked dates come back through onResult, which keeps the start no later than the end
 * before reloading.
 */
package com.tormefen.mykia.ui.screens.livestreaming

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.coordinatorlayout.widget.h
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.ls.RequestGetLsList
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentListLiveStreamingBinding
import com.tormefen.mykia.ui.common.ResultListener
import com.tormefen.mykia.ui.screens.myservices.WorkTypeSpinnerAdapter
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date

class LiveStreamingListFragment : Fragment(), ResultListener {

    var
            /**
             * Set in onCreateView and cleared in onDestroyView; every !! access assumes the view
             * exists.
             */
            binding: FragmentListLiveStreamingBinding? = null

    //Navigation controller used for navigating to other fragment
    lateinit var
            navController: NavController

    // Adapter used for load data to recyclerview
    private var
            adapter: LiveStreamingAdapter? = null

    //view model used for fatch data from api
    private lateinit var
            liveStreamingViewModel: LiveStreamingViewModel


    // custom adapter used for load spinner
    private lateinit var
            spinnerAdapter: WorkTypeSpinnerAdapter


    // start date for selection in picker
    private var
            startDate: Date? = null

    //end date for selection in picker
    private var
            endDate: Date? = null

    val
            /**
             * Passed to LiveStreamingAdapter in setupRecyclerView; each reload clears it and calls
             * notifyDataSetChanged before requesting new data.
             */
            items = ArrayList<Any>()

    private var
            /**
             * Starts empty and is replaced by a code from statusId whenever the spinner reports a
             * selection.
             */
            selectedStatus: String? = ""

    private var
            /**
             * Lives on the fragment, not the view, so when the view is recreated the dates chosen
             * earlier are kept instead of being reset.
             */
            firstLoad = true


    /*   ###############################
            Spinner Related
       ###############################
       */
    private val
            /**
             * Parallel lists: the label at each spinner position maps to the code at the same
             * index in statusId.
             */
            status = ArrayList<String>()
    private val
            statusId = ArrayList<String>()


    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Fetched before inflating because the back-press handler registered next is given this
        // controller.
        navController = findNavController()

        CommonUtils.onBackPressed(this, navController)

        val view = inflater.inflate(R.layout.fragment_list_live_streaming, container, false)
        binding = FragmentListLiveStreamingBinding.bind(view)

        liveStreamingViewModel = ViewModelProviderHelper(
            this,
            ViewModelFactory()
        ).get(LiveStreamingViewModel::class.java)

        binding!!.toolbarLayout.title.text = getString(R.string.menu_item_live_streaming)
        binding!!.toolbarLayout.backIcon.setOnClickListener {
            navController.navigateUp()
        }

        return binding!!.root

    }



    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // Only the first view creation sets default dates; later ones reuse startDate and endDate.
        if (firstLoad) {

            try {
                val c = Calendar.getInstance()
                c.time = Date()
                c.add(Calendar.DATE, 0)
                val sdf = SimpleDateFormat("yyyyMMdd")
                startDate = c.time
                val strDate = CommonUtils.dateFormat("dd MMM, yyyy").format(startDate)
                binding!!.startDate.setText(strDate)
            } catch (ignore: Exception) {
            }


            // The end date defaults to thirty days after the current moment, giving a 30-day
            // window from the start date.
            val c = Calendar.getInstance()
            c.time = Date()
            c.add(Calendar.DATE, 30)
            val sdf = SimpleDateFormat("yyyyMMdd")
            endDate = c.time

            val startDat = CommonUtils.dateFormat("yyyyMMdd").format(startDate)
            val endDat = CommonUtils.dateFormat("yyyyMMdd").format(endDate)


            val strDate = CommonUtils.dateFormat("dd MMM, yyyy").format(startDate)
            binding!!.startDate.setText(strDate)

            val endDateString = CommonUtils.dateFormat("dd MMM, yyyy").format(endDate)

            binding!!.endDate.setText(endDateString)

            firstLoad = false
        }

        // The integers given here match the codes onResult branches on: 1 for the start date, 2
        // for the end date.
        binding!!.startDate.setOnClickListener(LiveStreamingClickListener(this, 1))

        binding!!.endDate.setOnClickListener(LiveStreamingClickListener(this, 2))

        loadLiveStreams()
        setupRecyclerView()


        // Cleared first because onViewCreated runs again each time the view is recreated, and
        // these lists belong to the fragment.
        status.clear()
        statusId.clear()
        status.add("All")
        status.add("Active")
        status.add("Closed")

        statusId.add("")
        statusId.add("O")
        statusId.add("D")


        spinnerAdapter = WorkTypeSpinnerAdapter(requireActivity(), status)
        binding!!.spStatus.adapter = spinnerAdapter

        binding!!.spStatus.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Positions 0, 1 and 2 map to "", "O" and "D"; for example, picking Closed
                    // sends "D".
                    selectedStatus = statusId[position]
                    items.clear()
                    adapter?.notifyDataSetChanged()
                    loadLiveStreams()

                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

        // Pull-to-refresh reloads with the current dates and status.
        binding!!.swipeToRefresh.setOnRefreshListener {
            items.clear()
            adapter?.notifyDataSetChanged()
            loadLiveStreams()
        }


    }

    /**
     * Shows the list and hides the empty-state layout before each request, then formats both dates
     * as yyyy/MM/dd for the request body.
     */
    private fun loadLiveStreams() {
        binding!!.rvVideoConsultation.visibility = View.VISIBLE
        binding!!.rlNoDataAvailable.visibility = View.GONE

        val endDateString = CommonUtils.dateFormat("yyyy/MM/dd").format(endDate)
        val startDateString = CommonUtils.dateFormat("yyyy/MM/dd").format(startDate)

        // Null is sent only when the code equals "All"; any other value, including the empty code,
        // is passed through unchanged.
        val workType = if (selectedStatus == "All") null else selectedStatus


        val requestGetLsList = RequestGetLsList(
            SharedPreferenceManager.getStringValue("user_name"),
            startDateString,
            endDateString,
            workType
        )
        liveStreamingViewModel.getLsList(requestGetLsList)
        // This runs on every reload, so earlier observers are removed first; otherwise one more
        // observer would be added each time.
        liveStreamingViewModel.state.removeObservers(viewLifecycleOwner)
        liveStreamingViewModel.state.observe(
            viewLifecycleOwner,
            ObserverDispatcher(this, 22)
        )
    }

    /**
     * Sorts items with the comparator h(11) when there are at least two entries, then attaches a
     * new adapter over the same list.
     */
    fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireActivity())
        binding!!.rvVideoConsultation.layoutManager = layoutManager

        if (items.size > 1) {
            val nameComparator = h(11)
            if (items.size > 1) {
                Collections.sort(items, nameComparator)
            }
        }

        adapter = LiveStreamingAdapter(
            requireContext(),
            navController,
            items,
            0
        )
        binding!!.rvVideoConsultation.adapter = adapter
    }

    /**
     * Picked dates arrive as text in dd MMM, yyyy form, and each one is parsed back into a Date
     * before being stored.
     */
    override fun onResult(resultType: Int, data: String?) {
        when (resultType) {
            // start date picked
            1 -> {
                if (data != null) {
                    binding!!.startDate.setText(data)
                    val selectedDate = CommonUtils.dateFormat("dd MMM, yyyy").parse(data)
                    startDate = selectedDate
                    if (!(binding!!.endDate.text == null)) {
                        // Keeps the range ordered: a start after the current end moves the end to
                        // the same day, so both fields show the picked date.
                        if (startDate != null && startDate!!.after(endDate)) {
                            endDate = startDate
                            binding!!.endDate.setText(data)
                        }
                        items.clear()
                        adapter?.notifyDataSetChanged()
                        loadLiveStreams()
                    }
                }
            }

            // end date picked
            2 -> {
                if (data != null) {
                    binding!!.endDate.setText(data)
                    val selectedDate = CommonUtils.dateFormat("dd MMM, yyyy").parse(data)
                    endDate = selectedDate
                    // The mirror rule: an end before the start pulls the start back to the picked
                    // day.
                    if (endDate != null && endDate!!.before(startDate)) {
                        startDate = endDate
                        binding!!.startDate.setText(data)
                    }
                    items.clear()
                    adapter?.notifyDataSetChanged()
                    loadLiveStreams()
                }
            }


        }
    }

    /**
     * Dropping the binding releases the destroyed view hierarchy, while the dates and firstLoad
     * stay on the fragment for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        var
                TAG: String? = null
    }


}
