/*
 * Shows the instant-feedback bottom sheet, which asks the view model to load its trigger while its
 * view is created and pages horizontally through the questions. Answers from the adapter go to an
 * InstanceFeedbackSelector. FeedbackQuestionsObserver and FeedbackResponseObserver react to the
 * view model's questions and trigger-state data. On dismiss, the activity-scoped services view
 * model gets the date range from the navigation arguments.
 */
package com.tormefen.mykia.ui.screens.feedbackdialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.FragmentDialogInstanceFeedbackBinding
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.myservices.MyServicesViewModel2
import com.tormefen.mykia.utils.ViewModelFactory
import unnamed.FeedbackAdapter

class DialogInstanceFeedbackFragment : BottomSheetDialogFragment() {

    /**
     * Has no value until the response observer sets serviceQuestions; reading it or
     * mQuestionsArrayList before then throws.
     */
    lateinit var questionList: ArrayList<Any>
    lateinit var answers: ArrayList<Any>
    // The selectors add each recorded answer here.
    val mSelectedQuestionAnsArrayList: ArrayList<Any> get() = answers
    // The instant-feedback questions, as the response observer sets them.
    var serviceQuestions: ArrayList<Any>
        get() = questionList
        set(value) { questionList = value }
    var adapter: FeedbackAdapter? = null
    private lateinit var mLayoutManager: DialogInstanceLayoutManager

    internal lateinit var mFeedbackDialogViewModel: FeedbackDialogViewModel
    private lateinit var myServicesViewModel: MyServicesViewModel2
    private val navArgs by navArgs<DialogInstanceFeedbackFragmentArgs>()
    private var _binding: FragmentDialogInstanceFeedbackBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    val binding get() = _binding!!
    val handler = Handler(Looper.getMainLooper())


    override fun getTheme(): Int = R.style.ThemeMenuDialog

    @SuppressLint("MissingInflatedId")


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mFeedbackDialogViewModel = ViewModelProvider(this, ViewModelFactory())[FeedbackDialogViewModel::class.java]
        // Scoped to HomeActivity, so the services screen sees the same instance; the cast throws
        // if another activity hosts this dialog.
        myServicesViewModel = ViewModelProvider(activity as HomeActivity, ViewModelFactory())[MyServicesViewModel2::class.java]
        _binding = FragmentDialogInstanceFeedbackBinding.inflate(inflater, container, false)
        dialog?.window?.setGravity(Gravity.BOTTOM)

        mFeedbackDialogViewModel.loadFeedbackTrigger()

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, whether from the close button or otherwise, and passes the
        // argument dates back before the dismissal proceeds.
        myServicesViewModel.setDateRange(navArgs.startDate,navArgs.endDate)
        super.onDismiss(dialog)

    }

    @SuppressLint("SuspiciousIndentation", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A fresh list on each view creation, so answers recorded in an earlier view are dropped.
        answers = ArrayList()
        val btnClose = binding.buttonLayout.button
        val recyclerView = binding.viewPagerDialogFeedback



        val selector= InstanceFeedbackSelector(this,recyclerView)

        btnClose.setOnClickListener {
            dismiss()
        }

        mLayoutManager = DialogInstanceLayoutManager(binding.root.context)
        // Mode 1 marks the instance dialog. No trigger reaches this dialog: its feedback is the
        // service feedback ("SF") its answers are sent as.
        adapter = FeedbackAdapter(selector as (Any, Int, Int) -> Unit,mFeedbackDialogViewModel.triggerLiveDataView.value?.feedbackType ?: "SF", 1)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = adapter
        // Keeps up to 20 off-screen pages cached without rebinding, so entered answers stay when
        // the user pages back.
        recyclerView.setItemViewCacheSize(20)
        // Both observers are tied to viewLifecycleOwner, so they stop when the dialog's view is
        // destroyed.
        mFeedbackDialogViewModel.feedbackQuestionsView.observe(viewLifecycleOwner,FeedbackQuestionsObserver())
       mFeedbackDialogViewModel.triggerStateView.observe(viewLifecycleOwner,FeedbackResponseObserver(this,0))
    }

    // The navigation arguments and the questions list, under the names the next-question step reads.
    val args: DialogInstanceFeedbackFragmentArgs get() = navArgs
    val mQuestionsArrayList: ArrayList<Any> get() = questionList

    companion object {
        /** The id the questions observer starts from. */
        const val DEFAULT_ID = 0
    }
}
