/*
 * Binds the message screen layout to a DialogViewModel's text in both directions, with no save
 * button and no back icon. The constructor reads ten slots, passes the views up to
 * MessageListBinding, sets the initial-binding bit and calls i(). setMessage and the live-data
 * change hook only set bits. b() clears those bits under the lock, writes the live data's text
 * into etMessage, and on its first pass attaches textWatcher. Edits in the field then reach the
 * model through the listener.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.app.onclick.message.DialogViewModel;
import com.tormefen.mykia.R;

public final class MessageFragmentBinding extends MessageListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * On each edit, copies etMessage's text, or null when getText() returns null, into the current
     * model's eventLiveData. Nothing happens when no model is set or its live data is null.
     */
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String message = etMessage.getText() == null ? null : etMessage.getText().toString();
            DialogViewModel dialogViewModel = mMessage;
            if (dialogViewModel != null && dialogViewModel.eventLiveData != null) {
                dialogViewModel.eventLiveData.setValue(message);
            }
        }
    };

    static {
        // Slot 0 is the root and slot 1 is the message field. Slots 2, 4 and 6 are read only into
        // locals.
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.message_tool_bar, 3);
        sViewsWithIds.put(R.id.messages, 4);
        sViewsWithIds.put(R.id.rv_data, 5);
        sViewsWithIds.put(R.id.rl_message_layout, 6);
        sViewsWithIds.put(R.id.es, 7);
        sViewsWithIds.put(R.id.btn_attach_file, 8);
        sViewsWithIds.put(R.id.btn_send_message, 9);
    }

    public MessageFragmentBinding(View view) {
        // The count of 10 covers the root plus slots 1 to 9.
        this(view, androidx.databinding.m.f(view, 10, sViewsWithIds));
    }

    private MessageFragmentBinding(View view, Object[] objArr) {
        // Null is passed for the save button and the back icon, so btnSaveChat and ivBack stay
        // null for this layout; slot 7 becomes ivEmoji.
        super(view, (ShapeableImageView) objArr[8], null, (ShapeableImageView) objArr[9], (AppCompatEditText) objArr[1], (AppCompatImageView) objArr[7], null, (Toolbar) objArr[3], (RecyclerView) objArr[5]);
        AppBarLayout appBarLayout = (AppBarLayout) objArr[2];
        MaterialTextView materialTextView = (MaterialTextView) objArr[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[6];
        this.etMessage.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 alone causes the first b() to both write the text and attach the watcher.
            this.mDirtyFlags = 4L;
        }
        i();
    }

    @Override
    public final void b() {
        long j;
        synchronized (this) {
            // The bits are taken and cleared together under the lock, so a bit set during the pass
            // is kept for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DialogViewModel dialogViewModel = this.mMessage;
        String messageText = null;
        // Dirty bits: 1 = message live data, 2 = view model, 4 = initial binding.
        if ((j & 7) != 0) {
            // If no model is set, both the live data and the text are null.
            MutableLiveData liveData = dialogViewModel != null ? dialogViewModel.eventLiveData : null;
            // Id 0 matches the only field that g() handles.
            k(0, liveData);
            if (liveData != null) {
                messageText = (String) liveData.getValue();
            }
        }
        if ((j & 7) != 0) {
            // Runs for any of the three bits. After a live-data change (bit 1), this writes the
            // latest value back into the field.
            com.bumptech.glide.d.R(this.etMessage, messageText);
        }
        if ((j & 4) != 0) {
            // Only the constructor sets bit 4, so the watcher is attached once. This layout has no
            // click callback.
            com.bumptech.glide.d.S(this.etMessage, this.textWatcher);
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
        // Any field id other than 0 reports no change.
        if (i != 0) {
            return false;
        }
        return onMessageTextChange((MutableLiveData) obj, i2);
    }

    @Override
    public final void setMessage(DialogViewModel dialogViewModel) {
        this.mMessage = dialogViewModel;
        synchronized (this) {
            // The next b() looks up eventLiveData again from the new model.
            this.mDirtyFlags |= 2;
        }
        a(3);
        i();
    }

    private boolean onMessageTextChange(MutableLiveData liveData, int i) {
        // Only change code 0 sets bit 1; other codes return false without changing the flags.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
