package androidx.core.view

/** Function constants the minifier gathered under this name. */
object i1 {
    /** A listener that does nothing: the charging history list has no dealer actions. */
    @JvmField
    val V: Function1<Any?, Unit> = { }

    /** A listener that does nothing: the charging history list has no dealer actions. */
    @JvmField
    val U: Function1<Any?, Unit> = { }

    /** A dealer's sort key for the nearest dealer: its distance as a whole number. */
    @JvmField
    val W: Function1<Any?, Any?> = { value -> (value as com.tormefen.mykia.data.network.model.response.dealerlocator.DataDealerLocator).distanceInt }
}
