/*
 * Binds the balance payment layout. The public constructor passes the root, a slot count of 13 and
 * VIEW_ID_MAP to androidx.databinding.m.f. The private constructor then casts the returned array's
 * entries, by index, into the typed fields of BalancePaymentBindingBase, and builds the included
 * toolbar through bindToolbar. dirtyFlags is always read and written under the instance lock: it
 * is set to 1 before the constructor calls i(), cleared by b() and tested by c(). g() returns
 * false for every localFieldId.
 */
package com.tormefen.mykia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.tormefen.mykia.R;

public final class BalancePaymentBinding extends BalancePaymentBindingBase {
    /**
     * Each value is the array index at which the private constructor reads that view. For example,
     * tv_model_name maps to 5 and is cast from bindings[5] into the modelName TextView, and
     * bt_submit maps to 12, the last of the 13 slots. Indexes 0 and 1 are not in the map; the
     * constructor reads them directly as the MaterialCardView and RelativeLayout.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.toolbar_dashboard_sales_ownership, 2);
        VIEW_ID_MAP.put(R.id.ll_otp_number, 3);
        VIEW_ID_MAP.put(R.id.tv_title, 4);
        VIEW_ID_MAP.put(R.id.tv_model_name, 5);
        VIEW_ID_MAP.put(R.id.rg_pay, 6);
        VIEW_ID_MAP.put(R.id.rb_full_pay, 7);
        VIEW_ID_MAP.put(R.id.rb_partial_pay, 8);
        VIEW_ID_MAP.put(R.id.tv_enter_title, 9);
        VIEW_ID_MAP.put(R.id.tf_balance_amount, 10);
        VIEW_ID_MAP.put(R.id.tv_balance_amt_val, 11);
        VIEW_ID_MAP.put(R.id.bt_submit, 12);
    }
    /**
     * Starts at -1, with all bits set, and the constructor overwrites it with 1; c() returns true
     * for either value.
     */
    public long dirtyFlags = -1L;

    public BalancePaymentBinding(View root) {
        this(root, androidx.databinding.m.f(root, 13, VIEW_ID_MAP));
    }

    private BalancePaymentBinding(View root, Object[] bindings) {
        // Arguments follow the order of BalancePaymentBindingBase's constructor, not the map.
        // Index 12 (the submit button) comes first, then 7 and 8 for the two radio buttons. A view
        // of an unexpected type at an index makes its cast throw ClassCastException here.
        super(root, (Button)bindings[12], (MaterialRadioButton)bindings[7], (MaterialRadioButton)bindings[8], (RadioGroup)bindings[6], (EditText)bindings[10], bindToolbar(bindings[2]), (TextView)bindings[11], (TextView)bindings[9], (TextView)bindings[5]);
        ((MaterialCardView)bindings[0]).setTag(null);
        ((RelativeLayout)bindings[1]).setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so code that holds only the root
        // view can get the binding back with getTag.
        root.setTag(R.id.dataBinding, this);
        // The flag is written under the same lock that b() and c() take, so their synchronized
        // reads see the value set here.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        i();
    }

    // Binds the included toolbar layout, or returns null when it is absent.
    private static androidx.appcompat.widget.w bindToolbar(Object toolbarObject) {
        // A null slot yields a null toolbar field instead of an exception.
        if (toolbarObject == null) {
            return null;
        }
        View toolbarView = (View) toolbarObject;
        // id always holds the id of the lookup in progress, so when a lookup fails the exception
        // below names the first missing view. The cancel cross is checked first, then back,
        // subtitle and title, which are the same three views ToolbarMainCommonBinding.bind
        // requires.
        int id = R.id.ic_cancel_dialog_cross;
        ImageView cancelView = (ImageView) ViewBindings.findChildViewById(toolbarView, R.id.ic_cancel_dialog_cross);
        if (cancelView != null) {
            // The included root itself must be a Toolbar, or this cast throws ClassCastException.
            Toolbar toolbar = (Toolbar) toolbarView;
            id = R.id.toolbar_main_common_back;
            ImageView backView = (ImageView) ViewBindings.findChildViewById(toolbarView, R.id.toolbar_main_common_back);
            if (backView != null) {
                id = R.id.toolbar_main_common_subtitle;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(toolbarView, R.id.toolbar_main_common_subtitle);
                if (subtitleView != null) {
                    id = R.id.toolbar_main_common_title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(toolbarView, R.id.toolbar_main_common_title);
                    if (titleView != null) {
                        return new androidx.appcompat.widget.w(toolbar, cancelView, toolbar, backView, subtitleView, titleView, 4);
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        String resourceName = toolbarView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void b() {
        synchronized(this) {
            // After this reset, c() returns false until dirtyFlags is set again.
            dirtyFlags = 0l;
        }

    }

    @Override
    public final boolean c() {
        synchronized(this) {
            // Any non-zero value counts, including the initial -1 and the 1 set in the
            // constructor.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g(int localFieldId, int fieldId, Object object) {
        // There is no case besides default, so every localFieldId yields false.
        switch (localFieldId) {
            default :
                return false;
        }
    }
}
