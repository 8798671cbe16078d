/*
 * Shows a bottom-sheet dialog that pages horizontally through feedback questions for the trigger
 * in its navigation arguments. onCreateView builds the view model, works out the trigger id and
 * hands the trigger to the view model. onViewCreated then wires the adapter, whose answers go to a
 * FeedbackQuestionSelector, and attaches FeedbackDialogObserver instances that load the questions
 * and fill the adapter. The view model must exist before onViewCreated runs, because that method
 * reads and observes it.
 */
package com.tormefen.mykia.ui.screens.feedbackdialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.feedback_dialog_details.QuestionsVO
import com.tormefen.mykia.data.network.model.response.feedback_dialog_details.SurveyDetailsVO
import com.tormefen.mykia.data.network.model.response.getfeedbacktrigger.DataFeedbackTrigger
import com.tormefen.mykia.databinding.FragmentDialogFeedbackBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import kotlin.jvm.internal.Ref
import unnamed.FeedbackAdapter

class DialogFeedbackFragment : BottomSheetDialogFragment() {

    lateinit var questionList: ArrayList<QuestionsVO>
    lateinit var answers: ArrayList<Any>
    // The selectors add each recorded answer here.
    val mSelectedQuestionAnsArrayList: ArrayList<Any> get() = answers
    var adapter: FeedbackAdapter? = null
    private lateinit var mLayoutManager: DialogFeedbackLayoutManager

    internal lateinit var mFeedbackDialogViewModel: FeedbackDialogViewModel
    private val navArgs by navArgs<DialogFeedbackFragmentArgs>()
    private var _binding: FragmentDialogFeedbackBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    val binding get() = _binding!!
    lateinit var navController: NavController


    var surveyDetails: SurveyDetailsVO? = null

    val handler = Handler(Looper.getMainLooper())


    var trigger: DataFeedbackTrigger? = null
    var triggerId: String? = null

    override fun getTheme(): Int = R.style.ThemeMenuDialog

    @SuppressLint("MissingInflatedId")


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {



        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)
        // Scoped to this fragment, so the view model lasts as long as the dialog and not the
        // activity.
        mFeedbackDialogViewModel = ViewModelProvider(this, ViewModelFactory())[FeedbackDialogViewModel::class.java]
        _binding = FragmentDialogFeedbackBinding.inflate(inflater, container, false)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        trigger = navArgs.feedbackTrigger
        // The comparison is case-sensitive, and a null trigger or null type gives false. For
        // example, type "DF" takes followUpNo, while "df", any other type or null takes
        // testdriveId.
        if (trigger?.feedbackType.equals("DF", false)) {
            triggerId=trigger?.followUpNo
        } else {
            triggerId=navArgs.feedbackTrigger?.testdriveId
        }

        mFeedbackDialogViewModel.handleFeedbackTrigger(navArgs.feedbackTrigger)

        return binding.root
    }



    @SuppressLint("SuspiciousIndentation", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        questionList = ArrayList()
        answers = ArrayList()
        val btnClose = binding.buttonLayout.button
        val recyclerView = binding.viewPagerDialogFeedback


        // position of the current question, shared with the selector
        val questionPosition = Ref.IntRef()
        // The IntRef's element starts at 0, the first question, and the selector receives the
        // holder itself, so it can move the position in place.
        val selector= FeedbackQuestionSelector(questionPosition,this,recyclerView)

        btnClose.setOnClickListener {
            dismiss()
        }

        mLayoutManager = DialogFeedbackLayoutManager(binding.root.context)
        // Mode 0 marks this dialog; the type is the trigger's feedbackType as it stands at this
        // moment, turned into text.
        adapter = FeedbackAdapter(selector as (Any, Int, Int) -> Unit,mFeedbackDialogViewModel.triggerLiveDataView.value?.feedbackType.toString(), 0)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = adapter
        // Keeps up to 20 off-screen question pages cached without rebinding, so their views and
        // selections stay as the user pages back.
        recyclerView.setItemViewCacheSize(20)
        // Kind 0 turns a question request into a questions load; kind 1, on the next line, puts
        // the loaded questions into the adapter.
        mFeedbackDialogViewModel.feedbackQuestionsView.observe(viewLifecycleOwner,FeedbackDialogObserver(this,0))
        mFeedbackDialogViewModel.questionsStateView.observe(viewLifecycleOwner,FeedbackDialogObserver(this,1))
    }

}
