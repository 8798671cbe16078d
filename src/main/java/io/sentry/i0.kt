package io.sentry

/** Where breadcrumbs are recorded (Sentry's hub); [d] adds one. */
open class i0 {
    open fun d(breadcrumb: e) {
        Sentry.addBreadcrumb(breadcrumb.toBreadcrumb())
    }
}
