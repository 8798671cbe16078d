/*
 * Inflates layout fragment_home and gathers 42 of its views into final fields, seven of them as
 * nested binding objects for included layouts. inflate hands the inflated root to bind, which
 * looks up each id in one fixed order and builds the binding only after every lookup succeeds; the
 * first id not found is turned into its resource name and thrown. The constructor also copies
 * swipeContainerHome into a second field, so the two names always point at one view.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.smarteist.autoimageslider.SliderView;
import com.tormefen.mykia.R;

/** Views of layout fragment_home; lookups by id, the first missing one is named in the exception. */
public final class FragmentHomeBinding {
    /**
     * Cast from whatever view bind receives, so fragment_home's root must be a LinearLayout or
     * bind throws ClassCastException.
     */
    private final LinearLayout rootView;
    /**
     * Seven fields, this one included, are binding objects rather than views: bind finds the view
     * for the include id and passes it to that type's own bind.
     */
    public final HomeToolbarBinding toolbarLayout;
    public final SwipeRefreshLayout swipeContainerHome;
    public final TextView txtGreeting;
    public final TextView txtSubtitle;
    public final ImageView imgHomeVehicle;
    public final ImageView imgLinkDialog;
    public final TextView txtServiceDue;
    public final TextView txtLastMileage;
    public final TextView txtWarrantyDate;
    public final TextView txtInsuranceDate;
    public final HomeServiceStatusBinding layoutServiceStatus;
    public final HomeServiceStubBinding stubHomeService;
    public final HomeVcStubBinding stubVcService;
    public final HomeServiceCardsBinding serviceCards;
    /**
     * card_vc_summary and layout_vc_summary are separate ids and bind requires both to be present.
     */
    public final MaterialCardView cardVcSummary;
    public final HomeVcSummaryBinding layoutVcSummary;
    public final HomeVideoConsultationBinding layoutVideoConsultation;
    public final Button btnVideoConsult;
    public final MaterialCardView cardServiceHistory;
    public final MaterialCardView cardAccessories;
    public final MaterialCardView cardMyconvi;
    public final MaterialCardView cardExpenditureSummary;
    /**
     * A SliderView from the autoimageslider library; the view with id slider_view must be of that
     * class or the cast in bind fails.
     */
    public final SliderView sliderView;
    public final LinearLayout ev6Section;
    public final Button btnShowroom;
    public final Button btnWorkshop;
    public final ImageView btnExplorecms;
    public final ImageView imgExploreNow;
    public final ImageView btnPrev;
    public final ImageView btnNext;
    public final RecyclerView rvQuickBitList1;
    /**
     * findChildViewById searches only under this binding's root, so this field refers to
     * fragment_home's own rl_no_data_available, not the view of the same id in other layouts.
     */
    public final RelativeLayout rlNoDataAvailable;
    public final TextView tipsHeader;
    public final RecyclerView rvTips;
    public final TextView tipsPlaceholder;
    public final TextView tipsFooter;
    public final RecyclerView rvFeedback;
    public final ImageView btnFacebook;
    public final ImageView btnTwitter;
    public final ImageView btnInstagram;
    public final ImageView btnLinkedin;
    public final ImageView btnGoogle;
    /** The same view as swipeContainerHome, under the name some callers read. */
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Stores each argument as is, with no null checks; only bind guarantees that none is null.
     * Many neighbouring parameters share a type, such as the five ImageViews at the end, so a
     * swapped argument still compiles and must be caught by matching this list against the field
     * order.
     */
    public FragmentHomeBinding(LinearLayout rootView, HomeToolbarBinding toolbarLayout, SwipeRefreshLayout swipeContainerHome, TextView txtGreeting, TextView txtSubtitle, ImageView imgHomeVehicle, ImageView imgLinkDialog, TextView txtServiceDue, TextView txtLastMileage, TextView txtWarrantyDate, TextView txtInsuranceDate, HomeServiceStatusBinding layoutServiceStatus, HomeServiceStubBinding stubHomeService, HomeVcStubBinding stubVcService, HomeServiceCardsBinding serviceCards, MaterialCardView cardVcSummary, HomeVcSummaryBinding layoutVcSummary, HomeVideoConsultationBinding layoutVideoConsultation, Button btnVideoConsult, MaterialCardView cardServiceHistory, MaterialCardView cardAccessories, MaterialCardView cardMyconvi, MaterialCardView cardExpenditureSummary, SliderView sliderView, LinearLayout ev6Section, Button btnShowroom, Button btnWorkshop, ImageView btnExplorecms, ImageView imgExploreNow, ImageView btnPrev, ImageView btnNext, RecyclerView rvQuickBitList1, RelativeLayout rlNoDataAvailable, TextView tipsHeader, RecyclerView rvTips, TextView tipsPlaceholder, TextView tipsFooter, RecyclerView rvFeedback, ImageView btnFacebook, ImageView btnTwitter, ImageView btnInstagram, ImageView btnLinkedin, ImageView btnGoogle) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.swipeContainerHome = swipeContainerHome;
        this.txtGreeting = txtGreeting;
        this.txtSubtitle = txtSubtitle;
        this.imgHomeVehicle = imgHomeVehicle;
        this.imgLinkDialog = imgLinkDialog;
        this.txtServiceDue = txtServiceDue;
        this.txtLastMileage = txtLastMileage;
        this.txtWarrantyDate = txtWarrantyDate;
        this.txtInsuranceDate = txtInsuranceDate;
        this.layoutServiceStatus = layoutServiceStatus;
        this.stubHomeService = stubHomeService;
        this.stubVcService = stubVcService;
        this.serviceCards = serviceCards;
        this.cardVcSummary = cardVcSummary;
        this.layoutVcSummary = layoutVcSummary;
        this.layoutVideoConsultation = layoutVideoConsultation;
        this.btnVideoConsult = btnVideoConsult;
        this.cardServiceHistory = cardServiceHistory;
        this.cardAccessories = cardAccessories;
        this.cardMyconvi = cardMyconvi;
        this.cardExpenditureSummary = cardExpenditureSummary;
        this.sliderView = sliderView;
        this.ev6Section = ev6Section;
        this.btnShowroom = btnShowroom;
        this.btnWorkshop = btnWorkshop;
        this.btnExplorecms = btnExplorecms;
        this.imgExploreNow = imgExploreNow;
        this.btnPrev = btnPrev;
        this.btnNext = btnNext;
        this.rvQuickBitList1 = rvQuickBitList1;
        this.rlNoDataAvailable = rlNoDataAvailable;
        this.tipsHeader = tipsHeader;
        this.rvTips = rvTips;
        this.tipsPlaceholder = tipsPlaceholder;
        this.tipsFooter = tipsFooter;
        this.rvFeedback = rvFeedback;
        this.btnFacebook = btnFacebook;
        this.btnTwitter = btnTwitter;
        this.btnInstagram = btnInstagram;
        this.btnLinkedin = btnLinkedin;
        this.btnGoogle = btnGoogle;
        // Not a constructor parameter: it is filled from swipeContainerHome, so the two fields can
        // never refer to different views.
        this.swipeRefresh = swipeContainerHome;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // Inflating without a parent means the root gets no LayoutParams from its XML layout_
        // attributes until some later parent assigns them.
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root rather than parent, which bind needs,
        // while parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching here instead of inside inflate gives the same tree; attachToParent true with a
        // null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the same root whether or not it was attached, so attaching has no effect on
        // which views are found.
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        // Holds the id of the lookup in progress; it is read only after a break, to name the
        // missing view.
        int id;
        // The labeled block acts as one shared exit: every failed lookup breaks to the throw
        // below, and only a full pass reaches the return inside the block.
        missingId: {
            id = R.id.toolbar_layout;
            // Found as a plain View, since only the nested binding's bind needs it; this method
            // checks just that the view exists.
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // Runs before any later lookup, so an exception raised inside the nested bind comes
            // before checks on the remaining ids.
            HomeToolbarBinding toolbarLayout = HomeToolbarBinding.bind(toolbarLayoutView);

            id = R.id.swipe_container_home;
            // If a view of another type carries this id, the cast throws ClassCastException rather
            // than the missing-view message.
            SwipeRefreshLayout swipeContainerHome = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeContainerHome == null) {
                break missingId;
            }

