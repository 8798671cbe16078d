/*
 * Inflates the check-price form layout and collects its views into one holder with public final
 * fields. The static inflate method looks up each required child by id in a fixed order and throws
 * as soon as one is absent. Only when all are present does it call the constructor, so an instance
 * built by inflate holds no null view fields. Twelve of the views it looks up serve only as
 * presence checks and are then dropped; the seventeen it keeps, plus the root, end up in the
 * fields. The getters return those same fields under other names, so a caller gets the same object
 * by either route.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/**
 * Instances come from inflate, or from the public constructor when a caller already has the views.
 * The constructor does no checks, so only the inflate path guarantees that every field is
 * non-null.
 */
public final class CheckPriceFragmentBinding {
    /**
     * Set to the inflated layout root. Inflate casts it to NestedScrollView only after all lookups
     * succeed, so a layout with another root type fails with ClassCastException at that last step.
     */
    public final NestedScrollView rootView;
    public final AppCompatButton checkPriceButton;
    public final CheckBox checkBoxTerms;
    public final EditText evCustomerName;
    public final EditText evCustomerZip;
    public final ImageView imgBookKia;
    public final AppCompatSpinner spCity;
    public final AppCompatSpinner spDealer;
    /**
     * Typed as a plain Spinner, unlike the other spinner fields. Callers see only the Spinner API
     * through this field and through getExteriorColorSpinner.
     */
    public final Spinner spExteriorColor;
    public final AppCompatSpinner spInteriorColor;
    public final AppCompatSpinner spPowertrain;
    public final AppCompatSpinner spState;
    public final AppCompatSpinner spVehicleList;
    public final AppCompatSpinner spYourCity;
    public final AppCompatSpinner spYourState;
    /**
     * Holds a nested binding built from the toolbar view, not the view itself, so the toolbar's
     * own children are reached through this object.
     */
    public final ToolbarMainCommonBinding toolbar;
    /**
     * An EditText despite its tv prefix; getDealerAddressEdit returns this same object.
     */
    public final EditText tvDealerAddress;
    public final AppCompatTextView txtOnBoardingLandingUserterms;

    /**
     * Stores each argument as given, with no null or type checks. A caller passing views directly
     * must supply a complete and correctly ordered set, because several parameters share the
     * AppCompatSpinner type and would compile if swapped.
     */
    public CheckPriceFragmentBinding(NestedScrollView rootView, AppCompatButton checkPriceButton, CheckBox checkBoxTerms, EditText evCustomerName, EditText evCustomerZip, ImageView imgBookKia, AppCompatSpinner spCity, AppCompatSpinner spDealer, Spinner spExteriorColor, AppCompatSpinner spInteriorColor, AppCompatSpinner spPowertrain, AppCompatSpinner spState, AppCompatSpinner spVehicleList, AppCompatSpinner spYourCity, AppCompatSpinner spYourState, ToolbarMainCommonBinding toolbar, EditText tvDealerAddress, AppCompatTextView txtOnBoardingLandingUserterms) {
        this.rootView = rootView;
        this.checkPriceButton = checkPriceButton;
        this.checkBoxTerms = checkBoxTerms;
        this.evCustomerName = evCustomerName;
        this.evCustomerZip = evCustomerZip;
        this.imgBookKia = imgBookKia;
        this.spCity = spCity;
        this.spDealer = spDealer;
        this.spExteriorColor = spExteriorColor;
        this.spInteriorColor = spInteriorColor;
        this.spPowertrain = spPowertrain;
        this.spState = spState;
        this.spVehicleList = spVehicleList;
        this.spYourCity = spYourCity;
        this.spYourState = spYourState;
        this.toolbar = toolbar;
        this.tvDealerAddress = tvDealerAddress;
        this.txtOnBoardingLandingUserterms = txtOnBoardingLandingUserterms;
    }

