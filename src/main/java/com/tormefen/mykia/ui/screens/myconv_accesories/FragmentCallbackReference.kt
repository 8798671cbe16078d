/*
 * A callback whose kind, set at construction, decides both the type the argument is cast to and
 * what happens next. Kinds 0 and 1 take an AuxEquipment, while 2 and every other value take a
 * ResponseMyConvAccessoriesData. Kinds 0 and 2 navigate to the details screen, passing the object
 * as a navigation argument. Kind 1 and the remaining kinds build an add-to-cart request and launch
 * it in the details view model's scope. They then observe that view model's LiveData through a
 * ResourceObserver tied to the fragment's view lifecycle. Along the way they write shared fragment
 * fields such as selectedItemId, filterLabel and addToCartRequest.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestAddToCartAscByCat
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestAddAccessories
import com.tormefen.mykia.data.network.model.response.aacessoriescovbycat.AuxEquipment
import com.tormefen.mykia.data.network.model.response.myconv_accessories.ResponseMyConvAccessoriesData
import com.tormefen.mykia.ui.dialogs.ResourceObserver
import com.tormefen.mykia.ui.screens.myconv_accesoriesdetails.AddAccessoriesCall
import com.tormefen.mykia.ui.screens.myconv_accesoriesdetails.AddToCartAscByCatCall
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

class FragmentCallbackReference(
    fragment: MyConvAccessoriesFragment,
    i: Int
) :
    Function1<Any?, Unit> {
    val fragment: MyConvAccessoriesFragment
    val kind: Int

    init {
        this.kind = i
        this.fragment = fragment
    }

    /**
     * The casts are unchecked, so a null argument or one of the other type makes invoke throw
     * before any handler runs.
     */
    override operator fun invoke(obj: Any?) {
       when(kind){
           0->{
               onEquipmentSelected(obj as AuxEquipment)
           }
           1->{
               onEquipmentSelected(obj as AuxEquipment)
           }
           2->{
               onAccessoryDataReceived(obj as ResponseMyConvAccessoriesData)
           }
           else->{
               onAccessoryDataReceived(obj as ResponseMyConvAccessoriesData)
           }
       }
    }

    /**
     * Reached only for kinds other than 0 and 1. Kind 2 opens the details screen with the item
     * under "response", and any other kind adds the item to the cart.
     */
    fun onAccessoryDataReceived(myConvAccessoriesDataResponse: ResponseMyConvAccessoriesData) {
        when(kind){
            2->{
                Gson().toJson(myConvAccessoriesDataResponse)
                val actionNavCovAccessoriesToNavCovAccessoriesDetailsArgs =
                    ActionNavCovAccessoriesToNavCovAccessoriesDetailsArgs()
                actionNavCovAccessoriesToNavCovAccessoriesDetailsArgs.arguments["response"] = myConvAccessoriesDataResponse
                val navController =
                    fragment.navController
                val currentDestination =
                    navController.currentDestination
                // Navigation happens only while the controller sits on nav_cov_accessories, so a
                // repeated callback after leaving that screen does not fire the action from
                // another destination.
                if (currentDestination != null && currentDestination.id == R.id.nav_cov_accessories) {
                    fragment.navController.navigate(
                        actionNavCovAccessoriesToNavCovAccessoriesDetailsArgs
                    )
                }
            }
            else->{
                // Dealer, state, city and address are reloaded from preferences on every call and
                // kept on the fragment before they fill the request. A non-numeric dealer string
                // makes toInt throw here.
                fragment.selectedItemId =
                    SharedPreferenceManager.getStringValue("mc_preferedDealer")?.toInt()
                fragment.selectedSubCategoryId =
                    SharedPreferenceManager.getIntValue("user_state")
                fragment.selectedTypeId = SharedPreferenceManager.getIntValue("user_city")
                fragment.filterLabel =
                    SharedPreferenceManager.getStringValue("user_address")
                val requestAddAccessories = RequestAddAccessories()
                requestAddAccessories.dmsPartNumber = myConvAccessoriesDataResponse.dmsPartNumber
                requestAddAccessories.accName =
                    myConvAccessoriesDataResponse.accName
                requestAddAccessories.dealerId = fragment.selectedItemId
                // The quantity is always one. Prices and ids become strings by concatenation, so a
                // price of 1250.0 is sent as "1250.0", and a null value is sent as "null".
                requestAddAccessories.partQty = "1"
                requestAddAccessories.partListPrice =
                    "" + myConvAccessoriesDataResponse.partListPrice
                // The state and city ids come from getIntValue as Ints. For example, 7 becomes
                // "7".
                requestAddAccessories.stateId = "" + fragment.selectedSubCategoryId
                requestAddAccessories.cityId = "" + fragment.selectedTypeId
                requestAddAccessories.addr = fragment.filterLabel
                requestAddAccessories.selfFitment =
                    myConvAccessoriesDataResponse.selfFitment
                requestAddAccessories.dealerFitment =
                    myConvAccessoriesDataResponse.dealerFitment
                requestAddAccessories.homeOrDealerFitment =
                    myConvAccessoriesDataResponse.homeOrDealerFitment
                val detailsViewModel = fragment.mMyConvAccessoriesDetailsViewModel
                // The call runs in the view model's scope rather than the fragment's. It continues
                // after the view is destroyed and stops only when that view model is cleared.
                detailsViewModel.viewModelScope.launch {
                    // AddAccessoriesCall is built and then invoked at once, inside the coroutine.
                    AddAccessoriesCall(detailsViewModel, requestAddAccessories)()
                }
                // Each call replaces the earlier observers on loadingState. The observer is removed
                // when the fragment's view lifecycle ends.
                fragment.mMyConvAccessoriesDetailsViewModel.loadingState.removeObservers(fragment.viewLifecycleOwner)
                // Kind 13 is handed the original response, so the observer can use the item once
                // loadingState changes.
                fragment.mMyConvAccessoriesDetailsViewModel.loadingState.observe(
                    fragment.viewLifecycleOwner,
                    ResourceObserver(13, fragment, myConvAccessoriesDataResponse)
                )
            }
        }
    }

    /**
     * Reached only for kinds 0 and 1. Kind 0 opens the details screen with the equipment under
     * "responsecat", and kind 1 adds it to the cart by category.
     */
    fun onEquipmentSelected(equipment: AuxEquipment){
        when(kind){
            0->{
                Gson().toJson(equipment)
                val actionNavCovAccessoriesToNavCovAccessoriesDetailsArgs =
                    ActionNavCovAccessoriesToNavCovAccessoriesDetailsArgs()
                // The argument key differs from the "response" key used for whole accessory data.
                actionNavCovAccessoriesToNavCovAccessoriesDetailsArgs.arguments["responsecat"] = equipment
                val navController =
                    fragment.navController
                val currentDestination =
                    navController.currentDestination
                if (currentDestination != null && currentDestination.id == R.id.nav_cov_accessories) {
                    fragment.navController.navigate(
                        actionNavCovAccessoriesToNavCovAccessoriesDetailsArgs
                    )
                }
            }
            else->{
                // Prefixes are checked in the order B, S, T, and the first match picks the
                // category code. A type matching none leaves fragment.addToCartRequest null, so no
                // call is made.
                fragment.addToCartRequest = null
                // For example, a type "Battery" gives code "B". A null type gives false here and
                // falls through every branch.
                if (equipment.type?.startsWith("B") == true) {
                    // The request takes the part number, the trimmed item name (a null name
                    // becomes "null"), quantity "1", the price as a string, and the category code.
                    fragment.addToCartRequest = RequestAddToCartAscByCat(
                        equipment.partNo,
                        equipment.itemName.toString().trim(),
                        "1",
                        "" + equipment.price,
                        "B"
                    )
                } else {
                    if (equipment.type?.startsWith("S") == true) {
                        fragment.addToCartRequest = RequestAddToCartAscByCat(
                            equipment.partNo,
                            equipment.itemName.toString().trim(),
                            "1",
                            "" + equipment.price,
                            "S"
                        )
                    } else {
                        if (equipment.type?.startsWith("T") == true) {
                            fragment.addToCartRequest = RequestAddToCartAscByCat(
                                equipment.partNo,
                                equipment.itemName.toString().trim(),
                                "1",
                                "" + equipment.price,
                                "T"
                            )
                        }

                    }
                }
                // The field is copied to a local so the null check covers the value used inside
                // the coroutine.
                val addToCartRequest = fragment.addToCartRequest
                if (addToCartRequest != null) {
                    val detailsViewModel = fragment.mMyConvAccessoriesDetailsViewModel
                    detailsViewModel.viewModelScope.launch {
                        AddToCartAscByCatCall(detailsViewModel, addToCartRequest)()
                    }
                    // Only a launched call registers an observer, replacing the earlier one.
                    fragment.mMyConvAccessoriesDetailsViewModel.dataState.removeObservers(fragment.viewLifecycleOwner)
                    // Kind 12 is handed the selected equipment and reacts to dataState rather than
                    // loadingState.
                    fragment.mMyConvAccessoriesDetailsViewModel.dataState.observe(
                        fragment.viewLifecycleOwner,
                        ResourceObserver(12, fragment, equipment)
                    )
                }
            }
        }

    }

}
