/*
 * Holds the views of four different layouts in one class. Each constructor sets variantIndex from
 * 0 to 3 and assigns its views to a shared set of fields whose names don't describe what they hold
 * in every variant. Getters read those fields under a screen's own names, and the getters that
 * cast only work on the variant that stored that type. inflate inflates the complaint-details
 * layout, and bind looks up 26 TextViews by id in a fixed order, then two layouts and a toolbar.
 * bind passes them all to the variant 2 constructor, whose parameter order decides which field
 * each id lands in.
 */
package com.tormefen.mykia.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.cyrira.singlerowcalendar.calendar.SingleRowCalendar;

public final class ScrollableLayoutBinding {
    // Which of the layout variants this binding was created for
    public final int variantIndex;
    /**
     * Declared as View: variants 0, 2 and 1 pass scroll containers, while variant 3 passes an
     * unspecified View as its third parameter.
     */
    @NonNull
    public final View rootView;
    public final View buttonView;
    public final View panelView;
    public final View chipGroupOne;
    public final View chipGroupTwo;
    public final View imageOne;
    public final View imageTwo;
    public final TextView titleView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView subtitleView;
    public final TextView captionView;
    public final TextView detailView;
    public final View layoutHolder;
    public final View sliderHolder;
    /**
     * Declared as Object. It holds a Google Play services object in variant 0, a
     * ToolbarMainCommonBinding in variant 1 and a TextView in variants 2 and 3.
     */
    public final Object bindingHolder;
    public final TextView summaryView;
    public final TextView footerView;
    public final TextView headerView;
    public final TextView footnoteView;
    public final TextView tagView;
    public final View scrollOne;
    public final View spinnerOne;
    public final View spinnerTwo;
    /**
     * Despite its name, this holds the SingleRowCalendar in variant 1 and a TextView in the other
     * variants.
     */
    public final View checkBoxView;
    /**
     * Typed as TextView, so variant 1 can store its EditText here (an EditText is a TextView
     * subclass).
     */
    public final TextView calendarView;
    public final View editTextView;
    public final View spinnerHolder;
    public final View chipHolder;
    /**
     * Declared as Object. It holds a MaterialCardView in variants 0 and 3, a CheckBox in variant 1
     * and the ToolbarMainCommonBinding in variant 2.
     */
    public final Object includeHolder;

    /**
     * Variant 0: a ScrollView root, four MaterialCardViews, a Slider in sliderHolder and a plain
     * View in chipHolder.
     */
    public ScrollableLayoutBinding(@NonNull final ScrollView rootView, @NonNull final AppCompatButton buttonView, @NonNull final MaterialCardView includeHolder, @NonNull final MaterialCardView panelView, @NonNull final MaterialCardView chipGroupOne, @NonNull final MaterialCardView chipGroupTwo, @NonNull final ImageView imageOne, @NonNull final ImageView imageTwo, @NonNull final TextView titleView, @NonNull final TextView labelView, @NonNull final TextView valueView, @NonNull final TextView subtitleView, @NonNull final TextView captionView, @NonNull final TextView detailView, @NonNull final LinearLayout layoutHolder, @NonNull final Slider sliderHolder, @NonNull final com.google.android.gms.common.internal.g bindingHolder, @NonNull final TextView summaryView, @NonNull final TextView footerView, @NonNull final TextView headerView, @NonNull final TextView footnoteView, @NonNull final TextView tagView, @NonNull final TextView scrollOne, @NonNull final TextView spinnerOne, @NonNull final TextView spinnerTwo, @NonNull final TextView checkBoxView, @NonNull final TextView calendarView, @NonNull final TextView editTextView, @NonNull final TextView spinnerHolder, @NonNull final View chipHolder) {
        this.variantIndex = 0;
        this.rootView = (View)rootView;
        this.buttonView = (View)buttonView;
        this.includeHolder = includeHolder;
        this.panelView = (View)panelView;
        this.chipGroupOne = (View)chipGroupOne;
        this.chipGroupTwo = (View)chipGroupTwo;
        this.imageOne = (View)imageOne;
        this.imageTwo = (View)imageTwo;
        this.titleView = titleView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.detailView = detailView;
        this.layoutHolder = (View)layoutHolder;
        this.sliderHolder = (View)sliderHolder;
        this.bindingHolder = bindingHolder;
        this.summaryView = summaryView;
        this.footerView = footerView;
        this.headerView = headerView;
        this.footnoteView = footnoteView;
        this.tagView = tagView;
        this.scrollOne = scrollOne;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.checkBoxView = checkBoxView;
        this.calendarView = calendarView;
        this.editTextView = editTextView;
        this.spinnerHolder = spinnerHolder;
        this.chipHolder = chipHolder;
    }

