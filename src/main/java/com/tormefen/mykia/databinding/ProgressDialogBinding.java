/*
 * Abstract holder for a progress dialog's views: an ArcProgress, five buttons, two progress bars
 * and three text views, each in a final field. The constructor hands the root view to its
 * superclass constructor along with DEFAULT and null, then stores the widgets in argument order.
 * Being abstract, it is created only through a subclass.
 */
package com.tormefen.mykia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.marvel999.acr.ArcProgress;

public abstract class ProgressDialogBinding extends androidx.databinding.m {
    public static final int DEFAULT = 0;
    public final ArcProgress arcProgress;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final Button fifthButton;
    public final ProgressBar firstProgressBar;
    public final ProgressBar secondProgressBar;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ProgressDialogBinding(View view, ArcProgress arcProgress, Button button, Button button2, Button button3, Button button4, Button button5, ProgressBar progressBar, ProgressBar progressBar2, TextView textView, TextView textView2, TextView textView3) {
        // The root view is passed only to the superclass; no field in this class stores it.
        super(DEFAULT, view, null);
        this.arcProgress = arcProgress;
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.fourthButton = button4;
        this.fifthButton = button5;
        this.firstProgressBar = progressBar;
        this.secondProgressBar = progressBar2;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }
}
