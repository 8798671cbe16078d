/*
 * Shows one kind of ownership record (accessories, tyres, batteries or smart care) as a list, and
 * saves a Base64 invoice as a PDF that it then opens in a viewer. onCreateView reads the
 * navigation arguments, builds the list for the chosen module and sets the title, toolbar text,
 * image and screen-view event for that module. Each module gets its own invoice download handler,
 * built with this fragment, which reaches the companion's savePdf. savePdf writes through
 * MediaStore (writePdfToMediaStore) above API 28, and otherwise asks for storage permission and
 * writes a plain file opened through FileProvider.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.AscInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.BatteryInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.ScratchCareInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.TyreInfo
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.screens.dashboard.list.DashboardViewModel
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import androidx.core.content.ContextCompat

private const val INVOICE_FOR: String = "ownership_acc_taxinvoice"


/**
 * Navigation args give the module name and the dashboard response; the binding holder built in
 * onCreateView lives only between onCreateView and onDestroyView.
 */
class DashboardAccessoriesDetailsFragment
    : Fragment() {


    private lateinit var viewModel: DashboardViewModel
    // Read under this name by the invoice download handlers.
    val listViewModel: DashboardViewModel get() = viewModel

    private var analytics: FirebaseAnalytics? = null

    private lateinit var mLayoutManager: LinearLayoutManager
    lateinit var navController: androidx.navigation.NavController
    private lateinit var mAdapter: ParentAccessoriesAdapter
    private lateinit var mTyreAdapter: ParentAccessoriesAdapter
    private lateinit var mBatteryAdapter: ParentAccessoriesAdapter
    private lateinit var mSmartCareAdapter: ParentAccessoriesAdapter


    private var _binding: com.google.android.gms.common.internal.g? = null
    // Throws NullPointerException if read before onCreateView assigns _binding or after
    // onDestroyView clears it, so every access must fall within the view's lifetime.
    private val binding get() = _binding!!


    private val args: DashboardAccessoriesDetailsFragmentArgs by navArgs()
    private val ascCallBack = object : ParentCallBack {
        override fun itemClickCallBack(itemTitle: String, position: Int, item: Any) {
            when (itemTitle) {
                "onAscDownloadClick" -> {
                    (item as AscInfo?)?.invoiceNo ?: ""
                }
            }
            Log.e("Asc_${itemTitle}", "------------------------------------------------")
        }

    }

    // Created with this fragment when the fragment is constructed, before any view exists; in
    // onCreateView it is cast to (Any) -> Unit and passed to the adapter as its item function. The
    // tyre, battery and smart care handlers below follow the same pattern.
    private val ascItemClick = AscInvoiceDownloadHandler(this@DashboardAccessoriesDetailsFragment)

    private val tyreCallBack = object : ParentCallBack {
        override fun itemClickCallBack(itemTitle: String, position: Int, item: Any) {
            when (itemTitle) {
                "onTyreDownloadClick" -> {
                    (item as TyreInfo?)?.invoiceNo ?: ""
                }
            }
            Log.e("TYRE_${itemTitle}", "------------------------------------------------")
        }

    }

    private val tyreItemClick = TyreInvoiceDownloadHandler(this@DashboardAccessoriesDetailsFragment)

    private val batteryCallBack = object : ParentCallBack {
        override fun itemClickCallBack(itemTitle: String, position: Int, item: Any) {
            when (itemTitle) {
                "onBatteryDownloadClick" -> {
                    (item as BatteryInfo?)?.invoiceNo ?: ""
                }
            }
            Log.e("BATTERY_${itemTitle}", "------------------------------------------------")
        }

    }

    private val batteryItemClick = BatteryInvoiceDownloadHandler(this@DashboardAccessoriesDetailsFragment)

    private val smartCareCallBack = object : ParentCallBack {
        override fun itemClickCallBack(itemTitle: String, position: Int, item: Any) {
            when (itemTitle) {
                "onSmartCareDownloadClick" -> {
                    (item as ScratchCareInfo?)?.invoiceNo ?: ""
                }
            }
        Log.e("SMART_CARE_${itemTitle}", "------------------------------------------------")
        }
    }

    private val smartCareItemClick = ScratchCareInvoiceDownloadHandler(this@DashboardAccessoriesDetailsFragment)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Looked up before the view is inflated; this works because
        // NavHostFragment.findNavController walks the fragment's parents rather than the view
        // tree.
        navController = NavHostFragment.findNavController(this)
        viewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(DashboardViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_acc_dashboard_details, container, false)
        // Look up the layout's child views; the first missing one fails with its resource name
        val imgAcc = ViewBindings.findChildViewById(view, R.id.img_acc) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img_acc))
        // Each lookup throws NullPointerException with the resource name of the first id the
        // layout lacks, so the layout must contain all four views.
        val parentAccRecycleView = ViewBindings.findChildViewById(view, R.id.parent_acc_recycle_view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.parent_acc_recycle_view))
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar_dashboard_details_list)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar_dashboard_details_list))
        // The toolbar is an included layout, so it is bound through its own generated binding
        // class.
        val toolbarBinding = ToolbarMainCommonBinding.bind(toolbarView)
        val titleLabel = ViewBindings.findChildViewById(view, R.id.txt_dashboard_list_personal_label) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_dashboard_list_personal_label))
        // The root is cast to LinearLayout, so a layout whose root is another view type throws
        // ClassCastException here.
        _binding = com.google.android.gms.common.internal.g(view as LinearLayout, parentAccRecycleView, imgAcc, toolbarBinding, titleLabel, 5)
        val bundle = Bundle()
        analytics = FirebaseAnalytics.getInstance(requireContext())

        // An unknown module matches else: no adapter, title or event is set, and the views keep
        // their layout defaults.
        when(args.module){
            "acc" -> {
                bundle.apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_AccessoriesList_Dahboard_Details_Screen")
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_AccessoriesList_Dahboard_Details_Screen")
                }
                // The screen-view event is logged whether or not the response holds any accessory
                // rows.
                analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

                // If the response or its ascInfo list is null, no adapter is attached and the list
                // stays empty, but the title, toolbar and image are still set below.
                args.responseMyDashboardOwnership?.let {
                    if (it.ascInfo != null){
                        // A new vertical, non-reversed manager is created in each branch, because
                        // a LayoutManager can belong to only one RecyclerView at a time.
                        mLayoutManager = LinearLayoutManager(binding.c().context,RecyclerView.VERTICAL,false)
                        // Details taps go to ViewDetailsNavigator of the adapter's kind; each invoice handler takes its row type.
                        mAdapter = ParentAccessoriesAdapter(it.ascInfo as ArrayList<Any>,ViewDetailsNavigator(this@DashboardAccessoriesDetailsFragment, 0),ascItemClick as (Any) -> Unit,0)
                        (binding.b as RecyclerView).apply {
                            layoutManager = mLayoutManager
                            // Declares that adapter content changes do not change the
                            // RecyclerView's own size, so updates skip a full relayout.
                            setHasFixedSize(true)
                            adapter = mAdapter
                        }
                    }
                }

                (binding.f as TextView).text = "Accessories List Details"

                (binding.e as ToolbarMainCommonBinding).apply {
                    toolbarTitle.text = getString(R.string.accessories)
                }

                (binding.d_2 as ImageView).visibility = View.VISIBLE
                (binding.d_2 as ImageView).setImageDrawable(resources.getDrawable(R.drawable.ic_kia_genuine_accessories_black_white))

            }
            "tyre" -> {
                args.responseMyDashboardOwnership?.let {
                    if (it.tyreInfo != null){
                        mLayoutManager = LinearLayoutManager(binding.c().context,RecyclerView.VERTICAL,false)
                        // The tyre branch passes kind 3 both to ViewDetailsNavigator and to the
                        // adapter. Accessories use 0, battery 1 and smart care 2, so the two
                        // numbers must be kept equal whenever a module is added.
                        mTyreAdapter = ParentAccessoriesAdapter(it.tyreInfo as ArrayList<Any>,ViewDetailsNavigator(this@DashboardAccessoriesDetailsFragment, 3),tyreItemClick as (Any) -> Unit,3)
                        (binding.b as RecyclerView).apply {
                            layoutManager = mLayoutManager
                            setHasFixedSize(true)
                            adapter = mTyreAdapter
                        }
                    }
                }

                bundle.apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_TyreList_Dahboard_Details_Screen")
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS,  "PROD_TyreList_Dahboard_Details_Screen")
                }
                analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

                (binding.f as TextView).text = "Tyre List Details"
                (binding.e as ToolbarMainCommonBinding).apply {
                    toolbarTitle.text = "Tyre"
                    toolbarSubtitle.text = "One Stop Solution"
                }
                (binding.d_2 as ImageView).setImageDrawable(resources.getDrawable(R.drawable.logo_movement))
            }
            "battery" -> {
                args.responseMyDashboardOwnership?.let {
                    if (it.batteryInfo != null){
                        mLayoutManager = LinearLayoutManager(binding.c().context,RecyclerView.VERTICAL,false)
                        // The unchecked cast to ArrayList<Any> succeeds only if the response list
                        // is really an ArrayList at runtime; any other List implementation throws
                        // ClassCastException.
                        mBatteryAdapter = ParentAccessoriesAdapter(it.batteryInfo as ArrayList<Any>,ViewDetailsNavigator(this@DashboardAccessoriesDetailsFragment, 1),batteryItemClick as (Any) -> Unit,1)
                        (binding.b as RecyclerView).apply {
                            layoutManager = mLayoutManager
                            setHasFixedSize(true)
                            adapter = mBatteryAdapter
                        }
                    }
                }

                (binding.f as TextView).text = "Battery List Details"
                (binding.e as ToolbarMainCommonBinding).apply {
                    toolbarTitle.text = "Battery"
                    toolbarSubtitle.text = "One Stop Solution"
                }

                (binding.d_2 as ImageView).setImageDrawable(resources.getDrawable(R.drawable.logo_movement))

                bundle.apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_BatteryList_Dahboard_Details_Screen")
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS,  "PROD_BatteryList_Dahboard_Details_Screen")
                }
                analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            }
            "smartcare" -> {
                args.responseMyDashboardOwnership?.let {
                    if (it.scratchCareInfo != null){
                        mLayoutManager = LinearLayoutManager(binding.c().context,RecyclerView.VERTICAL,false)
                        // The smart care module reads scratchCareInfo and uses kind 2. Unlike the
                        // other three branches, this one logs no screen-view event.
                        mSmartCareAdapter = ParentAccessoriesAdapter(it.scratchCareInfo as ArrayList<Any>,ViewDetailsNavigator(this@DashboardAccessoriesDetailsFragment, 2),smartCareItemClick as (Any) -> Unit,2)
                        (binding.b as RecyclerView).apply {
                            layoutManager = mLayoutManager
                            setHasFixedSize(true)
                            adapter = mSmartCareAdapter
                        }
                    }
                }
                (binding.f as TextView).text = "Smart Care List Details"
                (binding.e as ToolbarMainCommonBinding).apply {
                    toolbarTitle.text = "Smart Care"
                }
                (binding.d_2 as ImageView).setImageDrawable(resources.getDrawable(R.drawable.logo_movement))
            }
            else -> {}
        }

        return binding.c()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fetches the analytics instance again, so the back listener does not depend on the module
        // branch having set it.
        analytics = FirebaseAnalytics.getInstance(requireContext())
        (binding.e as ToolbarMainCommonBinding).toolbarBack.setOnClickListener{
            analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_AccessoriesList_Dahboard_Details_Back")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS,  "PROD_AccessoriesList_Dahboard_Details_Back")
            })
            // Logs the back event first, then pops this destination off the back stack.
            findNavController().navigateUp()
        }
        Bundle()
    }

