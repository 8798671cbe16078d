/*
 * Exposes the fragment's dealerIndex as a Kotlin mutable property reference; get() reads that
 * property straight from the bound fragment.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import kotlin.jvm.internal.MutablePropertyReference0Impl

class BindingPropertyReference(fragment: ScheduleAppointmentFragment) : MutablePropertyReference0Impl(
    fragment,
    ScheduleAppointmentFragment::class.java,
    "dealerIndex",
    "getDealerIndex()Ljava/lang/Object;",
    0
) {
    override fun get(): Any? = (receiver as ScheduleAppointmentFragment).dealerIndex
}
