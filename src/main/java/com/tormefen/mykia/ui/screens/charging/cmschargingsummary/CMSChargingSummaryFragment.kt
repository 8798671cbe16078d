/*
 * Shows the summary of a finished charging session. onCreateView inflates the binding and gets the
 * view model. onViewCreated attaches three view-model streams to observers and five buttons to
 * click listeners, all of them shared classes told apart by a mode number, then starts a timer
 * that refreshes the session. buildChargingHistory and saveInvoicePdf are helpers for the history
 * screen and the invoice download. onDestroyView cancels the timer and drops the binding, so
 * binding may be read only between onCreateView and onDestroyView.
 */
package com.tormefen.mykia.ui.screens.charging.cmschargingsummary

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.tormefen.mykia.data.network.model.response.charginghistory.DataChargingHistory
import com.tormefen.mykia.databinding.FragmentCmsChargingSummaryBinding
import com.tormefen.mykia.ui.screens.charging.activesession.ActiveSessionRefreshTask
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import java.io.InputStream
import java.util.Timer

/**
 * The summary of a finished charging session: energy, duration, amount and state of charge,
 * a rating for the station, the invoice and the way to the charging history.
 */
class CMSChargingSummaryFragment : Fragment() {
    private var _binding: FragmentCmsChargingSummaryBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    val binding get() = _binding!!
    lateinit var completedSessionsViewModel: CmsChargingSummaryViewModel
    lateinit var navController: NavController
    var completedSession: com.tormefen.mykia.data.network.model.response.completed_session.ResponseCompletedSessionsData? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var pollTimer: Timer? = null
    var timerStopped = false
    /**
     * Read from preferences on every access, so a change shows without a refresh. hasVin is false
     * for both a null VIN and an empty one.
     */
    val vin: String? get() = SharedPreferenceManager.getStringValue("pref_vin")
    val hasVin: Boolean get() = !vin.isNullOrEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCmsChargingSummaryBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the view model and its live data last as long as the
        // fragment, not the activity.
        completedSessionsViewModel = ViewModelProvider(this, ViewModelFactory())[CmsChargingSummaryViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController()
        // The number given to each observer and click listener picks which of that class's
        // branches runs for this view.
        completedSessionsViewModel.errorLiveData.observe(viewLifecycleOwner, CMSChargingSummaryObserver(0, this))
        completedSessionsViewModel.loadingLiveData.observe(viewLifecycleOwner, CMSChargingSummaryObserver(1, this))
        completedSessionsViewModel.messageEvent.observe(viewLifecycleOwner, CMSChargingSummaryObserver(2, this))
        binding.btnCallSupport.setOnClickListener(CMSChargingSummaryClickListener(0, this))
        binding.btnSubmitReview.setOnClickListener(CMSChargingSummaryClickListener(1, this))
        binding.btnViewHistory.setOnClickListener(CMSChargingSummaryClickListener(2, this))
        binding.btnDone.setOnClickListener(CMSChargingSummaryClickListener(3, this))
        binding.btnDownloadInvoice.setOnClickListener(CMSChargingSummaryClickListener(4, this))
        // The session is fetched now and every 30 s until the observer sees it finished.
        val timer = Timer()
        pollTimer = timer
        // A delay of 0 makes the first refresh run at once. java.util.Timer runs the task on its
        // own background thread, not on the main thread.
        timer.schedule(ActiveSessionRefreshTask(this, 1), 0L, POLL_PERIOD_MS)
    }

    /** The finished session in the shape the charging-history screen reads. */
    fun buildChargingHistory(): DataChargingHistory =
        Gson().fromJson(Gson().toJson(completedSession), DataChargingHistory::class.java)

    /** Stores an invoice in the shared downloads and returns where it went. */
    fun saveInvoicePdf(context: Context, input: InputStream, fileName: String, folder: String): Uri? {
        // RELATIVE_PATH files the invoice under Download/<folder>. For example, folder "Invoices"
        // and fileName "a.pdf" give Download/Invoices/a.pdf.
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/$folder")
        }
        val resolver = context.contentResolver
        // A failed insert returns null, and then nothing is written.
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return null
        // use closes only the output stream. The input stream stays the caller's to close. If no
        // output stream can be opened, the URI is still returned, but nothing has been copied.
        resolver.openOutputStream(uri)?.use { out -> input.copyTo(out) }
        return uri
    }

    override fun onDestroyView() {
        // Cancelling stops later ticks, so no refresh runs against the binding cleared below. A
        // tick that is already running is not interrupted.
        pollTimer?.cancel()
        pollTimer = null
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val POLL_PERIOD_MS = 30_000L
    }
}