companion object {
    @JvmStatic
    fun savePdf(fragment: DashboardAccessoriesDetailsFragment, documentImage: String?, invoiceNo: String) {
        if (documentImage != null) {
            var code: Int = 200
            // Passed to requestPermissions; the permission result callback receives it back to
            // identify this request.
            val READ_REQUEST_CODE = 333
            val sdkVersion = Build.VERSION.SDK_INT
            // Only API 28 and below need runtime storage permission here; newer versions write
            // through MediaStore, which needs no permission for the app's own inserts.
            if (sdkVersion <= Build.VERSION_CODES.P) {
                // If either the read or the write permission is missing, code becomes 101 and the
                // download below does not run.
                if (ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    code = 101
                }
            }
            // requestPermissions returns at once and delivers the user's answer later through the
            // permission result callback, so this call stops here and the download runs on the
            // next request once permission is granted.
            if (code == 101 && sdkVersion <= Build.VERSION_CODES.P) {
                ActivityCompat.requestPermissions(fragment.requireActivity(),
                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE),
                    READ_REQUEST_CODE)
                return
            }
            if (sdkVersion > Build.VERSION_CODES.P) {
                if (INVOICE_FOR == "ownership_acc_taxinvoice") {
                    // For example, invoiceNo "A12" gives the display name "Cov_A12.pdf".
                    val fileName = "Cov_$invoiceNo.pdf"
                    try {
                        // Base64.DEFAULT accepts encoded text that contains line breaks.
                        val pdfAsBytes = Base64.decode(documentImage, Base64.DEFAULT)
                        val inputStream = ByteArrayInputStream(pdfAsBytes)

                        // fi is the content URI returned by writePdfToMediaStore, or null when the
                        // fragment has no activity. An IOException thrown while writing skips the
                        // viewer and lands in the catch below.
                        val fi = fileName?.let {
                            fragment.activity?.let { activity ->
                                fragment.writePdfToMediaStore(
                                    activity,
                                    inputStream,
                                    it, invoiceNo)
                            }
                        }
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(fi, "application/pdf")
                        // Lets the viewing app read the content URI without holding storage
                        // permission itself.
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        try {
                            fragment.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // Raised when no installed app can display application/pdf.
                            CommonUtils.showSnackbar(fragment,"PDF open error occurred")
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        CommonUtils.showSnackbar(fragment,"PDF download failed")
                    }
                }

            } else {
                // This branch runs only on API 28 and below, where a direct path on shared storage
                // can be written once permission is granted.
                val directory = Environment.getExternalStorageDirectory().absolutePath + "/KIA/"
                val folder = File(directory)
                if (!folder.exists()) {
                    // mkdir creates only the last folder, which is enough here because the storage
                    // root already exists.
                    folder.mkdir()
                }
                var path: File;
                if (sdkVersion >= Build.VERSION_CODES.R) {
                    path = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        )
                            .toString() + File.separator + "KIA")
                } else {
                    path = File(Environment.getExternalStorageDirectory()
                        .toString() + File.separator + "KIA")
                }

                if (!path.exists()) {
                    path.mkdirs()
                }

                val decodedString = Base64.decode(documentImage, Base64.DEFAULT)

                try {
                    path.mkdirs()
                    // For example, invoiceNo "A12" writes <external storage>/KIA/Cov_A12.pdf.
                    val pdfFile =
                        File(path.toString() + File.separator + "Cov_" + invoiceNo + ".pdf")
                    // Save Pdf String to PDF
                    if (sdkVersion < Build.VERSION_CODES.R) {
                        try {
                            pdfFile.createNewFile()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    // Opening with append false truncates an existing file of the same name, so
                    // downloading the same invoice again replaces the earlier copy; use closes the
                    // stream even if the write throws.
                    FileOutputStream(pdfFile, false).use { output ->
                        output.write(decodedString)
                        output.flush()
                    }

                    // Tells the user the folder the PDF was written to before the viewer is
                    // launched.
                    CommonUtils.showSnackbar(fragment,"PDF DownLoad In" + "$path" + "\"" )

                    val intent = Intent(Intent.ACTION_VIEW)
                    // The authority must match a FileProvider declared by the app, and the file
                    // must lie in a path that provider exposes; otherwise getUriForFile throws
                    // IllegalArgumentException.
                    intent.setDataAndType(
                        FileProvider.getUriForFile(fragment.requireActivity(),
                            "com.tormefen.mykia.fileprovider",
                            pdfFile), "application/pdf"
                    )
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    try {
                        fragment.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        CommonUtils.showSnackbar(fragment,"PDF open error occurred")
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                    CommonUtils.showSnackbar(fragment,"PDF download failed")
                }
            }
        }


    }

    }


    // Clears the holder so that the destroyed view hierarchy is not kept alive while the fragment
    // stays on the back stack.
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**Writing PDF file to MediaStore*/

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun writePdfToMediaStore(
        activity: FragmentActivity,
        inputStream: ByteArrayInputStream,
        fileName: String,
        invoiceNo: String,
    ): Uri? {
        var documentFolder = Environment.DIRECTORY_DOCUMENTS
        // For example, invoiceNo "A12" gives the relative path "Documents/A12", so each invoice
        // gets its own subfolder. An empty invoiceNo puts the file straight in Documents.
        documentFolder = if (!TextUtils.isEmpty(invoiceNo)) {
            documentFolder + File.separator + invoiceNo
        } else {
            documentFolder
        }

        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(MediaStore.MediaColumns.RELATIVE_PATH, documentFolder)
            put(MediaStore.Files.FileColumns.TITLE, "SomeName")
            // DATE_ADDED is stored in seconds, hence the division by 1000, while DATE_TAKEN is
            // written in milliseconds.
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
        }
        val contentResolver: ContentResolver = activity.getContentResolver()
        var stream: OutputStream? = null
        var uri: Uri? = null
        try {
            // Files on the "external" volume accept any MIME type, which is why this PDF row is
            // inserted there rather than into a media-specific collection.
            val contentUri: Uri = MediaStore.Files.getContentUri("external")
            // insert returns null on failure. uri!! below then throws NullPointerException, which
            // the inner catch wraps in an IOException; the outer catch deletes nothing because uri
            // is still null.
            uri = contentResolver.insert(contentUri, values)
            try {
                // Mode "w" opens the inserted row's file for writing, and use closes the
                // descriptor after the copy.
                val pfd: ParcelFileDescriptor? =
                    contentResolver.openFileDescriptor(uri!!, "w")
                pfd!!.use {
                    FileOutputStream(pfd.fileDescriptor).use { fileOutputStream ->
                        val data = ByteArray(4096)
                        var len: Int
                        // Copies in 4096-byte chunks. ByteArrayInputStream.read returns -1 at the
                        // end, which stops the loop; for example, 10000 bytes are written as 4096,
                        // 4096 and 1808.
                        while (inputStream.read(data).also { len = it } > 0) {
                            fileOutputStream.write(data, 0, len)
                        }
                    }
                }
                inputStream.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Any failure is turned into an IOException so that the outer catch removes the
                // half-written row and savePdf shows its download-failed message.
                throw e as? IOException ?: IOException(e)
            }
            values.clear()
            // Updates the row with IS_PENDING set to 0, the state in which MediaStore makes an
            // entry visible to other apps.
            values.put(MediaStore.Video.Media.IS_PENDING, 0)
            uri?.let { contentResolver.update(it, values, null, null) }
            // Opening a stream confirms that the row is still writable; a null stream raises an
            // IOException, which triggers the delete below.
            stream = contentResolver.openOutputStream(uri!!)
            if (stream == null) {
                throw IOException("Failed to get output stream.")
            }
            return uri
        }
        catch (e: IOException) {
            // Deletes the inserted row so that a failed save leaves no empty or partial entry
            // behind, then rethrows the exception to savePdf.
            if (uri != null) contentResolver.delete(uri, null, null)
            throw e
        } finally {
            // Runs on both the success and the failure path, and closes the stream only if it was
            // opened.
            stream?.close()
        }
    }



}