    /**
     * Variant 2, the only one built by bind: the toolbar goes into includeHolder, not
     * bindingHolder, and every field from labelView to chipHolder receives a TextView.
     */
    public ScrollableLayoutBinding(@NonNull final NestedScrollView rootView, @NonNull final LinearLayout layoutHolder, @NonNull final LinearLayout buttonView, @NonNull final TextView titleView, @NonNull final ToolbarMainCommonBinding includeHolder, @NonNull final TextView labelView, @NonNull final TextView valueView, @NonNull final TextView subtitleView, @NonNull final TextView captionView, @NonNull final TextView detailView, @NonNull final TextView summaryView, @NonNull final TextView footerView, @NonNull final TextView headerView, @NonNull final TextView footnoteView, @NonNull final TextView tagView, @NonNull final TextView scrollOne, @NonNull final TextView spinnerOne, @NonNull final TextView spinnerTwo, @NonNull final TextView checkBoxView, @NonNull final TextView calendarView, @NonNull final TextView editTextView, @NonNull final TextView spinnerHolder, @NonNull final TextView panelView, @NonNull final TextView chipGroupOne, @NonNull final TextView chipGroupTwo, @NonNull final TextView imageOne, @NonNull final TextView imageTwo, @NonNull final TextView sliderHolder, @NonNull final TextView bindingHolder, @NonNull final TextView chipHolder) {
        this.variantIndex = 2;
        this.rootView = (View)rootView;
        this.layoutHolder = (View)layoutHolder;
        this.buttonView = (View)buttonView;
        this.titleView = titleView;
        this.includeHolder = includeHolder;
        this.labelView = labelView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.detailView = detailView;
        this.summaryView = summaryView;
        this.footerView = footerView;
        this.headerView = headerView;
        this.footnoteView = footnoteView;
        this.tagView = tagView;
        this.scrollOne = scrollOne;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.checkBoxView = checkBoxView;
        this.calendarView = calendarView;
        this.editTextView = editTextView;
        this.spinnerHolder = spinnerHolder;
        this.panelView = panelView;
        this.chipGroupOne = chipGroupOne;
        this.chipGroupTwo = chipGroupTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.sliderHolder = sliderHolder;
        this.bindingHolder = bindingHolder;
        this.chipHolder = chipHolder;
    }

    /**
     * Variant 3: the first parameter is includeHolder, not the root. rootView and buttonView come
     * third and fourth as plain Views, and three fields hold CheckedTextViews.
     */
    public ScrollableLayoutBinding(@NonNull final MaterialCardView includeHolder, @NonNull final View chipHolder, @NonNull final View rootView, @NonNull final View buttonView, @NonNull final ConstraintLayout panelView, @NonNull final Guideline chipGroupOne, @NonNull final TextView titleView, @NonNull final CheckedTextView chipGroupTwo, @NonNull final TextView labelView, @NonNull final TextView valueView, @NonNull final CheckedTextView layoutHolder, @NonNull final TextView subtitleView, @NonNull final TextView captionView, @NonNull final TextView detailView, @NonNull final TextView summaryView, @NonNull final ImageView imageOne, @NonNull final TextView footerView, @NonNull final TextView headerView, @NonNull final TextView footnoteView, @NonNull final TextView tagView, @NonNull final TextView scrollOne, @NonNull final TextView spinnerOne, @NonNull final TextView spinnerTwo, @NonNull final TextView checkBoxView, @NonNull final TextView calendarView, @NonNull final TextView editTextView, @NonNull final ImageView imageTwo, @NonNull final TextView spinnerHolder, @NonNull final CheckedTextView sliderHolder, @NonNull final TextView bindingHolder) {
        this.variantIndex = 3;
        this.includeHolder = includeHolder;
        this.chipHolder = chipHolder;
        this.rootView = rootView;
        this.buttonView = buttonView;
        this.panelView = (View)panelView;
        this.chipGroupOne = (View)chipGroupOne;
        this.titleView = titleView;
        this.chipGroupTwo = (View)chipGroupTwo;
        this.labelView = labelView;
        this.valueView = valueView;
        this.layoutHolder = (View)layoutHolder;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.detailView = detailView;
        this.summaryView = summaryView;
        this.imageOne = (View)imageOne;
        this.footerView = footerView;
        this.headerView = headerView;
        this.footnoteView = footnoteView;
        this.tagView = tagView;
        this.scrollOne = scrollOne;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.checkBoxView = checkBoxView;
        this.calendarView = calendarView;
        this.editTextView = editTextView;
        this.imageTwo = (View)imageTwo;
        this.spinnerHolder = (View)spinnerHolder;
        this.sliderHolder = (View)sliderHolder;
        this.bindingHolder = bindingHolder;
    }

