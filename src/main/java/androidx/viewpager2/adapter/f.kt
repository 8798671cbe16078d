package androidx.viewpager2.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/** Minified name for [FragmentStateAdapter], the base of the app's page adapters. */
abstract class f(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle)
