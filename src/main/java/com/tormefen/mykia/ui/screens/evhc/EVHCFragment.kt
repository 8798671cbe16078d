/*
 * Builds the eVHC screen by looking up each required child view in the inflated layout, packing
 * them into a MultiVariantLayoutBinding, then wiring click listeners, starting a load through
 * EvhcReportViewModel and observing its LiveData. onCreateView must run before onViewCreated,
 * because it assigns evhcViewModel, which onViewCreated observes. saveToDownloads stands apart
 * from the view code: it inserts a MediaStore entry, copies the given bytes into it and marks it
 * not pending. On an IOException it deletes the entry before rethrowing.
 */
package com.tormefen.mykia.ui.screens.evhc

import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.MultiVariantLayoutBinding
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.launch

/**
 * A simple [Fragment] subclass.
 */
class EVHCFragment : Fragment() {


    /**
     * Assigned at the start of onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    /**
     * Stays null until every child view lookup in onCreateView succeeds; later code reaches it
     * with !!.
     */
    var binding: MultiVariantLayoutBinding? = null
    /**
     * Obtained through ViewModelProviderHelper with a ViewModelFactory, so the same instance
     * serves both onCreateView and onViewCreated.
     */
    lateinit var evhcViewModel: EvhcReportViewModel
    /**
     * Assigned in onViewCreated.
     */
    var analytics: FirebaseAnalytics? = null

    var dealerName: String? =""
    var dealerCode: String? =""
    var vehicleRegNo: String? =""
    var vinNo: String? =""
    var remarks=""
    var sp2Id: String? ="SP2ID"

    companion object{
        const val DEFAULT_MODE = 0

    }


