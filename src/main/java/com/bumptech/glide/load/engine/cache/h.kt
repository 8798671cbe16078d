package com.bumptech.glide.load.engine.cache

/**
 * The outcome of a dynamic-module version check: [a] the local module version, [b] the remote
 * one, and [c] which to load (-1 local, 1 remote, 0 none).
 */
class h {
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
}
