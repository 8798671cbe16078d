package org.bouncycastle.pqc.crypto.xmss

/** An XMSS parameter-set identifier: its number and its text form. */
class d(val oid: Int, private val stringRepresentation: String) {
    override fun toString(): String = stringRepresentation
}
