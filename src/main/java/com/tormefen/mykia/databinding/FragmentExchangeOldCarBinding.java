/*
 * Binds the fragment_exchange_old_car layout: a NestedScrollView holding an included toolbar, five
 * spinners, a kilometres field, three name and e-mail fields and a next button. inflate hands the
 * inflated tree to bind, which resolves eleven children through a chain in which each lookup runs
 * only if the previous one succeeded. missingId moves along the chain only past views that were
 * found. If the next button is still null at the end, missingId names the first absent view and
 * the exception reports that id.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;


import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.tormefen.mykia.R;

/**
 * Holds the views of fragment_exchange_old_car (the first exchange step: the car offered).
 */
public final class FragmentExchangeOldCarBinding {
    public final NestedScrollView rootView;
    public final ToolbarMainCommonBinding toolbar;
    /** Make. */
    public final AppCompatSpinner spExchangeMake;
    /** Model. */
    public final AppCompatSpinner spExchangeModel;
    /** Variant. */
    public final AppCompatSpinner spExchangeVariant;
    /** Year of manufacture. */
    public final AppCompatSpinner spExchangeYear;
    /**
     * Filled from the layout id sp_exchange_owner, so the field and id names differ.
     */
    public final AppCompatSpinner spOwner;
    /** Kilometres driven. */
    public final EditText evExchangeKmDriven;
    /** First name. */
    public final TextInputEditText evExchangeFirstName;
    /** Last name. */
    public final TextInputEditText evExchangeLastName;
    /** E-mail. */
    public final TextInputEditText evExchangeEmail;
    /**
     * Filled from the layout id btn_exchange_next.
     */
    public final AppCompatButton btnNext;

    public FragmentExchangeOldCarBinding(NestedScrollView rootView, ToolbarMainCommonBinding toolbar, AppCompatSpinner spExchangeMake, AppCompatSpinner spExchangeModel, AppCompatSpinner spExchangeVariant, AppCompatSpinner spExchangeYear, AppCompatSpinner spOwner, EditText evExchangeKmDriven, TextInputEditText evExchangeFirstName, TextInputEditText evExchangeLastName, TextInputEditText evExchangeEmail, AppCompatButton btnNext) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.spExchangeMake = spExchangeMake;
        this.spExchangeModel = spExchangeModel;
        this.spExchangeVariant = spExchangeVariant;
        this.spExchangeYear = spExchangeYear;
        this.spOwner = spOwner;
        this.evExchangeKmDriven = evExchangeKmDriven;
        this.evExchangeFirstName = evExchangeFirstName;
        this.evExchangeLastName = evExchangeLastName;
        this.evExchangeEmail = evExchangeEmail;
        this.btnNext = btnNext;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and adds the root to parent only when asked, so parent must be non-null in
     * that case.
     */
    public static FragmentExchangeOldCarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exchange_old_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentExchangeOldCarBinding bind(View root) {
        // missingId starts at the toolbar id and is moved forward only past views that were found.
        int missingId = R.id.toolbar;
        View toolbarView = ViewBindings.findChildViewById(root, missingId);
        // A missing toolbar skips the whole chain and throws naming the toolbar id.
        if (toolbarView != null) {
            // The included toolbar view is wrapped in ToolbarMainCommonBinding before the spinners
            // are searched.
            ToolbarMainCommonBinding toolbar = ToolbarMainCommonBinding.bind(toolbarView);
            missingId = R.id.sp_exchange_make;
            AppCompatSpinner spExchangeMake = (AppCompatSpinner) ViewBindings.findChildViewById(root, missingId);
            // The id advances only if make was found; otherwise it keeps sp_exchange_make and the
            // next lookup is skipped, yielding null.
            missingId = spExchangeMake == null ? missingId : R.id.sp_exchange_model;
            // Each later view is null whenever its predecessor is, so one miss makes every
            // following field null, btnNext included.
            AppCompatSpinner spExchangeModel = spExchangeMake == null ? null : (AppCompatSpinner) ViewBindings.findChildViewById(root, missingId);
            missingId = spExchangeModel == null ? missingId : R.id.sp_exchange_variant;
            AppCompatSpinner spExchangeVariant = spExchangeModel == null ? null : (AppCompatSpinner) ViewBindings.findChildViewById(root, missingId);
            missingId = spExchangeVariant == null ? missingId : R.id.sp_exchange_year;
            AppCompatSpinner spExchangeYear = spExchangeVariant == null ? null : (AppCompatSpinner) ViewBindings.findChildViewById(root, missingId);
            missingId = spExchangeYear == null ? missingId : R.id.sp_exchange_owner;
            // Example: if sp_exchange_year is absent, spExchangeYear is null and missingId stays
            // R.id.sp_exchange_year, so spOwner and every later view come out null and the throw
            // names sp_exchange_year.
            AppCompatSpinner spOwner = spExchangeYear == null ? null : (AppCompatSpinner) ViewBindings.findChildViewById(root, missingId);
            missingId = spOwner == null ? missingId : R.id.ev_exchange_km_driven;
            // The kilometres field is cast to plain EditText while the three after it are
            // TextInputEditText; a view of another type under any of these ids fails its cast.
            EditText evExchangeKmDriven = spOwner == null ? null : (EditText) ViewBindings.findChildViewById(root, missingId);
            missingId = evExchangeKmDriven == null ? missingId : R.id.ev_exchange_first_name;
            TextInputEditText evExchangeFirstName = evExchangeKmDriven == null ? null : (TextInputEditText) ViewBindings.findChildViewById(root, missingId);
            missingId = evExchangeFirstName == null ? missingId : R.id.ev_exchange_last_name;
            TextInputEditText evExchangeLastName = evExchangeFirstName == null ? null : (TextInputEditText) ViewBindings.findChildViewById(root, missingId);
            missingId = evExchangeLastName == null ? missingId : R.id.ev_exchange_email;
            TextInputEditText evExchangeEmail = evExchangeLastName == null ? null : (TextInputEditText) ViewBindings.findChildViewById(root, missingId);
            missingId = evExchangeEmail == null ? missingId : R.id.btn_exchange_next;
            AppCompatButton btnNext = evExchangeEmail == null ? null : (AppCompatButton) ViewBindings.findChildViewById(root, missingId);
            // btnNext is non-null only when all ten lookups before it succeeded, so this one test
            // covers the whole chain.
            if (btnNext != null) {
                // The root must be a NestedScrollView for this cast to succeed.
                return new FragmentExchangeOldCarBinding((NestedScrollView) root, toolbar, spExchangeMake, spExchangeModel, spExchangeVariant, spExchangeYear, spOwner, evExchangeKmDriven, evExchangeFirstName, evExchangeLastName, evExchangeEmail, btnNext);
            }
        }
        // Reached from a missing toolbar or from any null in the chain; missingId then holds the
        // first absent id, which is converted to its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
