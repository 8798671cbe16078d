package kotlinx.coroutines.internal

import kotlinx.coroutines.InternalCoroutinesApi

/** The main-dispatcher factory, under the short name the dispatcher lookup lists it by. */
@OptIn(InternalCoroutinesApi::class)
interface p : MainDispatcherFactory