    /**
     * Variant 1: four AppCompatSpinners go into editTextView, spinnerHolder, layoutHolder and
     * sliderHolder, and three ChipGroups go into scrollOne, spinnerOne and spinnerTwo; the getters
     * below cast those fields back.
     */
    public ScrollableLayoutBinding(@NonNull final NestedScrollView rootView, @NonNull final AppCompatButton buttonView, @NonNull final CheckBox includeHolder, @NonNull final Chip panelView, @NonNull final Chip chipGroupOne, @NonNull final Chip chipGroupTwo, @NonNull final Chip imageTwo, @NonNull final Chip tagView, @NonNull final ChipGroup scrollOne, @NonNull final ChipGroup spinnerOne, @NonNull final ChipGroup spinnerTwo, @NonNull final TextView titleView, @NonNull final SingleRowCalendar checkBoxView, @NonNull final EditText calendarView, @NonNull final ImageView imageOne, @NonNull final AppCompatSpinner editTextView, @NonNull final AppCompatSpinner spinnerHolder, @NonNull final AppCompatSpinner layoutHolder, @NonNull final AppCompatSpinner sliderHolder, @NonNull final TextView labelView, @NonNull final ToolbarMainCommonBinding bindingHolder, @NonNull final TextView valueView, @NonNull final TextView subtitleView, @NonNull final AppCompatTextView chipHolder, @NonNull final TextView captionView, @NonNull final TextView detailView, @NonNull final TextView summaryView, @NonNull final TextView footerView, @NonNull final TextView headerView, @NonNull final TextView footnoteView) {
        this.variantIndex = 1;
        this.rootView = (View)rootView;
        this.buttonView = (View)buttonView;
        this.includeHolder = includeHolder;
        this.panelView = (View)panelView;
        this.chipGroupOne = (View)chipGroupOne;
        this.chipGroupTwo = (View)chipGroupTwo;
        this.imageTwo = (View)imageTwo;
        this.tagView = tagView;
        this.scrollOne = scrollOne;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.titleView = titleView;
        this.checkBoxView = checkBoxView;
        this.calendarView = calendarView;
        this.imageOne = (View)imageOne;
        this.editTextView = editTextView;
        this.spinnerHolder = spinnerHolder;
        this.layoutHolder = layoutHolder;
        this.sliderHolder = sliderHolder;
        this.labelView = labelView;
        this.bindingHolder = bindingHolder;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.chipHolder = chipHolder;
        this.captionView = captionView;
        this.detailView = detailView;
        this.summaryView = summaryView;
        this.footerView = footerView;
        this.headerView = headerView;
        this.footnoteView = footnoteView;
    }

    // Variant 1 (the digital-connect form) views under the names that screen reads.
    public ToolbarMainCommonBinding getToolbarBindingDigiConnect() { return (ToolbarMainCommonBinding) bindingHolder; }
    /**
     * Works only on variant 1. On variant 2, for instance, buttonView is a LinearLayout and the
     * cast throws ClassCastException.
     */
    public AppCompatButton getBtnRequestDigiconnect() { return (AppCompatButton) buttonView; }
    public AppCompatSpinner getSpState() { return (AppCompatSpinner) layoutHolder; }
    public AppCompatSpinner getSpCity() { return (AppCompatSpinner) editTextView; }
    /**
     * Reads the same field as getSpCity, so both return the same spinner.
     */
    public AppCompatSpinner getCitySpinner() { return (AppCompatSpinner) editTextView; }
    public AppCompatSpinner getSpDealer() { return (AppCompatSpinner) spinnerHolder; }
    public AppCompatSpinner getSpVehicleList() { return (AppCompatSpinner) sliderHolder; }
    /**
     * The chip groups are spread out of order: morning is spinnerTwo, afternoon is scrollOne and
     * evening is spinnerOne, matching the argument positions in the variant 1 constructor.
     */
    public ChipGroup getChipGroupMorning() { return (ChipGroup) spinnerTwo; }
    public ChipGroup getChipGroupAfternoon() { return (ChipGroup) scrollOne; }
    public ChipGroup getChipGroupEvening() { return (ChipGroup) spinnerOne; }
    public SingleRowCalendar getDatePickerTimeline() { return (SingleRowCalendar) checkBoxView; }
    public ImageView getImgCarModel() { return (ImageView) imageOne; }
    // The digi-connect form's views (the NestedScrollView variant with chips and a calendar) under
    // the names its screen reads.

