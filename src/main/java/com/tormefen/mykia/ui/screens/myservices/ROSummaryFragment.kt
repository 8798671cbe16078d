/*
 * Shows one repair order's summary from the navigation arguments, with download and email buttons
 * worded for an invoice when a bill number exists and for an estimate otherwise. Button clicks go
 * to RoSummaryClickListener and LiveData updates go to RoSummaryObserver, each built with this
 * fragment and an integer code. onCreateView must run before onViewCreated, because it assigns
 * myServicesViewModel, which onViewCreated uses to fetch the summary and attach observers. A
 * download-complete receiver is registered on the host activity in onStart and removed in onStop.
 * Helper methods check storage permission, queue a PDF download from pdfUrl, or write PDF bytes
 * into MediaStore.
 */
package com.tormefen.mykia.ui.screens.myservices

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentRoSummaryBinding
import com.tormefen.mykia.ui.screens.accessories.MixedListAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class ROSummaryFragment : Fragment() {
    /**
     * responseHistory provides the RO number, dealer number and bill number that drive the
     * toolbar, the button wording and the fetch.
     */
    val navArgs: ROSummaryFragmentArgs by navArgs()

    /**
     * Assigned only in downloadPdf, so reading it before a download has been queued throws.
     */
    lateinit var downloadManager: DownloadManager
    /**
     * Holds the id returned by enqueue; it stays 0 until the first download is queued.
     */
    var downloadId: Long = 0

    lateinit var myServicesViewModel: MyServicesViewModel2
    var binding: FragmentRoSummaryBinding? = null

    var pdfUrl: String? = null

    var labourAdapter: MixedListAdapter? = null
    var partsAdapter: MixedListAdapter? = null
    /**
     * Reads and writes labourAdapter directly, so both names always refer to the same adapter.
     */
    var roSummaryLabourAdapter: MixedListAdapter?
        get() = labourAdapter
        set(value) { labourAdapter = value }
    var roSummaryPartsAdapter: MixedListAdapter?
        get() = partsAdapter
        set(value) { partsAdapter = value }

    var laborTotal = 0.0
    var partsTotal = 0.0

    var searchQuery: String = ""

    var searchFilter: String = ""

    val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            // Other broadcasts are ignored; the query is filtered by the id saved in downloadPdf.
            if (action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                val query = DownloadManager.Query()
                query.setFilterById(downloadId)
            }
        }
    }

    var elapsedTime: Long = 0

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = findNavController()
        val viewModelFactory: ViewModelFactory = ViewModelFactory()
        val  viewModelProviderHelper = ViewModelProviderHelper(this, viewModelFactory)
        // The view model is set here, before onViewCreated reads it.
        myServicesViewModel =
            viewModelProviderHelper.get(MyServicesViewModel2::class.java)
        val view = inflater.inflate(R.layout.fragment_ro_summary, container, false)
        binding = FragmentRoSummaryBinding.bind(view)
        val roSummaryDetails = navArgs.responseHistory

        binding!!.toolbarLayout.toolbarTitle.text = getString(R.string.repair_order)
        // Kotlin string concatenation turns a null repmRoNo into the text "null", for example
        // "Repair Order Number :null".
        binding!!.toolbarLayout.toolbarSubtitle.text = "Repair Order Number :" + roSummaryDetails.repmRoNo

        binding!!.toolbarLayout.toolbarBack.setOnClickListener(RoSummaryClickListener(this, 0))

        // A non-null billNo selects the invoice wording; a null one selects the estimate wording.
        if (roSummaryDetails.billNo != null) {
            binding!!.btnDownload.text = getString(R.string.download_service_invoice)
            binding!!.btnEmail.text = getString(R.string.email_service_invoice)

        } else {
            binding!!.btnDownload.text = getString(R.string.download_estimate_repair)
            binding!!.btnEmail.text = getString(R.string.email_estimate_repair)

        }
        // The listener class is shared, so the code (0 back, 1 download, 2 email) is the only
        // thing that tells the three clicks apart.
        binding!!.btnDownload.setOnClickListener(RoSummaryClickListener(this, 1))
        binding!!.btnEmail.setOnClickListener(RoSummaryClickListener(this, 2))

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // If the host is not a HomeActivity, the cast throws, the generic catch handles it and a
        // snackbar is shown.
        try {
            (activity as HomeActivity).registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        } catch (exception: Exception) {
            CommonUtils.showSnackbar(this, "Exception Occurred")

        }
    }

    override fun onStop() {
        super.onStop()
        try {
            (activity as HomeActivity).unregisterReceiver(downloadReceiver)
        } catch (exception: IllegalArgumentException) {
            // Registration in onStart may have failed, so there is nothing to unregister.
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FirebaseAnalytics.getInstance(requireContext())
        // The fetch needs both numbers; if either is missing, nothing is requested, but the
        // observers below are still attached.
        if (navArgs.responseHistory.repmRoNo != null && navArgs.responseHistory.repmDlrNo != null) {
            myServicesViewModel.fetchRoSummary(
                navArgs.responseHistory.repmRoNo!!,
                navArgs.responseHistory.repmDlrNo!!
            )
        }

        // Each observer gets its own code (0 to 4), and that code is the only way to tell which
        // LiveData it is watching.
        myServicesViewModel.roDetails.observe(viewLifecycleOwner, RoSummaryObserver(this,0))
        myServicesViewModel.downloadStatus.observe(viewLifecycleOwner, RoSummaryObserver(this,1))
        myServicesViewModel.documentBlob.observe(viewLifecycleOwner, RoSummaryObserver(this, 2))
        myServicesViewModel.emailStatus.observe(viewLifecycleOwner, RoSummaryObserver(this, 3))

        val viewModel = myServicesViewModel
        // Runs in viewModelScope, so the call can outlive this view; its result is not read here.
        viewModel.viewModelScope.launch {
            viewModel.getVinNumber()
        }

        myServicesViewModel.ratingSubmitResult.observe(viewLifecycleOwner, RoSummaryObserver(this, 4))
    }

    fun hasStoragePermission(): Boolean {
        // On API 28 and lower, both read and write must be granted; on later versions the method
        // returns true without checking.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val readPermission = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val writePermission = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    // Queues the PDF at pdfUrl for download into the public Downloads folder
    fun downloadPdf(name: String) {
        // pdfUrl must be set before calling. For example, name "RO123" saves "RO123.pdf" into the
        // public Downloads folder.
        val fileName = name + ".pdf"
        val request = DownloadManager.Request(Uri.parse(pdfUrl))
            .setTitle(fileName)
            .setDescription("Downloading $fileName")
            .setMimeType("application/pdf")
            .setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
        try {
            // Only ActivityNotFoundException is caught, so other failures from getSystemService or
            // enqueue propagate to the caller.
            downloadManager = (requireActivity() as HomeActivity)
                .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadId = downloadManager.enqueue(request)
        } catch (e: ActivityNotFoundException) {
            CommonUtils.showSnackbar(this, "An error occurred")
        }
    }

    // Writes the PDF into Documents/invoice through MediaStore
    fun saveToMediaStore(
        activity: FragmentActivity,
        inputStream: ByteArrayInputStream,
        fileName: String,
        directory: String
    ): Uri? {
        val relativeLocation =
            if (!TextUtils.isEmpty("invoice")) {
                Environment.DIRECTORY_DOCUMENTS + File.separator + "invoice"
            } else {
                Environment.DIRECTORY_DOCUMENTS
            }

        val contentValues = ContentValues().apply {
            put(MediaStore.Files.FileColumns.DISPLAY_NAME, fileName)
            put(MediaStore.Files.FileColumns.MIME_TYPE, "application/pdf")
            put(MediaStore.Files.FileColumns.RELATIVE_PATH, relativeLocation)
            put(MediaStore.MediaColumns.TITLE, "SomeName")
            // DATE_ADDED is stored in seconds, so 12_345_000 ms becomes 12_345, while DATE_TAKEN
            // keeps milliseconds.
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        }

        val resolver: ContentResolver = activity.contentResolver
        var outputStream: OutputStream? = null
        var uri: Uri? = null
        try {
            val contentUri = MediaStore.Files.getContentUri("external")

            // The row URI returned here is the method's result and is also what the later update
            // and delete act on.
            uri = resolver.insert(contentUri, contentValues)
            try {
                val desc = resolver.openFileDescriptor(uri!!, "w")
                val fis = FileOutputStream(desc!!.fileDescriptor)
                try {
                    val buf = ByteArray(4096)
                    var len: Int
                    // read returns -1 at the end of the stream. A 10,000-byte PDF is copied as
                    // chunks of 4096, 4096 and 1808 bytes.
                    while (inputStream.read(buf).also { len = it } > 0) {
                        fis.write(buf, 0, len)
                    }
                } finally {
                    fis.close()
                    inputStream.close()
                    desc.close()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                throw IOException(e)
            }

            contentValues.clear()
            // Setting IS_PENDING to 0 publishes the entry so that other apps can see it.
            contentValues.put(MediaStore.Files.FileColumns.IS_PENDING, 0)

            if (uri != null) {
                resolver.update(uri, contentValues, null, null)
            }

            // Nothing is written to this stream. A null result raises IOException and the row is
            // deleted, and the finally block closes the stream.
            outputStream = resolver.openOutputStream(uri!!)
            if (outputStream == null) {
                throw IOException("Failed to get output stream.")
            }
        } catch (e: IOException) {
            // The inserted row is removed before rethrowing, so the caller gets the exception and
            // no partial file is left behind.
            resolver.delete(uri!!, null, null)
            throw e
        } finally {
            outputStream?.close()
        }
        return uri // Return the content URI of the inserted file
    }

    companion object{
        const val INITIAL_STATE = 0
    }


}
