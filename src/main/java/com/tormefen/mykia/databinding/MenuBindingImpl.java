/*
 * Finds the side menu's views and hands them to MenuBinding. VIEW_IDS maps each view id to a slot
 * index, and the private constructor reads the array returned by m.f(view, 29, VIEW_IDS) slot by
 * slot, casts each to the field's type and builds the quick access, sales and services
 * sub-objects. The constructor then tags the root with this binding, sets one dirty bit and calls
 * i(). b() clears mDirtyFlags, c() reports whether any bit is set, and g() returns false.
 */
package com.tormefen.mykia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tormefen.mykia.R;

public final class MenuBindingImpl extends MenuBinding {
    /**
     * Keys are view ids and values are slot indexes; slots 0 and 1 are not listed and are read as
     * the NestedScrollView and the inner LinearLayout, while slots 2 through 28 follow this table.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Set to -1 (all bits) first and then to 1 in the constructor; b() clears it to 0. The writes
     * in b(), c() and the constructor's last step are synchronized on this.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Each index must match the cast applied to that slot in the constructor; for example 9 is
        // read as the ImageView passed as existingUserSwitch, and 28 as the TextView passed as
        // appVersion.
        sparseIntArray.put(R.id.lyt_menu_services, 2);
        VIEW_IDS.put(R.id.lyt_menu_sales, 3);
        VIEW_IDS.put(R.id.lyt_menu_qucik_access, 4);
        VIEW_IDS.put(R.id.menu_vehicle_name, 5);
        VIEW_IDS.put(R.id.menu_vehicle_registration, 6);
        VIEW_IDS.put(R.id.txt_dark, 7);
        VIEW_IDS.put(R.id.txt_mode, 8);
        VIEW_IDS.put(R.id.img_switch_for_existing_user, 9);
        VIEW_IDS.put(R.id.menu_user_name, 10);
        VIEW_IDS.put(R.id.txt_menu_profile, 11);
        VIEW_IDS.put(R.id.txt_menu_dashboard, 12);
        VIEW_IDS.put(R.id.txt_menu_kia_official, 13);
        VIEW_IDS.put(R.id.txt_menu_fetch_k_code, 14);
        VIEW_IDS.put(R.id.txt_menu_kia_network, 15);
        VIEW_IDS.put(R.id.ll_menu_cms, 16);
        VIEW_IDS.put(R.id.iv_menu_cms, 17);
        VIEW_IDS.put(R.id.txt_menu_cms, 18);
        VIEW_IDS.put(R.id.view_menu_cms, 19);
        VIEW_IDS.put(R.id.txt_menu_rewards, 20);
        VIEW_IDS.put(R.id.txt_menu_owner_manual, 21);
        VIEW_IDS.put(R.id.txt_menu_feedback, 22);
        VIEW_IDS.put(R.id.txt_menu_kia_news, 23);
        VIEW_IDS.put(R.id.txt_menu_tnc, 24);
        VIEW_IDS.put(R.id.txt_menu_faq, 25);
        VIEW_IDS.put(R.id.txt_menu_logout, 26);
        VIEW_IDS.put(R.id.ll_twitter, 27);
        VIEW_IDS.put(R.id.tv_app_version_no, 28);
    }

    public MenuBindingImpl(View view) {
        // The constructor reads indexes 0 through 28, and the 29 here matches that range.
        this(view, androidx.databinding.m.f(view, 29, VIEW_IDS));
    }

    /**
     * Slot casts follow VIEW_IDS: menu_user_name maps to 10, passed as userName, and
     * txt_menu_logout maps to 26, passed as menuLogout. Slots 2, 3 and 4 are null-checked before
     * use; the others are cast directly.
     */
    private MenuBindingImpl(View view, Object[] bindings) {
        super(view, (ImageView) bindings[9], (LinearLayout) bindings[16], (LinearLayout) bindings[27],
                bindQuickAccess(bindings[4]),
                bindings[3] != null ? SalesMenuBinding.bind((View) bindings[3]) : null,
                bindings[2] != null ? com.google.android.material.shape.m.a((View) bindings[2]) : null,
                (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[28],
                (MaterialTextView) bindings[12], (MaterialTextView) bindings[25], (MaterialTextView) bindings[22],
                (MaterialTextView) bindings[14], (MaterialTextView) bindings[15], (MaterialTextView) bindings[23],
                (MaterialTextView) bindings[13], (MaterialTextView) bindings[26], (MaterialTextView) bindings[21],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[20], (MaterialTextView) bindings[24],
                (View) bindings[19]);
        this.mDirtyFlags = -1L;
        ImageView cmsIcon = (ImageView) bindings[17];
        TextView darkLabel = (TextView) bindings[7];
        MaterialTextView cmsText = (MaterialTextView) bindings[18];
        TextView modeLabel = (TextView) bindings[8];
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the root view holds a
        // reference back to it.
        view.setTag(R.id.dataBinding, this);
        // Sets exactly one dirty bit under the lock before i() runs, so c() returns true until b()
        // clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        i();
    }

    // Binds the included quick access layout; a missing child view aborts with its resource name.
    private static com.bumptech.glide.k bindQuickAccess(Object quickAccess) {
        // A null argument means the quick access slot was empty and null is returned; a layout
        // that is present must contain all nine children below or the method throws.
        if (quickAccess != null) {
            View root = (View) quickAccess;
            // missingId is set before each lookup, so when a nested check fails the throw below
            // names the first absent child in this order.
            int missingId = R.id.exp_container_access;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, R.id.exp_container_access);
            if (container != null) {
                missingId = R.id.exp_header_access;
                ExpansionHeader header = (ExpansionHeader) ViewBindings.findChildViewById(root, R.id.exp_header_access);
                if (header != null) {
                    missingId = R.id.exp_lay_access;
                    ExpansionLayout expansion = (ExpansionLayout) ViewBindings.findChildViewById(root, R.id.exp_lay_access);
                    if (expansion != null) {
                        missingId = R.id.header_indicator_access;
                        AppCompatImageView indicator = (AppCompatImageView) ViewBindings.findChildViewById(root,
                                R.id.header_indicator_access);
                        if (indicator != null) {
                            missingId = R.id.txt_menu_accessories;
                            MaterialTextView accessories = (MaterialTextView) ViewBindings.findChildViewById(root,
                                    R.id.txt_menu_accessories);
                            if (accessories != null) {
                                missingId = R.id.txt_menu_digi_wallet;
                                MaterialTextView digiWallet = (MaterialTextView) ViewBindings.findChildViewById(root,
                                        R.id.txt_menu_digi_wallet);
                                if (digiWallet != null) {
                                    missingId = R.id.txt_menu_evhc_report;
                                    MaterialTextView evhcReport = (MaterialTextView) ViewBindings.findChildViewById(root,
                                            R.id.txt_menu_evhc_report);
                                    if (evhcReport != null) {
                                        missingId = R.id.txt_menu_expenditure_summary;
                                        MaterialTextView expenditureSummary = (MaterialTextView) ViewBindings
                                                .findChildViewById(root, R.id.txt_menu_expenditure_summary);
                                        if (expenditureSummary != null) {
                                            missingId = R.id.txt_menu_fuel_log;
                                            MaterialTextView fuelLog = (MaterialTextView) ViewBindings.findChildViewById(root,
                                                    R.id.txt_menu_fuel_log);
                                            if (fuelLog != null) {
                                                // The root is cast to LinearLayout without a check;
                                                // the nine views follow in the order they were
                                                // looked up.
                                                return new com.bumptech.glide.k((LinearLayout) root, container, header,
                                                        expansion, indicator, accessories, digiWallet, evhcReport,
                                                        expenditureSummary, fuelLog, 15);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; for example, if txt_menu_fuel_log is
            // absent, missingId holds that id and the message ends with its package:id/entry name.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return null;
    }

    @Override // androidx.databinding.m
    public final void b() {
        // Clears every dirty bit under the same lock that c() uses.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.m
    public final boolean c() {
        synchronized (this) {
            // Any nonzero value counts, including the -1 and 1 the constructor sets.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.m
    public final boolean g(int localFieldId, int fieldId, Object object) {
        // Returns false whatever the three arguments are.
        return false;
    }
}
