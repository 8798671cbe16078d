/*
 * RecyclerView row holder for live-streaming entries; its constructor looks up, by resource id,
 * the row's views for dealer name and address, advisor name and mobile number, date, time, comment
 * card and text, rating bar, and duration title and value.
 */
package com.tormefen.mykia.ui.screens.livestreaming;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tormefen.mykia.R;

public final class LiveStreamingViewHolder extends RecyclerView.ViewHolder {

    public LiveStreamingViewHolder(View itemView) {
        super(itemView);
        itemView.findViewById(R.id.dealer_name);
        itemView.findViewById(R.id.dealer_address);
        itemView.findViewById(R.id.advisor_name);
        itemView.findViewById(R.id.advisor_mobile_number);
        itemView.findViewById(R.id.ls_date);
        itemView.findViewById(R.id.ls_time);
        itemView.findViewById(R.id.cv_comment_live_streaming);
        itemView.findViewById(R.id.ls_comments);
        itemView.findViewById(R.id.rb_live_streaming_rating);
        itemView.findViewById(R.id.tit_txt_duration);
        itemView.findViewById(R.id.txt_duration);
    }
}
