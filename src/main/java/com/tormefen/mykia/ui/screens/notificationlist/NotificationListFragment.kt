/*
 * Shows the notification screen and handles the video-consultation actions started from it.
 * onCreateView sets up three view models, the binding and the toolbar, and the navigation argument
 * can preselect the promotions toggle. onViewCreated then loads data for whichever toggle is
 * checked and attaches observers that fill the list. getVcSummary fetches one consultation and
 * stores it in vcSummary, then hands off either to showRatingDialog or to checkVcStatus, which
 * reads that stored field, so the fetch must come first. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.tormefen.mykia.ui.screens.notificationlist

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.vc.RequestStartVC
import com.tormefen.mykia.data.network.model.request.vc.RequestVCSummary
import com.tormefen.mykia.data.network.model.request.vc.VcFeedbackList
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcSummaryDetailData
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentNotificationListBinding
import com.tormefen.mykia.ui.screens.dashboard.payment_history.DashboardListAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.ui.screens.home.existinguser.ExistingUserViewModel
import com.tormefen.mykia.ui.screens.videoconsultation.VideoConsultationViewModel
import com.tormefen.mykia.ui.screens.home.existinguser.vcRequestCoroutine
import com.tormefen.mykia.utils.ApiInterface
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.RetrofitClient
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch
import retrofit2.Retrofit

class NotificationListFragment : Fragment() {

    /**
     * Cleared at the start of every showRatingDialog call.
     */
    val listItems = ArrayList<VcFeedbackList?>()
    lateinit var notificationTopic: String
    lateinit var navController: NavController
    var isRefreshing = false
    val handler = Handler()
    private var _binding: FragmentNotificationListBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView binds it or after onDestroyView
     * clears it, so no callback may touch it once the view is gone.
     */
    val binding get() = _binding!!
    lateinit var mNotificationViewModel: HomeViewModel
    private val navArgs: NotificationListArgs by navArgs()
    var notifications: ArrayList<DataGetPromoNotificationsList>? = null
    /**
     * Set by getVcSummary from the latest response; checkVcStatus reads the status from this field
     * rather than from its parameter.
     */
    var vcSummary: ResponseGetVcSummaryDetailData? = null
    lateinit var videoConsultationViewModel: VideoConsultationViewModel
    var timestamp: Long = 0
    private lateinit var mHomeViewModel: ExistingUserViewModel
    var paymentHistoryCache: DashboardListAdapter? = null
    var paymentHistoryDetails: DashboardListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Requested with this fragment as owner, while the two below use the hosting HomeActivity;
        // that cast throws ClassCastException if the fragment is hosted by any other activity.
        videoConsultationViewModel = ViewModelProviderHelper(
            this@NotificationListFragment,
            ViewModelFactory()
        )[VideoConsultationViewModel::class.java]

        mNotificationViewModel = ViewModelProviderHelper(
            (activity as HomeActivity),
            ViewModelFactory()
        )[HomeViewModel::class.java]
        mHomeViewModel =
            ViewModelProviderHelper((activity as HomeActivity), ViewModelFactory()).get(
                ExistingUserViewModel::class.java
            )
        navController = findNavController()

        val view = inflater.inflate(R.layout.fragment_notification_list, container, false)
        _binding = FragmentNotificationListBinding.bind(view)
        // Required navigation argument; the value "Updates" preselects the promotions toggle
        // before onViewCreated decides what to load.
        notificationTopic = navArgs.notificationTopic

        // Checked before the change listener exists, so this triggers no load by itself;
        // onViewCreated then calls loadVehicles unless toggleNotification is also checked, because
        // its first branch wins.
        if (notificationTopic == "Updates") {
            binding.togglePromo.isChecked = true
        }
        binding.toolbarNotificationList.toolbarBack.setOnClickListener {
            navController.navigateUp()
        }

        binding.toolbarNotificationList.toolbarTitle.text = getString(R.string.notificatios)
        binding.toolbarNotificationList.toolbarSubtitle.text = getString(R.string.notificatios_subtitle)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initial load for the toggle state at creation; if neither toggle is checked, nothing
        // loads until the user picks one.
        if (binding.toggleNotification.isChecked) {
            mNotificationViewModel.loadHomeData()
        } else if (binding.togglePromo.isChecked) {
            mNotificationViewModel.loadVehicles()
        }

        // Observed with viewLifecycleOwner so these callbacks stop with the view: the stored
        // notifications (case 0), the inbox loadHomeData fetches (case 1), the promotions (case 2).
        mNotificationViewModel.pendingLive.observe(viewLifecycleOwner, NotificationListObserver(this, 0))

        mNotificationViewModel.ownerMutable.observe(viewLifecycleOwner, NotificationListObserver(this, 1))

        mNotificationViewModel.paymentsLive.observe(viewLifecycleOwner, NotificationListObserver(this, 2))

        // Attached after the initial load, so the preselection in onCreateView causes no second
        // load; each later switch reloads, and any other checked id is ignored.
        binding.toggleNotificationGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.toggle_notification -> mNotificationViewModel.loadHomeData()
                R.id.toggle_promo -> mNotificationViewModel.loadVehicles()
            }
        }
    }

    /**
     * The summary is fetched inside launchWhenCreated, so it only proceeds while the lifecycle is
     * at least CREATED. openRating picks the rating dialog over the join check.
     */
    fun getVcSummary(vcId: String, openRating: Boolean) {
        val request = RequestVCSummary("", vcId)
        val retrofit: Retrofit = RetrofitClient.getInstance()
        var apiInterface = retrofit.create(ApiInterface::class.java)
        lifecycleScope.launchWhenCreated {
            // Any exception from the call ends the coroutine silently: no dialog appears and
            // vcSummary keeps its earlier value.
            val response = try {
                apiInterface.getVCSummary(CommonUtils.getHeader(), request)
            } catch (e: Exception) {
                return@launchWhenCreated
            }
            // Stored before branching because checkVcStatus reads the field; a null at any level
            // of the response stops here with no dialog.
            vcSummary = response.responseGetVcSummaryData?.responseGetVcSummaryDetailData
            val summary = vcSummary ?: return@launchWhenCreated
            if (openRating) showRatingDialog() else checkVcStatus(summary)
        }
    }

    fun checkVcStatus(data: ResponseGetVcSummaryDetailData) {
        // Statuses other than "O" and "E" only show an informational dialog
        if (!vcSummary?.vcStatus.equals("O", false) && !vcSummary?.vcStatus.equals("E", false)) {
            // D, M and C each show a fixed message and return before any date handling, e.g.
            // status "M" yields only the missed message.
            if (vcSummary?.vcStatus.equals("D", false)) {
                CommonUtils.showAlertDialog(
                    "This video consultation has already been completed.",
                    requireContext()
                )
                return
            }
            if (vcSummary?.vcStatus.equals("M", false)) {
                CommonUtils.showAlertDialog(
                    "This video consultation has already been missed.",
                    requireContext()
                )
                return
            }
            if (vcSummary?.vcStatus.equals("C", false)) {
                CommonUtils.showAlertDialog(
                    "This video consultation has already been cancelled.",
                    requireContext()
                )
                return
            }
            // Reached for any other status, including null; each !! throws NullPointerException if
            // that field is missing. The pattern pairs turn a time such as 14:30 into 02:30 PM.
            val vcDate = CommonUtils.formatDateTime(data.vcDate!!, "yyyyMMdd", "MMMM dd")
            val startTime = CommonUtils.formatDateTime(data.startTime!!, "dd/MM/yyyy HH:mm", "hh:mm a")
            val endTime = CommonUtils.formatDateTime(data.endTime!!, "dd/MM/yyyy HH:mm", "hh:mm a")
            CommonUtils.showAlertDialog(
                "VC has been scheduled for $vcDate from $startTime to $endTime. Kindly join the meeting at the scheduled time",
                requireContext()
            )
            return
        }
        // Non-null here only because getVcSummary assigns the field before calling this method;
        // calling checkVcStatus without a stored summary throws.
        val summary = vcSummary!!
        try {
            // Only the status code "E" is fixed; the user name comes from shared preferences, and
            // meetingCode, dealerNo and saCode come from the summary.
            val request = RequestStartVC(
                SharedPreferenceManager.getStringValue("user_name"),
                summary.meetingCode,
                "E",
                summary.dealerNo,
                summary.saCode
            )
            // Runs in the fragment's lifecycleScope, so destroying the fragment cancels it;
            // exceptions thrown inside that coroutine are not caught by this try block.
            lifecycleScope.launch { vcRequestCoroutine(mHomeViewModel, request) }
            mHomeViewModel.startVcResult.observe(viewLifecycleOwner) { }
        } catch (e: Exception) {
            e.toString()
        }
    }

    fun showRatingDialog() {
        listItems.clear()
        // Null when there is no context; the safe calls on dialog below are then skipped.
        val dialog = context?.let { AlertDialog.Builder(it).create() }
        // Transparent window background, so only the inflated layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_vc_add_rating_comment, null)
        val submitButton = view.findViewById<Button>(R.id.btn_submit_rating_comment)
        val cancelButton = view.findViewById<Button>(R.id.btn_cancel_rating_comment)
        val ratingBar = view.findViewById<RatingBar>(R.id.rb_live_streaming_rating)
        val commentText = view.findViewById<EditText>(R.id.ev_live_streaming_rating)
        val secondRatingBar = view.findViewById<RatingBar>(R.id.rb_live_streaming_rating_2)
        val secondCommentText = view.findViewById<EditText>(R.id.ev_live_streaming_rating_2)
        val commentLayout = view.findViewById<LinearLayout>(R.id.ll_comment)
        val secondCommentLayout = view.findViewById<LinearLayout>(R.id.ll_comment_2)

        // Rating either bar reveals and focuses its own comment box; the box stays visible even if
        // the rating changes again.
        ratingBar.setOnRatingBarChangeListener { _, _, _ ->
            commentLayout.visibility = View.VISIBLE
            commentText.requestFocus()
        }
        secondRatingBar.setOnRatingBarChangeListener { _, _, _ ->
            secondCommentLayout.visibility = View.VISIBLE
            secondCommentText.requestFocus()
        }
        // The listener receives both bars, both texts, this fragment and the dialog, so it can
        // read both ratings and comments and reach the fragment and dialog.
        submitButton.setOnClickListener(
            FeedbackSubmitClickListener(ratingBar, this, commentText, secondRatingBar, secondCommentText, dialog)
        )
        cancelButton.setOnClickListener {
            dialog?.dismiss()
        }

        // The view is set before show, and because the dialog is cancelable, back press can
        // dismiss it as well as the cancel button.
        dialog?.setCancelable(true)
        dialog?.setView(view)
        dialog?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here; any later binding
        // access throws.
        _binding = null
    }

    /** The home view model, under the name the notification actions use. */
    val notificationViewModel: HomeViewModel get() = mNotificationViewModel

    companion object {
        /** The index the rating listener reads for this screen. */
        const val DEFAULT_INDEX = 0
    }
}
