/*
 * Binds the fragment_verify_otp_delete_account layout: an included toolbar, an OTP label, a
 * PinView entry field, a resend row made of a ConstraintLayout and two text views, and a verify
 * button under a LinearLayout root. inflate produces the tree and bind resolves the seven children
 * in order. The toolbar is resolved first and is wrapped at once in its own
 * ToolbarMainCommonBinding. bind either returns a binding with every field set or throws naming
 * the first missing id.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.chaos.view.PinView;
import com.tormefen.mykia.R;

/** Views of layout fragment_verify_otp_delete_account; lookups by id, the first missing one is named in the exception. */
public final class FragmentVerifyOtpDeleteAccountBinding {
    /**
     * Unlike the child fields, the root is private, so getRoot is the only way callers reach it.
     */
    private final LinearLayout rootView;
    public final ToolbarMainCommonBinding toolbarLayout;
    public final TextView txtOtpSentLabel;
    public final PinView otpView;
    public final ConstraintLayout lytResendDeleteAccount;
    public final AppCompatTextView txtResendLabel;
    public final AppCompatTextView txtResendValue;
    public final AppCompatButton btnVerifyOtp;

    public FragmentVerifyOtpDeleteAccountBinding(LinearLayout rootView, ToolbarMainCommonBinding toolbarLayout, TextView txtOtpSentLabel, PinView otpView, ConstraintLayout lytResendDeleteAccount, AppCompatTextView txtResendLabel, AppCompatTextView txtResendValue, AppCompatButton btnVerifyOtp) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.txtOtpSentLabel = txtOtpSentLabel;
        this.otpView = otpView;
        this.lytResendDeleteAccount = lytResendDeleteAccount;
        this.txtResendLabel = txtResendLabel;
        this.txtResendValue = txtResendValue;
        this.btnVerifyOtp = btnVerifyOtp;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentVerifyOtpDeleteAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVerifyOtpDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters, and the explicit addView below does the
        // attaching. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_verify_otp_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVerifyOtpDeleteAccountBinding bind(View rootView) {
        int id;
        // Any null lookup leaves this block with id holding the id that failed. If
        // lyt_resend_delete_account is missing, the toolbar, label and PinView lookups succeed
        // first and the message names that layout id.
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // The nested bind runs before any of the lookups below, so the toolbar's own children
            // are resolved before the label is even looked up.
            ToolbarMainCommonBinding toolbarLayout = ToolbarMainCommonBinding.bind(toolbarLayoutView);

            id = R.id.txt_otp_sent_label;
            TextView txtOtpSentLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtOtpSentLabel == null) {
                break missingId;
            }

            id = R.id.otp_view;
            // PinView comes from an outside library. The cast only needs the view under otp_view
            // to be that class or a subclass of it.
            PinView otpView = (PinView) ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) {
                break missingId;
            }

            id = R.id.lyt_resend_delete_account;
            // The resend container and the two resend texts are found separately from rootView,
            // not through the container. Searching by id from the root therefore still finds the
            // texts even if they sit inside it.
            ConstraintLayout lytResendDeleteAccount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytResendDeleteAccount == null) {
                break missingId;
            }

            id = R.id.txt_resend_label;
            AppCompatTextView txtResendLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtResendLabel == null) {
                break missingId;
            }

            id = R.id.txt_resend_value;
            AppCompatTextView txtResendValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtResendValue == null) {
                break missingId;
            }

            id = R.id.btn_verify_otp;
            AppCompatButton btnVerifyOtp = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnVerifyOtp == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The root must be a LinearLayout.
            return new FragmentVerifyOtpDeleteAccountBinding((LinearLayout) rootView, toolbarLayout, txtOtpSentLabel, otpView, lytResendDeleteAccount, txtResendLabel, txtResendValue, btnVerifyOtp);
        }
        // getResourceName gives the package:type/name form of the failed id, so the message points
        // at a layout entry rather than a number.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
