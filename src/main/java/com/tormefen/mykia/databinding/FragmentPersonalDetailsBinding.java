/*
 * Builds the view holder for the personal details layout, whose root is a NestedScrollView.
 * inflate creates the layout and hands its root to bind. bind looks up twenty-three required views
 * by id in a fixed order: three edit icons, each heading a group of views, with three horizontal
 * scroll, chip group and text triples in the last group, then two buttons. The first id not found
 * stops bind with an exception; otherwise the constructor stores every view once in final fields.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.tormefen.mykia.R;

/** Views of layout fragment_personal_details; lookups by id, the first missing one is named in the exception. */
public final class FragmentPersonalDetailsBinding {
    /**
     * Private and reached through getRoot; bind fills it by casting its argument, so that view
     * must be a NestedScrollView.
     */
    private final NestedScrollView rootView;
    public final ImageView btnEditDemographic;
    /**
     * detailFour, detailTwo, detailFive and detailSeven are filled from ids txt_pd_date_of_birth,
     * txt_pd_age, txt_pd_gender and txt_pd_income in that order; the numbers in the names do not
     * follow the lookup order.
     */
    public final TextView detailFour;
    public final TextView detailTwo;
    public final TextView detailFive;
    public final TextView detailSeven;
    /**
     * priceText and footerText are filled from txt_pd_occupation and txt_pd_industry.
     */
    public final TextView priceText;
    public final TextView footerText;
    public final ImageView btnEditContact;
    /**
     * titleTwo, titleFour and titleSix come from txt_pd_contact_type, txt_pd_contact_day and
     * txt_pd_contact_time.
     */
    public final TextView titleTwo;
    public final TextView titleFour;
    public final TextView titleSix;
    public final ImageView btnEditInterests;
    /**
     * Each scroll, chip group and text triple comes from one set of ids: scrollOne, chipRowOne and
     * valueFour from the sports ids.
     */
    public final HorizontalScrollView scrollOne;
    public final ChipGroup chipRowOne;
    public final TextView valueFour;
    /**
     * scrollTwo, chipRowThree and valueSix come from the news ids.
     */
    public final HorizontalScrollView scrollTwo;
    public final ChipGroup chipRowThree;
    public final TextView valueSix;
    /**
     * scrollThree, chipRowTwo and valueFive come from the hobbies ids, so the chip row numbers do
     * not match the scroll numbers.
     */
    public final HorizontalScrollView scrollThree;
    public final ChipGroup chipRowTwo;
    public final TextView valueFive;
    public final AppCompatButton btnChangePassword;
    public final AppCompatButton btnDeleteAccount;

    /**
     * Stores the views as given, in the same order bind finds them; it checks none for null.
     */
    public FragmentPersonalDetailsBinding(NestedScrollView rootView, ImageView btnEditDemographic, TextView detailFour, TextView detailTwo, TextView detailFive, TextView detailSeven, TextView priceText, TextView footerText, ImageView btnEditContact, TextView titleTwo, TextView titleFour, TextView titleSix, ImageView btnEditInterests, HorizontalScrollView scrollOne, ChipGroup chipRowOne, TextView valueFour, HorizontalScrollView scrollTwo, ChipGroup chipRowThree, TextView valueSix, HorizontalScrollView scrollThree, ChipGroup chipRowTwo, TextView valueFive, AppCompatButton btnChangePassword, AppCompatButton btnDeleteAccount) {
        this.rootView = rootView;
        this.btnEditDemographic = btnEditDemographic;
        this.detailFour = detailFour;
        this.detailTwo = detailTwo;
        this.detailFive = detailFive;
        this.detailSeven = detailSeven;
        this.priceText = priceText;
        this.footerText = footerText;
        this.btnEditContact = btnEditContact;
        this.titleTwo = titleTwo;
        this.titleFour = titleFour;
        this.titleSix = titleSix;
        this.btnEditInterests = btnEditInterests;
        this.scrollOne = scrollOne;
        this.chipRowOne = chipRowOne;
        this.valueFour = valueFour;
        this.scrollTwo = scrollTwo;
        this.chipRowThree = chipRowThree;
        this.valueSix = valueSix;
        this.scrollThree = scrollThree;
        this.chipRowTwo = chipRowTwo;
        this.valueFive = valueFive;
        this.btnChangePassword = btnChangePassword;
        this.btnDeleteAccount = btnDeleteAccount;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentPersonalDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPersonalDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false with the parent gives the root layout parameters for that parent while
        // inflate still returns the NestedScrollView itself, which bind needs to cast.
        View root = inflater.inflate(R.layout.fragment_personal_details, parent, false);
        // A true flag requires a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPersonalDetailsBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block past the return, leaving id set to the
        // id that failed; views found before it are discarded.
        missingId: {
            // Lookup order decides which id is reported: with both txt_pd_age and
            // btn_change_password absent, only txt_pd_age is named.
            id = R.id.btn_edit_demographic;
            // findChildViewById returns null when nothing below the root carries the id; the cast
            // throws ClassCastException if the view found is of another type, such as a TextView
            // under btn_edit_demographic.
            ImageView btnEditDemographic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnEditDemographic == null) {
                break missingId;
            }

            id = R.id.txt_pd_date_of_birth;
            TextView detailFour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailFour == null) {
                break missingId;
            }

