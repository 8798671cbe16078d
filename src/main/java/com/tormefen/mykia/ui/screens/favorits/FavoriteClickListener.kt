/*
 * Routes one favourite row's click to an adapter callback. Kind 0 calls onDelete, 1 calls
 * onNavigate, and any other value calls onSelect.
 */
package com.tormefen.mykia.ui.screens.favorits

import android.view.View
import com.tormefen.mykia.data.network.model.response.fav.DataFavList

class FavoriteClickListener(
    private val adapter: FavoritesAdapter,
    private val favItem:  DataFavList,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> adapter.onDelete(favItem)

            1 -> adapter.onNavigate(favItem)

            else -> adapter.onSelect(favItem)
        }
    }

}
