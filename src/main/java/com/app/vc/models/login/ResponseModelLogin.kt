package com.app.vc.models.login

import com.app.vc.utils.KeepModel

/** Login reply of the estimate service: carries the estimate token. */
data class ResponseModelLogin(val loginData: LoginData?, val status: String?) : KeepModel {
    data class LoginData(val token: String?) : KeepModel
}
