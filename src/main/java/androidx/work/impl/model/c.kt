package androidx.work.impl.model

import com.bumptech.glide.load.ImageHeaderParser
import com.permissionx.guolindev.request.ForwardScope
import java.io.BufferedInputStream
import java.io.FileInputStream

/**
 * The scope of a permission request's "denied for good" step (the minifier put it under this
 * name; it passes to PermissionX's [ForwardScope]): [w] sends the user to the app's settings.
 * The minifier also gave this name to the image-type reader of a file descriptor: [o] asks a
 * header parser for the type from the start of the file and rewinds it again afterwards.
 */
class c private constructor(
    private val scope: ForwardScope?,
    private val source: com.bumptech.glide.load.data.n?,
) {
    constructor(scope: ForwardScope) : this(scope, null)

    /** A type reader of [source]; [kind] is the minifier's case number, [pool] the caller's byte-array pool. */
    constructor(kind: Int, source: com.bumptech.glide.load.data.n, pool: com.bumptech.glide.load.engine.bitmap_recycle.h) :
        this(null, source)

    /** Shows [message] about [permissions] with a [positiveText] button that opens the app's settings. */
    fun w(permissions: List<String>, message: String, positiveText: String) {
        scope!!.showForwardToSettingsDialog(permissions, message, positiveText)
    }

    /** The type [parser] reads from the start of the descriptor. */
    fun o(parser: com.bumptech.glide.load.e): ImageHeaderParser.ImageType {
        try {
            val input = BufferedInputStream(FileInputStream(source!!.c().fileDescriptor))
            return parser.getType(input)
        } finally {
            source!!.c()
        }
    }
}
