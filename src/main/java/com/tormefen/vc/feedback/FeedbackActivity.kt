/*
 * Runs the survey after a consultation: onCreate stores the meetingCode and customerCode extras in
 * SurveyViewModel, wires the list and buttons, then fetches the questions. Each fetched question
 * is wrapped as ModifiedSurveyData in surveyItems, the list the adapter also holds, and submit
 * turns those rows into FeedbackListModel answers for createSurvey. Both requests report back
 * through runOnUiThread, and any failure fills viewModel.errorMessage and reveals cardApiFailure.
 */
package com.tormefen.vc.feedback

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.chat.databinding.FeedbackDialogBinding
import com.app.vc.VCViewModel
import com.app.vc.utils.PreferenceManager
import com.tormefen.mykia.R
import com.tormefen.vc.models.ResponseModelGetSurveyQuestionList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The survey after a video consultation: lists the questions of the meeting, takes a rating and
 * comment for each, and sends them. Cancel and back leave without answering.
 */
class FeedbackActivity : AppCompatActivity() {
    lateinit var binding: FeedbackDialogBinding
    lateinit var viewModel: SurveyViewModel
    /**
     * The adapter receives this same list object, so rows are refreshed by clearing and refilling
     * it and calling notifyDataSetChanged, not by assigning a new list.
     */
    val surveyItems = ArrayList<Any?>()
    lateinit var adapter: SurveyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before loadQuestions, since every api() call reads the base URL through
        // PreferenceManager.
        PreferenceManager.init(this)
        setContentView(R.layout.activity_feedback)
        // Binds to the first child of the content frame, so it only works after setContentView has
        // inflated the layout.
        binding = FeedbackDialogBinding((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        viewModel = ViewModelProvider(this)[SurveyViewModel::class.java]
        // A missing extra leaves surveyCode null; the same code selects the questions and is sent
        // with the answers.
        viewModel.surveyCode = intent.getStringExtra("meetingCode")
        viewModel.userId = intent.getStringExtra("customerCode")
        adapter = SurveyAdapter(this, surveyItems)
        binding.rvRatingList.layoutManager = LinearLayoutManager(this)
        binding.rvRatingList.adapter = adapter
        binding.btnCancelFeedBack.setOnClickListener { finish() }
        binding.btnGoBack.setOnClickListener { finish() }
        binding.btnSubmitFeedBack.setOnClickListener { submit() }
        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBack(this@FeedbackActivity)
        })
        loadQuestions()
    }

    /** Answers may come on the network thread (as under the test host); the callbacks below move to the main thread. */
    private fun api() = viewModel.buildApi(PreferenceManager.getBaseUrl() ?: VCViewModel.DEFAULT_BASE_URL)

    private fun loadQuestions() {
        binding.pbFeedBack.visibility = View.VISIBLE
        api().getSurveyQuestionList(viewModel.surveyCode, viewModel.language)
            .enqueue(object : Callback<ResponseModelGetSurveyQuestionList> {
                // LiveData.setValue may only be called on the main thread, so the whole body runs
                // inside runOnUiThread.
                override fun onResponse(call: Call<ResponseModelGetSurveyQuestionList>, response: Response<ResponseModelGetSurveyQuestionList>) = runOnUiThread {
                    binding.pbFeedBack.visibility = View.GONE
                    val questions = response.body()?.surveyQuestionListData?.surveyList
                    // An error status or a body lacking the question list both end here, showing
                    // the HTTP status message.
                    if (questions == null) {
                        showFailure(response.message())
                        return@runOnUiThread
                    }
                    surveyItems.clear()
                    surveyItems.addAll(questions.map { ModifiedSurveyData(it) })
                    viewModel.surveyList.value = surveyItems
                    adapter.notifyDataSetChanged()
                }

                override fun onFailure(call: Call<ResponseModelGetSurveyQuestionList>, t: Throwable) = runOnUiThread {
                    binding.pbFeedBack.visibility = View.GONE
                    showFailure(t.message)
                }
            })
    }

    private fun submit() {
        // isBusy blocks a second tap while a submit is pending; both callbacks clear it before
        // anything else.
        if (viewModel.isBusy) return
        viewModel.isBusy = true
        viewModel.isSubmitting.value = true
        val answers = surveyItems.filterIsInstance<ModifiedSurveyData>().map {
            // Ratings go as text, e.g. a rating of 4 becomes "4", and a question without an id is
            // sent with an empty one.
            FeedbackListModel(it.comment, it.rating.toString(), it.surveyData.surveyId ?: "")
        }
        api().createSurvey(viewModel.surveyCode, answers).enqueue(object : Callback<ResponseModelCreateSurvey> {
            override fun onResponse(call: Call<ResponseModelCreateSurvey>, response: Response<ResponseModelCreateSurvey>) = runOnUiThread {
                viewModel.isBusy = false
                viewModel.isSubmitting.value = false
                viewModel.submitStatus.value = response.body()
                // Only a parsed body counts as success: the server's message is toasted and the
                // survey closes; otherwise the status message is shown.
                if (response.body() != null) {
                    Toast.makeText(this@FeedbackActivity, response.body()!!.message, Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    showFailure(response.message())
                }
            }

            override fun onFailure(call: Call<ResponseModelCreateSurvey>, t: Throwable) = runOnUiThread {
                viewModel.isBusy = false
                viewModel.isSubmitting.value = false
                showFailure(t.message)
            }
        })
    }

    private fun showFailure(message: String?) {
        viewModel.errorMessage.value = message
        binding.cardApiFailure.visibility = View.VISIBLE
    }

    companion object {
        /** Back leaves the survey unanswered. */
        @JvmStatic
        fun handleBack(activity: FeedbackActivity) {
            activity.finish()
        }
    }
}
