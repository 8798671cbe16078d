package com.tormefen.mykia.ui.screens.myfeedback

import android.view.View
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.ui.screens.livestreaming.LiveStreamingAdapter
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.ScheduleVideoConsultationFragment

/**
 * A list row's click; [action] names the case. Action 10 is a dealer row of the video-consultation
 * dealer search: the dealer becomes the chosen one and the slot screen opens.
 */
class MultiActionClickListener(
    private val action: Int,
    private val item: Any,
    private val owner: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            10 -> {
                val adapter = owner as LiveStreamingAdapter
                ScheduleVideoConsultationFragment.selectedDealer = item as Dealers
                ScheduleVideoConsultationFragment.dealerSearched = true
                if (adapter.navController.currentDestination?.id == R.id.nav_schedule_vc) {
                    adapter.navController.navigate(R.id.action_nav_schedule_vc_to_select_schedule_vc)
                }
            }
        }
    }
}
