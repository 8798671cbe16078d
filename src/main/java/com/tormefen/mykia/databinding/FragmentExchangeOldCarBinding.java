package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;


import com.google.android.material.textfield.TextInputEditText;
import com.tormefen.mykia.R;

/**
 * Holds the views of fragment_exchange_old_car (the first exchange step: the car offered). The
 * one-letter fields are the names ExchangeCarObserver, ExchangeCarItemSelectedListener and the
 * submit click read.
 */
public final class FragmentExchangeOldCarBinding {
    public final NestedScrollView rootView;
    public final ToolbarMainCommonBinding toolbar;
    /** Make. */
    public final AppCompatSpinner p;
    /** Model. */
    public final AppCompatSpinner q;
    /** Variant. */
    public final AppCompatSpinner s;
    /** Year of manufacture. */
    public final AppCompatSpinner t;
    public final AppCompatSpinner spOwner;
    /** Kilometres driven. */
    public final EditText d;
    /** First name. */
    public final TextInputEditText y;
    /** Last name. */
    public final TextInputEditText v;
    /** E-mail. */
    public final TextInputEditText x;
    public final AppCompatButton btnNext;

    public FragmentExchangeOldCarBinding(NestedScrollView rootView, ToolbarMainCommonBinding toolbar, AppCompatSpinner p, AppCompatSpinner q, AppCompatSpinner s, AppCompatSpinner t, AppCompatSpinner spOwner, EditText d, TextInputEditText y, TextInputEditText v, TextInputEditText x, AppCompatButton btnNext) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.p = p;
        this.q = q;
        this.s = s;
        this.t = t;
        this.spOwner = spOwner;
        this.d = d;
        this.y = y;
        this.v = v;
        this.x = x;
        this.btnNext = btnNext;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentExchangeOldCarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exchange_old_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentExchangeOldCarBinding bind(View root) {
        int missingId = R.id.toolbar;
        View toolbarView = com.bumptech.glide.d.p(root, missingId);
        if (toolbarView != null) {
            ToolbarMainCommonBinding toolbar = ToolbarMainCommonBinding.bind(toolbarView);
            missingId = R.id.sp_exchange_make;
            AppCompatSpinner p = (AppCompatSpinner) com.bumptech.glide.d.p(root, missingId);
            missingId = p == null ? missingId : R.id.sp_exchange_model;
            AppCompatSpinner q = p == null ? null : (AppCompatSpinner) com.bumptech.glide.d.p(root, missingId);
            missingId = q == null ? missingId : R.id.sp_exchange_variant;
            AppCompatSpinner s = q == null ? null : (AppCompatSpinner) com.bumptech.glide.d.p(root, missingId);
            missingId = s == null ? missingId : R.id.sp_exchange_year;
            AppCompatSpinner t = s == null ? null : (AppCompatSpinner) com.bumptech.glide.d.p(root, missingId);
            missingId = t == null ? missingId : R.id.sp_exchange_owner;
            AppCompatSpinner spOwner = t == null ? null : (AppCompatSpinner) com.bumptech.glide.d.p(root, missingId);
            missingId = spOwner == null ? missingId : R.id.ev_exchange_km_driven;
            EditText km = spOwner == null ? null : (EditText) com.bumptech.glide.d.p(root, missingId);
            missingId = km == null ? missingId : R.id.ev_exchange_first_name;
            TextInputEditText y = km == null ? null : (TextInputEditText) com.bumptech.glide.d.p(root, missingId);
            missingId = y == null ? missingId : R.id.ev_exchange_last_name;
            TextInputEditText v = y == null ? null : (TextInputEditText) com.bumptech.glide.d.p(root, missingId);
            missingId = v == null ? missingId : R.id.ev_exchange_email;
            TextInputEditText x = v == null ? null : (TextInputEditText) com.bumptech.glide.d.p(root, missingId);
            missingId = x == null ? missingId : R.id.btn_exchange_next;
            AppCompatButton btnNext = x == null ? null : (AppCompatButton) com.bumptech.glide.d.p(root, missingId);
            if (btnNext != null) {
                return new FragmentExchangeOldCarBinding((NestedScrollView) root, toolbar, p, q, s, t, spOwner, km, y, v, x, btnNext);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
