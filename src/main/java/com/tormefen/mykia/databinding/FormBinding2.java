package com.tormefen.mykia.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;

/**
 * There is no rootView field, so the LinearLayout root cannot be reached through this binding.
 */
public final class FormBinding2 {
    public final AppCompatButton btnD;
    public final AppCompatButton btnE;
    public final AppCompatButton btnF;
    public final AppCompatButton btnSubmit;
    public final AppCompatButton btnT1;
    public final TextInputEditText inputA;
    public final TextInputEditText inputB;
    public final TextInputEditText inputC;
    public final TextInputEditText inputColorLabelA;
    public final TextInputEditText inputColorLabelB;
    public final TextInputEditText inputColorLabelC;
    public final TextInputEditText inputColorLabelD;
    public final TextInputEditText inputColorLabelE;
    public final TextInputEditText inputColorLabelF;
    public final TextInputEditText inputColorLabelG;
    public final TextInputEditText inputColorLabelH;
    public final TextInputEditText inputColorLabelI;
    public final TextInputEditText inputColorLabelJ;
    public final TextInputEditText inputColorLabelK;
    public final TextInputEditText inputColorLabelL;
    public final TextInputEditText inputColorLabelM;
    public final TextInputEditText inputColorLabelN;
    public final TextInputEditText inputColorLabelO;
    public final TextInputEditText inputColorLabelP;
    public final TextInputEditText inputColorLabelQ;
    public final ToolbarMainCommonBinding toolbar;

    // The root layout is accepted but not kept.
    public FormBinding2(LinearLayout linearLayout, AppCompatButton btnD, AppCompatButton btnE, AppCompatButton btnF, AppCompatButton btnSubmit, AppCompatButton btnT1, ToolbarMainCommonBinding toolbar, TextInputEditText inputA, TextInputEditText inputB, TextInputEditText inputC, TextInputEditText inputColorLabelA, TextInputEditText inputColorLabelB, TextInputEditText inputColorLabelC, TextInputEditText inputColorLabelD, TextInputEditText inputColorLabelE, TextInputEditText inputColorLabelF, TextInputEditText inputColorLabelG, TextInputEditText inputColorLabelH, TextInputEditText inputColorLabelI, TextInputEditText inputColorLabelJ, TextInputEditText inputColorLabelK, TextInputEditText inputColorLabelL, TextInputEditText inputColorLabelM, TextInputEditText inputColorLabelN, TextInputEditText inputColorLabelO, TextInputEditText inputColorLabelP, TextInputEditText inputColorLabelQ) {
        this.btnD = btnD;
        this.btnE = btnE;
        this.btnF = btnF;
        this.btnSubmit = btnSubmit;
        this.btnT1 = btnT1;
        // toolbar is the sixth constructor parameter, between btnT1 and inputA, although it is the
        // last field. Positional callers must follow the parameter order, not the field order.
        this.toolbar = toolbar;
        this.inputA = inputA;
        this.inputB = inputB;
        this.inputC = inputC;
        // The seventeen color-label inputs, A to Q, all share one type. Two swapped arguments
        // still compile and end up silently bound to the wrong fields, so keep the letters
        // aligned.
        this.inputColorLabelA = inputColorLabelA;
        this.inputColorLabelB = inputColorLabelB;
        this.inputColorLabelC = inputColorLabelC;
        this.inputColorLabelD = inputColorLabelD;
        this.inputColorLabelE = inputColorLabelE;
        this.inputColorLabelF = inputColorLabelF;
        this.inputColorLabelG = inputColorLabelG;
        this.inputColorLabelH = inputColorLabelH;
        this.inputColorLabelI = inputColorLabelI;
        this.inputColorLabelJ = inputColorLabelJ;
        this.inputColorLabelK = inputColorLabelK;
        this.inputColorLabelL = inputColorLabelL;
        this.inputColorLabelM = inputColorLabelM;
        this.inputColorLabelN = inputColorLabelN;
        this.inputColorLabelO = inputColorLabelO;
        this.inputColorLabelP = inputColorLabelP;
        this.inputColorLabelQ = inputColorLabelQ;
    }
}
