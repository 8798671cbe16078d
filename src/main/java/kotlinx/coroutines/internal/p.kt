package kotlinx.coroutines.internal

/** The main-dispatcher factory, under the short name the dispatcher lookup lists it by. */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
typealias p = MainDispatcherFactory
