/*
 * Builds the three navigation actions that lead out of the flexi-plan screen, none of which takes
 * arguments. Each wraps one action id in ActionOnlyNavDirections, whose getArguments is an empty
 * Bundle.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConveFlexi

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tormefen.mykia.R

/** Where the flexi-plan screen leads: the cart, the dealer change, the coverage details. */
object MyConviMcfFragmentDirections {
    @JvmStatic
    fun actionMyConviMcfFragmentToMyConviCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myConviMcfFragment_to_myConviCartFragment)

    @JvmStatic
    fun actionMyConviMcfFragmentToChangeDealerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myConviMcfFragment_to_changeDealerFragment)

    @JvmStatic
    fun actionMyConviMcfFragmentToMyConveFlexiCoverage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myConviMcfFragment_to_myConveFlexiCoverage)
}