    /**
     * Returns the layout root once all required views are found; otherwise it throws instead of
     * returning a partial screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        navController = NavHostFragment.findNavController(this)
        CommonUtils.onBackPressed(this, navController)
        evhcViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(EvhcReportViewModel::class.java)
        // attachToRoot is false because the caller attaches the returned view to container itself.
        val root = inflater.inflate(R.layout.fragment_evhc, container, false)
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.btn_download
        // Each "?: return@run" leaves only the lambda, not onCreateView, so control drops to the
        // throw below with missingId still naming the failed lookup. For example, if
        // txt_model_name is absent, missingId is R.id.txt_model_name and the message carries that
        // resource's name. The return inside the block is the only normal exit.
        run {
            val btnDownload = ViewBindings.findChildViewById(root, R.id.btn_download) as AppCompatButton? ?: return@run
            missingId = R.id.btn_view_evhc_report
            val btnViewEvhcReport = ViewBindings.findChildViewById(root, R.id.btn_view_evhc_report) as AppCompatButton? ?: return@run
            missingId = R.id.card_evhc_dealer_information
            val cardDealerInformation = ViewBindings.findChildViewById(root, R.id.card_evhc_dealer_information) as CardView? ?: return@run
            missingId = R.id.card_evhc_vehicle_details
            val cardVehicleDetails = ViewBindings.findChildViewById(root, R.id.card_evhc_vehicle_details) as CardView? ?: return@run
            missingId = R.id.toolbar_evhc
            // The toolbar is fetched as a plain View and wrapped by ToolbarMainCommonBinding.bind,
            // which gives typed access to the toolbar's own children.
            val toolbarView = ViewBindings.findChildViewById<View>(root, R.id.toolbar_evhc) ?: return@run
            val toolbarBinding = ToolbarMainCommonBinding.bind(toolbarView)
            missingId = R.id.tv_evhc_history
            val tvEvhcHistory = ViewBindings.findChildViewById(root, R.id.tv_evhc_history) as TextView? ?: return@run
            missingId = R.id.txt_address_label
            val txtAddressLabel = ViewBindings.findChildViewById(root, R.id.txt_address_label) as TextView? ?: return@run
            missingId = R.id.txt_address_value
            val txtAddressValue = ViewBindings.findChildViewById(root, R.id.txt_address_value) as TextView? ?: return@run
            missingId = R.id.txt_contact_no_label
            val txtContactNoLabel = ViewBindings.findChildViewById(root, R.id.txt_contact_no_label) as TextView? ?: return@run
            missingId = R.id.txt_contact_no_value
            val txtContactNoValue = ViewBindings.findChildViewById(root, R.id.txt_contact_no_value) as TextView? ?: return@run
            missingId = R.id.txt_dealer_name_label
            val txtDealerNameLabel = ViewBindings.findChildViewById(root, R.id.txt_dealer_name_label) as TextView? ?: return@run
            missingId = R.id.txt_dealer_name_value
            val txtDealerNameValue = ViewBindings.findChildViewById(root, R.id.txt_dealer_name_value) as TextView? ?: return@run
            missingId = R.id.txt_model_name
            val txtModelName = ViewBindings.findChildViewById(root, R.id.txt_model_name) as TextView? ?: return@run
            missingId = R.id.txt_owner_name_label
            val txtOwnerNameLabel = ViewBindings.findChildViewById(root, R.id.txt_owner_name_label) as TextView? ?: return@run
            missingId = R.id.txt_owner_name_value
            val txtOwnerNameValue = ViewBindings.findChildViewById(root, R.id.txt_owner_name_value) as TextView? ?: return@run
            missingId = R.id.txt_regNo_label
            val txtRegNoLabel = ViewBindings.findChildViewById(root, R.id.txt_regNo_label) as TextView? ?: return@run
            missingId = R.id.txt_regNo_value
            val txtRegNoValue = ViewBindings.findChildViewById(root, R.id.txt_regNo_value) as TextView? ?: return@run
            missingId = R.id.txt_remark_label
            val txtRemarkLabel = ViewBindings.findChildViewById(root, R.id.txt_remark_label) as TextView? ?: return@run
            missingId = R.id.txt_remarks_value
            val txtRemarksValue = ViewBindings.findChildViewById(root, R.id.txt_remarks_value) as TextView? ?: return@run
            missingId = R.id.txt_service_advisor_label
            val txtServiceAdvisorLabel = ViewBindings.findChildViewById(root, R.id.txt_service_advisor_label) as TextView? ?: return@run
            missingId = R.id.txt_service_advisor_value
            val txtServiceAdvisorValue = ViewBindings.findChildViewById(root, R.id.txt_service_advisor_value) as TextView? ?: return@run
            missingId = R.id.txt_submodel
            val txtSubmodel = ViewBindings.findChildViewById(root, R.id.txt_submodel) as TextView? ?: return@run
            missingId = R.id.txt_vin_no_label
            val txtVinNoLabel = ViewBindings.findChildViewById(root, R.id.txt_vin_no_label) as TextView? ?: return@run
            missingId = R.id.txt_vin_no_value
            val txtVinNoValue = ViewBindings.findChildViewById(root, R.id.txt_vin_no_value) as TextView? ?: return@run

            // Arguments are positional and must follow the order of MultiVariantLayoutBinding's
            // constructor. Casting root to NestedScrollView throws ClassCastException if
            // fragment_evhc has a different root type.
            binding = MultiVariantLayoutBinding(
                root as NestedScrollView,
                btnDownload, btnViewEvhcReport, cardDealerInformation, cardVehicleDetails, toolbarBinding,
                tvEvhcHistory, txtAddressLabel, txtAddressValue, txtContactNoLabel, txtContactNoValue,
                txtDealerNameLabel, txtDealerNameValue, txtModelName, txtOwnerNameLabel, txtOwnerNameValue,
                txtRegNoLabel, txtRegNoValue, txtRemarkLabel, txtRemarksValue, txtServiceAdvisorLabel,
                txtServiceAdvisorValue, txtSubmodel, txtVinNoLabel, txtVinNoValue
            )
            // The title is set through the local toolbarBinding, while the subtitle and back
            // button are reached by casting binding.dataHolder, which throws if dataHolder is not
            // a ToolbarMainCommonBinding.
            toolbarBinding.toolbarTitle.text = getString(R.string.evhc_heading)
            (binding!!.dataHolder as ToolbarMainCommonBinding).toolbarSubtitle.text = ""

            (binding!!.dataHolder as ToolbarMainCommonBinding).toolbarBack.setOnClickListener(EVHCClickListener(this, 0))
            // The load runs in the ViewModel's scope, so it is not tied to this view and is
            // cancelled only when the ViewModel is cleared.
            val viewModel = evhcViewModel
            viewModel.viewModelScope.launch {
                viewModel.loadEvhcByVin()
            }
            (binding!!.secondaryButton as AppCompatButton).setOnClickListener(EVHCClickListener(this, 1))
            // Each EVHCClickListener gets this fragment and an index that tells the handlers
            // apart: 0 for toolbar back, 1 for the secondary button, 2 for the title view and 3
            // for the primary button.
            binding!!.titleView.setOnClickListener(EVHCClickListener(this, 2))
            binding!!.primaryButton.setOnClickListener(EVHCClickListener(this, 3))

            // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Index 1
            // separates this observer from the index 0 one that onViewCreated attaches to
            // messageEvent.
            evhcViewModel.statusLiveData.observe(viewLifecycleOwner, EVHCFragmentObserver(this,1))
            val currentBinding = binding!!
            // Both branches return the same root cast, so the variant index does not change the
            // result.
            return when (currentBinding.variantIndex) {
                0 -> currentBinding.rootView as NestedScrollView
                else -> currentBinding.rootView as NestedScrollView
            }
        }
        // getResourceName turns the numeric id into its package, type and entry name, giving a
        // readable exception message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The screen name and the screen class are both sent as the literal "PROD_eVHC_Record".
        analytics = FirebaseAnalytics.getInstance(requireContext())
        val params = androidx.lifecycle.b0.h(
            FirebaseAnalytics.Param.SCREEN_NAME, "PROD_eVHC_Record",
            FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_eVHC_Record"
        )

        // Runs on every view creation, so returning to this fragment from the back stack logs
        // another SCREEN_VIEW.
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)

        // This needs evhcViewModel, which onCreateView assigns before this method runs.
        evhcViewModel.messageEvent.observe(viewLifecycleOwner, EVHCFragmentObserver(this, 0))

    }



    /**
     * Returns the content Uri of the newly written entry. The input stream is consumed and closed.
     * Any failure surfaces as an IOException.
     */
    fun saveToDownloads(
        activity: FragmentActivity, invoiceDataInputStream: ByteArrayInputStream,
        fileName: String, mimeType: String
    ): Uri? {
        // The literal "invoice" is never empty, so the check always passes and the relative path
        // becomes Documents/invoice on a platform where File.separator is "/".
        var directory = Environment.DIRECTORY_DOCUMENTS
        if (!TextUtils.isEmpty("invoice"))
            directory = directory + File.separator + "invoice"
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        // The stored MIME type is always the literal application/pdf.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
        values.put(MediaStore.MediaColumns.TITLE, "SomeName")
        // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds; for example, 12,345,678
        // ms becomes 12,345 for DATE_ADDED.
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        val resolver = activity.contentResolver
        var uri: Uri? = null
        var stream: OutputStream? = null
        try {
            // The entry goes into the Files collection of the primary external volume; insert
            // returns null if the provider refuses the row.
            val contentUri = MediaStore.Files.getContentUri("external")
            uri = resolver.insert(contentUri, values)
            try {
                // Opened for writing; the descriptor and both streams are closed on every path.
                val pfd = resolver.openFileDescriptor(uri!!, "w")
                // Reads up to 4096 bytes at a time and writes exactly len of them; for a
                // 10,000-byte input the reads return 4096, 4096 and 1808, then -1 ends the loop.
                invoiceDataInputStream.use { _ ->
                    pfd!!.use { p ->
                        FileOutputStream(p.fileDescriptor).use { out ->
                            val buf = ByteArray(4096)
                            var len: Int
                            while (invoiceDataInputStream.read(buf).also { len = it } > 0) {
                                out.write(buf, 0, len)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Non-IO exceptions, such as the NullPointerException from a null uri or pfd, are
                // wrapped so the outer IOException handler sees them too.
                throw if (e is IOException) e else IOException(e)
            }
            values.clear()
            // Setting IS_PENDING to 0 makes the entry visible to other apps through MediaStore
            // queries.
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            if (uri != null)
                resolver.update(uri, values, null, null)
            // Mode "wa" opens for appending. The stream is only checked for null here and then
            // closed in finally.
            stream = resolver.openOutputStream(uri!!, "wa")
            if (stream == null) {
                throw IOException("Failed to get output stream.")
            }
        } catch (e: IOException) {
            // Copy errors are rethrown as IOException by the inner catch, so this path runs on a
            // failed copy, update or stream open. It removes the inserted
            // entry and rethrows, so a failed save leaves no listed file behind.
            resolver.delete(uri!!, null, null)
            // The original exception, or the IOException wrapping it, reaches the caller after the
            // cleanup.
            throw e
        } finally {
            stream?.close()
        }
        // At this point uri holds the row inserted above.
        return uri
    }


}
