package org.bouncycastle.asn1

/** An ASN.1 object identifier, under the short name the XMSS parameter table uses. */
open class o(identifier: String) : ASN1ObjectIdentifier(identifier)
