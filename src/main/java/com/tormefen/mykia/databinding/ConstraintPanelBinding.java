package com.tormefen.mykia.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintPanelBinding {
    public final AppCompatButton btnFirst;
    public final AppCompatButton btnSecond;
    public final ImageView imgFirst;
    public final ImageView imgSecond;
    public final ConstraintLayout rootView;
    public final TextView tvTitle;

    /**
     * The trailing int is never read. No view is checked for null here, so callers must pass the
     * views they intend to use.
     */
    public ConstraintPanelBinding(ConstraintLayout rootView, AppCompatButton btnFirst, AppCompatButton btnSecond, ImageView imgFirst, ImageView imgSecond, TextView tvTitle, int ignored) {
        this.rootView = rootView;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.tvTitle = tvTitle;
    }

    // The same views under the names the thank-you screen reads them by.
    public ConstraintLayout getRoot() { return rootView; }
    public AppCompatButton getFirstButton() { return btnFirst; }
    public AppCompatButton getSecondButton() { return btnSecond; }
    public ImageView getFirstImage() { return imgFirst; }
    public ImageView getSecondImage() { return imgSecond; }
    public TextView getTitleText() { return tvTitle; }
    // The same views under the names the thank-you screens read.





    // Also read under these names by the thank-you screen.





}
