/*
 * A listener for the category toggle group, called with the chosen button. Kind 0 passes the
 * button label and the fragment's preferredDealerId to fetchAccessoriesByCategory. Any other kind
 * maps the label to a one-letter category code and asks fetchAccessories for it with
 * selectedItemId. Both paths do nothing while preferredDealerId is null.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories

import com.tormefen.mykia.data.network.model.request.RequestGetAccByCat
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton

class CategoryButtonListener(
    fragment: MyConvAccessoriesFragment,
    i: Int
) :
    (ThemedButton) -> Unit {
    val fragment: MyConvAccessoriesFragment
    val kind: Int

    /**
     * Kind is fixed at construction, so one instance always follows the same path.
     */
    init {
        this.kind = i
        this.fragment = fragment
    }

    /**
     * The toggle group calls the listener as a function, and the call goes straight to
     * onButtonSelected.
     */
    override fun invoke(button: ThemedButton) {
        this.onButtonSelected(button)
    }

    fun onButtonSelected(button: ThemedButton) {
        when (kind) {
            0 -> {
                val preferredDealerId = fragment.preferredDealerId
                // The value is copied to a local so that the null check still covers it when it is
                // passed to the view model.
                if (preferredDealerId != null) {
                    fragment.myConvAccessoriesViewModel.fetchAccessoriesByCategory(preferredDealerId, button.text)
                }
            }
            else -> {
                // The guard checks preferredDealerId, but the request carries selectedItemId, so
                // that field must be set beforehand.
                if (fragment.preferredDealerId != null) {
                    // Labels must match exactly, case included. For example "Tyre" gives "T",
                    // while "tyre" or any other label sends no request.
                    when (button.text) {
                        "Tyre" -> {
                            val requestedCategory = RequestGetAccByCat("T", fragment.selectedItemId)
                            fragment.myConvAccessoriesViewModel.fetchAccessories(requestedCategory)
                        }
                        "Battery" -> {
                            val requestedCategory = RequestGetAccByCat("B", fragment.selectedItemId)
                            fragment.myConvAccessoriesViewModel.fetchAccessories(requestedCategory)
                        }
                        "All" -> {
                            val requestedCategory = RequestGetAccByCat("A", fragment.selectedItemId)
                            fragment.myConvAccessoriesViewModel.fetchAccessories(requestedCategory)
                        }
                    }
                }
            }
        }
    }
}
