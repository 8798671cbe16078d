/*
 * Binds the chat screen layout to a DialogViewModel's message text and gives the back icon a click
 * callback. The constructor reads the layout's views into an array of 12 slots and passes the
 * typed views up to MessageListBinding. It then sets the initial-binding bit and calls i().
 * setMessage and the live-data change hook only set bits in mDirtyFlags. b() takes and clears
 * those bits under the object's lock, writes the current text into etMessage, and on its first
 * pass only attaches the text watcher and the click callback.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.app.onclick.message.DialogViewModel;
import com.app.vc.generated.callback.CallbackTarget;
import com.app.vc.generated.callback.OnClickCallback;
import com.tormefen.mykia.R;

public final class ChatMessageFragmentBinding extends MessageListBinding implements CallbackTarget {
    /**
     * Maps layout ids to slot numbers in the constructor's array. Slots 0, 1 and 2 are not listed
     * here; the constructor reads them as the root, the message field and the back icon.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending updates. It starts at -1, but the constructor replaces it with 4 before
     * the first pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created with id 0 and this binding as its target, then set on ivBack during the first pass
     * of b().
     */
    public final OnClickCallback mCallback;
    /**
     * Handed to the helper call together with etMessage during the first pass of b().
     */
    public final com.google.firebase.crashlytics.c textWatcher = new com.google.firebase.crashlytics.c(this, 20);

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.message_tool_bar, 4);
        sViewsWithIds.put(R.id.messages, 5);
        sViewsWithIds.put(R.id.btn_save_chat, 6);
        sViewsWithIds.put(R.id.rv_data, 7);
        sViewsWithIds.put(R.id.rl_message_layout, 8);
        sViewsWithIds.put(R.id.es, 9);
        sViewsWithIds.put(R.id.btn_attach_file, 10);
        sViewsWithIds.put(R.id.btn_send_message, 11);
    }

    public ChatMessageFragmentBinding(View view) {
        // The count of 12 covers the root in slot 0 plus slots 1 through 11, which are used below.
        this(view, androidx.databinding.m.f(view, 12, sViewsWithIds));
    }

    private ChatMessageFragmentBinding(View view, Object[] objArr) {
        // The fifth view argument (slot 9, R.id.es) becomes ivEmoji and the sixth (slot 2) becomes
        // ivBack, following the order of the base constructor's assignments.
        super(view, (ShapeableImageView) objArr[10], (MaterialButton) objArr[6], (ShapeableImageView) objArr[11], (AppCompatEditText) objArr[1], (AppCompatImageView) objArr[9], (AppCompatImageView) objArr[2], (Toolbar) objArr[4], (RecyclerView) objArr[7]);
        AppBarLayout appBarLayout = (AppBarLayout) objArr[3];
        MaterialTextView materialTextView = (MaterialTextView) objArr[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[8];
        this.etMessage.setTag(null);
        this.ivBack.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        this.mCallback = new OnClickCallback(0, this);
        synchronized (this) {
            // Only bit 4 is set, so the first b() runs both the text block (mask 7) and the
            // one-time listener block (mask 4).
            this.mDirtyFlags = 4L;
        }
        i();
    }

    @Override
    public final void b() {
        long j;
        // Bits are read and cleared in one locked step, so a bit set while this pass runs stays
        // set for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DialogViewModel dialogViewModel = this.mMessage;
        String messageText = null;
        // Dirty bits: 1 = message live data, 2 = view model, 4 = initial binding.
        if ((j & 7) != 0) {
            // If the view model is null, the live data is null and the text stays null.
            MutableLiveData liveData = dialogViewModel != null ? dialogViewModel.eventLiveData : null;
            // Local id 0 is used here, and it is the only id that g() handles.
            k(0, liveData);
            if (liveData != null) {
                messageText = (String) liveData.getValue();
            }
        }
        if ((j & 7) != 0) {
            // Runs when any of the three bits is set. For example, with j = 2 after setMessage,
            // the new model's text is written, or null if the model is null.
            com.bumptech.glide.d.R(this.etMessage, messageText);
        }
        // Only the constructor sets bit 4, so the watcher and the click listener are attached
        // once.
        if ((j & 4) != 0) {
            com.bumptech.glide.d.S(this.etMessage, this.textWatcher);
            this.ivBack.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean g(int i, int i2, Object obj) {
        // Only field id 0, the live data registered in b(), is handled; any other id reports no
        // change.
        if (i != 0) {
            return false;
        }
        return onMessageTextChange((MutableLiveData) obj, i2);
    }

    @Override
    public final void setMessage(DialogViewModel dialogViewModel) {
        this.mMessage = dialogViewModel;
        synchronized (this) {
            // Bit 2 makes the next b() read eventLiveData again from the new model.
            this.mDirtyFlags |= 2;
        }
        a(3);
        i();
    }

    private boolean onMessageTextChange(MutableLiveData liveData, int i) {
        // Only change code 0 marks the text dirty; other codes return false and leave the flags as
        // they are.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
