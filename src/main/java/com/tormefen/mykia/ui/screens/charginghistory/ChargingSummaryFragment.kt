/*
 * Shows the details of one charging session passed in through navigation arguments, and lets the
 * user mark the session's location as a favourite or download its invoice as a PDF. onCreateView
 * must run first: it gets a CmsDetailsViewModel shared with HomeActivity, creates the binding,
 * logs a screen view and starts the location catalog fetch. onViewCreated fills the labels from
 * the arguments and wires the buttons. The download button asks the ViewModel for the invoice, and
 * the invoiceEventView observer decodes the Base64 PDF and hands it to saveInvoicePdf, which
 * writes it into shared storage through MediaStore. Favourite clicks go to the ViewModel, and the
 * catalog observers refresh favouriteLocationIds and the icon.
 */
package com.tormefen.mykia.ui.screens.charginghistory

import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentChargingSummaryBinding
import com.tormefen.mykia.ui.screens.cmsdetails.CmsDetailsViewModel
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class ChargingSummaryFragment : Fragment() {
    private var _binding: FragmentChargingSummaryBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    lateinit var navController: NavController
    var firebaseAnalytics: FirebaseAnalytics? = null
    lateinit var cmsDetailsViewModel: CmsDetailsViewModel
    /**
     * Starts empty, so until a catalog arrives the icon shows as not selected and a first tap
     * sends state true. Each observer replaces the whole list.
     */
    var favouriteLocationIds: java.util.ArrayList<String> =
        java.util.ArrayList<String>()
    val args by navArgs<ChargingSummaryFragmentArgs>()
    /**
     * Read once when the fragment object is built; a non-empty stored VIN selects the Kia
     * analytics screen names.
     */
    val isKiaUser =
        !SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Scoped to the host activity, so the ViewModel and its LiveData outlive this fragment and
        // are shared with other screens; the cast fails if the host is not a HomeActivity.
        cmsDetailsViewModel =
            ViewModelProviderHelper(activity as HomeActivity, ViewModelFactory()).get(
                CmsDetailsViewModel::class.java
            )
        navController = findNavController()
        CommonUtils.onBackPressed(
            this,
            navController
        )
        _binding = FragmentChargingSummaryBinding.bind(
            inflater.inflate(
                R.layout.fragment_charging_summary,
                container,
                false
            )
        )
        binding.toolbarLayout.toolbarTitle.text =
            resources.getString(R.string.charging_session_summary)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val params = Bundle()
        if (isKiaUser) {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Kia_Charging_History_Summary")
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Kia_Charging_History_Summary")
        } else {
            params.putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "PROD_Non_Kia_Charging_History_Summary"
            )
            params.putString(
                FirebaseAnalytics.Param.SCREEN_CLASS,
                "PROD_Non_Kia_Charging_History_Summary"
            )
        }
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        binding.toolbarLayout.toolbarBack.setOnClickListener(
            View.OnClickListener { view ->
                navController.navigateUp()
            } // back
        )
        //Status Local Catalog
        cmsDetailsViewModel.viewModelScope.launch {
            cmsDetailsViewModel.fetchStatusLocationCatalog()
        }
        cmsDetailsViewModel.detailEventView.observe(
            viewLifecycleOwner,
            Observer { status ->
                status?.geStatusLocationCatalog()?.let {
                    // Must run after the list is replaced, because updateFavouriteIcon checks
                    // membership against favouriteLocationIds.
                    favouriteLocationIds = it.getFavouriteLocationList()
                    updateFavouriteIcon()
                }
            }
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The args property already compiles to a JVM getter named getArgs, so this function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("argsOf")
    private fun getArgs(): ChargingSummaryFragmentArgs {
        return args
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        getArgs().responseChargingHistory.toString()

        binding.tvStationName.text = getArgs().responseChargingHistory.locationName.toString()
        // The amount is shown only when its text is non-empty and not "0.00", so 125.50 becomes "₹
        // 125.50" and a zero invoice keeps the layout's default text.
        if (getArgs().responseChargingHistory.invoiceAmount.toString().isNotEmpty() && getArgs().responseChargingHistory.invoiceAmount.toString() != "0.00"
        ) {
            binding.tvTotalBillAmt.text =
                "\u20b9 " + getArgs().responseChargingHistory.invoiceAmount
        }
        binding.tvConnecterTypeVal.text =
            getArgs().responseChargingHistory.connectorType.toString()
        binding.txtChargingPointVal.text =
            getArgs().responseChargingHistory.chargePointId.toString()

        //deliveredWh
        val str = getArgs().responseChargingHistory.deliveredWh?.toInt()

        // Worked example: deliveredWh 12345.6 is truncated by toInt to 12345, becomes "12345.0",
        // is parsed to 12345.0 and divided to 12.345, and is then formatted by
        // CommonUtils.decimalFormatter with " kWh" appended. A null or zero value shows "0 kWh".
        if (str != null && str != 0) {
            val convertToKilowatt = "$str" + ".0" // converting wH to kWh
            val convert = convertToKilowatt.toDouble() / 1000
            convert.toString()
            val decimalFormat = CommonUtils.decimalFormatter(convert)
            val result = decimalFormat + " " + getString(R.string.kwh)
            binding.txtEnergydeliveredVal.text = result

        } else {
            binding.txtEnergydeliveredVal.text = "0 kWh"
        }
        //delivered minutes
        binding.txtTimeDurationinmin.text =
            getArgs().responseChargingHistory.deliveredMin.toString()

        //session start time
        val inputTime =
            getArgs().responseChargingHistory?.meterStart?.atTime?.toLong()
        // atTime is taken as epoch milliseconds by Date(long) and formatted in the device's
        // default time zone; Locale.ENGLISH keeps month and AM/PM names in English.
        val simpleDateFormat =
            SimpleDateFormat("dd MMM, yyyy, hh:mm a", Locale.ENGLISH)
        // A null start time leaves the label's existing text.
        if (inputTime != null) {
            binding.txtSessionStartTime.text = simpleDateFormat.format(Date(inputTime))
        }

        //Download Invoice
        binding.btnDownloadInvoice.setOnClickListener(
            View.OnClickListener {
                //API call invoice Details api
                cmsDetailsViewModel.fetchInvoiceDetailCatalog(getArgs().responseChargingHistory.chargeSessionId)
            } // download invoice
        )

        // Nothing is saved unless pdfByte is present. A null filename yields "null.pdf", because
        // String?.plus renders null as "null".
        cmsDetailsViewModel.invoiceEventView.observe(
            viewLifecycleOwner,
            Observer { status ->
                val base64String: String? =
                    status?.geInvoiceDetailCatalog()?.getInvoiceResponse()?.pdfByte
                val fileName: String? =
                    status?.geInvoiceDetailCatalog()?.getInvoiceResponse()?.filename
                val hashValue: String? =
                    status?.geInvoiceDetailCatalog()?.getInvoiceResponse()?.hash
                if (base64String != null) {
                    // The whole PDF is decoded into memory; Base64.decode throws
                    // IllegalArgumentException on malformed input.
                    val pdfByte = ByteArrayInputStream(Base64.decode(base64String, Base64.DEFAULT))
                    saveInvoicePdf(
                        requireActivity(),
                        pdfByte,
                        fileName?.trim().plus(".pdf"),
                        hashValue.toString()
                    )
                }
            }
        )

        // Handled the same way as detailEventView in onCreateView: the favourite list is replaced
        // and the icon redrawn.
        cmsDetailsViewModel.statusEventView.observe(
            viewLifecycleOwner,
            Observer { status ->
                status?.geStatusLocationCatalog()?.let {
                    favouriteLocationIds = it.getFavouriteLocationList()
                    updateFavouriteIcon()
                }
            }
        )

        //favourite
        binding.btnFavourite.setOnClickListener(
            View.OnClickListener {
                val locationId = getArgs().responseChargingHistory.locationId
                // Sends true to add the location when it is not yet a favourite and false to
                // remove it. The icon changes only once the ViewModel posts a new catalog.
                val state = !favouriteLocationIds.contains(locationId)
                cmsDetailsViewModel.updateFavouriteLocation(locationId, state)
            } // favourite
        )
    }

    /**
     * Creates a MediaStore row under Documents/invoice, then copies the stream into it through a
     * file descriptor. Next it sets IS_PENDING to 0 and checks that an output stream can be
     * opened. It returns the new Uri; on any IOException it deletes the row and rethrows.
     * RELATIVE_PATH and IS_PENDING are MediaStore columns from API 29 on.
     */
    @Throws(IOException::class)
    fun saveInvoicePdf(
        activity: FragmentActivity,
        pdfByteArrayOutputStream: ByteArrayInputStream,
        fileName: String?,
        displayTitle: String,
    ): Uri? {
        val relativeLocation: String = Environment.DIRECTORY_DOCUMENTS.let {
            // The tested string is a non-empty literal, so the path is Documents/invoice.
            if (!TextUtils.isEmpty("invoice")) it + File.separator + "invoice" else it
        }
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)

            put(MediaStore.MediaColumns.TITLE, "SomeName")
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, following MediaStore's
            // units for those columns.
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        }

        val resolver = activity.contentResolver
        var stream: OutputStream? = null
        var uri: Uri? = null
        try {
            // Targets the primary external volume's Files collection, which accepts non-media
            // types such as PDF.
            val contentUri = MediaStore.Files.getContentUri("external")
            uri = resolver.insert(contentUri, contentValues)
                ?: throw IOException("Failed to create new MediaStore record.")

            var pfd: ParcelFileDescriptor? = null
            var pdfFileOutputStream: FileOutputStream? = null
            try { // First, save the file to the uri
                pfd = resolver.openFileDescriptor(uri!!, "w")
                pdfFileOutputStream = FileOutputStream(pfd!!.fileDescriptor)
                val buffer = ByteArray(4096)
                var bytesRead: Int
                // read returns -1 at end of stream, so the loop stops there; each chunk is at most
                // 4096 bytes.
                while (pdfByteArrayOutputStream.read(buffer)
                    .also { bytesRead = it } > 0
                ) {
                    pdfFileOutputStream.write(buffer, 0, bytesRead)
                }
                pdfFileOutputStream.close()
                pdfByteArrayOutputStream.close()
                pfd.close()
            } catch (e: Exception) {
                e.printStackTrace()
                // Rethrown as IOException, so the catch below deletes the entry.
                throw IOException(e)
            } finally {
                pdfFileOutputStream?.close()
                pfd?.close()
            }
            // Clearing first means the update changes only IS_PENDING and does not rewrite the
            // earlier columns.
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            if (uri != null) {
                resolver.update(uri, contentValues, null, null)
            }

            // The stream is used only as a check and is closed in the finally block; a null stream
            // counts as failure and so removes the row.
            stream = resolver.openOutputStream(uri!!)
            if (stream == null) {
                throw IOException("Failed to get output stream.")
            }
            return uri
        } catch (e: IOException) {
            // Don't leave an orphan entry in the MediaStore
            uri?.let { resolver.delete(it, null, null) }
            throw e
        } finally {
            stream?.close()
        }
    }

    /**
     * Needs a live binding and the arguments, so it must only be called while the view exists.
     */
    fun updateFavouriteIcon() {
        if (favouriteLocationIds.contains(getArgs().responseChargingHistory.locationId))
            binding.btnFavourite.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_fav_btn_selected)
        else
            binding.btnFavourite.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_fav_btn)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
