package androidx.appcompat.app

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.dashboard.list.DashboardListSalesFragment
import com.tormefen.mykia.ui.screens.home.existinguser.HomeFragment

/**
 * The screens' broadcast receivers, merged by the minifier; mode picks the owner:
 * 7 - the sales list's finished download, 8 - the home screen's in-app push message.
 */
class d0(private val owner: Any, private val mode: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (mode) {
            7 -> {
                val fragment = owner as DashboardListSalesFragment
                val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                if (fragment.downloadId == referenceId) {
                    Toast.makeText(context, fragment.getString(R.string.doc_download), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // A push message arrived while home is shown: the unread count (badge) is fetched again.
                val fragment = owner as HomeFragment
                fragment.mCommonViewModel.fetchUnreadNotificationCount()
            }
        }
    }
}
