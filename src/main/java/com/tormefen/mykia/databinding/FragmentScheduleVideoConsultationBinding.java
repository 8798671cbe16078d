/*
 * Binds fragment_schedule_video_consultation to typed fields. inflate builds the view tree,
 * optionally attaches it, and calls bind. bind fetches every view through find in a fixed order,
 * and find throws on the first id that is absent. Three spinner fields are second names for other
 * spinner fields, so the same Spinner object is reachable under two names. The toolbar include is
 * wrapped in its own ToolbarLayoutBinding.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.tormefen.mykia.R;

/** Holds the views of fragment_schedule_video_consultation that its users read. */
public final class FragmentScheduleVideoConsultationBinding {
    /**
     * Public as well as returned by getRoot.
     */
    public final NestedScrollView rootView;
    /**
     * Same object as spServiceAdvisor; bind passes one reference into both constructor slots.
     */
    public final Spinner advisorSpinner;
    public final AppCompatButton btnSearchDealer;
    public final LinearLayout chip13;
    public final LinearLayout chip14;
    public final LinearLayout chip15;
    public final LinearLayout chip18;
    public final LinearLayout chip19;
    public final LinearLayout chip20;
    public final LinearLayout chip21;
    public final LinearLayout chip22;
    /**
     * RadioGroups for the afternoon and evening time slots. The chip fields are LinearLayouts, not
     * chips or radio buttons.
     */
    public final RadioGroup chipGroupTimeSlotAfternoon;
    public final RadioGroup chipGroupTimeSlotEvening;
    /**
     * Same object as spCity.
     */
    public final Spinner citySpinner;
    public final RecyclerView dealerRecyclerView;
    public final LinearLayout dealerLayout;
    public final LinearLayout emptyStateLayout;
    public final EditText editText;
    public final LinearLayout leftContainer;
    public final LinearLayout setDropDownViewResource;
    public final Spinner spCity;
    public final Spinner spDealer;
    public final Spinner spServiceAdvisor;
    public final Spinner spState;
    public final Spinner spinnerOne;
    public final Spinner spinnerTwo;
    /**
     * Same object as spState, so a listener set through either name acts on one spinner.
     */
    public final Spinner stateSpinner;
    /**
     * Bound from the included toolbar view during bind.
     */
    public final ToolbarLayoutBinding toolbarLayout;

