/*
 * Holds the title, logo, message and two button views of the universal dialog layout, and provides
 * a static inflate entry point. Subclasses such as RelativeUniversalDialogBinding pass their
 * resolved views in through the constructor, and the base receives 0 as its first argument.
 */
package com.app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tormefen.mykia.R;

public abstract class UniversalDialogBinding extends androidx.databinding.m {
    public final MaterialButton btnNegative;
    public final MaterialButton btnPositive;
    public final ShapeableImageView ivDialogLogo;
    public final AppCompatTextView tvDialogMessage;
    public final AppCompatTextView tvDialogTitle;

    /**
     * The parameters run negative button, positive button, logo, message, title, which is not the
     * order of the fields.
     */
    public UniversalDialogBinding(View view, MaterialButton materialButton, MaterialButton materialButton2, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(0, view, null);
        this.btnNegative = materialButton;
        this.btnPositive = materialButton2;
        this.ivDialogLogo = shapeableImageView;
        this.tvDialogMessage = appCompatTextView;
        this.tvDialogTitle = appCompatTextView2;
    }

    /**
     * Passes R.layout.layout_universal_dialog, a null parent, false and a null component to
     * androidx.databinding.m.d, then casts the result. The cast needs the returned binding to
     * extend this class.
     */
    public static UniversalDialogBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.d.a;
        return (UniversalDialogBinding) androidx.databinding.m.d(layoutInflater, R.layout.layout_universal_dialog, null, false, null);
    }
}
