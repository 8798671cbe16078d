package com.tormefen.mykia.ui.screens.dealerlocator

import android.os.Bundle
import androidx.navigation.NavController

/** Navigates to the destination or action [id], handing it [bundle] as its arguments. */
fun NavController.navigateWithBundle(id: Int, bundle: Bundle?) {
    navigate(id, bundle)
}
