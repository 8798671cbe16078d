/*
 * Holds typed references to the support screen's views and is filled only through its constructor,
 * since no bind or inflate is defined here. Besides one field per view, the constructor fills a
 * second set of fields with the same objects. That second set groups the dealer toggle and the two
 * dealer cards as a locator side and a codes side. The alias fields are assigned from parameters,
 * not looked up, so they always equal their source fields.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.model.n;
import com.google.android.material.card.MaterialCardView;

/** Views of an included layout; lookups by id, the first missing one is named in the exception. */
public final class FragmentSupportBinding {
    /**
     * Private, reachable only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final AppCompatButton btnSupportFeedback;
    /**
     * Declared as a TextView, though its name reads like a button.
     */
    public final TextView btnSupportViewAll;
    public final MaterialCardView cardLastVisitedDealer;
    public final MaterialCardView cardNearestDealer;
    public final MaterialCardView cardSupportKiaCareEmail;
    public final MaterialCardView cardSupportKiaCarePhone;
    public final MaterialCardView cardSupportKiaCareRsa;
    public final TextView chipPreferredDealer;
    /**
     * Dividers and dot indicators are held as plain Views, so callers get only View methods such
     * as setVisibility on them.
     */
    public final View dividerSupport1;
    public final View dividerSupport1Nearest;
    public final View dividerSupport2;
    public final View dividerSupport2Nearest;
    public final View imgSupportDot;
    public final View imgSupportDotNeatest;
    /**
     * The toggle group and its two buttons. radioGroup, radioDealerLocator and radioDealerCodes
     * below hold these same objects.
     */
    public final RadioGroup toggleSupportDealer;
    public final RadioButton toggleSupportDealerLastVisited;
    public final RadioButton toggleSupportDealerNearest;
    /**
     * Stored as given by the constructor.
     */
    public final n toolbarSupport;
    public final TextView tvLocation;
    public final TextView txtAboutUsBtm;
    public final TextView txtPrivacyPolicyBtm;
    public final TextView txtSupportLastVisitedDealerAddress;
    public final TextView txtSupportLastVisitedDealerName;
    public final TextView txtSupportNearestDealerAddress;
    /**
     * Call and direction icons are ImageViews. The nearest pair feeds btnDealerLocatorFirst and
     * btnDealerLocatorSecond.
     */
    public final ImageView txtSupportNearestDealerCall;
    public final ImageView txtSupportNearestDealerDirection;
    public final TextView txtSupportNearestDealerDistance;
    public final TextView txtSupportNearestDealerName;
    /**
     * The preferred dealer's call and direction icons. These, not a last-visited pair, feed
     * btnDealerCodeFirst and btnDealerCodeSecond.
     */
    public final ImageView txtSupportPreferredDealerCall;
    public final ImageView txtSupportPreferredDealerDirection;
    // The dealer toggle and the two dealer cards (last visited: the service dealer's codes; nearest:
    // the dealer locator's) under the names the screen's observer reads.
    public final RadioGroup radioGroup;
    /**
     * Locator means the nearest-dealer button, and codes means the last-visited button.
     */
    public final RadioButton radioDealerLocator;
    public final RadioButton radioDealerCodes;
    /**
     * The cards are exposed here typed as View, so MaterialCardView methods need the original card
     * fields.
     */
    public final View layoutDealerLocator;
    public final View layoutDealerCodes;
    public final TextView txtDealerLocatorName;
    public final TextView txtDealerLocatorAddress;
    /**
     * First is the call icon and second the direction icon, on both sides.
     */
    public final View btnDealerLocatorFirst;
    public final View btnDealerLocatorSecond;
    public final TextView txtDealerCodesName;
    public final TextView txtDealerCodesAddress;
    public final View btnDealerCodeFirst;
    public final View btnDealerCodeSecond;
    /** The same view as tvLocation, under the name some callers read. */
    public final TextView txtSupportLocation;

