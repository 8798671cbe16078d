/*
 * Activity base that holds at most one Dialog in a public field and keeps its visibility in step
 * with explicit calls and the lifecycle. showDialog and dismissDialog act only when the field is
 * set and the dialog is in the opposite state, so repeated calls do nothing extra. onPause and
 * onDestroy dismiss a showing dialog before calling the superclass.
 */
package com.app.vc.baseui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseDialogActivity extends AppCompatActivity {
    /**
     * Nothing here assigns it, and each method checks for null before use, so a null field turns
     * every call into a no-op.
     */
    public Dialog dialog;

    public BaseDialogActivity() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * Acts only on a showing dialog; a hidden or null dialog is left untouched.
     */
    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
    }

    /**
     * Acts only on a dialog that is not already showing, so calling it twice shows the dialog
     * once.
     */
    public final void showDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null && !dialog.isShowing()) {
            Dialog dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.show();
            }
        }
    }

    /**
     * Dismisses before super.onDestroy() so the dialog is closed while the activity is still
     * alive.
     */
    @Override
    public void onDestroy() {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        super.onDestroy();
    }

    /**
     * Dismisses before super.onPause(); after a pause the dialog stays closed until showDialog is
     * called again.
     */
    @Override
    public void onPause() {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        super.onPause();
    }
}
