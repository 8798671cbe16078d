package androidx.activity

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Runnable that joins an activity's [OnBackPressedDispatcher] to the platform back-invoked
 * dispatcher (API 33 and up) once the activity is created; [kind] 0 is that task.
 */
class r(
    private val kind: Int,
    private val activity: ComponentActivity,
    private val dispatcher: OnBackPressedDispatcher
) : Runnable {
    override fun run() {
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                dispatcher.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
            }
        })
    }
}
