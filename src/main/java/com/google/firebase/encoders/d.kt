package com.google.firebase.encoders

/** The name of a field written by an encoder (Firebase's FieldDescriptor). */
class d private constructor(@JvmField val name: String) {

    override fun toString(): String = "FieldDescriptor{name=$name}"

    companion object {
        /** The descriptor of the field [name]. */
        @JvmStatic
        fun a(name: String): d = d(name)
    }
}
