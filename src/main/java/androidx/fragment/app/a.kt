package androidx.fragment.app

/**
 * Minified name for a [FragmentTransaction] begun on [manager]: [g] detaches a fragment, [n] shows
 * one, [b] adds a task to run once committed, [f] and [e] commit.
 */
class a(manager: FragmentManager) {
    private val transaction: FragmentTransaction = manager.beginTransaction()

    /** detach(fragment). */
    fun g(fragment: Fragment): a {
        transaction.detach(fragment)
        return this
    }

    /** show(fragment). */
    fun n(fragment: Fragment): a {
        transaction.show(fragment)
        return this
    }

    /** runOnCommit(task). */
    fun b(task: Runnable): a {
        transaction.runOnCommit(task)
        return this
    }

    /** commit(). */
    fun f(): Int = transaction.commit()

    /** commit(), or commitAllowingStateLoss() when [allowStateLoss]. */
    fun e(allowStateLoss: Boolean): Int =
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}