            // Example: if txt_greeting is absent, the break leaves id equal to R.id.txt_greeting,
            // and the message becomes "Missing required view with ID: " followed by
            // getResourceName's package:type/entry text ending in id/txt_greeting.
            id = R.id.txt_greeting;
            TextView txtGreeting = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtGreeting == null) {
                break missingId;
            }

            id = R.id.txt_subtitle;
            TextView txtSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSubtitle == null) {
                break missingId;
            }

            id = R.id.img_home_vehicle;
            ImageView imgHomeVehicle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgHomeVehicle == null) {
                break missingId;
            }

            id = R.id.img_link_dialog;
            ImageView imgLinkDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgLinkDialog == null) {
                break missingId;
            }

            // The next four text views are fetched one after another with no dependency between
            // them; only their order matters, since it decides which missing id is reported first.
            id = R.id.txt_service_due;
            TextView txtServiceDue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtServiceDue == null) {
                break missingId;
            }

            id = R.id.txt_last_mileage;
            TextView txtLastMileage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLastMileage == null) {
                break missingId;
            }

            id = R.id.txt_warranty_date;
            TextView txtWarrantyDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtWarrantyDate == null) {
                break missingId;
            }

            id = R.id.txt_insurance_date;
            TextView txtInsuranceDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtInsuranceDate == null) {
                break missingId;
            }

            // Second nested binding: the view must exist here, and its inner views are bound by
            // HomeServiceStatusBinding.bind.
            id = R.id.layout_service_status;
            View layoutServiceStatusView = ViewBindings.findChildViewById(rootView, id);
            if (layoutServiceStatusView == null) {
                break missingId;
            }
            HomeServiceStatusBinding layoutServiceStatus = HomeServiceStatusBinding.bind(layoutServiceStatusView);

            // The next two ids are looked up as plain views and passed to their own binding types,
            // like the include above.
            id = R.id.stub_home_service;
            View stubHomeServiceView = ViewBindings.findChildViewById(rootView, id);
            if (stubHomeServiceView == null) {
                break missingId;
            }
            HomeServiceStubBinding stubHomeService = HomeServiceStubBinding.bind(stubHomeServiceView);

            id = R.id.stub_vc_service;
            View stubVcServiceView = ViewBindings.findChildViewById(rootView, id);
            if (stubVcServiceView == null) {
                break missingId;
            }
            HomeVcStubBinding stubVcService = HomeVcStubBinding.bind(stubVcServiceView);

            // Passed on to HomeServiceCardsBinding.bind; this method only requires that
            // service_cards exists under the root.
            id = R.id.service_cards;
            View serviceCardsView = ViewBindings.findChildViewById(rootView, id);
            if (serviceCardsView == null) {
                break missingId;
            }
            HomeServiceCardsBinding serviceCards = HomeServiceCardsBinding.bind(serviceCardsView);

            // Only the first missing id in this sequence is named; for example, with both
            // card_vc_summary and btn_video_consult absent, the message names card_vc_summary and
            // the later lookups never run.
            id = R.id.card_vc_summary;
            MaterialCardView cardVcSummary = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardVcSummary == null) {
                break missingId;
            }

            id = R.id.layout_vc_summary;
            View layoutVcSummaryView = ViewBindings.findChildViewById(rootView, id);
            if (layoutVcSummaryView == null) {
                break missingId;
            }
            HomeVcSummaryBinding layoutVcSummary = HomeVcSummaryBinding.bind(layoutVcSummaryView);

            // The last nested binding; each later field is a plain view found directly under the
            // root.
            id = R.id.layout_video_consultation;
            View layoutVideoConsultationView = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideoConsultationView == null) {
                break missingId;
            }
            HomeVideoConsultationBinding layoutVideoConsultation = HomeVideoConsultationBinding.bind(layoutVideoConsultationView);

            id = R.id.btn_video_consult;
            Button btnVideoConsult = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnVideoConsult == null) {
                break missingId;
            }

            // Four MaterialCardView lookups in a row; each cast needs the material card class at
            // that id.
            id = R.id.card_service_history;
            MaterialCardView cardServiceHistory = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardServiceHistory == null) {
                break missingId;
            }

            id = R.id.card_accessories;
            MaterialCardView cardAccessories = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardAccessories == null) {
                break missingId;
            }

            id = R.id.card_myconvi;
            MaterialCardView cardMyconvi = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardMyconvi == null) {
                break missingId;
            }

            id = R.id.card_expenditure_summary;
            MaterialCardView cardExpenditureSummary = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardExpenditureSummary == null) {
                break missingId;
            }

            id = R.id.slider_view;
            SliderView sliderView = (SliderView) ViewBindings.findChildViewById(rootView, id);
            if (sliderView == null) {
                break missingId;
            }

            // ev6_section must be a LinearLayout; a view of another type with this id ends bind
            // with ClassCastException.
            id = R.id.ev6_section;
            LinearLayout ev6Section = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ev6Section == null) {
                break missingId;
            }

            id = R.id.btn_showroom;
            Button btnShowroom = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnShowroom == null) {
                break missingId;
            }

            id = R.id.btn_workshop;
            Button btnWorkshop = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnWorkshop == null) {
                break missingId;
            }

            // Although its name starts with btn, btn_explorecms is cast to ImageView, as are
            // btn_prev and btn_next below, so these ids must hold image views.
            id = R.id.btn_explorecms;
            ImageView btnExplorecms = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnExplorecms == null) {
                break missingId;
            }

            id = R.id.img_explore_now;
            ImageView imgExploreNow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgExploreNow == null) {
                break missingId;
            }

            id = R.id.btn_prev;
            ImageView btnPrev = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) {
                break missingId;
            }

            id = R.id.btn_next;
            ImageView btnNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // Three RecyclerView lookups follow in this pass, each cast separately; none of them
            // gets an adapter or layout manager here.
            id = R.id.rv_quick_bit_list1;
            RecyclerView rvQuickBitList1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvQuickBitList1 == null) {
                break missingId;
            }

            // A missing rl_no_data_available stops bind here, before any of the tips views are
            // checked.
            id = R.id.rl_no_data_available;
            RelativeLayout rlNoDataAvailable = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlNoDataAvailable == null) {
                break missingId;
            }

            id = R.id.tips_header;
            TextView tipsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsHeader == null) {
                break missingId;
            }

            id = R.id.rv_tips;
            RecyclerView rvTips = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTips == null) {
                break missingId;
            }

            id = R.id.tips_placeholder;
            TextView tipsPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsPlaceholder == null) {
                break missingId;
            }

            id = R.id.tips_footer;
            TextView tipsFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsFooter == null) {
                break missingId;
            }

            id = R.id.rv_feedback;
            RecyclerView rvFeedback = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvFeedback == null) {
                break missingId;
            }

            // These last five ImageView lookups run only once all 37 earlier lookups have
            // succeeded.
            id = R.id.btn_facebook;
            ImageView btnFacebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnFacebook == null) {
                break missingId;
            }

            id = R.id.btn_twitter;
            ImageView btnTwitter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnTwitter == null) {
                break missingId;
            }

            id = R.id.btn_instagram;
            ImageView btnInstagram = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnInstagram == null) {
                break missingId;
            }

            id = R.id.btn_linkedin;
            ImageView btnLinkedin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnLinkedin == null) {
                break missingId;
            }

            id = R.id.btn_google;
            ImageView btnGoogle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnGoogle == null) {
                break missingId;
            }

            // Reached only when all 42 lookups succeeded; the root is cast here, after the
            // lookups, so a wrong root type surfaces only once every child has been found.
            return new FragmentHomeBinding((LinearLayout) rootView, toolbarLayout, swipeContainerHome, txtGreeting, txtSubtitle, imgHomeVehicle, imgLinkDialog, txtServiceDue, txtLastMileage, txtWarrantyDate, txtInsuranceDate, layoutServiceStatus, stubHomeService, stubVcService, serviceCards, cardVcSummary, layoutVcSummary, layoutVideoConsultation, btnVideoConsult, cardServiceHistory, cardAccessories, cardMyconvi, cardExpenditureSummary, sliderView, ev6Section, btnShowroom, btnWorkshop, btnExplorecms, imgExploreNow, btnPrev, btnNext, rvQuickBitList1, rlNoDataAvailable, tipsHeader, rvTips, tipsPlaceholder, tipsFooter, rvFeedback, btnFacebook, btnTwitter, btnInstagram, btnLinkedin, btnGoogle);
        }
        // Resolved through rootView's Resources, so the message carries a readable name instead of
        // the integer id.
        String missingName = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so bind and both inflate methods need no throws
        // clause; no binding is returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
