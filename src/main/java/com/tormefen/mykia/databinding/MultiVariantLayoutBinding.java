/*
 * Holds the views of five different layouts in one class. Each constructor stores a fixed
 * variantIndex from 0 to 4 and spreads its views over a shared set of loosely typed fields, so a
 * field such as slider or rowView holds a different kind of view in each variant. Getters read
 * those fields under the names a particular screen uses. Getters that cast only work on a binding
 * from the variant that stored that type there. Only variant 3 is built here: inflate inflates the
 * ownership-details layout, and bindOwnershipDetails finds each child through requireView before
 * calling that variant's constructor.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.cyrira.singlerowcalendar.calendar.SingleRowCalendar;

public final class MultiVariantLayoutBinding {
    // Which of the layout variants this binding was created for
    public final int variantIndex;
    /**
     * Typed as ViewGroup because each constructor passes a different container: NestedScrollView
     * for variants 1 and 0, LinearLayout for 3, MaterialCardView for 2 and ConstraintLayout for 4.
     */
    @NonNull
    public final ViewGroup rootView;
    /**
     * An AppCompatButton in all five constructors, so it is the one field no variant changes the
     * type of.
     */
    public final AppCompatButton primaryButton;
    /**
     * Declared as Button so that variant 0 can store a CheckBox here (a CheckBox is a Button
     * subclass), while the other variants store an AppCompatButton.
     */
    public final Button secondaryButton;
    public final View tertiaryView;
    public final View quaternaryView;
    public final TextView titleView;
    public final View panelView;
    public final View imageView;
    public final View leftChipGroup;
    public final View rowView;
    public final View checkRow;
    public final View firstScrollView;
    /**
     * Declared as Object because it holds a ToolbarMainCommonBinding in variants 1, 3 and 0, a
     * plain View in variant 2 and a TextView in variant 4; getToolbarBinding casts it to the first
     * type.
     */
    public final Object dataHolder;
    public final TextView valueView;
    public final TextView subtitleView;
    public final TextView captionView;
    public final TextView detailView;
    public final TextView summaryView;
    public final TextView footerView;
    public final View headerView;
    public final View spinnerView;
    public final View rightChipGroup;
    public final View secondScrollView;
    /**
     * A Slider only in variant 2; it is a TextView in variants 1, 3 and 4 and an AppCompatSpinner
     * in variant 0.
     */
    public final View slider;
    public final View extraView;

    /**
     * Variant 1: apart from the root, the two buttons, two CardViews and the toolbar binding,
     * every view is a TextView. The parameter scrollOne fills firstScrollView.
     */
    public MultiVariantLayoutBinding(@NonNull final NestedScrollView rootView, @NonNull final AppCompatButton primaryButton, @NonNull final AppCompatButton secondaryButton, @NonNull final CardView tertiaryView, @NonNull final CardView quaternaryView, @NonNull final ToolbarMainCommonBinding dataHolder, @NonNull final TextView titleView, @NonNull final TextView valueView, @NonNull final TextView subtitleView, @NonNull final TextView captionView, @NonNull final TextView detailView, @NonNull final TextView summaryView, @NonNull final TextView footerView, @NonNull final TextView headerView, @NonNull final TextView panelView, @NonNull final TextView leftChipGroup, @NonNull final TextView rowView, @NonNull final TextView checkRow, @NonNull final TextView imageView, @NonNull final TextView scrollOne, @NonNull final TextView spinnerView, @NonNull final TextView rightChipGroup, @NonNull final TextView secondScrollView, @NonNull final TextView slider, @NonNull final TextView extraView) {
        // The variantIndex values do not follow constructor order: this one is 1, and the
        // following constructors use 3, 2, 4 and 0. Code that branches on the index must use these
        // exact values.
        this.variantIndex = 1;
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryView = (View)tertiaryView;
        this.quaternaryView = (View)quaternaryView;
        this.dataHolder = dataHolder;
        this.titleView = titleView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.detailView = detailView;
        this.summaryView = summaryView;
        this.footerView = footerView;
        this.headerView = (View)headerView;
        this.panelView = (View)panelView;
        this.leftChipGroup = (View)leftChipGroup;
        this.rowView = (View)rowView;
        this.checkRow = (View)checkRow;
        this.imageView = (View)imageView;
        this.firstScrollView = (View)scrollOne;
        this.spinnerView = (View)spinnerView;
        this.rightChipGroup = (View)rightChipGroup;
        this.secondScrollView = (View)secondScrollView;
        this.slider = (View)slider;
        this.extraView = (View)extraView;
    }

    /**
     * Variant 3: its parameter order is the order in which bindOwnershipDetails passes the views
     * it looks up, so reordering either one silently moves views between fields.
     */
    public MultiVariantLayoutBinding(@NonNull final LinearLayout rootView, @NonNull final AppCompatButton primaryButton, @NonNull final AppCompatButton secondaryButton, @NonNull final AppCompatButton tertiaryView, @NonNull final AppCompatButton quaternaryView, @NonNull final TextView titleView, @NonNull final LinearLayout panelView, @NonNull final ImageView imageView, @NonNull final ImageView leftChipGroup, @NonNull final LinearLayout rowView, @NonNull final TableLayout checkRow, @NonNull final LinearLayout scrollOne, @NonNull final ToolbarMainCommonBinding dataHolder, @NonNull final TextView valueView, @NonNull final TextView subtitleView, @NonNull final TextView captionView, @NonNull final TextView detailView, @NonNull final TextView summaryView, @NonNull final TextView footerView, @NonNull final TextView headerView, @NonNull final TextView spinnerView, @NonNull final TextView rightChipGroup, @NonNull final TextView secondScrollView, @NonNull final TextView slider, @NonNull final TextView extraView) {
        this.variantIndex = 3;
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryView = (View)tertiaryView;
        this.quaternaryView = (View)quaternaryView;
        this.titleView = titleView;
        this.panelView = (View)panelView;
        this.imageView = (View)imageView;
        this.leftChipGroup = (View)leftChipGroup;
        this.rowView = (View)rowView;
        this.checkRow = (View)checkRow;
        this.firstScrollView = (View)scrollOne;
        this.dataHolder = dataHolder;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.detailView = detailView;
        this.summaryView = summaryView;
        this.footerView = footerView;
        this.headerView = (View)headerView;
        this.spinnerView = (View)spinnerView;
        this.rightChipGroup = (View)rightChipGroup;
        this.secondScrollView = (View)secondScrollView;
        this.slider = (View)slider;
        this.extraView = (View)extraView;
    }

    /**
     * Variant 2: the only constructor that stores Chips in rowView, checkRow and spinnerView and a
     * Slider in slider, which is what the casting filter getters below expect.
     */
    public MultiVariantLayoutBinding(@NonNull final MaterialCardView rootView, @NonNull final AppCompatButton primaryButton, @NonNull final AppCompatButton secondaryButton, @NonNull final MaterialCardView headerView, @NonNull final Chip tertiaryView, @NonNull final Chip quaternaryView, @NonNull final Chip panelView, @NonNull final Chip rowView, @NonNull final Chip checkRow, @NonNull final Chip spinnerView, @NonNull final ChipGroup leftChipGroup, @NonNull final ChipGroup rightChipGroup, @NonNull final ImageView imageView, @NonNull final TextView titleView, @NonNull final TextView valueView, @NonNull final TextView subtitleView, @NonNull final TextView captionView, @NonNull final TextView detailView, @NonNull final TextView summaryView, @NonNull final HorizontalScrollView firstScrollView, @NonNull final HorizontalScrollView secondScrollView, @NonNull final Slider slider, @NonNull final TextView footerView, @NonNull final View dataHolder, @NonNull final View extraView) {
        this.variantIndex = 2;
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        // headerView holds a MaterialCardView here, while every other variant stores a TextView in
        // it.
        this.headerView = headerView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
        this.panelView = panelView;
        this.rowView = rowView;
        this.checkRow = checkRow;
        this.spinnerView = spinnerView;
        this.leftChipGroup = leftChipGroup;
        this.rightChipGroup = rightChipGroup;
        this.imageView = imageView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.detailView = detailView;
        this.summaryView = summaryView;
        this.firstScrollView = firstScrollView;
        this.secondScrollView = secondScrollView;
        this.slider = slider;
        this.footerView = footerView;
        this.dataHolder = dataHolder;
        this.extraView = extraView;
    }

    /**
     * Variant 4: leftChipGroup and rowView hold Guidelines, and dataHolder holds a TextView, so
     * getToolbarBinding would fail on this variant.
     */
    public MultiVariantLayoutBinding(@NonNull final ConstraintLayout rootView, @NonNull final AppCompatButton primaryButton, @NonNull final AppCompatButton secondaryButton, @NonNull final MaterialCardView quaternaryView, @NonNull final MaterialCardView panelView, @NonNull final Chip tertiaryView, @NonNull final Guideline leftChipGroup, @NonNull final Guideline rowView, @NonNull final AppCompatImageView checkRow, @NonNull final LinearLayout imageView, @NonNull final ConstraintLayout firstScrollView, @NonNull final ConstraintLayout spinnerView, @NonNull final TextView titleView, @NonNull final TextView valueView, @NonNull final TextView subtitleView, @NonNull final TextView captionView, @NonNull final TextView detailView, @NonNull final TextView summaryView, @NonNull final TextView footerView, @NonNull final TextView headerView, @NonNull final TextView rightChipGroup, @NonNull final TextView secondScrollView, @NonNull final TextView slider, @NonNull final TextView dataHolder, @NonNull final TextView extraView) {
        this.variantIndex = 4;
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.quaternaryView = (View)quaternaryView;
        this.panelView = (View)panelView;
        this.tertiaryView = (View)tertiaryView;
        this.leftChipGroup = (View)leftChipGroup;
        this.rowView = (View)rowView;
        this.checkRow = (View)checkRow;
        this.imageView = (View)imageView;
        this.firstScrollView = (View)firstScrollView;
        this.spinnerView = (View)spinnerView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.detailView = detailView;
        this.summaryView = summaryView;
        this.footerView = footerView;
        this.headerView = (View)headerView;
        this.rightChipGroup = (View)rightChipGroup;
        this.secondScrollView = (View)secondScrollView;
        this.slider = (View)slider;
        this.dataHolder = dataHolder;
        this.extraView = (View)extraView;
    }

    /**
     * Variant 0: rowView holds the SingleRowCalendar, checkRow an EditText, leftChipGroup a
     * ChipGroup, and the four fields spinnerView, rightChipGroup, secondScrollView and slider each
     * hold an AppCompatSpinner.
     */
    public MultiVariantLayoutBinding(@NonNull final NestedScrollView rootView, @NonNull final AppCompatButton primaryButton, @NonNull final CheckBox secondaryButton, @NonNull final Chip tertiaryView, @NonNull final Chip quaternaryView, @NonNull final Chip panelView, @NonNull final ChipGroup leftChipGroup, @NonNull final TextView titleView, @NonNull final SingleRowCalendar rowView, @NonNull final TextView valueView, @NonNull final EditText checkRow, @NonNull final ImageView imageView, @NonNull final HorizontalScrollView firstScrollView, @NonNull final AppCompatSpinner spinnerView, @NonNull final AppCompatSpinner rightChipGroup, @NonNull final AppCompatSpinner secondScrollView, @NonNull final AppCompatSpinner slider, @NonNull final TextView subtitleView, @NonNull final ToolbarMainCommonBinding dataHolder, @NonNull final TextView captionView, @NonNull final TextView detailView, @NonNull final AppCompatTextView extraView, @NonNull final TextView summaryView, @NonNull final TextView footerView, @NonNull final TextView headerView) {
        this.variantIndex = 0;
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
        this.panelView = panelView;
        this.leftChipGroup = leftChipGroup;
        this.titleView = titleView;
        this.rowView = rowView;
        this.valueView = valueView;
        this.checkRow = checkRow;
        this.imageView = imageView;
        this.firstScrollView = firstScrollView;
        this.spinnerView = spinnerView;
        this.rightChipGroup = rightChipGroup;
        this.secondScrollView = secondScrollView;
        this.slider = slider;
        this.subtitleView = subtitleView;
        this.dataHolder = dataHolder;
        this.captionView = captionView;
        this.detailView = detailView;
        this.extraView = extraView;
        this.summaryView = summaryView;
        this.footerView = footerView;
        this.headerView = headerView;
    }

    // Names the station filter sheet reads (its MaterialCardView variant).
    public ViewGroup getRoot() {
        // Returns whichever container the constructor received, so its runtime type depends on
        // variantIndex.
        return rootView;
    }

    /**
     * In variant 2 this is the second AppCompatButton. In variant 0 the same call returns the
     * CheckBox.
     */
    public Button getBtnClear() {
        return secondaryButton;
    }

    public View getIvBack() {
        return imageView;
    }

    /**
     * The cast succeeds only on variant 2. On variant 0 slider is an AppCompatSpinner, and on
     * variants 1, 3 and 4 it is a TextView, so the call throws ClassCastException.
     */
    public Slider getSliderProximity() {
        return (Slider) slider;
    }

    /**
     * Like getChipAc and getChipDc, this casts to Chip, which holds only for variant 2. In variant
     * 0, for example, rowView is the SingleRowCalendar.
     */
    public Chip getChipAll() {
        return (Chip) rowView;
    }

    public Chip getChipAc() {
        return (Chip) checkRow;
    }

    public Chip getChipDc() {
        return (Chip) spinnerView;
    }

    /**
     * Returns View without a cast, so it works on any variant. It yields a Chip only for variant
     * 2, where the 35, 50 and 65 kW getters map to tertiaryView, quaternaryView and panelView in
     * turn.
     */
    public View getChip35kw() {
        return tertiaryView;
    }

    public View getChip50kw() {
        return quaternaryView;
    }

    public View getChip65kw() {
        return panelView;
    }
    // The book-test-drive views (variant 0) under the names its screen reads.
    public Object getToolbar() {
        // Returns the raw Object. In variant 0 this is the ToolbarMainCommonBinding, but callers
        // must cast it themselves.
        return dataHolder;
    }

    /**
     * In variant 0 the state, city, dealer and vehicle spinners sit in secondScrollView,
     * spinnerView, rightChipGroup and slider. getSpCity shares spinnerView with getChipDc, which
     * expects a Chip from variant 2 instead.
     */
    public View getSpState() {
        return secondScrollView;
    }

    public View getSpCity() {
        return spinnerView;
    }

    public View getSpDealer() {
        return rightChipGroup;
    }

    public View getSpVehicleList() {
        return slider;
    }

    /**
     * In variant 0 this is the only ChipGroup the constructor receives.
     */
    public View getChipGroupTimeSlot1() {
        return leftChipGroup;
    }

    /**
     * Returns rowView uncast; in variant 0 it is the SingleRowCalendar.
     */
    public View getDatePickerTimeline() {
        return rowView;
    }

    /**
     * extraView is an AppCompatTextView in variant 0.
     */
    public View getTxtOnBoardingLandingUserterms() {
        return extraView;
    }

    // The ownership-details screen (variant 3): its layout, its toolbar and its EW invoice button.

    public static MultiVariantLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the root by hand afterwards, so the parent
        // is used only for layout parameters during inflation. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(com.tormefen.mykia.R.layout.fragment_dashboard_ownership_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after addView, so if a required view is missing, the exception is thrown
        // with the root already attached to the parent.
        return bindOwnershipDetails(root);
    }

    /** Binds fragment_dashboard_ownership_details; the first view not found is named in the exception. */
    public static MultiVariantLayoutBinding bindOwnershipDetails(View root) {
        // Assumes the layout's root is a LinearLayout. The lookups run left to right, so the first
        // missing id in this order is the one the exception names. odt_img_second lands in
        // leftChipGroup, odt_table in checkRow, and the toolbar view is wrapped by
        // ToolbarMainCommonBinding.bind into dataHolder.
        return new MultiVariantLayoutBinding((LinearLayout) root,
                (AppCompatButton) requireView(root, com.tormefen.mykia.R.id.odt_btn_primary),
                (AppCompatButton) requireView(root, com.tormefen.mykia.R.id.odt_btn_secondary),
                (AppCompatButton) requireView(root, com.tormefen.mykia.R.id.odt_btn_tertiary),
                (AppCompatButton) requireView(root, com.tormefen.mykia.R.id.odt_btn_quaternary),
                (TextView) requireView(root, com.tormefen.mykia.R.id.odt_txt_title),
                (LinearLayout) requireView(root, com.tormefen.mykia.R.id.odt_panel),
                (ImageView) requireView(root, com.tormefen.mykia.R.id.odt_img_first),
                (ImageView) requireView(root, com.tormefen.mykia.R.id.odt_img_second),
                (LinearLayout) requireView(root, com.tormefen.mykia.R.id.odt_row),
                (TableLayout) requireView(root, com.tormefen.mykia.R.id.odt_table),
                (LinearLayout) requireView(root, com.tormefen.mykia.R.id.odt_scroll_one),
                ToolbarMainCommonBinding.bind(requireView(root, com.tormefen.mykia.R.id.odt_toolbar)),
                (TextView) requireView(root, com.tormefen.mykia.R.id.odt_txt_value),
                (TextView) requireView(root, com.tormefen.mykia.R.id.odt_txt_subtitle),
                (TextView) requireView(root, com.tormefen.mykia.R.id.odt_txt_caption),
                (TextView) requireView(root, com.tormefen.mykia.R.id.odt_txt_detail),
                (TextView) requireView(root, com.tormefen.mykia.R.id.odt_txt_summary),
                (TextView) requireView(root, com.tormefen.mykia.R.id.odt_txt_footer),
                (TextView) requireView(root, com.tormefen.mykia.R.id.odt_txt_header),
                (TextView) requireView(root, com.tormefen.mykia.R.id.odt_txt_spinner),
                (TextView) requireView(root, com.tormefen.mykia.R.id.odt_txt_right),
                (TextView) requireView(root, com.tormefen.mykia.R.id.odt_txt_second),
                (TextView) requireView(root, com.tormefen.mykia.R.id.odt_txt_slider),
                (TextView) requireView(root, com.tormefen.mykia.R.id.odt_txt_extra));
    }

    /**
     * Searches the root's descendants for the id, and turns a null result into a
     * NullPointerException whose message carries the full resource name of the id, in
     * package:type/entry form.
     */
    private static View requireView(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * The cast holds for variants 1, 3 and 0 only. In variants 2 and 4, dataHolder is a View or a
     * TextView and the call throws ClassCastException.
     */
    public ToolbarMainCommonBinding getToolbarBinding() {
        return (ToolbarMainCommonBinding) dataHolder;
    }

    /**
     * In variant 3, built by bindOwnershipDetails, this is the odt_btn_tertiary button, returned
     * as a plain View.
     */
    public View getTertiaryButton() {
        return tertiaryView;
    }

}
