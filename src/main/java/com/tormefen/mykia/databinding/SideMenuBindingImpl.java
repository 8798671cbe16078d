/*
 * Finds the new user menu's views and passes them to SideMenuBinding. VIEW_IDS maps view ids to
 * slot indexes, and the private constructor reads the array returned by m.f(view, 23, VIEW_IDS),
 * casts each slot to the field's type and builds the quick access and sales sub-bindings. The
 * constructor then tags the root with this binding, sets one dirty bit and calls i(); b() clears
 * the flags, c() reports whether any remain, and g() returns false.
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

public final class SideMenuBindingImpl extends SideMenuBinding {
    /**
     * Slots 0 and 1 are not listed and are read as the NestedScrollView and the inner
     * LinearLayout; slots 2 to 22 follow this table, for example txt_new_user_menu_name maps to 8,
     * which is passed as newUserName.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.lyt_menu_services, 2);
        VIEW_IDS.put(R.id.lyt_menu_sales, 3);
        VIEW_IDS.put(R.id.lyt_menu_qucik_access, 4);
        VIEW_IDS.put(R.id.ll_dark_mode, 5);
        VIEW_IDS.put(R.id.txt_dark, 6);
        VIEW_IDS.put(R.id.img_switch_for_new_user, 7);
        VIEW_IDS.put(R.id.txt_new_user_menu_name, 8);
        VIEW_IDS.put(R.id.txt_menu_profile, 9);
        VIEW_IDS.put(R.id.txt_menu_dashboard, 10);
        VIEW_IDS.put(R.id.txt_menu_kia_official, 11);
        VIEW_IDS.put(R.id.txt_menu_kia_network, 12);
        VIEW_IDS.put(R.id.txt_menu_cms, 13);
        VIEW_IDS.put(R.id.txt_menu_rewards, 14);
        VIEW_IDS.put(R.id.txt_menu_owner_manual, 15);
        VIEW_IDS.put(R.id.txt_menu_feedback, 16);
        VIEW_IDS.put(R.id.txt_menu_kia_news, 17);
        VIEW_IDS.put(R.id.txt_menu_tnc, 18);
        VIEW_IDS.put(R.id.txt_menu_faq, 19);
        VIEW_IDS.put(R.id.txt_menu_logout, 20);
        VIEW_IDS.put(R.id.ll_twitter, 21);
        VIEW_IDS.put(R.id.tv_app_version_no, 22);
    }

    public SideMenuBindingImpl(View view) {
        // The constructor reads indexes 0 through 22, which the 23 here covers.
        this(view, androidx.databinding.m.f(view, 23, VIEW_IDS));
    }

    private SideMenuBindingImpl(View view, Object[] bindings) {
        // Slots 3 and 4 are checked for null before use: bindQuickAccess returns null for an empty
        // slot 4, and an empty slot 3 gives a null menuHeaderBinding.
        super(view, (ImageView) bindings[7], (LinearLayout) bindings[21], bindQuickAccess(bindings[4]),
                bindings[3] != null ? SalesMenuBinding.bind((View) bindings[3]) : null,
                (TextView) bindings[22], (MaterialTextView) bindings[13], (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[19], (MaterialTextView) bindings[16], (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[17], (MaterialTextView) bindings[11], (MaterialTextView) bindings[20],
                (MaterialTextView) bindings[15], (MaterialTextView) bindings[9], (MaterialTextView) bindings[14],
                (MaterialTextView) bindings[18], (TextView) bindings[8]);
        this.mDirtyFlags = -1L;
        LinearLayout darkModeLayout = (LinearLayout) bindings[5];
        if (bindings[2] != null) {
            com.google.android.material.shape.m.a((View) bindings[2]);
        }
        TextView darkLabel = (TextView) bindings[6];
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // One dirty bit is set under the lock, so c() returns true until b() runs.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        i();
    }

    // Binds the included quick access layout; a missing child view aborts with its resource name.
    private static TextPairBinding bindQuickAccess(Object quickAccess) {
        // Null input gives a null binding; otherwise all six children below must exist, though the
        // first four are only checked for presence and just the accessories and digi wallet
        // entries are kept.
        if (quickAccess != null) {
            View root = (View) quickAccess;
            // missingId is updated before each lookup, so the throw below names the first absent
            // child.
            int missingId = R.id.exp_container_access;
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.exp_container_access) != null) {
                missingId = R.id.exp_header_access;
                if ((ExpansionHeader) ViewBindings.findChildViewById(root, R.id.exp_header_access) != null) {
                    missingId = R.id.exp_lay_access;
                    if ((ExpansionLayout) ViewBindings.findChildViewById(root, R.id.exp_lay_access) != null) {
                        missingId = R.id.header_indicator_access;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.header_indicator_access) != null) {
                            missingId = R.id.txt_menu_accessories;
                            MaterialTextView accessories = (MaterialTextView) ViewBindings.findChildViewById(root,
                                    R.id.txt_menu_accessories);
                            if (accessories != null) {
                                missingId = R.id.txt_menu_digi_wallet;
                                MaterialTextView digiWallet = (MaterialTextView) ViewBindings.findChildViewById(root,
                                        R.id.txt_menu_digi_wallet);
                                if (digiWallet != null) {
                                    // The root is cast to LinearLayout without a check and passed
                                    // with the two kept entries and 0.
                                    return new TextPairBinding((LinearLayout) root, accessories, digiWallet, 0);
                                }
                            }
                        }
                    }
                }
            }
            // For example, if txt_menu_digi_wallet is absent, missingId holds its id and the
            // message ends with its package:id/entry resource name.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return null;
    }

    @Override // androidx.databinding.m
    public final void b() {
        // Clears all flags under the same lock that c() uses.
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
        // Returns false whatever the arguments are.
        return false;
    }
}
