package androidx.fragment.app

/**
 * A task run after a fragment transaction commits (the minifier's class for that lambda): it
 * attaches [fragment] again, so a detached screen is rebuilt with fresh content. [kind] tells which
 * call site made it.
 */
class j1(private val fragment: Fragment, @JvmField val kind: Int) : Runnable {
    override fun run() {
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commit()
    }
}
