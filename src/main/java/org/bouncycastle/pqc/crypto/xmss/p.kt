package org.bouncycastle.pqc.crypto.xmss

import org.bouncycastle.asn1.ASN1ObjectIdentifier

/** XMSS^MT parameters: tree height, number of layers and the tree digest's identifier. */
class p(val height: Int, val layers: Int, val treeDigest: ASN1ObjectIdentifier)
