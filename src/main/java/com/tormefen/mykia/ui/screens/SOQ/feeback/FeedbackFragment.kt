/*
 * Shows a test drive or delivery feedback survey for the trigger passed in the navigation
 * arguments. onCreateView inflates the view, gets FeedbackViewModel, picks the survey id and
 * toolbar title from the trigger's type, and hands the trigger to the view model. onViewCreated
 * then observes two view model streams through FeedbackObserver and fills the RecyclerView through
 * FeedbackAdapter. The adapter's two callbacks and both observers receive this fragment and reach
 * its state through the public members below. Many of those members are second names for the same
 * backing fields, so a write through one is seen through all.
 */
package com.tormefen.mykia.ui.screens.SOQ.feeback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.data.network.model.request.feedbacksubmit.RequestFeedbackDialogService
import com.tormefen.mykia.data.network.model.request.feedbacksubmit.question
import com.tormefen.mykia.data.network.model.response.feedback_dialog_details.QuestionsVO
import com.tormefen.mykia.data.network.model.response.feedback_dialog_details.SurveyDetailsVO
import com.tormefen.mykia.data.network.model.response.getfeedbacktrigger.DataFeedbackTrigger
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.TestdriveFeedbackFragmentBinding
import com.tormefen.mykia.ui.screens.feedbackdialog.FeedbackViewModel
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class FeedbackFragment : Fragment() {


    lateinit var navController: NavController
    private var mSelectedStatusCode = ""
    val args: FeedbackFragmentArgs by navArgs()
    lateinit var mSelectedQuestionAnsArrayList: ArrayList<Any>
    private var feedbackAdapter: FeedbackAdapter? = null
    internal lateinit var mFeedbackDialogViewModel: FeedbackViewModel

    var timeStampCurrentDate: Double = 0.0
    var timeStampLastDate: Double = 0.0

    private lateinit var mLayoutManager: LinearLayoutManager


    /**
     * Set in onCreateView; the binding getter below throws if it is read while this is null.
     */
    private var feedbackBinding: TestdriveFeedbackFragmentBinding? = null
    // Read as binding by the question mapper and the submit listener; set in onCreateView.
    val binding: TestdriveFeedbackFragmentBinding get() = feedbackBinding!!
    lateinit var mSliderModalArrayList: ArrayList<Any>

    private var requestManagerId: String? = ""

    private var isFirstLoad: String = ""
    private var mRequestFeedbackService: RequestFeedbackDialogService? = null
    private var requestFeedbackTriggerService: RequestFeedbackDialogService? = null
    private var hasPendingStateUpdate = false
    private var dataFeedbackTrigger: DataFeedbackTrigger? = null
    lateinit var surveyDetailsVO: SurveyDetailsVO

    // Read and written by the question mapper, the selection handler, the submit listener and the
    // observer; several of them name the same value.
    var surveyDetails: SurveyDetailsVO
        get() = surveyDetailsVO
        set(value) { surveyDetailsVO = value }
    /**
     * Returns the lateinit view model, so reading it before onCreateView throws.
     */
    internal val feedbackViewModel: FeedbackViewModel get() = mFeedbackDialogViewModel
    val feedbackTrigger: DataFeedbackTrigger? get() = dataFeedbackTrigger
    val questionsAdapter: FeedbackAdapter? get() = feedbackAdapter
    var hasUnanswered = false
    var dealerCode: String? = null
    var followUpNo: String = ""
    /**
     * Returns followUpNo, so assigning followUpNo changes it.
     */
    val siteCode: String get() = followUpNo
    val requestManager: String? get() = requestManagerId
    /**
     * Both accessors go to requestManagerId, so requestManager and testDriveId always agree.
     */
    var testDriveId: String?
        get() = requestManagerId
        set(value) { requestManagerId = value }
    // The trigger's id (a delivery's follow-up number, else the test drive's), kept as mSelectedStatusCode, is the
    // id whose feedback status the sent survey marks.
    var surveyId: String
        get() = mSelectedStatusCode
        set(value) { mSelectedStatusCode = value }
    /**
     * Read-only view of mSelectedStatusCode, the same value surveyId returns.
     */
    val cachedSurveyId: String get() = mSelectedStatusCode
    var totalScore = 0
    var averageScore = 0
    lateinit var requestFeedbackDialogService: RequestFeedbackDialogService
    lateinit var requestFeedbackDialogServiceTD: RequestFeedbackDialogService
    lateinit var requestService: RequestFeedbackDialogService
    // Loaded questions, and the answers picked so far (one per question).
    var questionList: ArrayList<QuestionsVO> = ArrayList()
    /**
     * A getter, so it follows questionList even after the list is reassigned; questions() does the
     * same.
     */
    val questionItems: ArrayList<QuestionsVO> get() = questionList
    val selectedQuestions: ArrayList<question> = ArrayList()
    /**
     * Same list instance as selectedQuestions, as answers() is, so adding through any of the three
     * names shows up in all of them.
     */
    val answeredQuestions: ArrayList<question> get() = selectedQuestions
    fun questions(): ArrayList<QuestionsVO> = questionList
    fun answers(): ArrayList<question> = selectedQuestions


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)
        val binding = TestdriveFeedbackFragmentBinding.inflate(inflater, container, false)
        feedbackBinding = binding
        // Must run before onViewCreated, which observes this view model and reads it when building
        // the adapter.
        mFeedbackDialogViewModel = ViewModelProviderHelper(this,ViewModelFactory()).get(FeedbackViewModel::class.java)

        // Both start empty each time the view is created, so anything kept in them does not
        // survive recreating the view.
        mSliderModalArrayList = ArrayList()
        mSelectedQuestionAnsArrayList = ArrayList()

        binding.toolbar.toolbarSubtitle.text = ""
        binding.toolbar.toolbarBack.setOnClickListener {
            navController.navigateUp()
        }

        lifecycleScope.launch {
        }

        dataFeedbackTrigger = args.tdDfFeedbackTrigger
        // toString on a null id gives the text "null". For example, a trigger that is not DF and
        // has no testdriveId stores "null" as the survey id.
        var feedbackType = if (dataFeedbackTrigger?.feedbackType?.contains("DF") == true) {
            dataFeedbackTrigger?.followUpNo.toString()
        } else {
            args.tdDfFeedbackTrigger?.testdriveId.toString()
        }
        mSelectedStatusCode = feedbackType
        mFeedbackDialogViewModel.handleFeedbackTrigger(args.tdDfFeedbackTrigger)
        // A type that neither contains "DF" nor equals "TD" exactly keeps whatever title the
        // layout set.
        if (dataFeedbackTrigger?.feedbackType?.contains("DF") == true) {
            binding.toolbar.toolbarTitle.text = "Delivery Feedback"
        } else if (dataFeedbackTrigger?.feedbackType.equals("TD", false)) {
            binding.toolbar.toolbarTitle.text = "Test Drive Feedback"
        }

        return binding.root
    }

    /**
     * The activity bar is shown again while paused and hidden in onResume.
     */
    override fun onPause() {
        super.onPause()
        (activity as AppCompatActivity).supportActionBar?.show() // Show the toolbar

    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide() // Hide the toolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed. Index 0
        // loads the questions of the trigger's survey and index 1 shows them.
        mFeedbackDialogViewModel.feedbackQuestionsView.observe(
            viewLifecycleOwner, FeedbackObserver(
                this, 0
            )
        )
        // LiveData delivers to these observers only once the view lifecycle is started, which is
        // after this method returns. The adapter assigned below is therefore already in place for
        // the first value.
        mFeedbackDialogViewModel.questionsStateView.observe(
            viewLifecycleOwner, FeedbackObserver(
                this, 1
            )
        )
        // Initialize RecyclerView adapter and layout manager
        feedbackAdapter = FeedbackAdapter(
            FeedbackQuestionMapper(this@FeedbackFragment),
            QuestionSelectionHandler(this@FeedbackFragment),mFeedbackDialogViewModel.triggerLiveDataView.value?.feedbackType.toString()
        )
        mLayoutManager = LinearLayoutManager(feedbackBinding!!.root.context, LinearLayoutManager.VERTICAL, false)

        // Set up RecyclerView
        val feedbackRecyclerView: RecyclerView = feedbackBinding!!.recycleviewTdDf
        feedbackRecyclerView.layoutManager = mLayoutManager
        // The adapter's type was read once, when it was built, from the trigger LiveData's current
        // value. A null value arrives as "null", which gives every row the slider layout.
        feedbackRecyclerView.adapter = feedbackAdapter
        // Keeps up to 20 rows that have scrolled off, so scrolling back to them does not call
        // onBindViewHolder again.
        feedbackRecyclerView.setItemViewCacheSize(20)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
