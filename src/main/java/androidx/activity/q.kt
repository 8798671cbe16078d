/*
 * Creates on demand a value that a ComponentActivity uses, with index choosing which one. Index 2
 * builds a reporter whose callback runs index 1, which calls reportFullyDrawn. The last branch
 * builds the back-press dispatcher.
 */
package androidx.activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateViewModelFactory
import kotlin.jvm.internal.Lambda

/**
 * Lazy initializers for [ComponentActivity]; [index] selects which value [invoke] creates.
 */
class q(
    private val activity: ComponentActivity,
    private val index: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> SavedStateViewModelFactory(
                activity.application,
                activity,
                if (activity.intent != null) activity.intent.extras else null
            )
            1 -> {
                activity.reportFullyDrawn()
                Unit
            }
            // The reporter runs its callback on the main executor and reaches reportFullyDrawn
            // through a new q with index 1.
            2 -> FullyDrawnReporter(ContextCompat.getMainExecutor(activity)) { q(activity, 1).invoke() }
            else -> {
                val dispatcher = OnBackPressedDispatcher(e(activity, 1))
                // Below API 33, the dispatcher is returned without the extra step. On 33 and
                // above, the step is posted when called off the main looper and run inline
                // otherwise.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The observer has to be added on the main thread.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(r(0, activity, dispatcher))
                    } else {
                        r(0, activity, dispatcher).run()
                    }
                }
                dispatcher
            }
        }
    }
}
