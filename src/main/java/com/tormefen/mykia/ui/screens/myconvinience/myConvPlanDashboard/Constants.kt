package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

/** Reply statuses and stored keys of the plans dashboard. */
object Constants {
    /** The back end's success status. */
    const val SUCCESS_API_RESPONSE = "I"

    /** Status of a reply to an expired sign-in. */
    const val NO_AUTH_API_RESPONSE = "401"

    /** Preference key of the plan cart's item count. */
    const val CART_COUNT = "mc_cart_count"

    /** Preference keys of the plan session id and its expiry (epoch ms, as text). */
    const val SESSION_ID = "mc_session_id"
    const val SESSION_ID_EXPIRE_TIME = "mc_session_id_expire_time"

    /** How long a plan session id is kept, in ms. */
    const val SESSION_ID_TIMER = 30L * 60L * 1000L
}
