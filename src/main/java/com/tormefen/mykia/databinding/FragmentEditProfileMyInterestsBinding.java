/*
 * Binds the fragment_edit_profile_my_interests layout: a LinearLayout root, an included toolbar,
 * three ChipGroups, and update and cancel buttons. Both inflate overloads route to bind, which
 * looks up six children in a fixed order, wraps the toolbar view in its own binding, and throws
 * naming the first child not found. The root is private and reached only through getRoot, while
 * each child reference is a public final field.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.tormefen.mykia.R;

/** Views of layout fragment_edit_profile_my_interests; lookups by id, the first missing one is named in the exception. */
public final class FragmentEditProfileMyInterestsBinding {
    private final LinearLayout rootView;
    public final ToolbarMainCommonBinding toolbarProfile;
    public final ChipGroup toggleGroupProfileHobbies;
    public final ChipGroup toggleGroupProfileNews;
    public final ChipGroup toggleGroupProfileSports;
    public final AppCompatButton btnUpdateProfile;
    public final AppCompatButton btnCancel;

    public FragmentEditProfileMyInterestsBinding(LinearLayout rootView, ToolbarMainCommonBinding toolbarProfile, ChipGroup toggleGroupProfileHobbies, ChipGroup toggleGroupProfileNews, ChipGroup toggleGroupProfileSports, AppCompatButton btnUpdateProfile, AppCompatButton btnCancel) {
        this.rootView = rootView;
        this.toolbarProfile = toolbarProfile;
        this.toggleGroupProfileHobbies = toggleGroupProfileHobbies;
        this.toggleGroupProfileNews = toggleGroupProfileNews;
        this.toggleGroupProfileSports = toggleGroupProfileSports;
        this.btnUpdateProfile = btnUpdateProfile;
        this.btnCancel = btnCancel;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given a container's layout
     * params.
     */
    public static FragmentEditProfileMyInterestsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEditProfileMyInterestsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here because attachToRoot is false; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.fragment_edit_profile_my_interests, parent, false);
        if (attachToParent) {
            // parent must not be null on this path, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEditProfileMyInterestsBinding bind(View rootView) {
        int id;
        // Each miss breaks out of this block with id still set to the view searched for, so the
        // throw names it.
        missingId: {
            id = R.id.toolbar_profile;
            View toolbarProfileView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarProfileView == null) {
                break missingId;
            }
            // The included toolbar is wrapped in ToolbarMainCommonBinding, the same type the
            // dealer locator and exchange bindings use for theirs.
            ToolbarMainCommonBinding toolbarProfile = ToolbarMainCommonBinding.bind(toolbarProfileView);

            // The chip groups are checked hobbies, news, sports: with news absent the message
            // names toggle_group_profile_news, and the sports group and both buttons are never
            // searched.
            id = R.id.toggle_group_profile_hobbies;
            ChipGroup toggleGroupProfileHobbies = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (toggleGroupProfileHobbies == null) {
                break missingId;
            }

            id = R.id.toggle_group_profile_news;
            ChipGroup toggleGroupProfileNews = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (toggleGroupProfileNews == null) {
                break missingId;
            }

            id = R.id.toggle_group_profile_sports;
            ChipGroup toggleGroupProfileSports = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (toggleGroupProfileSports == null) {
                break missingId;
            }

            // findChildViewById only searches below rootView, so an id carried by the root itself
            // would not count as found.
            id = R.id.btn_update_profile;
            AppCompatButton btnUpdateProfile = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateProfile == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            // Argument order must match the parameter list exactly, since the three ChipGroups and
            // the two buttons share types and a swap would still compile.
            return new FragmentEditProfileMyInterestsBinding((LinearLayout) rootView, toolbarProfile, toggleGroupProfileHobbies, toggleGroupProfileNews, toggleGroupProfileSports, btnUpdateProfile, btnCancel);
        }
        // Only reachable by a break; every successful path has already returned above.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
