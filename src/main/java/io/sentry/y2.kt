package io.sentry

/** The level of a breadcrumb or event (Sentry's [SentryLevel]). */
enum class y2(val level: SentryLevel) {
    DEBUG(SentryLevel.DEBUG),
    INFO(SentryLevel.INFO),
    WARNING(SentryLevel.WARNING),
    ERROR(SentryLevel.ERROR),
    FATAL(SentryLevel.FATAL)
}