            id = R.id.txt_pd_age;
            TextView detailTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailTwo == null) {
                break missingId;
            }

            id = R.id.txt_pd_gender;
            TextView detailFive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailFive == null) {
                break missingId;
            }

            id = R.id.txt_pd_income;
            TextView detailSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailSeven == null) {
                break missingId;
            }

            id = R.id.txt_pd_occupation;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.txt_pd_industry;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.btn_edit_contact;
            ImageView btnEditContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnEditContact == null) {
                break missingId;
            }

            id = R.id.txt_pd_contact_type;
            TextView titleTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTwo == null) {
                break missingId;
            }

            id = R.id.txt_pd_contact_day;
            TextView titleFour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleFour == null) {
                break missingId;
            }

            id = R.id.txt_pd_contact_time;
            TextView titleSix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleSix == null) {
                break missingId;
            }

            id = R.id.btn_edit_interests;
            ImageView btnEditInterests = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnEditInterests == null) {
                break missingId;
            }

            // Each interest group needs its scroll view, its chip group and its text; lacking any
            // one fails the whole bind, even if the others exist.
            id = R.id.scroll_pd_sports;
            HorizontalScrollView scrollOne = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollOne == null) {
                break missingId;
            }

            id = R.id.chip_row_sports;
            ChipGroup chipRowOne = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (chipRowOne == null) {
                break missingId;
            }

            id = R.id.txt_pd_no_sports;
            TextView valueFour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueFour == null) {
                break missingId;
            }

            id = R.id.scroll_pd_news;
            HorizontalScrollView scrollTwo = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollTwo == null) {
                break missingId;
            }

            id = R.id.chip_row_news;
            ChipGroup chipRowThree = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (chipRowThree == null) {
                break missingId;
            }

            id = R.id.txt_pd_no_news;
            TextView valueSix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueSix == null) {
                break missingId;
            }

            id = R.id.scroll_pd_hobbies;
            HorizontalScrollView scrollThree = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollThree == null) {
                break missingId;
            }

            id = R.id.chip_row_hobbies;
            ChipGroup chipRowTwo = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (chipRowTwo == null) {
                break missingId;
            }

            id = R.id.txt_pd_no_hobbies;
            TextView valueFive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueFive == null) {
                break missingId;
            }

            // The two buttons are checked last, so they are named only when every view before them
            // was found.
            id = R.id.btn_change_password;
            AppCompatButton btnChangePassword = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnChangePassword == null) {
                break missingId;
            }

            id = R.id.btn_delete_account;
            AppCompatButton btnDeleteAccount = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteAccount == null) {
                break missingId;
            }

            // Reached only after all twenty-three lookups succeed; the argument order must match
            // the constructor's parameter order, since many share the type TextView and a swap
            // would still compile.
            return new FragmentPersonalDetailsBinding((NestedScrollView) rootView, btnEditDemographic, detailFour, detailTwo, detailFive, detailSeven, priceText, footerText, btnEditContact, titleTwo, titleFour, titleSix, btnEditInterests, scrollOne, chipRowOne, valueFour, scrollTwo, chipRowThree, valueSix, scrollThree, chipRowTwo, valueFive, btnChangePassword, btnDeleteAccount);
        }
        // getResourceName turns the failed id into its package:type/entry name, for example one
        // ending in id/chip_row_news when that chip group is absent.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
