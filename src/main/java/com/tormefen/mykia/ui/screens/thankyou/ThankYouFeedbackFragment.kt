package com.tormefen.mykia.ui.screens.thankyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentThankYouFeedbacksubmitBinding
import com.tormefen.mykia.utils.ViewModelFactory

/**
 * Thank-you screen whose text and visible views depend on the fromWhere navigation argument.
 */
class ThankYouFeedbackFragment : Fragment() {
    private val navArgs by navArgs<ThankYouFeedbackFragmentArgs>()
    // Read under this name by the observer.
    val args: ThankYouFeedbackFragmentArgs get() = navArgs
    lateinit var mThankYouViewModel: ThankYouViewModel
    lateinit var navController: NavController

    var binding: FragmentThankYouFeedbacksubmitBinding? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        navController = findNavController()
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        mThankYouViewModel = ViewModelProviderHelper(
            this,
            ViewModelFactory()
        ).get(ThankYouViewModel::class.java)


        // Kept in the nullable field so that onViewCreated, which always runs after this returns,
        // can reach it.
        val binding = FragmentThankYouFeedbacksubmitBinding.inflate(inflater, container, false)
        this.binding = binding
        val gif = R.drawable.animated_completed
        Glide.with(this)
            .load(gif)
            .into(binding.imgTnkUAnimated)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // "userinfo" and "feedback" only swap the text. Any other value shows the generic
        // thank-you layout with its own Go-back button.
        if (navArgs.fromWhere == "userinfo") {
            binding!!.thankyouMsg.setText(R.string.your_info)
            binding!!.btnBkTestDrive.text = "Thank you"
            binding!!.txtTnkUGreat.visibility = View.GONE
            binding!!.btnGoback.visibility = View.GONE
            binding!!.txtFeedbackSubmitValuable.visibility = View.GONE
        } else if (navArgs.fromWhere == "feedback") {
            binding!!.thankyouMsg.setText(R.string.feedack_success_msg)
            binding!!.btnBkTestDrive.text = "Go Back"
            binding!!.txtTnkUGreat.visibility = View.GONE
            binding!!.btnGoback.visibility = View.GONE
            binding!!.txtFeedbackSubmitValuable.visibility = View.GONE
        } else {
            binding!!.thankyouMsg.visibility = View.GONE
            binding!!.txtTnkUGreat.visibility = View.VISIBLE
            binding!!.txtTnkUGreat.text = "Thank You!"
            binding!!.imgTnkUAnimated.visibility = View.VISIBLE
            binding!!.txtFeedbackSubmitValuable.visibility = View.VISIBLE
            binding!!.btnGoback.visibility = View.VISIBLE
            binding!!.imgTnkUCar.visibility = View.GONE
            binding!!.btnBkTestDrive.visibility = View.GONE
            binding!!.finalAvgRating.visibility = View.GONE
        }
        // Runs each time the view is created, including on return to this screen from the back
        // stack.
        mThankYouViewModel.submitRequest()
        // Bound to viewLifecycleOwner so observers go away with the view and do not pile up when
        // it is recreated.
        mThankYouViewModel.submitDataLive.observe(viewLifecycleOwner, ThankYouFeedbackObserver(this, 0))
        mThankYouViewModel.statusDataLive.observe(
            viewLifecycleOwner,
            ThankYouFeedbackObserver(
                this,
                1
            )
        )

        // statusTextData is observed only for the "userinfo" origin.
        if (navArgs.fromWhere == "userinfo" || navArgs.fromWhere == "userinfo")
            mThankYouViewModel.statusTextData.observe(viewLifecycleOwner, ThankYouFeedbackObserver(this, 2))

        binding!!.btnBkTestDrive.setOnClickListener(ThankYouFeedbackClickListener(this, 0))
        binding!!.btnGoback.setOnClickListener(ThankYouFeedbackClickListener(this, 1))
    }
}
