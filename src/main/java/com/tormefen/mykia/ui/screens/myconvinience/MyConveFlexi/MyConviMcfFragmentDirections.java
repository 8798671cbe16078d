package com.tormefen.mykia.ui.screens.myconvinience.MyConveFlexi;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

/** Navigation actions of the flexi-plan screen that carry no arguments. */
public final class MyConviMcfFragmentDirections {
    private MyConviMcfFragmentDirections() {
    }

    public static NavDirections actionMyConviMcfFragmentToMyConviCartFragment() {
        return new ActionOnlyNavDirections(R.id.action_myConviMcfFragment_to_myConviCartFragment);
    }

    public static NavDirections actionMyConviMcfFragmentToChangeDealerFragment() {
        return new ActionOnlyNavDirections(R.id.action_myConviMcfFragment_to_changeDealerFragment);
    }

    public static NavDirections actionMyConviMcfFragmentToMyConveFlexiCoverage() {
        return new ActionOnlyNavDirections(R.id.action_myConviMcfFragment_to_myConveFlexiCoverage);
    }
}
