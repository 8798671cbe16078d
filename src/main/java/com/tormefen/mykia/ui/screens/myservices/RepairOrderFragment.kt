/*
 * Shows one repair order on screen. onCreateView inflates the layout and checks that each required
 * child view exists. It then wraps those views in a DashboardBinding, wires click listeners and
 * asks MyServicesViewModel2 to load the order when both numbers arrive as navigation arguments.
 * onViewCreated subscribes RepairOrderObserver instances to the view model's LiveData streams and
 * fills the video consultation card from ScheduleVideoConsultationFragment.repairOrderHistory;
 * cancelVideoConsultation reads the same shared object to build its request. Listeners and
 * observers each use one class, told apart by an integer, and binding exists only between
 * onCreateView and onDestroyView. Invoice PDFs are fetched through DownloadManager or written into
 * MediaStore.
 */
package com.tormefen.mykia.ui.screens.myservices

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.vc.RequestVcCancel
import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.DashboardBinding
import com.tormefen.mykia.ui.screens.accessories.MixedListAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.ScheduleVideoConsultationFragment
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.launch

/**
 * Fields are public, so the listener and observer objects that are handed this fragment can reach
 * its state.
 */
class RepairOrderFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so code running outside that window
     * must not dereference it; bindVideoConsultationDetails guards this with requireNotNull.
     */
    var binding: DashboardBinding? = null

    /**
     * navArgs reads the arguments Bundle on first access, so args must not be touched before the
     * fragment has its arguments; roNo and dlrNo in it are nullable.
     */
    val args by navArgs<RepairOrderFragmentArgs>()
    var repairOrder: ResponseRepairOrderHistoryVO? = null

    var roNo = ""
    var dlrNo = ""

    var estimateTotal = 0.0
    var estimateBalance = 0.0
    val items = arrayListOf<com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcReasonDataDetail>()

    var labourAdapter: MixedListAdapter? = null
    var partsAdapter: MixedListAdapter? = null

    /**
     * Both are assigned at the start of onCreateView; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myServicesViewModel: MyServicesViewModel2
    lateinit var navController: androidx.navigation.NavController
    var lastSyncTime: Long = 0

    /**
     * downloadPdf builds its request from downloadUrl, so the address must be set first; that
     * method then stores the enqueue result in downloadId and the service in downloadManager.
     */
    var downloadId: Long = 0
    var downloadUrl: String? = null
    var downloadManager: DownloadManager? = null
    var pendingInvoiceNo = ""
    // The customer's model code and model name, as the customer-details answer fills them.
    var pendingRoNo: String = "SP2ID"
    var pendingDlrNo: String = "-"
    /**
     * lazyOf wraps the current value of args, so reading this property resolves args at once, and
     * each read builds a new Lazy around the same object.
     */
    val navArgs: Lazy<RepairOrderFragmentArgs> get() = lazyOf(args)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // findNavController throws IllegalStateException if the fragment is not hosted inside a
        // NavHostFragment.
        navController = NavHostFragment.findNavController(this)
        // Resolved before any view work so that the listeners and the fetchRepairOrder call below
        // can use it.
        myServicesViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(MyServicesViewModel2::class.java)
        // attachToRoot is false; the returned root is cast to LinearLayout below, so the layout's
        // root must be a LinearLayout or a ClassCastException follows.
        val view = inflater.inflate(R.layout.fragment_repair_order, container, false)

        // Looks up a child view the layout must contain; a missing one fails with its resource name
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T {
            // findChildViewById searches below view; a null result falls to the elvis throw, so a
            // layout missing any id stops inflation with that id's resource name in the message.
            val child: View? = ViewBindings.findChildViewById(view, id)
            return child as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // The approve button gets its listener straight away and is not kept in the binding.
        requireChild<AppCompatButton>(R.id.btn_approve).setOnClickListener(RepairOrderClickListener(this, 7))
        val btnCancelVc: AppCompatButton = requireChild(R.id.btn_cancel_vc)
        val btnDownload: AppCompatButton = requireChild(R.id.btn_download)
        val btnEmail: AppCompatButton = requireChild(R.id.btn_email)
        val btnReject: AppCompatButton = requireChild(R.id.btn_reject)
        val btnRescheduleVc: AppCompatButton = requireChild(R.id.btn_reschedule_vc)
        val btnScheduleVc: AppCompatButton = requireChild(R.id.btn_schedule_vc)
        val cardEstimationBottom: MaterialCardView = requireChild(R.id.card_estimation_bottom)
        val cardRepairEstimateSummary: MaterialCardView = requireChild(R.id.card_repair_estimate_summary)
        val cardServiceSummary: MaterialCardView = requireChild(R.id.card_service_summary)
        // Views whose result is discarded are still looked up, so a layout lacking them fails here
        // instead of later.
        requireChild<CardView>(R.id.cv_upcoming_video_consultation)
        val cvWaitingVideoConsultation: CardView = requireChild(R.id.cv_waiting_video_consultation)
        val imgviewVcStatus: ImageView = requireChild(R.id.imgview_vc_status)
        requireChild<TextView>(R.id.label_estimate_view_details)
        val labelRepairEstimateSummary: TextView = requireChild(R.id.label_repair_estimate_summary)
        requireChild<TextView>(R.id.label_service_summary)
        requireChild<TextView>(R.id.label_vc_details)
        requireChild<TextView>(R.id.label_vc_summary)
        val labelViewDetails: TextView = requireChild(R.id.label_view_details)
        val llAdditionalWorkApproval: LinearLayout = requireChild(R.id.ll_additional_work_approval)
        val llayoutVcStatus: LinearLayout = requireChild(R.id.llayout_vc_status)
        val llcRescheduleCancel: LinearLayoutCompat = requireChild(R.id.llc_reschedule_cancel)
        val materialCardVc: MaterialCardView = requireChild(R.id.material_card_vc)
        val rlEstimateServiceSummary: RelativeLayout = requireChild(R.id.rl_estimate_service_summary)
        val rlServiceSummary: RelativeLayout = requireChild(R.id.rl_service_summary)
        val rlVcSummary: RelativeLayout = requireChild(R.id.rl_vc_summary)
        val rvLabours: RecyclerView = requireChild(R.id.rv_labours)
        val rvParts: RecyclerView = requireChild(R.id.rv_parts)
        val toolbarLayout: View = requireChild(R.id.toolbar_layout)
        val toolbarBinding = com.google.firebase.crashlytics.internal.persistence.c.k(toolbarLayout)
        val tvBillDate: TextView = requireChild(R.id.tv_bill_date)
        val tvBillNoValue: TextView = requireChild(R.id.tv_bill_no_value)
        val tvDealerName: TextView = requireChild(R.id.tv_dealer_name)
        val tvInitialEstimateAmt: TextView = requireChild(R.id.tv_initial_estimate_amt)
        val tvInitialEstimateBottomValue: TextView = requireChild(R.id.tv_initial_estimate_bottom_value)
        val tvLabourAmount: TextView = requireChild(R.id.tv_labour_amount)
        val tvLabourTotalValue: TextView = requireChild(R.id.tv_labour_total_value)
        val tvMileageValue: TextView = requireChild(R.id.tv_mileage_value)
        val tvModelValue: TextView = requireChild(R.id.tv_model_value)
        val tvPartAmount: TextView = requireChild(R.id.tv_part_amount)
        val tvPartsTotalValue: TextView = requireChild(R.id.tv_parts_total_value)
        val tvPromisedDate: TextView = requireChild(R.id.tv_promised_date)
        val tvReEstimateAmt: TextView = requireChild(R.id.tv_re_estimate_amt)
        val tvReEstimateBottomValue: TextView = requireChild(R.id.tv_re_estimate_bottom_value)
        val tvRegistrationNoValue: TextView = requireChild(R.id.tv_registration_no_value)
        val tvRoDate: TextView = requireChild(R.id.tv_ro_date)
        val tvRoNoValue: TextView = requireChild(R.id.tv_ro_no_value)
        val tvStatus: TextView = requireChild(R.id.tv_status)
        val tvTotalAmount: TextView = requireChild(R.id.tv_total_amount)
        val tvTotalAmount2: TextView = requireChild(R.id.tv_total_amount_2)
        val tvVcDateTime: TextView = requireChild(R.id.tv_vc_date_time)
        val tvVcDealerAddress: TextView = requireChild(R.id.tv_vc_dealer_address)
        val tvVcDealerName: TextView = requireChild(R.id.tv_vc_dealer_name)
        val tvVcSaName: TextView = requireChild(R.id.tv_vc_sa_name)
        val tvVinValue: TextView = requireChild(R.id.tv_vin_value)
        val tvWorkTypeValue: TextView = requireChild(R.id.tv_work_type_value)
        val tviewVcStatus: TextView = requireChild(R.id.tview_vc_status)
        val tvvReEstimateAmt: TextView = requireChild(R.id.tvv_re_estimate_amt)

        // The constructor takes its views by position, so this argument order must match
        // DashboardBinding's parameter order; swapping two views of the same type would still
        // compile and bind the wrong view.
        val binding = DashboardBinding(
            view as LinearLayout, btnCancelVc, btnDownload, btnEmail, btnReject, btnRescheduleVc,
            btnScheduleVc, cardEstimationBottom, cardRepairEstimateSummary, cardServiceSummary,
            cvWaitingVideoConsultation, imgviewVcStatus, labelRepairEstimateSummary, labelViewDetails,
            llAdditionalWorkApproval, llayoutVcStatus, llcRescheduleCancel, materialCardVc,
            rlEstimateServiceSummary, rlServiceSummary, rlVcSummary, rvLabours, rvParts, toolbarBinding,
            tvBillDate, tvBillNoValue, tvDealerName, tvInitialEstimateAmt, tvInitialEstimateBottomValue,
            tvLabourAmount, tvLabourTotalValue, tvMileageValue, tvModelValue, tvPartAmount,
            tvPartsTotalValue, tvPromisedDate, tvReEstimateAmt, tvReEstimateBottomValue,
            tvRegistrationNoValue, tvRoDate, tvRoNoValue, tvStatus, tvTotalAmount, tvTotalAmount2,
            tvVcDateTime, tvVcDealerAddress, tvVcDealerName, tvVcSaName, tvVinValue, tvWorkTypeValue,
            tviewVcStatus, tvvReEstimateAmt
        )
        // Stored in the field for the rest of the fragment, while the local val is used for the
        // wiring that follows.
        this.binding = binding
        (toolbarBinding.g as TextView).text = getString(R.string.repair_order)
        ((binding.persistenceHandle as com.google.firebase.crashlytics.internal.persistence.c).f as TextView).text =
            "Repair Order Number :"
        ((binding.persistenceHandle as com.google.firebase.crashlytics.internal.persistence.c).d_2 as ImageView)
            .setOnClickListener(RepairOrderClickListener(this, 0))
        // Every listener is a RepairOrderClickListener; the integer selects the action, and the
        // numbers 0 to 8 are each given to one view in this method.
        binding.buttonFour.apply {
            setOnClickListener(RepairOrderClickListener(this@RepairOrderFragment, 1))
        }
        binding.buttonThree.apply {
            setOnClickListener(RepairOrderClickListener(this@RepairOrderFragment, 2))
        }
        binding.footerText.apply {
            setOnClickListener(RepairOrderClickListener(this@RepairOrderFragment, 3))
        }
        // loadVin runs in the view model's scope, so it keeps running if the view is destroyed and
        // ends only when that scope is cancelled.
        myServicesViewModel.viewModelScope.launch { myServicesViewModel.loadVin() }

        binding.secondaryButton.apply {
            setOnClickListener(RepairOrderClickListener(this@RepairOrderFragment, 4))
        }
        binding.buttonOne.apply {
           setOnClickListener(RepairOrderClickListener(this@RepairOrderFragment, 5))
        }
        binding.primaryButton.apply {
            setOnClickListener(RepairOrderClickListener(this@RepairOrderFragment, 6))
        }
        binding.buttonTwo.setOnClickListener(RepairOrderClickListener(this, 8))

        // Both nested lets must succeed; if either argument is null, no repair order is fetched
        // here.
        args.roNo?.let { roNo ->
            args.dlrNo?.let { dlrNo ->
                // Fetch the repair order for the passed repair order and dealer numbers
                myServicesViewModel.fetchRepairOrder(roNo, dlrNo)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field drops references to the destroyed views while the fragment instance
        // itself may stay alive on the back stack.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Any failure here, including a host that is not a HomeActivity, is caught and reported
        // with a snackbar.
        try {
            (activity as HomeActivity).registerReceiver(
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        } catch (exception: Exception) {
            CommonUtils.showSnackbar(this, "Exception Occurred")
        }
    }

    override fun onStop() {
        super.onStop()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, as when registration failed in onStart; that case is only logged.
        try {
            (activity as HomeActivity).unregisterReceiver(downloadCompleteReceiver)
        } catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FirebaseAnalytics.getInstance(requireContext())
        // loadPrice starts before the observers attach; LiveData hands its latest value to an
        // observer once it becomes active, so an earlier result is still delivered.
        myServicesViewModel.viewModelScope.launch { myServicesViewModel.loadPrice() }
        // Each stream gets its own RepairOrderObserver, told apart by the integer; tying them to
        // viewLifecycleOwner removes them when the view is destroyed, so a recreated view does not
        // stack observers.
        myServicesViewModel.roSummaryLiveData.observe(viewLifecycleOwner, RepairOrderObserver(this, 7))
        myServicesViewModel.repairOrderLiveData.observe(viewLifecycleOwner, RepairOrderObserver(this, 0))
        myServicesViewModel.estimateLiveData.observe(viewLifecycleOwner, RepairOrderObserver(this, 1))
        myServicesViewModel.labourLiveData.observe(viewLifecycleOwner, RepairOrderObserver(this, 2))
        myServicesViewModel.partsLiveData.observe(viewLifecycleOwner, RepairOrderObserver(this, 3))
        myServicesViewModel.balanceLiveData.observe(viewLifecycleOwner, RepairOrderObserver(this, 4))
        myServicesViewModel.errorLiveData.observe(viewLifecycleOwner, RepairOrderObserver(this, 5))
        myServicesViewModel.priceLiveData.observe(viewLifecycleOwner, RepairOrderObserver(this, 6))

        // Runs after binding was set in onCreateView, which the requireNotNull in that method
        // relies on.
        bindVideoConsultationDetails()
    }

    /**
     * This reads the consultation shared through ScheduleVideoConsultationFragment.repairOrderHistory, not anything
     * loaded by this fragment.
     */
    fun bindVideoConsultationDetails() {
        // Throws IllegalArgumentException if called after onDestroyView has cleared binding.
        val bindingSetUp = requireNotNull(binding)
        val selectedVc = ScheduleVideoConsultationFragment.repairOrderHistory

        (bindingSetUp.viewSix as TextView).text = CommonUtils.getValidText(selectedVc?.dlrName)
        (bindingSetUp.viewFive as TextView).text = CommonUtils.getValidText(selectedVc?.dealerAddress)

        // vcDate is expected as yyyyMMdd and rewritten as day, short month name and year; a
        // missing date leaves vcDateFormatted null.
        val vcDateFormatted = selectedVc
            ?.vcDate
            ?.let {
                CommonUtils.formatDateTime(
                    it, "yyyyMMdd",
                    "dd-MMM yyyy"
                )
            }

        // Splits on whitespace and keeps the second token, so a value such as "x 10:30" yields
        // 10:30; a value without whitespace gives one part, takeIf turns it into null and the
        // date-time text is not set at all.
        val startTimeParts = selectedVc?.startTime?.split("""\s""".toRegex())
            ?.takeIf { it.size > 1 }
        if (startTimeParts != null) {
            val startTimeTime = startTimeParts?.get(1)
            (bindingSetUp.viewFour as TextView).text = CommonUtils.getValidText("$vcDateFormatted | $startTimeTime")

            // The end time is read only when a start time was found; if it is present, it
            // overwrites the text just set, giving for example "<date> | 10:30 - 11:00", and
            // otherwise the start-only text stays.
            val endTimeParts = selectedVc?.endTime?.split("""\s""".toRegex())
                ?.takeIf { it.size > 1 }
            if (endTimeParts != null) {
                val endTimeTime = endTimeParts?.get(1)
                (bindingSetUp.viewFour as TextView).text = CommonUtils.getValidText("$vcDateFormatted | $startTimeTime - $endTimeTime")
            }
        }

        (bindingSetUp.viewSeven as TextView).text = CommonUtils.getValidText(selectedVc?.saName)

        // A null or empty status hides the consultation card and its summary row; only a non-empty
        // status shows them.
        if (selectedVc?.vcStatus?.isNotEmpty() == true) {

            // context is null once the fragment is detached, and then the colour and icon are left
            // unchanged.
            context?.let {
                bindingSetUp.justifyOrdinalText.setBackgroundColor(
                    CommonUtils.getVcStatusBackGroundColor(
                        selectedVc.vcStatus.toString(), it
                    )
                )
            }
            context?.let {
                bindingSetUp.imageView.setImageResource(
                    CommonUtils.getVcStatusBackGroundImage(
                        selectedVc.vcStatus.toString(), it
                    )
                )
            }

            (bindingSetUp.footerObject as TextView).text = CommonUtils.getValidText("VC ${selectedVc.vcStatusName}")

            // Statuses S, M and R show compatLayout and C, D and E hide it; any other code leaves
            // its visibility as it was.
            when (selectedVc.vcStatus) {
                "S", "M", "R" -> bindingSetUp.compatLayout.visibility = View.VISIBLE
                "C", "D", "E" -> bindingSetUp.compatLayout.visibility = View.GONE
            }
            bindingSetUp.cardViewFive.visibility = View.VISIBLE
            bindingSetUp.bottomRelative.visibility = View.VISIBLE
            // buttonFour is hidden whenever a status exists; the else branch does not make it
            // visible again.
            bindingSetUp.buttonFour.visibility = View.GONE
        } else {
            bindingSetUp.cardViewFive.visibility = View.GONE
            bindingSetUp.bottomRelative.visibility = View.GONE
        }
    }


    /**
     * Returns true without checking on API 29 and later; on API 28 and below, both read and write
     * external storage must be granted.
     */
    fun hasStoragePermission(): Boolean {
        var hasPermission = true
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            hasPermission = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED

        }
        return hasPermission
    }


    /**
     * Builds the cancel request from the shared consultation plus the given numbers and the stored
     * user name; with no selection, those fields are passed as null.
     */
    fun cancelVideoConsultation(roNo: String, dlrNo: String) {
        val selectedVc = ScheduleVideoConsultationFragment.repairOrderHistory
        val cancel = RequestVcCancel(
            selectedVc?.vcDate,
            roNo,
            selectedVc?.serviceAdvisor,
            selectedVc?.repmDlrNo,
            SharedPreferenceManager.getStringValue("user_name"),
            selectedVc?.saName,
            selectedVc?.saName,
            dlrNo,
            selectedVc?.meetingCode
        )

        // The observer is attached after the call is launched; it still sees the result because
        // LiveData delivers the value set while the view is active.
        myServicesViewModel.viewModelScope.launch { myServicesViewModel.cancelVc(cancel) }
        // Each call replaces the observer on cancelResult, bound to the view's lifecycle.
        myServicesViewModel.cancelResult.removeObservers(viewLifecycleOwner)
        // Without the removal above, each cancel would add one more observer, and a single result
        // would be handled once per earlier call.
        myServicesViewModel.cancelResult.observe(viewLifecycleOwner, RepairOrderObserver(this, 8))

    }


    /**
     * Registered in onStart and unregistered in onStop, so completions that arrive while the
     * fragment is stopped are not shown.
     */
    val downloadCompleteReceiver = object : BroadcastReceiver() {

        // The intent is not read, so any download-complete broadcast that arrives, not only the
        // one matching downloadId, shows the toast.
        override fun onReceive(context: Context, intent: Intent?) {
            Toast.makeText(context, "Download Completed", Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * The file name is the invoice number plus .pdf, so invoice 12345 is saved as
     * Downloads/12345.pdf; the system notification stays visible during the download and after it
     * completes.
     */
    fun downloadPdf(invoiceNo: String?) {
        val filename = invoiceNo + ".pdf"
        val request = DownloadManager.Request(Uri.parse(downloadUrl))
            .setTitle(filename)
            .setDescription("Downloading $filename")
            .setMimeType("application/pdf")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)

        // Only ActivityNotFoundException is caught; other failures from building or enqueuing
        // reach the caller.
        try {
            downloadManager =
                (requireActivity() as HomeActivity).getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // enqueue returns the id that DownloadManager uses for this download, which is kept in
            // downloadId.
            downloadId = downloadManager!!.enqueue(request)
        } catch (exception: ActivityNotFoundException) {
            CommonUtils.showSnackbar(this, "An error occurred")
        }
    }


    // Writes the PDF into the shared Documents/invoice collection and returns its uri
    fun savePdfToMediaStore(activity: FragmentActivity, inputStream: ByteArrayInputStream, fileName: String, mediaType: String) : Uri? {

        // The Files collection on the primary external volume, which accepts documents as well as
        // media.
        val mediaStoreCollection = MediaStore.Files.getContentUri("external")

        val mediaStorePath =
            if (!TextUtils.isEmpty("invoice")) {
                Environment.DIRECTORY_DOCUMENTS + File.separator + "invoice"

            } else Environment.DIRECTORY_DOCUMENTS


        // RELATIVE_PATH exists from API 29, and the values place the file under the Documents
        // directory with fileName as its display name.
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, mediaStorePath)
        contentValues.put(MediaStore.MediaColumns.TITLE, "SomeName")
        // DATE_ADDED is counted in seconds, so milliseconds are divided by 1000 (5,000 ms becomes
        // 5 s), while DATE_TAKEN is stored in milliseconds.
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())

        val resolver = activity.contentResolver
        var stream: OutputStream? = null
        var uri: Uri? = null
        try {
            // insert creates the entry before any bytes are written, which is why a failure later
            // must delete it.
            uri = resolver.insert(mediaStoreCollection, contentValues)
            var pdf: ParcelFileDescriptor? = null
            var fos: FileOutputStream? = null
            try {
                pdf = resolver!!.openFileDescriptor(uri!!, "w")
                fos = FileOutputStream(pdf!!.fileDescriptor)
                // Copies in 4096-byte chunks until read returns -1, so a 10,000-byte stream is
                // written as 4096, 4096 and 1808 bytes.
                val buffer = ByteArray(4096)
                var len: Int
                while (inputStream.read(buffer).also { len = it } > 0) {
                    fos.write(buffer, 0, len)
                }
                // The input stream is closed only after a full copy; on failure it is left to the
                // caller.
                inputStream.close()
            } catch(exception: Exception) {
                exception.printStackTrace()
                // Any failure while opening or copying is rethrown as IOException, so the outer
                // catch deletes the partly written entry before passing the error on.
                throw IOException(exception)
            } finally {
                // Runs whether or not the copy succeeded, closing the file stream first and then
                // its descriptor.
                fos?.close()
                pdf?.close()
            }
            // The same ContentValues is cleared and reused, so the update below changes only
            // IS_PENDING.
            contentValues.clear()
            contentValues.put(MediaStore.Audio.Media.IS_PENDING, 0)
            uri?.let {
                resolver.update(it, contentValues, null, null)
            }

            // A null stream counts as failure, so the entry is deleted and an IOException reaches
            // the caller.
            stream = resolver.openOutputStream(uri!!)
            if (stream == null) {
                throw IOException("Failed to get output stream.")
            }
            return uri
        } catch (e: IOException) {
            // Removes the inserted entry before rethrowing, so a failed save leaves no entry
            // behind in the collection.
            resolver.delete(uri!!, null, null)
            throw e
        }
        finally {
            // Closes the stream opened above whether the method returns or throws.
            stream?.close()
        }
    }


    companion object {
        const val NO_VALUE = 0
    }
}
