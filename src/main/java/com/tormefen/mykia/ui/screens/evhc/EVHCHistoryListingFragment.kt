/*
 * Lists vehicle health check reports between a start and an end date, and lets the user open a
 * report's details or fetch its PDF. onCreateView sets the default range from the first day of the
 * current year to now. Each later date pick, resume or view creation formats both dates as
 * yyyyMMdd and asks the view model for estimations. Results, loading flags and errors come back
 * through LiveData observed in onViewCreated, where each result list replaces the RecyclerView
 * adapter. The adapter is given this fragment, and handleEvhcReport either navigates to the report
 * screen or builds a PDF request, while writePdfToMediaStore copies a PDF stream into a shared
 * Documents entry.
 */
package com.tormefen.mykia.ui.screens.evhc

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestEVHCPDF
import com.tormefen.mykia.data.network.model.response.ResponseDealerVO
import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.EvhcHistoryBaseBinding
import com.tormefen.mykia.ui.common.ResultListener
import com.tormefen.mykia.ui.screens.myservices.WorkTypeSpinnerAdapter
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

/**
 * Serves as EvhcActions for the adapter and click listeners, and as ResultListener for date picks
 * keyed by request code 1 (start) and 2 (end).
 */
class EVHCHistoryListingFragment : Fragment(), EvhcActions, ResultListener {

