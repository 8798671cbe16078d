package io.sentry

/**
 * A breadcrumb being built (becomes Sentry's [Breadcrumb]): [c_2] type, [e] category, [b]
 * message, [f] level; [a] adds a data entry.
 */
class e {
    @JvmField var c_2: String? = null
    @JvmField var e: String? = null
    @JvmField var b: String? = null
    @JvmField var f: y2? = null
    private val data = LinkedHashMap<String, Any?>()

    /** Adds [value] under [key] to the breadcrumb's data. */
    fun a(value: Any?, key: String) {
        data[key] = value
    }

    /** The breadcrumb as Sentry records it. */
    fun toBreadcrumb(): Breadcrumb {
        val breadcrumb = Breadcrumb()
        breadcrumb.type = c_2
        breadcrumb.category = e
        breadcrumb.message = b
        f?.let { breadcrumb.level = it.level }
        data.forEach { (k, v) -> breadcrumb.setData(k, v) }
        return breadcrumb
    }
}
