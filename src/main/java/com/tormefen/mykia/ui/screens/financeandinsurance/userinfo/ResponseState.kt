package com.tormefen.mykia.ui.screens.financeandinsurance.userinfo

/** Which list a result of the user-info form's spinners carries (see User_Info_Fragment.observerWrapper). */
enum class ResponseState {
    GET_STATE_BY_COUNTRY_ID,
    GET_CITY,
    GET_DEALER
}
