/*
 * Declares the fields a side menu data binding exposes: a user switch image, layout rows, two
 * included sub-bindings for the quick access and sales sections, a services object, user and
 * vehicle text views and one MaterialTextView per menu entry. The abstract class only stores what
 * its constructor receives; MenuBindingImpl finds the views, builds the sub-objects and passes
 * them in. It extends androidx.databinding.m, so the generated behaviour of the binding lives in
 * that base class and the Impl.
 */
package com.tormefen.mykia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

public abstract class MenuBinding extends androidx.databinding.m {
    /**
     * Always 0, since the static block assigns it once and the field is final.
     */
    public static final int LAYOUT;
    public final ImageView existingUserSwitch;
    public final LinearLayout menuCmsLayout;
    public final LinearLayout twitterLayout;
    /**
     * Built by MenuBindingImpl from the nine views of the quick access layout; null when that
     * layout is absent from the inflated menu.
     */
    public final com.bumptech.glide.k accessBinding;
    /**
     * Null when the sales layout is absent from the inflated menu.
     */
    public final SalesMenuBinding menuHeaderBinding;
    /**
     * The value shape.m.a returns for the services layout, or null when that layout is absent.
     */
    public final com.google.android.material.shape.m servicesShape;
    public final TextView userName;
    public final TextView vehicleName;
    public final TextView vehicleRegistration;
    public final TextView appVersion;
    public final MaterialTextView menuDashboard;
    public final MaterialTextView menuFaq;
    public final MaterialTextView menuFeedback;
    public final MaterialTextView menuFetchKCode;
    public final MaterialTextView menuKiaNetwork;
    public final MaterialTextView menuKiaNews;
    public final MaterialTextView menuKiaOfficial;
    public final MaterialTextView menuLogout;
    public final MaterialTextView menuOwnerManual;
    public final MaterialTextView menuProfile;
    public final MaterialTextView menuRewards;
    public final MaterialTextView menuTnc;
    public final View menuCmsView;

    static {
        LAYOUT = 0;
    }

    public MenuBinding(View view, ImageView existingUserSwitch, LinearLayout menuCmsLayout, LinearLayout twitterLayout,
            com.bumptech.glide.k accessBinding, SalesMenuBinding menuHeaderBinding,
            com.google.android.material.shape.m servicesShape, TextView userName, TextView vehicleName,
            TextView vehicleRegistration, TextView appVersion, MaterialTextView menuDashboard,
            MaterialTextView menuFaq, MaterialTextView menuFeedback, MaterialTextView menuFetchKCode,
            MaterialTextView menuKiaNetwork, MaterialTextView menuKiaNews, MaterialTextView menuKiaOfficial,
            MaterialTextView menuLogout, MaterialTextView menuOwnerManual, MaterialTextView menuProfile,
            MaterialTextView menuRewards, MaterialTextView menuTnc, View menuCmsView) {
        // Passes 0, the root view and null to the base class; the rest of the constructor only
        // stores its arguments.
        super(0, view, null);
        this.existingUserSwitch = existingUserSwitch;
        this.menuCmsLayout = menuCmsLayout;
        this.twitterLayout = twitterLayout;
        this.accessBinding = accessBinding;
        this.menuHeaderBinding = menuHeaderBinding;
        this.servicesShape = servicesShape;
        this.userName = userName;
        this.vehicleName = vehicleName;
        this.vehicleRegistration = vehicleRegistration;
        this.appVersion = appVersion;
        this.menuDashboard = menuDashboard;
        this.menuFaq = menuFaq;
        this.menuFeedback = menuFeedback;
        this.menuFetchKCode = menuFetchKCode;
        this.menuKiaNetwork = menuKiaNetwork;
        this.menuKiaNews = menuKiaNews;
        this.menuKiaOfficial = menuKiaOfficial;
        this.menuLogout = menuLogout;
        this.menuOwnerManual = menuOwnerManual;
        this.menuProfile = menuProfile;
        this.menuRewards = menuRewards;
        this.menuTnc = menuTnc;
        this.menuCmsView = menuCmsView;
    }
}
