/*
 * Shows a completion screen whose message and video-consultation button depend on the serviceType
 * navigation argument and on the static cityCode held by ScheduleVideoConsultationFragment. All
 * setup happens in onCreateView: the NavController, back handling through
 * CommonUtils.onBackPressed, the binding, the choice of message, the Glide animation and both
 * click listeners. No ViewModel is used. onResume shows the action bar and onPause hides it, so it
 * is visible only while this fragment is resumed.
 */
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
import com.tormefen.mykia.databinding.FragmentThankYouScheduleAppointmentBinding
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.ScheduleVideoConsultationFragment
import com.tormefen.mykia.utils.CommonUtils

class ThankYouScheduleAppointmentFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var binding: FragmentThankYouScheduleAppointmentBinding? = null
    lateinit var navController: NavController
    /**
     * Public, unlike the other fragments' navArgs, so code given this fragment can read it.
     */
    val navArgs by navArgs<ThankYouScheduleAppointmentFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)
        val binding = FragmentThankYouScheduleAppointmentBinding.inflate(inflater, container, false)
        this.binding = binding


        // serviceType is checked first: "updateService" and "scheduleVC" hide the button whatever
        // cityCode holds, and cityCode decides only for any other serviceType.
        if (navArgs.serviceType=="updateService"){
            binding.btnScheduleVC.visibility=View.GONE
            binding.txtMessage.text=getString(R.string.service_reshedule_success)
        }else if (navArgs.serviceType=="scheduleVC"){
            binding.btnScheduleVC.visibility=View.GONE
            binding.txtMessage.text=getString(R.string.video_consultation_request_has_been_raised_succesfully)
        } else if (ScheduleVideoConsultationFragment.cityCode=="Y"||ScheduleVideoConsultationFragment.cityCode=="y"){
            // The video-consultation button is shown only when the flag is "Y" (either case)
            binding.btnScheduleVC.visibility=View.VISIBLE
        }else{
            // For example, serviceType "other" with cityCode "N" ends here, while cityCode "y"
            // takes the branch above and shows the button.
            binding.btnScheduleVC.visibility=View.GONE
        }

        val gif = R.drawable.animated_completed
        Glide.with(this)
            .load(gif)
            .into(binding.imgTnkUAnimated)
        // Index 0 is the home button and index 1 the video-consultation button; index 1 can fire
        // only when that button is visible.
        binding.btnBckToHome.setOnClickListener(
            ThankYouScheduleAppointmentClickListener(
                this,
                0
            )
        )
        binding.btnScheduleVC.setOnClickListener(
            ThankYouScheduleAppointmentClickListener(
                this,
                1
            )
        )

        return binding.root
    }

    /**
     * The non-null cast throws if the host is not an AppCompatActivity, while ?. lets a missing
     * action bar pass without error.
     */
    override fun onPause() {
        super.onPause()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.show()
    }
}
