/*
 * Binds the same 19-slot sound-device layout as SoundDeviceBinding, with the same id map, slot
 * count, casts and flag handling. Index 0 is the root ConstraintLayout, and indices 1 to 18 are a
 * divider, a header, a device container, four device rows of layout, icon and selected-option
 * image, and a cancel row. Nine views are handed to the MessageRowBaseBinding constructor, and the
 * rest are only cast into locals. The binding is then tagged onto the root, one dirty bit is set,
 * i is called, and c and b read and clear the flags under the instance lock.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tormefen.mykia.R;

public final class SoundDeviceLayoutBinding extends MessageRowBaseBinding {
    public SoundDeviceLayoutBinding(View view) {
        // The slot count 19 is one more than idMap's largest value, 18, covering indices 0 through
        // 18.
        this(view, androidx.databinding.m.f(view, 19, idMap));
    }

    // the bound views are looked up once and handed to the base binding
    private SoundDeviceLayoutBinding(View view, Object[] bindings) {
        // The argument order is fixed by the base constructor. bluetooth_layout maps to 13, so
        // bindings[13] comes first, followed by the bluetooth selected image, the cancel layout,
        // the earpiece layout, the divider, and the speaker-phone and wired-headset layouts with
        // their selected images.
        super(view,
                (RelativeLayout) bindings[13],
                (ImageView) bindings[15],
                (RelativeLayout) bindings[16],
                (RelativeLayout) bindings[7],
                (View) bindings[1],
                (RelativeLayout) bindings[4],
                (ImageView) bindings[6],
                (RelativeLayout) bindings[10],
                (ImageView) bindings[12]);

        // A ClassCastException results if the layout puts a view of another type under any of
        // these ids, so casts and layout must match.
        ImageView bluetoothIv = (ImageView) bindings[14];
        RelativeLayout bluetoothLayout = (RelativeLayout) bindings[13];
        ImageView bluetoothSelectedOption = (ImageView) bindings[15];
        RelativeLayout cancelSoundDeviceLayout = (RelativeLayout) bindings[16];
        LinearLayoutCompat deviceLayout = (LinearLayoutCompat) bindings[3];
        ImageView earpieceIv = (ImageView) bindings[8];
        RelativeLayout earpieceLayout = (RelativeLayout) bindings[7];
        ImageView earpieceSelectedOption = (ImageView) bindings[9];
        ImageView imgCancel = (ImageView) bindings[17];
        View lineDividerForSoundDevice = (View) bindings[1];
        ImageView speakerPhoneIv = (ImageView) bindings[5];
        RelativeLayout speakerPhoneLayout = (RelativeLayout) bindings[4];
        ImageView speakerPhoneSelectedOption = (ImageView) bindings[6];
        TextView tvCancelSoundDevice = (TextView) bindings[18];
        TextView tvSoundHeader = (TextView) bindings[2];
        ImageView wiredHeadsetIv = (ImageView) bindings[11];

        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Runs after the field initializer has stored -1, so the flags hold exactly 0x2 when i
            // is called; c reports true until b clears them.
            this.dirtyFlags = 0x2L;
        }
        i();
    }
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.line_divider_for_sound_device, 1);
        idMap.put(R.id.tv_sound_header, 2);
        idMap.put(R.id.device_layout, 3);
        idMap.put(R.id.speaker_phone_layout, 4);
        idMap.put(R.id.speaker_phone_iv, 5);
        idMap.put(R.id.speaker_phone_selected_option, 6);
        idMap.put(R.id.earpiece_layout, 7);
        idMap.put(R.id.earpiece_iv, 8);
        idMap.put(R.id.earpiece_selected_option, 9);
        idMap.put(R.id.wired_headset_layout, 10);
        idMap.put(R.id.wired_headset_iv, 11);
        idMap.put(R.id.wired_headset_selected_option, 12);
        idMap.put(R.id.bluetooth_layout, 13);
        idMap.put(R.id.bluetooth_iv, 14);
        idMap.put(R.id.bluetooth_selected_option, 15);
        idMap.put(R.id.cancel_sound_device_layout, 16);
        idMap.put(R.id.img_cancel, 17);
        idMap.put(R.id.tv_cancel_sound_device, 18);
    }
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g(int localFieldId, int fieldId, Object obj) {
        // Returns false for every field id without touching dirtyFlags.
        return false;
    }
}
