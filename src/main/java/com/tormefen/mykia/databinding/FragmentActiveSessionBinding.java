/*
 * Groups the views of the active charging session screen so that the fragment can reach them
 * through one object. The constructor is the only way to fill it: each argument is stored as
 * given, with no lookup or null check, and getRoot returns the ScrollView root. Some accessors
 * give a second name to a view already held in a field, so one view object can be reached by two
 * or three names.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.google.android.gms.common.internal.g;
import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.R;

/** Holds the views of fragment_active_session; its fragment looks the views up and builds it. */
public final class FragmentActiveSessionBinding {
    public final ScrollView rootView;
    public final AppCompatButton btnStopCharging;
    public final MaterialCardView cardCurrentSession;
    public final MaterialCardView cardOptions;
    public final ImageView ivConsumedUnit;
    public final ImageView ivElapsedTime;
    public final ImageView ivProgress;
    public final ImageView ivStartCharging;
    public final TextView lblCurrentSession;
    public final LinearLayout llOptions;
    public final g toolbarLayout;
    public final TextView tvBatteryTitle;
    public final TextView tvChargingStatus;
    public final TextView tvConsumedUnit;
    public final TextView tvElapsedTime;
    public final View viewBottom;
    /** The session's status image; it is the start-charging image of the layout. */
    public final ImageView ivSessionStatus;

    /**
     * Arguments must come in this exact order. Several share a type (four ImageViews, two
     * MaterialCardViews, five TextViews), so swapped arguments still compile but store the wrong
     * views.
     */
    public FragmentActiveSessionBinding(ScrollView rootView, AppCompatButton btnStopCharging, MaterialCardView cardCurrentSession, MaterialCardView cardOptions, ImageView ivConsumedUnit, ImageView ivElapsedTime, ImageView ivProgress, ImageView ivStartCharging, TextView lblCurrentSession, LinearLayout llOptions, g toolbarLayout, TextView tvBatteryTitle, TextView tvChargingStatus, TextView tvConsumedUnit, TextView tvElapsedTime, View viewBottom) {
        this.rootView = rootView;
        this.btnStopCharging = btnStopCharging;
        this.cardCurrentSession = cardCurrentSession;
        this.cardOptions = cardOptions;
        this.ivConsumedUnit = ivConsumedUnit;
        this.ivElapsedTime = ivElapsedTime;
        this.ivProgress = ivProgress;
        this.ivStartCharging = ivStartCharging;
        this.lblCurrentSession = lblCurrentSession;
        this.llOptions = llOptions;
        this.toolbarLayout = toolbarLayout;
        // ivSessionStatus is set from the ivStartCharging argument, so both fields and
        // getIvSessionStatus refer to one ImageView, and changing its image through any of these
        // names changes it for all of them.
        this.ivSessionStatus = ivStartCharging;
        this.tvBatteryTitle = tvBatteryTitle;
        this.tvChargingStatus = tvChargingStatus;
        this.tvConsumedUnit = tvConsumedUnit;
        this.tvElapsedTime = tvElapsedTime;
        this.viewBottom = viewBottom;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /** The animated charging-state image of the session card. */
    public android.widget.ImageView getIvSessionStatus() {
        return ivSessionStatus;
    }

    /** The battery charge text ([tvBatteryTitle]). */
    public TextView getCountText() {
        return tvBatteryTitle;
    }

    /** The consumed units text ([tvConsumedUnit]). */
    public TextView getValueText() {
        return tvConsumedUnit;
    }

    /** The charge progress image ([ivProgress]). */
    public ImageView getProgressImage() {
        return ivProgress;
    }

    /** The elapsed time text ([tvElapsedTime]). */
    public TextView getTitleText() {
        return tvElapsedTime;
    }
}
