package com.tormefen.mykia.ui.screens.favorits

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestCms
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

/** A server answer in the http_code envelope: the code and its payload. */
data class WrappedResponse<T>(val http_code: Int?, val data: T?)

/** The payload of a favourite removal answer. */
class DefaultFav

/** The http_code of a successful [WrappedResponse]. */
const val SUCCESS_CODE = 200

/** A long toast with [message]. */
fun Context.showToast(message: String) = CommonUtils.showToast(message, this)

/** The payload of a successful result, under the name the favourites screen reads. */
val <T> Resource.Success<T>.value: T
    get() = data

fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)

/**
 * With [lastKey] (a favourite id) the favourite is removed, its answer going to loadEvent; without
 * it the favourites are requested again into removeEvent, as the screen does when it opens.
 */
fun FavoritsViewModel.loadFavoritesList(page: Int = 1, lastKey: String? = null) {
    viewModelScope.launch {
        if (lastKey != null) {
            fetchCmsLoader(this@loadFavoritesList, RequestCms(lastKey))
        } else {
            removeEvent.value = Resource.Loading
            removeEvent.value = repository.removeFav()
        }
    }
}
