/*
 * Returns the stored "next_job_scheduler_id" value when it lies in the range from b (0) to c
 * (maxId). Any other value makes it store b + 1 and return b. For example, with maxId 100 and a
 * stored value of 150, it stores 1 and returns 0.
 */
package androidx.work.impl.utils

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import com.google.android.play.core.assetpacks.n0
import java.util.concurrent.Callable

class h(
    @JvmField val a: com.google.firebase.crashlytics.c,
    maxId: Int,
) : Callable<Int> {
    @JvmField
    val b: Int = 0

    @JvmField
    val c: Int = maxId

    override fun call(): Int {
        var i = n0.a(a.b as WorkDatabase, "next_job_scheduler_id")
        if (!(b <= i && i <= c)) {
            val dao = (a.b as WorkDatabase).preferenceDao()
            val value = (b + 1).toLong()
            dao.insertPreference(Preference("next_job_scheduler_id", value))
            i = b
        }
        return i
    }
}
