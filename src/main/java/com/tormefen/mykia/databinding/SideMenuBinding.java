/*
 * Declares the fields of the new user's side menu binding: the switch image, the twitterLayout
 * row, sub-bindings for the quick access and sales sections, the app version and user name text
 * views and one MaterialTextView per menu entry. The abstract class only stores its constructor's
 * arguments, which SideMenuBindingImpl supplies after finding the views. inflate() creates a
 * binding through DataBindingUtil, and getTvUserName() is a second name for newUserName.
 */
package com.tormefen.mykia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

public abstract class SideMenuBinding extends androidx.databinding.m {
    /**
     * Always 0, since the static block assigns it once and the field is final.
     */
    public static final int BINDING_ID;
    public final ImageView newUserSwitch;
    public final LinearLayout twitterLayout;
    /**
     * Holds the accessories and digi wallet entries from the quick access layout; null when that
     * layout is absent.
     */
    public final TextPairBinding accessoryBinding;
    /**
     * Null when the sales layout is absent from the inflated menu.
     */
    public final SalesMenuBinding menuHeaderBinding;
    public final TextView appVersion;
    public final MaterialTextView menuCms;
    public final MaterialTextView menuDashboard;
    public final MaterialTextView menuFaq;
    public final MaterialTextView menuFeedback;
    public final MaterialTextView menuKiaNetwork;
    public final MaterialTextView menuKiaNews;
    public final MaterialTextView menuKiaOfficial;
    public final MaterialTextView menuLogout;
    public final MaterialTextView menuOwnerManual;
    public final MaterialTextView menuProfile;
    public final MaterialTextView menuRewards;
    public final MaterialTextView menuTnc;
    public final TextView newUserName;

    static {
        BINDING_ID = 0;
    }

    public SideMenuBinding(View view, ImageView newUserSwitch, LinearLayout twitterLayout,
            TextPairBinding accessoryBinding, SalesMenuBinding menuHeaderBinding, TextView appVersion,
            MaterialTextView menuCms, MaterialTextView menuDashboard, MaterialTextView menuFaq,
            MaterialTextView menuFeedback, MaterialTextView menuKiaNetwork, MaterialTextView menuKiaNews,
            MaterialTextView menuKiaOfficial, MaterialTextView menuLogout, MaterialTextView menuOwnerManual,
            MaterialTextView menuProfile, MaterialTextView menuRewards, MaterialTextView menuTnc,
            TextView newUserName) {
        // Passes 0, the root view and null to the base class m; everything after that only stores
        // arguments.
        super(0, view, null);
        this.newUserSwitch = newUserSwitch;
        this.twitterLayout = twitterLayout;
        this.accessoryBinding = accessoryBinding;
        this.menuHeaderBinding = menuHeaderBinding;
        this.appVersion = appVersion;
        this.menuCms = menuCms;
        this.menuDashboard = menuDashboard;
        this.menuFaq = menuFaq;
        this.menuFeedback = menuFeedback;
        this.menuKiaNetwork = menuKiaNetwork;
        this.menuKiaNews = menuKiaNews;
        this.menuKiaOfficial = menuKiaOfficial;
        this.menuLogout = menuLogout;
        this.menuOwnerManual = menuOwnerManual;
        this.menuProfile = menuProfile;
        this.menuRewards = menuRewards;
        this.menuTnc = menuTnc;
        this.newUserName = newUserName;
    }

    /** Inflates dialog_new_user_menu and returns its binding (SideMenuBindingImpl). */
    public static SideMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to SideMenuBinding on return, so the layout must map to a
        // binding of this type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.tormefen.mykia.R.layout.dialog_new_user_menu, root, attachToRoot);
    }

    /** The new user's name ([newUserName]) under the name callers read. */
    public TextView getTvUserName() {
        return newUserName;
    }
}
