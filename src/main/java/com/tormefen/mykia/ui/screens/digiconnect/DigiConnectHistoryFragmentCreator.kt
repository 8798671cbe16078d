/*
 * Rebuilds the history fragment from a Parcel through its Parcel constructor, and gives the
 * Parcelable framework empty arrays of the requested size.
 */
package com.tormefen.mykia.ui.screens.digiconnect

import android.os.Parcel
import android.os.Parcelable

 class DigiConnectHistoryFragmentCreator : Parcelable.Creator<DigiConnectHistoryFragment> {
    override fun createFromParcel(parcel: Parcel): DigiConnectHistoryFragment {
        return DigiConnectHistoryFragment(parcel)
    }

    override fun newArray(size: Int): Array<DigiConnectHistoryFragment?> {
        return arrayOfNulls(size)
    }
}