    /**
     * Parameters follow the primary field order and are stored unchecked. The alias fields take no
     * parameters of their own.
     */
    public FragmentSupportBinding(ConstraintLayout rootView, AppCompatButton btnSupportFeedback, TextView btnSupportViewAll, MaterialCardView cardLastVisitedDealer, MaterialCardView cardNearestDealer, MaterialCardView cardSupportKiaCareEmail, MaterialCardView cardSupportKiaCarePhone, MaterialCardView cardSupportKiaCareRsa, TextView chipPreferredDealer, View dividerSupport1, View dividerSupport1Nearest, View dividerSupport2, View dividerSupport2Nearest, View imgSupportDot, View imgSupportDotNeatest, RadioGroup toggleSupportDealer, RadioButton toggleSupportDealerLastVisited, RadioButton toggleSupportDealerNearest, n toolbarSupport, TextView tvLocation, TextView txtAboutUsBtm, TextView txtPrivacyPolicyBtm, TextView txtSupportLastVisitedDealerAddress, TextView txtSupportLastVisitedDealerName, TextView txtSupportNearestDealerAddress, ImageView txtSupportNearestDealerCall, ImageView txtSupportNearestDealerDirection, TextView txtSupportNearestDealerDistance, TextView txtSupportNearestDealerName, ImageView txtSupportPreferredDealerCall, ImageView txtSupportPreferredDealerDirection) {
        this.rootView = rootView;
        this.btnSupportFeedback = btnSupportFeedback;
        this.btnSupportViewAll = btnSupportViewAll;
        this.cardLastVisitedDealer = cardLastVisitedDealer;
        this.cardNearestDealer = cardNearestDealer;
        this.cardSupportKiaCareEmail = cardSupportKiaCareEmail;
        this.cardSupportKiaCarePhone = cardSupportKiaCarePhone;
        this.cardSupportKiaCareRsa = cardSupportKiaCareRsa;
        this.chipPreferredDealer = chipPreferredDealer;
        this.dividerSupport1 = dividerSupport1;
        this.dividerSupport1Nearest = dividerSupport1Nearest;
        this.dividerSupport2 = dividerSupport2;
        this.dividerSupport2Nearest = dividerSupport2Nearest;
        this.imgSupportDot = imgSupportDot;
        this.imgSupportDotNeatest = imgSupportDotNeatest;
        this.toggleSupportDealer = toggleSupportDealer;
        this.toggleSupportDealerLastVisited = toggleSupportDealerLastVisited;
        this.toggleSupportDealerNearest = toggleSupportDealerNearest;
        this.toolbarSupport = toolbarSupport;
        this.tvLocation = tvLocation;
        this.txtAboutUsBtm = txtAboutUsBtm;
        this.txtPrivacyPolicyBtm = txtPrivacyPolicyBtm;
        this.txtSupportLastVisitedDealerAddress = txtSupportLastVisitedDealerAddress;
        this.txtSupportLastVisitedDealerName = txtSupportLastVisitedDealerName;
        this.txtSupportNearestDealerAddress = txtSupportNearestDealerAddress;
        this.txtSupportNearestDealerCall = txtSupportNearestDealerCall;
        this.txtSupportNearestDealerDirection = txtSupportNearestDealerDirection;
        this.txtSupportNearestDealerDistance = txtSupportNearestDealerDistance;
        this.txtSupportNearestDealerName = txtSupportNearestDealerName;
        this.txtSupportPreferredDealerCall = txtSupportPreferredDealerCall;
        this.txtSupportPreferredDealerDirection = txtSupportPreferredDealerDirection;
        // Each assignment from here on copies a reference already stored above, so both names
        // share one view object.
        this.radioGroup = toggleSupportDealer;
        this.radioDealerLocator = toggleSupportDealerNearest;
        this.radioDealerCodes = toggleSupportDealerLastVisited;
        // The nearest-dealer card becomes the locator layout, and the last-visited card becomes
        // the codes layout.
        this.layoutDealerLocator = cardNearestDealer;
        this.layoutDealerCodes = cardLastVisitedDealer;
        this.txtDealerLocatorName = txtSupportNearestDealerName;
        this.txtDealerLocatorAddress = txtSupportNearestDealerAddress;
        this.btnDealerLocatorFirst = txtSupportNearestDealerCall;
        this.btnDealerLocatorSecond = txtSupportNearestDealerDirection;
        this.txtDealerCodesName = txtSupportLastVisitedDealerName;
        this.txtDealerCodesAddress = txtSupportLastVisitedDealerAddress;
        // The codes side takes its buttons from the preferred-dealer icons, even though its name
        // and address come from the last-visited views.
        this.btnDealerCodeFirst = txtSupportPreferredDealerCall;
        this.btnDealerCodeSecond = txtSupportPreferredDealerDirection;
        this.txtSupportLocation = tvLocation;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

}
