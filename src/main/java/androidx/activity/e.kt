package androidx.activity

/**
 * Runnable an activity hands out; with [kind] 1 it is the back-press fallback that runs when no
 * callback takes the back press, and the activity closes as the platform's default back does.
 */
class e(private val activity: ComponentActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.finishAfterTransition()
    }
}
