package com.tormefen.mykia.ui.screens.financeandinsurance.userinfo

/** Keys and page addresses the user-info form reads. */
object Constants {
    const val PREF_EMAIL_ID = "pref_email"
    const val PROD_USER_TERMS = "https://app.example/portal/#/user/terms-of-use"
    const val PROD_PRIVACY_POLICY = "https://app.example/portal/#/user/privacy-policy"
}
