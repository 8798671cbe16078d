package androidx.activity

import com.app.onclick.message.ClickDispatcher
import com.tormefen.mykia.ui.screens.customerprofile.DeleteAccountSuccessFragment

/**
 * A delayed task of the account-deleted screen (the minifier's class for that lambda); kind 23
 * goes on as the screen's OK button does, unless the screen's view is gone by then.
 */
class m(private val fragment: DeleteAccountSuccessFragment, @JvmField val kind: Int) : Runnable {
    override fun run() {
        fragment.view?.let { ClickDispatcher(fragment, 15).onClick(it) }
    }
}