    /**
     * Parameter order differs from bind's lookup order: advisorSpinner comes right after the root,
     * and citySpinner sits between the time slot groups and the recycler view. Any new field must
     * be added in the same place in both the signature and the call in bind.
     */
    public FragmentScheduleVideoConsultationBinding(NestedScrollView rootView, Spinner advisorSpinner, AppCompatButton btnSearchDealer, LinearLayout chip13, LinearLayout chip14, LinearLayout chip15, LinearLayout chip18, LinearLayout chip19, LinearLayout chip20, LinearLayout chip21, LinearLayout chip22, RadioGroup chipGroupTimeSlotAfternoon, RadioGroup chipGroupTimeSlotEvening, Spinner citySpinner, RecyclerView dealerRecyclerView, LinearLayout dealerLayout, LinearLayout emptyStateLayout, EditText editText, LinearLayout leftContainer, LinearLayout setDropDownViewResource, Spinner spCity, Spinner spDealer, Spinner spServiceAdvisor, Spinner spState, Spinner spinnerOne, Spinner spinnerTwo, Spinner stateSpinner, ToolbarLayoutBinding toolbarLayout) {
        this.rootView = rootView;
        this.advisorSpinner = advisorSpinner;
        this.btnSearchDealer = btnSearchDealer;
        this.chip13 = chip13;
        this.chip14 = chip14;
        this.chip15 = chip15;
        this.chip18 = chip18;
        this.chip19 = chip19;
        this.chip20 = chip20;
        this.chip21 = chip21;
        this.chip22 = chip22;
        this.chipGroupTimeSlotAfternoon = chipGroupTimeSlotAfternoon;
        this.chipGroupTimeSlotEvening = chipGroupTimeSlotEvening;
        this.citySpinner = citySpinner;
        this.dealerRecyclerView = dealerRecyclerView;
        this.dealerLayout = dealerLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.editText = editText;
        this.leftContainer = leftContainer;
        this.setDropDownViewResource = setDropDownViewResource;
        this.spCity = spCity;
        this.spDealer = spDealer;
        this.spServiceAdvisor = spServiceAdvisor;
        this.spState = spState;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.stateSpinner = stateSpinner;
        this.toolbarLayout = toolbarLayout;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentScheduleVideoConsultationBinding inflate(LayoutInflater inflater) {
        // With no parent the layout root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentScheduleVideoConsultationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView separately keeps the returned root as the
        // layout root. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_schedule_video_consultation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentScheduleVideoConsultationBinding bind(View rootView) {
        // Lookups run top to bottom, so when several views are missing the exception names the
        // earliest one in this sequence.
        AppCompatButton btnSearchDealer = find(rootView, R.id.btn_search_dealer);
        LinearLayout chip13 = find(rootView, R.id.chip13);
        LinearLayout chip14 = find(rootView, R.id.chip14);
        LinearLayout chip15 = find(rootView, R.id.chip15);
        LinearLayout chip18 = find(rootView, R.id.chip18);
        LinearLayout chip19 = find(rootView, R.id.chip19);
        LinearLayout chip20 = find(rootView, R.id.chip20);
        LinearLayout chip21 = find(rootView, R.id.chip21);
        LinearLayout chip22 = find(rootView, R.id.chip22);
        RadioGroup chipGroupTimeSlotAfternoon = find(rootView, R.id.chip_group_time_slot_afternoon);
        RadioGroup chipGroupTimeSlotEvening = find(rootView, R.id.chip_group_time_slot_evening);
        RecyclerView dealerRecyclerView = find(rootView, R.id.dealer_recycler_view);
        LinearLayout dealerLayout = find(rootView, R.id.dealer_layout);
        LinearLayout emptyStateLayout = find(rootView, R.id.empty_state_layout);
        EditText editText = find(rootView, R.id.edit_text);
        LinearLayout leftContainer = find(rootView, R.id.left_container);
        LinearLayout setDropDownViewResource = find(rootView, R.id.set_drop_down_view_resource);
        Spinner spCity = find(rootView, R.id.sp_city);
        Spinner spDealer = find(rootView, R.id.sp_dealer);
        Spinner spServiceAdvisor = find(rootView, R.id.sp_service_advisor);
        Spinner spState = find(rootView, R.id.sp_state);
        // The spinners the observers fill are the ones the selection listeners are set on.
        Spinner stateSpinner = spState, citySpinner = spCity, advisorSpinner = spServiceAdvisor;
        Spinner spinnerOne = find(rootView, R.id.spinner_one);
        Spinner spinnerTwo = find(rootView, R.id.spinner_two);
        // Found as a plain View and then bound. A missing view inside the toolbar fails in
        // ToolbarLayoutBinding.bind.
        View toolbarLayoutView = find(rootView, R.id.toolbar_layout);
        ToolbarLayoutBinding toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayoutView);
        // The root must be a NestedScrollView, or this cast throws ClassCastException.
        return new FragmentScheduleVideoConsultationBinding((NestedScrollView) rootView, advisorSpinner, btnSearchDealer, chip13, chip14, chip15, chip18, chip19, chip20, chip21, chip22, chipGroupTimeSlotAfternoon, chipGroupTimeSlotEvening, citySpinner, dealerRecyclerView, dealerLayout, emptyStateLayout, editText, leftContainer, setDropDownViewResource, spCity, spDealer, spServiceAdvisor, spState, spinnerOne, spinnerTwo, stateSpinner, toolbarLayout);
    }

    /**
     * The cast to T cannot be checked at run time because of erasure, and this annotation silences
     * that warning.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // View.findViewById also matches the root itself when the root carries the id.
        View view = root.findViewById(id);
        if (view == null) {
            // Same message form as the other bindings, with the resource name of the absent id.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // A view of the wrong type does not fail here; the ClassCastException appears at the
        // caller's assignment in bind.
        return (T) view;
    }
}
