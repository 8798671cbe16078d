/*
 * Binds a screen layout to a VCViewModel with the same flag scheme as
 * VcParticipantsScreenBindingImpl, but with one timer view. The constructors resolve 34 slots from
 * a static table. b() snapshots and clears the flags under the lock and rereads liveItemTimer or
 * liveMessageView only when their mask bits are set. g() turns change notices from those two live
 * data fields into dirty bits, which c() then reports.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.app.vc.VCViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public final class VcScreenBindingImpl extends VcScreenBinding {

    /**
     * Ids map to slots 3 to 33. Slots 0 to 2 have no id; the constructor reads slot 0 as a
     * ConstraintLayout and slots 1 and 2 as text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 marks a liveItemTimer change, 0x2 a liveMessageView change, 0x4 a replaced view
     * model, and 0x8 is set by the constructor so the first b() handles everything.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.tormefen.mykia.R.id.keyboard_listener, 3);
        sViewsWithIds.put(com.tormefen.mykia.R.id.broadcasting_text_view, 4);
        sViewsWithIds.put(com.tormefen.mykia.R.id.cl_top_action_bar, 5);
        sViewsWithIds.put(com.tormefen.mykia.R.id.img_kia_logo_vc_screen, 6);
        sViewsWithIds.put(com.tormefen.mykia.R.id.img_logo, 7);
        sViewsWithIds.put(com.tormefen.mykia.R.id.btn_grid, 8);
        sViewsWithIds.put(com.tormefen.mykia.R.id.btn_hid_peers_slash, 9);
        sViewsWithIds.put(com.tormefen.mykia.R.id.btn_camera_toggle, 10);
        sViewsWithIds.put(com.tormefen.mykia.R.id.f_container, 11);
        sViewsWithIds.put(com.tormefen.mykia.R.id.scroll_view, 12);
        sViewsWithIds.put(com.tormefen.mykia.R.id.s_container, 13);
        sViewsWithIds.put(com.tormefen.mykia.R.id.cl_bottom_action_bar, 14);
        sViewsWithIds.put(com.tormefen.mykia.R.id.btn_chat, 15);
        sViewsWithIds.put(com.tormefen.mykia.R.id.btn_audio_switch, 16);
        sViewsWithIds.put(com.tormefen.mykia.R.id.btn_end_call, 17);
        sViewsWithIds.put(com.tormefen.mykia.R.id.btn_video, 18);
        sViewsWithIds.put(com.tormefen.mykia.R.id.btn_more_menu, 19);
        sViewsWithIds.put(com.tormefen.mykia.R.id.more_options_layout_sheet, 20);
        sViewsWithIds.put(com.tormefen.mykia.R.id.line_divider, 21);
        sViewsWithIds.put(com.tormefen.mykia.R.id.tv_more_options, 22);
        sViewsWithIds.put(com.tormefen.mykia.R.id.screen_share_option_layout, 23);
        sViewsWithIds.put(com.tormefen.mykia.R.id.img_screen_share_option_icon, 24);
        sViewsWithIds.put(com.tormefen.mykia.R.id.tv_screen_share_option, 25);
        sViewsWithIds.put(com.tormefen.mykia.R.id.participants_options_layout, 26);
        sViewsWithIds.put(com.tormefen.mykia.R.id.img_participants, 27);
        sViewsWithIds.put(com.tormefen.mykia.R.id.tv_participants, 28);
        sViewsWithIds.put(com.tormefen.mykia.R.id.sound_device_option_layout, 29);
        sViewsWithIds.put(com.tormefen.mykia.R.id.img_sound_device_option_icon, 30);
        sViewsWithIds.put(com.tormefen.mykia.R.id.tv_sound_device_option, 31);
        sViewsWithIds.put(com.tormefen.mykia.R.id.fragment_holder_for_message, 32);
        sViewsWithIds.put(com.tormefen.mykia.R.id.group_pip_hide, 33);
    }

    public VcScreenBindingImpl(View view) {
        // 34 covers slots 0 to 33.
        this(view, androidx.databinding.m.f(view, 34, sViewsWithIds));
    }

    private VcScreenBindingImpl(View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. The second, tenth and eleventh
        // arguments are null, and slots 2 and 1, in that order, fill the last two text view
        // parameters.
        super(root, (TextView) bindings[4], null, (ShapeableImageView) bindings[16],
                (ShapeableImageView) bindings[10], (ShapeableImageView) bindings[15],
                (ShapeableImageView) bindings[17], (ShapeableImageView) bindings[8],
                (ShapeableImageView) bindings[9], (ShapeableImageView) bindings[19], null, null,
                (ShapeableImageView) bindings[18], (LinearLayoutCompat) bindings[11], (FrameLayout) bindings[32],
                (Group) bindings[33], (View) bindings[3], (View) bindings[21], (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[20], (RelativeLayout) bindings[26], (LinearLayout) bindings[13],
                (RelativeLayout) bindings[23], (HorizontalScrollView) bindings[12], (RelativeLayout) bindings[29],
                (TextView) bindings[2], (TextView) bindings[1]);
        // Views with ids that this binding does not keep
        ConstraintLayout clBottomActionBar = (ConstraintLayout) bindings[14];
        ConstraintLayout clTopActionBar = (ConstraintLayout) bindings[5];
        ImageView imgKiaLogoVcScreen = (ImageView) bindings[6];
        ShapeableImageView imgLogo = (ShapeableImageView) bindings[7];
        ImageView imgParticipants = (ImageView) bindings[27];
        ImageView imgScreenShareOptionIcon = (ImageView) bindings[24];
        ImageView imgSoundDeviceOptionIcon = (ImageView) bindings[30];
        TextView tvMoreOptions = (TextView) bindings[22];
        TextView tvParticipants = (TextView) bindings[28];
        TextView tvScreenShareOption = (TextView) bindings[25];
        TextView tvSoundDeviceOption = (TextView) bindings[31];
        // Clears the tags of the root layout and of the two text views that b() writes.
        rootLayout.setTag(null);
        tvItemTimer.setTag(null);
        tvMessageView.setTag(null);
        root.setTag(com.tormefen.mykia.R.id.dataBinding, this);
        synchronized (this) {
            // 0x8 falls in both 0xd and 0xe, so the first b() writes both text views, with null if
            // no view model has been bound yet.
            mDirtyFlags = 0x8L;
        }
        i();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so bits set during the view updates
        // wait for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String liveItemTimerString = null;
        String liveMessageViewString = null;
        VCViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData viewModelLiveItemTimer = null;
        androidx.lifecycle.MutableLiveData viewModelLiveMessageView = null;

        // Example: a snapshot of 0x5 (a timer change plus a new model) passes both 0xd and 0xe,
        // since 0x4 is in each, so both live data fields are reread from the model.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.liveItemTimer
                    viewModelLiveItemTimer = viewModel.liveItemTimer;
                }
                // Index 0 matches the case in g() that calls onChangeLiveItemTimer; the call is
                // made with null when the model is null.
                k(0, viewModelLiveItemTimer);

                if (viewModelLiveItemTimer != null) {
                    // The value must be a String or null for this cast.
                    liveItemTimerString = (String) viewModelLiveItemTimer.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.liveMessageView
                    viewModelLiveMessageView = viewModel.liveMessageView;
                }
                // Index 1 matches the onChangeLiveMessageView case in g().
                k(1, viewModelLiveMessageView);

                if (viewModelLiveMessageView != null) {
                    liveMessageViewString = (String) viewModelLiveMessageView.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Unlike the participants screen, only tvItemTimer receives the timer string here.
            com.bumptech.glide.d.R(tvItemTimer, liveItemTimerString);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.bumptech.glide.d.R(tvMessageView, liveMessageViewString);
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g(int localFieldId, int fieldId, Object object) {
        // Only localFieldIds 0 and 1 have handlers; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLiveItemTimer((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeLiveMessageView((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveItemTimer(androidx.lifecycle.MutableLiveData LiveItemTimer, int fieldId) {
        // A nonzero fieldId is treated as no change and leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            // 0x1 only hits mask 0xd, so the next b() refreshes tvItemTimer alone.
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeLiveMessageView(androidx.lifecycle.MutableLiveData LiveMessageView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            // 0x2 only hits mask 0xe, so tvMessageView alone is refreshed.
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void bindViewModel(VCViewModel viewModel) {
        // The model is stored before 0x4 is set, so the next b() reads both live data fields from
        // it; a null model leaves both views set to null.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        a(7);
        i();
    }
}
