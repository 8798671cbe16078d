/*
 * Holder with final fields that packs a VCDynamicActivity4 with the request code, result code and
 * Intent of one activity result, so all four travel together as one object.
 */
package com.app.vc;

import android.content.Intent;

public final class ActivityResultHolder {

    public final VCDynamicActivity4 activity;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultHolder(VCDynamicActivity4 activity, int requestCode, int resultCode, Intent data) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