    lateinit var binding: EvhcHistoryBaseBinding
    /**
     * Rebuilt on every estimation emission, and null until the first list arrives.
     */
    var helper: EvhcHistoryAdapter? = null
    var myServicesHelper: WorkTypeSpinnerAdapter? = null
    lateinit var evhcHistoryListingViewModel: EvhcViewModel
    lateinit var navController: NavController
    /**
     * Both dates start null and are set in onCreateView. onResume, onViewCreated and onResult
     * unwrap them with !!, so they must be set before those run.
     */
    var startDate: Date? = null
    private var endDate: Date? = null
    private val items: ArrayList<Any> = ArrayList()
    var history: ArrayList<ResponseRepairOrderHistoryVO> = ArrayList()
    // Work-type names the spinner shows ("All" first).
    val itemsArray = ArrayList<String>()
    val viewModel: EvhcViewModel get() = evhcHistoryListingViewModel
    /**
     * Estimate number of the last report whose PDF was requested, stored just before the fetch is
     * launched.
     */
    var selectedEstimateNo: String? = ""
    /**
     * Parses the picked text with the same "dd MMM, yyyy" pattern the fields display, keeps the
     * range ordered by moving the other end, and refetches. For example, a start of the 20th
     * against an end of the 15th moves the end to the 20th too, and both are sent as the same
     * yyyyMMdd value.
     */
    override fun onResult(requestCode: Int, date: String?) {
        if (requestCode == 1) {
            if (date != null) {
                binding.tvStartDate.setText(date)
                startDate = CommonUtils.dateFormat("dd MMM, yyyy").parse(date)
                if (binding.tvEndDate.getText() != null) {
                    if (startDate != null && startDate!!.after(endDate)) {
                        endDate = startDate
                        binding.tvEndDate.setText(date)
                    }
                    val dateFormatStart2 = CommonUtils.dateFormat("yyyyMMdd").format(startDate!!)
                    val dateFormatEnd2 = CommonUtils.dateFormat("yyyyMMdd").format(endDate!!)

                    evhcHistoryListingViewModel.fetchEstimation(dateFormatStart2, dateFormatEnd2)
                }
            }
        } else if (requestCode == 2) {
            if (date != null) {
                binding.tvEndDate.setText(date)
                endDate = CommonUtils.dateFormat("dd MMM, yyyy").parse(date)
                // A new end date refetches only when a vin is stored under pref_vin. Without one,
                // the field and endDate still change but the list stays as it was.
                val vin = SharedPreferenceManager.getStringValue("pref_vin")
                if (vin != null) {
                    /***
                     * Patch: Start-Date should not be later than End-Date,
                     * but if it's the case, put start_date as end_date.
                     */
                    if (endDate != null && endDate!!.before(startDate)) {
                        startDate = endDate
                        binding.tvStartDate.setText(date)
                    }
                    val dateFormatStart2 = CommonUtils.dateFormat("yyyyMMdd").format(startDate!!)
                    val dateFormatEnd2 = CommonUtils.dateFormat("yyyyMMdd").format(endDate!!)
                    evhcHistoryListingViewModel.fetchEstimation(dateFormatStart2, dateFormatEnd2)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = findNavController()

        evhcHistoryListingViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(EvhcViewModel::class.java)
        binding = EvhcHistoryBaseBinding.inflate(
            inflater, container, false)

        /**
         * top_header start
         * */
        binding.topHeader.tvTitle.text = getString(R.string.vehicle_health_check_report)
        // Code 0 is given to the back arrow, while codes 1 and 2 below match the request codes
        // onResult handles for the start and end fields.
        binding.topHeader.ivBack.setOnClickListener(
            EvhcClickListener(
                this,
                0
            )
        )
        binding.topHeader.tvSubTitle.text = getString(R.string.list_of_evhc_report)
        //  top_header end

        val adapter = ArrayAdapter(requireActivity().baseContext, android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.work_type))
        // Spinner entries come from R.array.work_type, and no selection listener is set here.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerWorkType.adapter = adapter
        // The end defaults to the current moment, time of day included.
        endDate = Calendar.getInstance().time
        binding.tvEndDate.setText(CommonUtils.dateFormat("dd MMM, yyyy").format(endDate!!))
        try {
            // Starting from now and setting day 1 and January gives the first day of the current
            // year at the current clock time.
            val c = Calendar.getInstance()
            c[Calendar.DAY_OF_MONTH] = 1
            c[Calendar.MONTH] = Calendar.JANUARY
            startDate = c.time
            binding.tvStartDate.setText(CommonUtils.dateFormat("dd MMM, yyyy").format(
                startDate!!))
            binding.tvStartDate.setOnClickListener(
                EvhcClickListener(
                    this,
                    1
                )
            )
        } catch (ex: Exception) {

        }
        binding.tvEndDate.setOnClickListener(
            EvhcClickListener(
                this,
                2
            )
        )
        return binding.root
    }

    /**
     * Rewrites both fields from the stored dates and refetches on every resume, so coming back
     * from the report screen reloads the list for the same range.
     */
    override fun onResume() {
        super.onResume()
        binding.tvStartDate.setText(CommonUtils.dateFormat("dd MMM, yyyy").format(startDate!!))
        binding.tvEndDate.setText(CommonUtils.dateFormat("dd MMM, yyyy").format(endDate!!))
        evhcHistoryListingViewModel.fetchEstimation(CommonUtils.dateFormat("yyyyMMdd").format(startDate!!),
            CommonUtils.dateFormat("yyyyMMdd").format(endDate!!))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvStartDate.setText(CommonUtils.dateFormat("dd MMM, yyyy").format(startDate!!))
        binding.tvEndDate.setText(CommonUtils.dateFormat("dd MMM, yyyy").format(endDate!!))
        evhcHistoryListingViewModel.fetchEstimation(CommonUtils.dateFormat("yyyyMMdd").format(startDate!!),
            CommonUtils.dateFormat("yyyyMMdd").format(endDate!!))
        // A ResponseDealerVO error shows its errMsg, or the generic text when errMsg is null, and
        // any other error object shows the generic text.
        evhcHistoryListingViewModel.errorState.observe(viewLifecycleOwner,
            Observer<Any?> { error ->
                when (error) {
                    is ResponseDealerVO -> {
                        CommonUtils.showSnackbar(this, error.errMsg ?: "Something went wrong")
                    }
                    else -> {
                        CommonUtils.showSnackbar(this, "Something went wrong")
                    }
                }
            })
        // Only a Boolean true shows the progress bar; false or any other value hides it.
        evhcHistoryListingViewModel.loadingState.observe(viewLifecycleOwner,
            Observer<Any> { state: Any ->
                when (state) {
                    is Boolean -> {
                        if (state) {
                            binding.progressBar.visibility = View.VISIBLE
                        } else {
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                    else -> {
                        binding.progressBar.visibility = View.GONE
                    }
                }
            })
        evhcHistoryListingViewModel.estimationLiveEvent.observe(viewLifecycleOwner, Observer<Any?> { details ->
            try {
                // Each emission builds a new adapter. A range without reports comes as null, whose
                // cast throws: the old rows go and the note under them tells the user.
                helper =
                    EvhcHistoryAdapter(details as ArrayList<ResponseRepairOrderHistoryVO>, this)
                // A new layout manager is set on each emission along with the new adapter.
                binding.rvEvhcHistory.layoutManager = LinearLayoutManager(requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false)
                binding.rvEvhcHistory.adapter = helper
                binding.rlNoDataAvailable.visibility = View.GONE
            } catch (e: Exception) {
                binding.rvEvhcHistory.adapter = null
                binding.rlNoDataAvailable.visibility = View.VISIBLE
            }
        })
        // PDF results are handled by EvhcObserver with code 2.
        evhcHistoryListingViewModel.pdfEvent.observe(viewLifecycleOwner, EvhcObserver(this, 2))
    }

    /**
     * isNavigateRequire chooses between opening the report screen and requesting the report's PDF.
     * Both paths unwrap repairOrderHistoryVO with !!, so a null report throws.
     */
    override fun handleEvhcReport(
        repairOrderHistoryVO: ResponseRepairOrderHistoryVO?,
        isNavigateRequire: Boolean
    ) {
        if (isNavigateRequire) {
            val estimationNo = repairOrderHistoryVO!!.estimateNo ?: ""
            // The date is sent only when an estimate number exists; otherwise both estimate
            // arguments are empty strings.
            var estimationDate = ""
            if (repairOrderHistoryVO!!.estimateNo != null) {
                estimationDate = repairOrderHistoryVO!!.estimateDate.toString()
            }
            val currentDestination = navController.currentDestination
            // Navigation happens only from navi_evhc_history, so once another destination is
            // current, further calls here do nothing.
            if (currentDestination != null) {
                if (currentDestination.id == R.id.navi_evhc_history) {
                    // Without a repair order number nothing happens. A missing vin or repmDlrNo
                    // shows a message instead.
                    repairOrderHistoryVO!!.repmRoNo?.let {
                        val vin = repairOrderHistoryVO!!.vin
                        val dlrNo = repairOrderHistoryVO!!.repmDlrNo
                        if (dlrNo == null) {
                            CommonUtils.showSnackbar(this, "dealer no. is not available")
                        } else if (vin == null) {
                            CommonUtils.showSnackbar(this, "VIN no. is not available")
                        } else {
                            val action = EVHCHistoryListingFragmentDirections.actionNaviEvhcHistoryToNaviEvhcReport(
                                vin,
                                it,
                                dlrNo,
                                estimationNo,
                                estimationDate
                            )
                            navController.navigate(action)
                        }
                    }
                }
            }
        } else {
            // Storage permissions are requested only on API 28 and below. The request does not
            // wait for the user's answer, so the checks below run straight away.
            if (!hasStoragePermission() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                ActivityCompat.requestPermissions(requireActivity(),
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    333)
            }
            // Estimate number, dealer number and VIN are checked in that order, each needing to be
            // non-null and non-empty. The first that fails shows its own message and nothing is
            // fetched.
            if (!repairOrderHistoryVO!!.estimateNo.isNullOrEmpty()) {
                if (!repairOrderHistoryVO.repmDlrNo.isNullOrEmpty()) {
                    if (!repairOrderHistoryVO.vin.isNullOrEmpty()) {
                        selectedEstimateNo = repairOrderHistoryVO!!.estimateNo
                        val viewModel = evhcHistoryListingViewModel
                        val requestEVHCPDF = RequestEVHCPDF(
                            "TI",
                            "K",
                            "A10VA",
                            repairOrderHistoryVO!!.repmDlrNo,
                            repairOrderHistoryVO!!.estimateNo,
                            "SP2ID",
                            repairOrderHistoryVO!!.vin
                        )
                        // The fetch runs in viewModelScope, so it is tied to the view model's
                        // lifetime rather than to this view's.
                        viewModel.viewModelScope.launch {
                            EvhcPdfFetchCoroutine(viewModel, requestEVHCPDF)
                        }
                    } else {
                        CommonUtils.showSnackbar(this, "VIN no. is not available")
                    }
                } else {
                    CommonUtils.showSnackbar(this, "dealer no. is not available")
                }
            } else {
                CommonUtils.showSnackbar(this, "estimation no. is not available")
            }
        }
    }

    /**
     * Above API 28 it returns true without any check. On API 28 and below, both read and write
     * external storage must be granted.
     */
    fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) true else ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Creates a PDF entry under Documents/invoice in MediaStore's external files collection,
     * streams inputStream into it and returns its Uri. Any IOException, including a failed copy or
     * a missing output stream, deletes the inserted entry before it is rethrown.
     */
    fun writePdfToMediaStore(context: FragmentActivity, inputStream: java.io.InputStream, filename: String,  subDir: String?): Uri? {
        var outputStream: OutputStream? = null
        var imageUri: Uri? = null
        var path = Environment.DIRECTORY_DOCUMENTS
        if (!TextUtils.isEmpty("invoice")) {
            path = path + File.separator + "invoice"
        }
        try {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                put(MediaStore.MediaColumns.RELATIVE_PATH, path)
                put(MediaStore.MediaColumns.TITLE, "SomeName")
                // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds.
                put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
            }
            // insert can return null. The imageUri!! below then throws inside the copy try, which
            // turns it into an IOException, and with no Uri there is nothing to delete.
            imageUri = context.contentResolver.insert(
                MediaStore.Files.getContentUri("external"), contentValues)
            try {
                // use closes inputStream, the descriptor and the file stream when the copy ends,
                // even on failure.
                inputStream.use {
                    context.contentResolver.openFileDescriptor(imageUri!!, "w")!!.use { descriptor ->
                        FileOutputStream(descriptor.fileDescriptor).use { pdfOutputStream ->
                            val buffer = ByteArray(4096)
                            var bytesRead: Int = 0
                            // read returns -1 at end of stream, which ends the loop. For example,
                            // a 10000-byte PDF is written as chunks of 4096, 4096 and 1808 bytes.
                            while (inputStream.read(buffer).also({ bytesRead = it }) > 0) {
                                pdfOutputStream.write(buffer, 0, bytesRead)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Wrapping the failure in IOException sends it to the outer catch, which removes
                // the entry.
                throw IOException("Failed to write PDF.", e)
            }
            // reset the values and mark the entry as no longer pending
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            imageUri?.let {
                context.contentResolver.update(imageUri, contentValues, null, null)
            }
            // Nothing is written to this append-mode stream. A null result raises IOException, and
            // otherwise the finally block closes it.
            outputStream = context.contentResolver.openOutputStream(imageUri!!, "wa") as OutputStream?
            if (outputStream == null) {
                throw IOException("Failed to get output stream.")
            }
        } catch(e: IOException) {
            imageUri?.let { orphanUri ->
                // Don't leave an orphan entry in the MediaStore
                context.contentResolver.delete(orphanUri, null, null)
            }
            // The exception is rethrown after cleanup, so callers still see the failure.
            throw e
        } finally {
            outputStream?.close()
        }
        return imageUri
    }
}