    // The complaint-details screen (variant 2): its layout, and the views it reads under their own names.
    @NonNull
    public View getRoot() {
        // Its runtime type depends on the variant; for bindings from bind it is the
        // NestedScrollView root.
        return rootView;
    }

    /**
     * In a binding from bind, these fields trace back to their ids: views[2] (complaint_model)
     * goes to valueView, views[8] (complaint_dealer_name) to headerView, and views[7]
     * (complaint_state) to footerView.
     */
    public TextView getModelValue() { return valueView; }
    public TextView getDealerNameValue() { return headerView; }
    public TextView getStateView() { return footerView; }

    @NonNull
    public static ScrollableLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root by hand if asked. When attachToParent is
        // true, parent must be non-null, and a missing view throws only after the root is already
        // added.
        View root = inflater.inflate(com.tormefen.mykia.R.layout.fragment_view_complaint_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the complaint-details layout; a missing view is named in the NullPointerException. */
    @NonNull
    public static ScrollableLayoutBinding bind(@NonNull View rootView) {
        // The position of each id in this array is its index in the views array below, and that
        // index decides the constructor parameter, and therefore the field, that receives the
        // view.
        int[] ids = {
            com.tormefen.mykia.R.id.complaint_status,
            com.tormefen.mykia.R.id.complaint_city,
            com.tormefen.mykia.R.id.complaint_model,
            com.tormefen.mykia.R.id.complaint_customer_email,
            com.tormefen.mykia.R.id.complaint_customer_name,
            com.tormefen.mykia.R.id.complaint_customer_mobile,
            com.tormefen.mykia.R.id.complaint_customer_vin,
            com.tormefen.mykia.R.id.complaint_state,
            com.tormefen.mykia.R.id.complaint_dealer_name,
            com.tormefen.mykia.R.id.complaint_slot_footnote,
            com.tormefen.mykia.R.id.complaint_slot_tag,
            com.tormefen.mykia.R.id.complaint_feedback_area,
            com.tormefen.mykia.R.id.complaint_slot_spinner_one,
            com.tormefen.mykia.R.id.complaint_slot_spinner_two,
            com.tormefen.mykia.R.id.complaint_remark,
            com.tormefen.mykia.R.id.complaint_slot_calendar,
            com.tormefen.mykia.R.id.complaint_sub_area,
            com.tormefen.mykia.R.id.complaint_slot_spinner_holder,
            com.tormefen.mykia.R.id.complaint_feedback_type,
            com.tormefen.mykia.R.id.complaint_slot_chip_group_one,
            com.tormefen.mykia.R.id.complaint_slot_chip_group_two,
            com.tormefen.mykia.R.id.complaint_customer_registration,
            com.tormefen.mykia.R.id.complaint_slot_image_two,
            com.tormefen.mykia.R.id.complaint_slot_slider,
            com.tormefen.mykia.R.id.complaint_slot_binding,
            com.tormefen.mykia.R.id.complaint_slot_chip_holder,
        };
        TextView[] views = new TextView[ids.length];
        for (int k = 0; k < ids.length; k++) {
            // The TextView cast runs before the null check, so a view that exists but is not a
            // TextView throws ClassCastException rather than the named exception. A missing view
            // passes the cast as null and is caught on the next line.
            views[k] = (TextView) ViewBindings.findChildViewById(rootView, ids[k]);
            if (views[k] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[k])));
            }
        }
        // Unlike the 26 TextViews, these two layouts and the toolbar view are found with plain
        // findViewById and passed on as returned, without the loop's check.
        LinearLayout layoutHolder = (LinearLayout) rootView.findViewById(com.tormefen.mykia.R.id.complaint_vehicle_layout);
        LinearLayout buttonView = (LinearLayout) rootView.findViewById(com.tormefen.mykia.R.id.complaint_extra_layout);
        ToolbarMainCommonBinding toolbar = ToolbarMainCommonBinding.bind(rootView.findViewById(com.tormefen.mykia.R.id.complaint_details_toolbar));
        // Casts the root to NestedScrollView. The argument order follows the variant 2
        // constructor: views[0] (complaint_status) becomes titleView, the toolbar binding becomes
        // includeHolder, and views[1] onward fill labelView through chipHolder in sequence.
        return new ScrollableLayoutBinding((NestedScrollView) rootView, layoutHolder, buttonView, views[0], toolbar, views[1], views[2], views[3], views[4], views[5], views[6], views[7], views[8], views[9], views[10], views[11], views[12], views[13], views[14], views[15], views[16], views[17], views[18], views[19], views[20], views[21], views[22], views[23], views[24], views[25]);
    }
}
