/*
 * Wraps one row view for a RecyclerView, handing it to the base ViewHolder. The constructor then
 * calls findViewById on that row for each id in turn, including labels, the reschedule and cancel
 * buttons, and the schedule and completed layouts.
 */
package com.tormefen.mykia.ui.screens.videoconsultation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tormefen.mykia.R;

public final class VideoConsultationViewHolder extends RecyclerView.ViewHolder {

    public VideoConsultationViewHolder(View view) {
        // super(view) must come first in the constructor, and it records the row as itemView
        // before any lookup runs.
        super(view);
        view.findViewById(R.id.join_option_label);
        view.findViewById(R.id.txt_dealer_name);
        view.findViewById(R.id.txt_advisor_mobile);
        view.findViewById(R.id.txt_status);
        view.findViewById(R.id.txt_advisor_name_value);
        view.findViewById(R.id.dealer_address_text);
        view.findViewById(R.id.ll_reschedule_cancel);
        view.findViewById(R.id.btn_reschedule_vc);
        view.findViewById(R.id.btn_cancel_vc);
        view.findViewById(R.id.schedule_layout);
        view.findViewById(R.id.completed_layout);
        view.findViewById(R.id.txt_dealer_name_label);
        view.findViewById(R.id.txt_dealer_address_value);
        view.findViewById(R.id.tv_comments);
        view.findViewById(R.id.advisor_name);
        view.findViewById(R.id.vc_complete_date);
        view.findViewById(R.id.vc_complete_date_time);
        view.findViewById(R.id.txt_completed_advisor_mobile);
        view.findViewById(R.id.txt_status_completed);
        view.findViewById(R.id.label_comments);
        view.findViewById(R.id.txt_duration);
        view.findViewById(R.id.tit_txt_duration);
    }
}
