// Stand-in for the outside maps SDK's places state holder: message, status (1 done, 2 loading, 3 error) and data.
package com.evtetro.sdk.plugins.places.common.utils

class Resource(val message: String?, val status: Int, val data: Any?) {
    companion object {
        const val SUCCESS = 1
        const val LOADING = 2
        const val ERROR = 3
    }
}
