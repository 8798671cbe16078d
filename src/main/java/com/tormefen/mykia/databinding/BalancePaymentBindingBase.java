/*
 * Holds the balance payment screen's views as public final fields. BalancePaymentBinding sets them
 * once, calling the constructor with entries of its bindings array. getTfBalanceAmount exposes the
 * balance EditText a second time. Fields hold exactly what the subclass passed, so toolbar is null
 * when the included toolbar slot was null.
 */
package com.tormefen.mykia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class BalancePaymentBindingBase extends androidx.databinding.m {
    public BalancePaymentBindingBase(View root, Button submitButton, MaterialRadioButton fullPayRadio, MaterialRadioButton partialPayRadio, RadioGroup payGroup, EditText balanceInput, androidx.appcompat.widget.w toolbar, TextView balanceAmountValue, TextView enterTitle, TextView modelName) {
        // Passes 0, the root and null to androidx.databinding.m. The fields below are assigned
        // only after this call returns, so they are still unset while it runs.
        super(0, root, null);
        this.submitButton = submitButton;
        this.fullPayRadio = fullPayRadio;
        this.partialPayRadio = partialPayRadio;
        this.payGroup = payGroup;
        this.balanceInput = balanceInput;
        this.toolbar = toolbar;
        this.balanceAmountValue = balanceAmountValue;
        this.enterTitle = enterTitle;
        this.modelName = modelName;
    }

    public static final int BINDING_VERSION = 0;

    public final Button submitButton;

    public final MaterialRadioButton fullPayRadio;

    public final MaterialRadioButton partialPayRadio;

    public final RadioGroup payGroup;

    /**
     * The same object that getTfBalanceAmount returns.
     */
    public final EditText balanceInput;

    public final androidx.appcompat.widget.w toolbar;

    public final TextView balanceAmountValue;

    public final TextView enterTitle;

    public final TextView modelName;


    /** The balance field under the name the balance dialog reads it by. */
    public final EditText getTfBalanceAmount() {
        return balanceInput;
    }
}
