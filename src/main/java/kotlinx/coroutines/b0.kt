package kotlinx.coroutines

/** The coroutine exception handler, under the short name the dispatcher lookup lists it by. */
typealias b0 = CoroutineExceptionHandler