    /**
     * Inflates without attaching, then checks each id in a nested chain. Just before each lookup,
     * missingId is set to the id about to be checked, so when a lookup returns null it names that
     * id. For example, if btn_check_price and check_box_terms exist but city_label does not,
     * missingId holds city_label when control falls out of the nesting, and the exception reports
     * its resource name. Only when all twenty-nine lookups succeed is a binding built.
     */
    public static CheckPriceFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With false for attachToRoot, viewGroup supplies only layout parameters and the new tree
        // stays detached; the caller must add the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_check_price, viewGroup, false);
        // Starts at the first id checked, so the exception names the right id even when the very
        // first lookup fails.
        int missingId = R.id.btn_check_price;
        // findChildViewById searches under the root for the id. Because of the cast, a view of
        // another type under this id throws ClassCastException instead of the missing-view
        // exception.
        AppCompatButton checkPriceButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_check_price);
        if (checkPriceButton != null) {
            missingId = R.id.check_box_terms;
            CheckBox checkBoxTerms = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.check_box_terms);
            if (checkBoxTerms != null) {
                missingId = R.id.city_label;
                // Label lookups like this one are required but never stored. Removing such a view
                // from the layout still makes inflate throw, even though no field refers to it.
                TextView cityLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.city_label);
                if (cityLabel != null) {
                    missingId = R.id.dealer_address_lbl;
                    TextView dealerAddressLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.dealer_address_lbl);
                    if (dealerAddressLabel != null) {
                        missingId = R.id.dealername_label;
                        TextView dealerNameLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.dealername_label);
                        if (dealerNameLabel != null) {
                            missingId = R.id.ev_customer_name;
                            EditText evCustomerName = (EditText) ViewBindings.findChildViewById(inflate, R.id.ev_customer_name);
                            if (evCustomerName != null) {
                                missingId = R.id.ev_customer_zip;
                                EditText evCustomerZip = (EditText) ViewBindings.findChildViewById(inflate, R.id.ev_customer_zip);
                                if (evCustomerZip != null) {
                                    missingId = R.id.img_book_kia;
                                    ImageView imgBookKia = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_book_kia);
                                    if (imgBookKia != null) {
                                        missingId = R.id.sp_city;
                                        // Spinner ids like this one are cast to AppCompatSpinner,
                                        // so a plain Spinner under the id fails the cast.
                                        AppCompatSpinner spCity = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, R.id.sp_city);
                                        if (spCity != null) {
                                            missingId = R.id.sp_dealer;
                                            AppCompatSpinner spDealer = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, R.id.sp_dealer);
                                            if (spDealer != null) {
                                                missingId = R.id.sp_exterior_color;
                                                // Cast only to Spinner, so a plain Spinner or any
                                                // subclass under this id passes, whereas the
                                                // neighbouring spinner ids need an AppCompatSpinner.
                                                Spinner spExteriorColor = (Spinner) ViewBindings.findChildViewById(inflate, R.id.sp_exterior_color);
                                                if (spExteriorColor != null) {
                                                    missingId = R.id.sp_interior_color;
                                                    AppCompatSpinner spInteriorColor = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, R.id.sp_interior_color);
                                                    if (spInteriorColor != null) {
                                                        missingId = R.id.sp_powertrain;
                                                        AppCompatSpinner spPowertrain = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, R.id.sp_powertrain);
                                                        if (spPowertrain != null) {
                                                            missingId = R.id.sp_state;
                                                            AppCompatSpinner spState = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, R.id.sp_state);
                                                            if (spState != null) {
                                                                missingId = R.id.sp_vehicle_list;
                                                                AppCompatSpinner spVehicleList = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, R.id.sp_vehicle_list);
                                                                if (spVehicleList != null) {
                                                                    missingId = R.id.sp_your_city;
                                                                    AppCompatSpinner spYourCity = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, R.id.sp_your_city);
                                                                    if (spYourCity != null) {
                                                                        missingId = R.id.sp_your_state;
                                                                        AppCompatSpinner spYourState = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, R.id.sp_your_state);
                                                                        if (spYourState != null) {
                                                                            missingId = R.id.state_label;
                                                                            // Another label checked for presence only; its value
                                                                            // is discarded once the check passes.
                                                                            TextView stateLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.state_label);
                                                                            if (stateLabel != null) {
                                                                                missingId = R.id.toolbar;
                                                                                // Fetched as a plain View, with no cast, because the
                                                                                // next step wraps it in its own binding.
                                                                                View toolbarView = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                                if (toolbarView != null) {
                                                                                    // The raw toolbar view is turned into a
                                                                                    // ToolbarMainCommonBinding here, and that object is
                                                                                    // what the constructor receives.
                                                                                    ToolbarMainCommonBinding toolbar = ToolbarMainCommonBinding.bind(toolbarView);
                                                                                    missingId = R.id.tv_customer_name;
                                                                                    TextView tvCustomerName = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_customer_name);
                                                                                    if (tvCustomerName != null) {
                                                                                        missingId = R.id.tv_dealer_address;
                                                                                        // Cast to EditText, so the layout must declare an
                                                                                        // editable view under tv_dealer_address.
                                                                                        EditText tvDealerAddress = (EditText) ViewBindings.findChildViewById(inflate, R.id.tv_dealer_address);
                                                                                        if (tvDealerAddress != null) {
                                                                                            missingId = R.id.tv_your_zip;
                                                                                            TextView tvYourZip = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_your_zip);
                                                                                            if (tvYourZip != null) {
                                                                                                missingId = R.id.txt_exterior_color_label;
                                                                                                TextView txtExteriorColorLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_exterior_color_label);
                                                                                                if (txtExteriorColorLabel != null) {
                                                                                                    missingId = R.id.txt_interior_color_label;
                                                                                                    TextView txtInteriorColorLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_interior_color_label);
                                                                                                    if (txtInteriorColorLabel != null) {
                                                                                                        missingId = R.id.txt_on_boarding_landing_userterms;
                                                                                                        // Cast to AppCompatTextView, which is narrower than
                                                                                                        // the TextView casts used for the label lookups
                                                                                                        // around it.
                                                                                                        AppCompatTextView txtOnBoardingLandingUserterms = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_on_boarding_landing_userterms);
                                                                                                        if (txtOnBoardingLandingUserterms != null) {
                                                                                                            missingId = R.id.txt_powertrain_label;
                                                                                                            TextView txtPowertrainLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_powertrain_label);
                                                                                                            if (txtPowertrainLabel != null) {
                                                                                                                missingId = R.id.txt_vehicle_model_label;
                                                                                                                TextView txtVehicleModelLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_vehicle_model_label);
                                                                                                                if (txtVehicleModelLabel != null) {
                                                                                                                    missingId = R.id.your_city_lbl;
                                                                                                                    TextView yourCityLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.your_city_lbl);
                                                                                                                    if (yourCityLabel != null) {
                                                                                                                        missingId = R.id.your_state_lbl;
                                                                                                                        TextView yourStateLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.your_state_lbl);
                                                                                                                        if (yourStateLabel != null) {
                                                                                                                            // Reached only when every lookup returned non-null.
                                                                                                                            // The root is cast here, and the twelve check-only
                                                                                                                            // views are left out of the arguments.
                                                                                                                            return new CheckPriceFragmentBinding((NestedScrollView) inflate, checkPriceButton, checkBoxTerms, evCustomerName, evCustomerZip, imgBookKia, spCity, spDealer, spExteriorColor, spInteriorColor, spPowertrain, spState, spVehicleList, spYourCity, spYourState, toolbar, tvDealerAddress, txtOnBoardingLandingUserterms);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of whichever check failed first. getResourceName turns the
        // recorded id into its full resource name for the message, so a missing view yields this
        // exception rather than a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    // The same views, under the names other classes read them by.
    public EditText getCustomerNameEdit() {
        // Getters read the final fields and keep no state of their own. Field and getter can be
        // mixed freely, and repeated calls return the same object.
        return evCustomerName;
    }

    public EditText getDealerAddressEdit() {
        // The field behind this getter carries the tv prefix but is stored as an EditText.
        return tvDealerAddress;
    }

    public EditText getCustomerZipEdit() {
        return evCustomerZip;
    }

    public AppCompatSpinner getYourCitySpinner() {
        // Returns the spinner bound to sp_your_city, which is separate from the sp_city spinner
        // returned by getCitySpinner.
        return spYourCity;
    }

    public AppCompatSpinner getYourStateSpinner() {
        return spYourState;
    }

    public AppCompatSpinner getStateSpinner() {
        // Returns the sp_state spinner, which is separate from sp_your_state returned by
        // getYourStateSpinner.
        return spState;
    }

    public AppCompatSpinner getCitySpinner() {
        return spCity;
    }

    public AppCompatSpinner getDealerSpinner() {
        return spDealer;
    }

    public AppCompatSpinner getPowertrainSpinner() {
        // getVariantSpinner returns this same spinner, so an adapter set through either name
        // replaces what the other name set.
        return spPowertrain;
    }

    // The trims (variants) list into spPowertrain.
    public AppCompatSpinner getVariantSpinner() {
        return spPowertrain;
    }

    public AppCompatSpinner getInteriorColorSpinner() {
        return spInteriorColor;
    }

    public Spinner getExteriorColorSpinner() {
        // Declared as Spinner to match the field's type; callers cannot get an AppCompatSpinner
        // from it without a cast.
        return spExteriorColor;
    }

    public AppCompatSpinner getVehicleListSpinner() {
        // Returns the spinner found under sp_vehicle_list.
        return spVehicleList;
    }

    public ImageView getBookKiaImage() {
        return imgBookKia;
    }

    public CheckBox getTermsCheckBox() {
        // Returns the checkbox found under check_box_terms; inflate required it before returning.
        return checkBoxTerms;
    }

    public NestedScrollView getScrollView() {
        // Returns the root, which inflate guarantees is the NestedScrollView inflated from the
        // layout.
        return rootView;
    }
}
