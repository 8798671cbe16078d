/*
 * Holds a form layout's toolbar, five buttons and twenty text inputs, and exposes them through
 * getters named for booking, dealer and payment values. Each getter but one returns a stored
 * field. The mapping from getter to field follows no letter order, so the getter body is the only
 * record of which input shows which value. getLayoutPendingPayment instead walks up the view tree
 * from one input.
 */
package com.tormefen.mykia.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;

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
    /**
     * Holds a nested toolbar binding rather than a view; it is the seventh constructor argument,
     * ahead of the inputs.
     */
    public final ToolbarMainCommonBinding toolbar;

    // The root layout is accepted but not kept.
    public FormBinding2(LinearLayout linearLayout, AppCompatButton btnD, AppCompatButton btnE, AppCompatButton btnF, AppCompatButton btnSubmit, AppCompatButton btnT1, ToolbarMainCommonBinding toolbar, TextInputEditText inputA, TextInputEditText inputB, TextInputEditText inputC, TextInputEditText inputColorLabelA, TextInputEditText inputColorLabelB, TextInputEditText inputColorLabelC, TextInputEditText inputColorLabelD, TextInputEditText inputColorLabelE, TextInputEditText inputColorLabelF, TextInputEditText inputColorLabelG, TextInputEditText inputColorLabelH, TextInputEditText inputColorLabelI, TextInputEditText inputColorLabelJ, TextInputEditText inputColorLabelK, TextInputEditText inputColorLabelL, TextInputEditText inputColorLabelM, TextInputEditText inputColorLabelN, TextInputEditText inputColorLabelO, TextInputEditText inputColorLabelP, TextInputEditText inputColorLabelQ) {
        this.btnD = btnD;
        this.btnE = btnE;
        this.btnF = btnF;
        this.btnSubmit = btnSubmit;
        this.btnT1 = btnT1;
        this.toolbar = toolbar;
        this.inputA = inputA;
        this.inputB = inputB;
        this.inputC = inputC;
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

    // The dashboard details screen reads its fields under these names.
    public android.widget.TextView getTvDealerName() {
        // The return type is TextView, which a TextInputEditText is through EditText. Callers can
        // set text, but need a cast for calls that only EditText has.
        return inputColorLabelK;
    }

    public android.widget.TextView getTvKecName() {
        return inputColorLabelG;
    }

    public android.widget.TextView getTvKecMobile() {
        return inputColorLabelF;
    }

    public android.widget.TextView getTvDealerAddress() {
        return inputColorLabelI;
    }

    public android.widget.TextView getTvDealerEmail() {
        return inputColorLabelJ;
    }

    public android.widget.TextView getTvDealerWebsite() {
        return inputColorLabelL;
    }

    public android.widget.TextView getTvModelName() {
        return inputColorLabelH;
    }

    public android.widget.TextView getTvVariant() {
        return inputColorLabelP;
    }

    public android.widget.TextView getTvExteriorColor() {
        return inputColorLabelD;
    }

    public android.widget.TextView getTvQuotationPrice() {
        return inputColorLabelM;
    }

    public android.widget.TextView getTvBookingNumber() {
        return inputColorLabelA;
    }

    public android.widget.TextView getTvBookingDate() {
        // Booking date comes from inputC, one of the three inputs outside the colour-label series;
        // getTvBookingAmount and getTvDeliveryDate use the other two.
        return inputC;
    }

    public android.widget.TextView getTvBookingAmount() {
        return inputB;
    }

    public android.widget.TextView getTvOrderStatus() {
        return inputColorLabelB;
    }

    public android.widget.TextView getTvLastPaymentDate() {
        return inputColorLabelN;
    }

    public android.widget.TextView getTvDeliveryDate() {
        return inputA;
    }

    public android.widget.TextView getTvFinalAmount() {
        // The final amount and the pending amount come from separate fields, inputColorLabelE and
        // inputColorLabelC.
        return inputColorLabelE;
    }

    public android.widget.TextView getTvTotalPaymentMade() {
        return inputColorLabelO;
    }

    public android.widget.TextView getTvPaymentStatus() {
        return inputColorLabelQ;
    }

    public android.widget.TextView getTvPendingAmount() {
        // This is the same field whose grandparent getLayoutPendingPayment returns, so hiding that
        // row also hides this value.
        return inputColorLabelC;
    }

    public AppCompatButton getBtnDashboardDetailsDocket() {
        // Returns the same button as getFirstButton.
        return btnF;
    }

    /** The pending-payment row: the balance field's own layout. */
    public android.view.View getLayoutPendingPayment() {
        // Climbs two levels from inputColorLabelC and casts the grandparent to View. It throws
        // NullPointerException if the field has no parent, and ClassCastException if the
        // grandparent is not a View. Changing the nesting around this input changes which view is
        // returned.
        return (android.view.View) inputColorLabelC.getParent().getParent();
    }

    // The four action buttons in the order the screen wires them: docket, book test drive,
    // delivery feedback, test drive feedback.
    public AppCompatButton getFirstButton() {
        return btnF;
    }

    public AppCompatButton getSecondButton() {
        // btnD holds the second place in this order, ahead of btnE.
        return btnD;
    }

    public AppCompatButton getThirdButton() {
        return btnE;
    }

    public AppCompatButton getFourthButton() {
        // The last button in the order is btnSubmit; btnT1 has no position in it.
        return btnSubmit;
    }
}
