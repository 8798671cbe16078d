/*
 * Lets the back key step back through a web view's history on one of several screens before
 * anything else handles it. The type given at construction picks which fragment class to cast to
 * and which web view field to use. When the back key is released and that web view has a page to
 * return to, it goes back and the event is consumed. Otherwise the event is left for normal back
 * handling.
 */
package com.tormefen.mykia.ui.dialogs.covtermsconditionDialog

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.tormefen.mykia.ui.dialogs.termsandcondition.TermsAndConditionsDialog
import com.tormefen.mykia.ui.screens.digiconnect.PrivacyPolicyForSalesFragment
import com.tormefen.mykia.ui.screens.livestreaming.JoinLinkFragment
import com.tormefen.mykia.ui.screens.onboarding.ui.getvin.PrivacyPolicyFragment
import com.tormefen.mykia.ui.screens.rewards.RewardsFragment

/**
 * The fragment must match type: 0 is DialogMyConviTerms, 1 is TermsAndConditionsDialog, 2 is
 * PrivacyPolicyForSalesFragment, 3 is JoinLinkFragment, 4 is PrivacyPolicyFragment, and any other
 * value is RewardsFragment; a mismatch throws ClassCastException on the first release of the back
 * key.
 */
class BackKeyListener(private val fragment: Fragment, private val type: Int) : View.OnKeyListener {


    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
         // type selects which screen's web view takes the back key
         return when(type){
            0 -> {
                // Only the up event of the back key is acted on, so the down event and every other
                // key fall through to the false below.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if ((fragment as DialogMyConviTerms).mConvAccessWebView.canGoBack()) {
                        // fragment is a val, so the cast in the condition carries over and no
                        // second cast is needed.
                        fragment.mConvAccessWebView.goBack()
                        return true
                    }
                }
                false
            }
            1 -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if ((fragment as TermsAndConditionsDialog).mTermsConditionWebView.canGoBack()) {
                        fragment.mTermsConditionWebView.goBack()
                        return true
                    }
                }
                false
            }
            2 -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if ((fragment as PrivacyPolicyForSalesFragment).mTermsConditionWebView.canGoBack()) {
                        fragment.mTermsConditionWebView.goBack()
                        return true
                    }
                }
                false
            }
            3 -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if ((fragment as JoinLinkFragment).mLsJoinWebView.canGoBack()) {
                        fragment.mLsJoinWebView.goBack()
                        return true
                    }
                }
                false
            }
            4 -> {

                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if ((fragment as PrivacyPolicyFragment).mRewardWebView.canGoBack()) {
                        fragment.mRewardWebView.goBack()
                        return true
                    }
                }
                false
            }
            else -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if ((fragment as RewardsFragment).mRewardWebView.canGoBack()) {
                        fragment.mRewardWebView.goBack()
                        return true
                    }
                }
                false
            }
        }

    }
}
