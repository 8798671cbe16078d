/*
 * Shows a vehicle health check report for one repair order as six collapsible lists, and can save
 * a PDF stream as a document through MediaStore. onCreateView inflates the layout, fills the
 * section item lists through EVHCListInitializer, sets up the toolbar and wires each panel header
 * to show or hide one list. onViewCreated starts the report fetch on the view model when a repair
 * order number was passed, registers two EVHCResourceObserver instances on the report and message
 * streams, and then builds one ParticipantListener adapter per list over the shared section item
 * lists. The binding is dereferenced with !! throughout, so these methods assume the view has been
 * inflated.
 */
package com.tormefen.mykia.ui.screens.evhc

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.ScreenBaseBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.app.vc.participants.ParticipantListener
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

class EVHCReportFragment : Fragment(), EvhcEvents {

    /**
     * Assigned in onCreateView; as a lateinit property, reading it before then throws.
     */
    lateinit var evhcReportViewModel: EvhcViewModel2
    /**
     * Set in onCreateView; every other use dereferences it with !!, so any call before inflation
     * throws.
     */
    var binding: ScreenBaseBinding? = null
    lateinit var navController: NavController


    var firstSectionAdapter: ParticipantListener? = null
    var secondSectionAdapter: ParticipantListener? = null
    var thirdSectionAdapter: ParticipantListener? = null
    var fourthSectionAdapter: ParticipantListener? = null
    var fifthSectionAdapter: ParticipantListener? = null
    var sixthSectionAdapter: ParticipantListener? = null

    /**
     * EVHCListInitializer fills these lists in onCreateView, and the setup methods below pass the
     * same list objects to the adapters.
     */
    val firstSectionItems: ArrayList<EvhcInputState> = ArrayList()
    val secondSectionItems: ArrayList<EvhcInputState> = ArrayList()
    val thirdSectionItems: ArrayList<EvhcInputState> = ArrayList()
    val fourthSectionItems: ArrayList<EvhcInputState> = ArrayList()
    val fifthSectionItems: ArrayList<EvhcInputState> = ArrayList()
    val sixthSectionItems: ArrayList<EvhcInputState> = ArrayList()
    val seventhSectionItems: ArrayList<EvhcInputState> = ArrayList()

    /**
     * A single worker thread, so submitted tasks run one at a time in order; onDestroy shuts it
     * down, after which new submissions are rejected.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Bound to the main looper, so posted work runs on the UI thread; mainHandler returns this
     * same instance.
     */
    val handler = Handler(Looper.getMainLooper())
    val mainHandler: Handler get() = handler


    /**
     * Supplies roNO, which decides whether the report is fetched, and estimationDate for the
     * toolbar; args returns this same value.
     */
    val navArgs: EvhcReportFragmentArgs by navArgs()
    val args: EvhcReportFragmentArgs get() = navArgs



