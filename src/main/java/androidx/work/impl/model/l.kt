package androidx.work.impl.model

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import java.io.BufferedInputStream
import java.io.FileInputStream

/**
 * Reads an image's orientation from a file descriptor (the minifier gave this name to several
 * classes; the tracking map only keeps a field of it): [c] asks a header parser from the start of
 * the file and rewinds it again afterwards. [pool] is the caller's byte-array pool.
 */
class l(
    private val source: com.bumptech.glide.load.data.n,
    @JvmField val pool: com.bumptech.glide.load.engine.bitmap_recycle.h,
) {
    fun c(parser: com.bumptech.glide.load.e): Int {
        try {
            val input = BufferedInputStream(FileInputStream(source.c().fileDescriptor))
            return parser.getOrientation(input, LruArrayPool())
        } finally {
            source.c()
        }
    }
}
