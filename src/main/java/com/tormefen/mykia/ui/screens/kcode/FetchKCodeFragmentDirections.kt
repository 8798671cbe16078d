package com.tormefen.mykia.ui.screens.kcode

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tormefen.mykia.R

/** Where the fetch-K-Code screen leads: the K-Code screen, showing the code fetched. */
object FetchKCodeFragmentDirections {
    @JvmStatic
    fun actionNavFetchKCodefragemntToNavKcodeFragment(kCode: String): NavDirections = ToKcode(kCode)

    class ToKcode(val kCode: String) : NavDirections {
        override val actionId: Int
            get() = R.id.action_nav_fetchKCodefragemnt_to_nav_kcode_fragment

        override val arguments: Bundle
            get() = Bundle().apply { putString("kCode", kCode) }
    }
}
