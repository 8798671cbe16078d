/*
 * Holds the views of one form layout and exposes most of them under two or three field names. The
 * constructor stores each argument in its primary field and then in its alias fields, so every
 * alias refers to the very same object as its primary. A listener or text set through one name is
 * therefore visible through the others. All fields are final, so swapping a view means building a
 * new binding.
 */
package com.tormefen.mykia.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

public final class ProfileFormBinding {
    /**
     * The same object as rootLayout.
     */
    public final CoordinatorLayout root;
    public final AppCompatButton actionButton;
    /**
     * buttonYes and buttonNo are the same objects as btnFullyFilled and btnPartiallyFilled.
     */
    public final ThemedButton buttonYes;
    public final ThemedButton buttonNo;
    /**
     * The five edit texts in argument order; each has one alias below, and fifthInput has two,
     * noteInput and editOdometer.
     */
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatEditText thirdInput;
    public final AppCompatEditText fourthInput;
    public final AppCompatEditText fifthInput;
    /**
     * countrySpinner and stateSpinner alias these two spinners.
     */
    public final AppCompatSpinner firstSpinner;
    public final AppCompatSpinner secondSpinner;
    /**
     * Aliased twice, by toggleFuelFilledCategory and genderGroup.
     */
    public final ThemedToggleButtonGroup toggleGroup;
    /**
     * The toolbar binding, the only reference that has no alias.
     */
    public final ToolbarMainCommonBinding model;
    // The fuel-log screens read the same views under these names.
    /** The date field (secondInput). */
    public final AppCompatEditText emailInput;
    /** The amount field (firstInput). */
    public final AppCompatEditText nameInput;
    /** The litres field (thirdInput). */
    public final AppCompatEditText phoneInput;
    /** The fuel station field (fourthInput). */
    public final AppCompatEditText addressInput;
    /** The odometer field (fifthInput). */
    public final AppCompatEditText noteInput;
    /** The city spinner (firstSpinner). */
    public final AppCompatSpinner countrySpinner;
    /** The state spinner (secondSpinner). */
    public final AppCompatSpinner stateSpinner;
    /** The add/update button (actionButton). */
    public final AppCompatButton submitButton;
    /** The fully/partially filled toggle (toggleGroup). */
    public final ThemedToggleButtonGroup toggleFuelFilledCategory;
    /** The fully/partially filled toggle (toggleGroup). */
    public final ThemedToggleButtonGroup genderGroup;
    /** The root layout, the two fill buttons and the odometer field. */
    public final CoordinatorLayout rootLayout;
    public final ThemedButton btnFullyFilled;
    public final ThemedButton btnPartiallyFilled;
    public final AppCompatEditText editOdometer;

    /**
     * The third and fourth arguments become buttonYes/btnFullyFilled and
     * buttonNo/btnPartiallyFilled, so their order decides which button counts as fully filled.
     */
    public ProfileFormBinding(CoordinatorLayout coordinatorLayout, AppCompatButton appCompatButton, ThemedButton themedButton, ThemedButton themedButton2, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3, AppCompatEditText appCompatEditText4, AppCompatEditText appCompatEditText5, AppCompatSpinner appCompatSpinner, AppCompatSpinner appCompatSpinner2, ThemedToggleButtonGroup themedToggleButtonGroup, ToolbarMainCommonBinding toolbarMainCommonBinding, int ignored) {
        this.root = coordinatorLayout;
        this.actionButton = appCompatButton;
        this.buttonYes = themedButton;
        this.buttonNo = themedButton2;
        this.firstInput = appCompatEditText;
        this.secondInput = appCompatEditText2;
        this.thirdInput = appCompatEditText3;
        this.fourthInput = appCompatEditText4;
        this.fifthInput = appCompatEditText5;
        this.firstSpinner = appCompatSpinner;
        this.secondSpinner = appCompatSpinner2;
        this.toggleGroup = themedToggleButtonGroup;
        this.model = toolbarMainCommonBinding;
        // The alias assignments reuse the same arguments, so for example nameInput == firstInput
        // holds, and editOdometer == noteInput == fifthInput.
        this.emailInput = appCompatEditText2;
        this.nameInput = appCompatEditText;
        this.phoneInput = appCompatEditText3;
        this.addressInput = appCompatEditText4;
        this.noteInput = appCompatEditText5;
        this.countrySpinner = appCompatSpinner;
        this.stateSpinner = appCompatSpinner2;
        this.submitButton = appCompatButton;
        this.toggleFuelFilledCategory = themedToggleButtonGroup;
        this.genderGroup = themedToggleButtonGroup;
        this.rootLayout = coordinatorLayout;
        this.btnFullyFilled = themedButton;
        this.btnPartiallyFilled = themedButton2;
        this.editOdometer = appCompatEditText5;
    }
}