    @Throws(IOException::class)
    fun savePdfToDocuments(
        context: FragmentActivity,
        inputStream: ByteArrayInputStream,
        fileName: String,
        dirType: String
    ): Uri? {
        // The emptiness test checks a literal, so the invoice subfolder is always appended, giving
        // Documents/invoice as the relative path.
        var finalPath = Environment.DIRECTORY_DOCUMENTS
        if (!TextUtils.isEmpty("invoice")) {
            finalPath = finalPath + File.separator + "invoice";
        }
        // Create content values for the new file (metadata)
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName) // File name
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf") // MIME type
            put(MediaStore.MediaColumns.RELATIVE_PATH, finalPath)
            put(MediaStore.Files.FileColumns.TITLE, "SomeName")
            // DATE_ADDED is stored in seconds, hence the division: 1,234,567 ms becomes 1,234 s.
            // DATE_TAKEN in the next entry stays in milliseconds.
            put(
                MediaStore.Files.FileColumns.DATE_ADDED,
                System.currentTimeMillis() / 1000
            )
            put(
                MediaStore.MediaColumns.DATE_TAKEN,
                System.currentTimeMillis()
            )
        }
        val resolver = context.contentResolver

        var outputStream: OutputStream? = null
        var uri: Uri? = null
        try {
            // Insert the file into MediaStore (Documents folder for PDF)
            uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
            try {
                // Both !! operators throw if the insert or the open returned null; the catch below
                // turns that into an IOException.
                val outputPfd: ParcelFileDescriptor? = resolver.openFileDescriptor(uri!!, "w")
                outputPfd!!.use {
                    FileOutputStream(outputPfd.fileDescriptor).use { fileOutputStream ->
                        val buffer = ByteArray(4096)
                        var bytesRead: Int
                        // Copies in 4096-byte chunks until read returns -1 at the end of the
                        // stream, so a 10,000-byte PDF is written as 4096, 4096 and 1808 bytes.
                        while ((inputStream.read(buffer).also { bytesRead = it }) > 0) {
                            fileOutputStream.write(buffer, 0, bytesRead)
                        }
                    }
                }
                inputStream.close()
                // File is now available in the Documents folder
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // IOExceptions are rethrown as they are and any other exception is wrapped, so the
                // outer catch, which handles only IOException, runs for every failure in the write
                // block.
                throw e as? IOException ?: IOException(e)
            }

            // Once the write is complete, unmark the pending state
            contentValues.clear()
            // The metadata is cleared before IS_PENDING is set to 0, so the update changes only
            // that column.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            if (uri != null) {
                resolver.update(uri, contentValues, null, null)
            }
            // Opened in append mode only to confirm the entry can be written; a null stream counts
            // as failure, and finally closes the stream either way.
            outputStream = resolver.openOutputStream(uri!!, "wa")
            if (outputStream != null) {
                return uri // File successfully created
            } else {
                throw IOException("Failed to get output stream.")
            }
        } catch (e: IOException) {
            // If anything goes wrong, clean up the MediaStore entry
            resolver.delete(uri!!, null, null)
            // The inserted entry is deleted before rethrowing, so a partly written document does
            // not remain in MediaStore.
            throw e
        } finally {
            // Close streams in a finally block to ensure they are always closed
            outputStream?.close()
        }
    }

    /**
     * Gives listFirst a vertical linear layout and an adapter over firstSectionItems, with the
     * fragment as second argument. It does nothing while the fragment has no activity. The five
     * setup methods below repeat this pattern for their own list.
     */
    fun setupFirstSectionList() {
        if (activity != null) {
            binding!!.listFirst.layoutManager = LinearLayoutManager(activity)
            // Because generics are erased, the cast reuses the same list object and succeeds at
            // runtime whatever the element type.
            firstSectionAdapter = ParticipantListener(firstSectionItems as ArrayList<Any?>, this)
            binding!!.listFirst.adapter = firstSectionAdapter
        }
    }

    fun setupSecondSectionList() {
        if (activity != null) {
            binding!!.listSecond.layoutManager = LinearLayoutManager(activity)
            secondSectionAdapter = ParticipantListener(secondSectionItems as ArrayList<Any?>, this)
            binding!!.listSecond.adapter = secondSectionAdapter
        }
    }

    fun setupThirdSectionList() {
        if (activity != null) {
            binding!!.listThird.layoutManager = LinearLayoutManager(activity)
            thirdSectionAdapter = ParticipantListener(thirdSectionItems as ArrayList<Any?>, this)
            binding!!.listThird.adapter = thirdSectionAdapter
        }
    }

    fun setupFourthSectionList() {
        if (activity != null) {
            binding!!.listFourth.layoutManager = LinearLayoutManager(activity)
            fourthSectionAdapter = ParticipantListener(fourthSectionItems as ArrayList<Any?>, this)
            binding!!.listFourth.adapter = fourthSectionAdapter
        }
    }

    fun setupFifthSectionList() {
        if (activity != null) {
            binding!!.listFifth.layoutManager = LinearLayoutManager(activity)
            fifthSectionAdapter = ParticipantListener(fifthSectionItems as ArrayList<Any?>, this)
            binding!!.listFifth.adapter = fifthSectionAdapter
        }
    }

    fun setupSixthSectionList() {
        if (activity != null) {
            binding!!.listSixth.layoutManager = LinearLayoutManager(activity)
            sixthSectionAdapter = ParticipantListener(sixthSectionItems as ArrayList<Any?>, this)
            binding!!.listSixth.adapter = sixthSectionAdapter
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = this.findNavController()
        // Must be assigned here because onViewCreated launches the fetch in this view model's
        // scope and observes its streams.
        evhcReportViewModel =
            ViewModelProviderHelper(this, ViewModelFactory()).get(EvhcViewModel2::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_evhc_report, container, false)
        // Fills the section lists here on the main thread, before the view is returned, so the
        // adapters set up in onViewCreated and the report observer read them whole.
        EVHCListInitializer(this, 0).run()

        binding!!.toolbar.toolbarTitle.text = getString(R.string.vehicle_health_check_report)
        // The right-hand toolbar text is the date label, a space, then the estimationDate
        // argument.
        binding!!.toolbar.rightActionText.text = "${getString(R.string.evhc_date)} ${navArgs.estimationDate}"
        binding!!.toolbar.backArrow.setOnClickListener {
            findNavController().navigateUp()
        }

        binding!!.actionButton.setOnClickListener {
        }

        // Panel and list ordinals do not match. panelFourth toggles listFirst, panelSixth toggles
        // listSecond, panelFirst toggles listFourth and panelSecond toggles listSixth: each header
        // toggles the list beneath it.
        binding!!.panelFourth.setOnClickListener {
            // VISIBLE becomes GONE, which frees the list's layout space. Any other state,
            // including INVISIBLE, becomes VISIBLE.
            binding!!.listFirst.visibility =
                if (binding!!.listFirst.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        binding!!.panelSixth.setOnClickListener {
            binding!!.listSecond.visibility =
                if (binding!!.listSecond.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // panelThird and panelFifth are the only headers whose ordinal matches the list they
        // toggle.
        binding!!.panelThird.setOnClickListener {
            binding!!.listThird.visibility =
                if (binding!!.listThird.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding!!.panelFirst.setOnClickListener {
            binding!!.listFourth.visibility =
                if (binding!!.listFourth.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        binding!!.panelFifth.setOnClickListener {
            binding!!.listFifth.visibility =
                if (binding!!.listFifth.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        binding!!.panelSecond.setOnClickListener {
            binding!!.listSixth.visibility =
                if (binding!!.listSixth.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        return binding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A fetch is made only for a non-empty repair order number. A null or empty roNO shows a
        // snackbar instead.
        if (!TextUtils.isEmpty(navArgs.roNO)) {
            val roNo = navArgs.roNO!!
            // Runs in viewModelScope, so the fetch carries on across view recreation and is
            // cancelled only when the view model is cleared.
            evhcReportViewModel.viewModelScope.launch {
                evhcReportViewModel.fetchEvhcReport(roNo)
            }
        } else {
            CommonUtils.showSnackbar(this, "Repair Order no. is not available")
        }

        // Both observers are tied to the view lifecycle and are removed when the view is
        // destroyed. The two instances differ only in the number passed: 0 for the report stream,
        // 1 for the message stream.
        evhcReportViewModel.liveData.observe(viewLifecycleOwner, EVHCResourceObserver(this, 0))
        evhcReportViewModel.messageEvent.observe(viewLifecycleOwner, EVHCResourceObserver(this, 1))

        // LiveData delivers to an observer only once the view lifecycle is started, which happens
        // after onViewCreated returns, so these adapters exist before the first report reaches the
        // observer.
        setupAllSections()

    }


    fun setupAllSections() {
        setupFirstSectionList()
        setupSecondSectionList()
        setupThirdSectionList()
        setupFourthSectionList()
        setupFifthSectionList()
        setupSixthSectionList()
    }
    override fun onDestroy() {
        // The executor stops accepting tasks here; tasks already queued still run.
        executor.shutdown()
        super.onDestroy()
    }

    companion object{
        const val DEFAULT_CODE = 0
    }


    /**
     * On API 28 and below, returns true only when both read and write external storage are
     * granted. It returns false when the fragment has no activity, because the null results do not
     * equal PERMISSION_GRANTED. On newer versions it returns true without checking.
     */
    fun hasStoragePermissions(): Boolean {
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val p1 = activity?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE) }
            val p2 = activity?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) }
            p1 == PackageManager.PERMISSION_GRANTED && p2 == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }


}
