/*
 * Serves several callback roles from one class, and each method branches on the integer id fixed
 * at construction. The JSON entry point either reads one object field by field into a crash-report
 * builder, skipping unknown names, or hands the reader to a c function. The transformer turns its
 * input into bytes, and the task continuation returns a fixed number. The permission callbacks
 * forward a list together with fixed texts. The id is the only state, and an id absent from a
 * method's cases falls into that method's default branch.
 */
package com.google.firebase.crashlytics.internal.model.serialization

import android.util.Base64
import android.util.JsonReader

import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.model.b2
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.messaging.ProtoEncoderDoNotUse
import com.google.firebase.messaging.reporting.MessagingClientEventExtension

import io.sentry.w2

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset

// classId selects which of the merged callbacks this instance implements.
class a(@JvmField val classId: Int) : b, Transformer<Any?, Any?>, com.google.android.gms.tasks.Continuation<Any?, Any?>,
    com.permissionx.guolindev.callback.b, com.permissionx.guolindev.callback.a,
    com.permissionx.guolindev.callback.c {
    @Throws(IOException::class)
    override fun a(jsonReader: JsonReader): Any {
        // Ids 0 and 1 make the same call, as do 6 and every unlisted id; only 3, 4 and 5 parse
        // inline.
        when(classId) {
            0 -> return c.b(jsonReader)
            1 -> return c.b(jsonReader)
            2 -> return c.g(jsonReader)
            3 -> {
                val builder = CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder()
                // beginObject throws if the next token is not an object start, so ids 3 to 5 need
                // the reader positioned on one.
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val nextName: String = jsonReader.nextName()
                    if (nextName == "libraryName") {
                        builder.setLibraryName(jsonReader.nextString())
                    } else if (nextName == "arch") {
                        builder.setArch(jsonReader.nextString())
                    } else if (nextName == "buildId") {
                        builder.setBuildId(jsonReader.nextString())
                    } else {
                        // skipValue consumes the whole value, nested objects and arrays included,
                        // so the loop stays aligned on the next name; fields absent from the JSON
                        // are never set on the builder.
                        jsonReader.skipValue()
                    }
                }
                // endObject consumes the closing brace, leaving the reader just after this object
                // for the caller.
                jsonReader.endObject()
                return builder.build()
            }
            4 -> {
                val builder2 = CrashlyticsReport.Session.Event.Application.Execution.Thread.builder()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val nextName2: String = jsonReader.nextName()
                    // Frames go through c.d with a fresh instance of id 6, whose a() makes the
                    // same call as the default branch.
                    when(nextName2) {
                        "frames" ->
                            builder2.setFrames(c.d(jsonReader, com.google.firebase.crashlytics.internal.model.serialization.a(6)))
                        "name" ->
                            builder2.setName(jsonReader.nextString())
                        "importance" ->
                            builder2.setImportance(jsonReader.nextInt())
                        else ->
                            jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                return builder2.build()
            }
            5 -> {
                val builder3 = CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val nextName3: String = jsonReader.nextName()
                    if (nextName3 == "name") {
                        builder3.setName(jsonReader.nextString())
                    } else if (nextName3 == "size") {
                        builder3.setSize(jsonReader.nextLong())
                    } else if (nextName3 == "uuid") {
                        // The uuid arrives as Base64 text; flag 2 is NO_WRAP, and the decoded
                        // bytes go to the builder as UTF-8 bytes.
                        builder3.setUuidFromUtf8Bytes(Base64.decode(jsonReader.nextString(), 2))
                    } else if (nextName3 == "baseAddress") {
                        builder3.setBaseAddress(jsonReader.nextLong())
                    } else {
                        jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                return builder3.build()
            }
            6 -> return c.a(jsonReader)
            else ->
                return c.a(jsonReader)
        }
    }

    /**
     * Id 8 turns a b2 into UTF-8 text bytes. Every other id expects a MessagingClientEventExtension, and any other type
     * throws ClassCastException.
     */
    override fun apply(obj: Any?): Any? {
        when (classId) {
            // The string from c.a.j is encoded as UTF-8, so each non-ASCII character takes more
            // than one byte.
            8 -> return c.a.j(obj as b2)
                .toByteArray(Charset.forName("UTF-8"))
            else -> {
                val event = obj as MessagingClientEventExtension
                val stream = ByteArrayOutputStream()
                try {
                    // On an IOException the bytes written before it are still returned, possibly
                    // none.
                    ProtoEncoderDoNotUse.encode(event, stream)
                } catch (ignored: IOException) {
                }
                return stream.toByteArray()
            }
        }
    }

    override fun b(scope: androidx.work.impl.model.c, list: ArrayList<String>) {
        // Ids 15, 17, 19 and 21 pass the 'Permission Required' title with 'Ok'; every other id,
        // listed or not, passes the Settings text with 'OK'.
        when(classId) {
            13 -> scope.w(list,"You need to allow necessary permissions in Settings manually","OK")
            15 -> scope.w(list,"Permission Required","Ok")
            17 -> scope.w(list,"Permission Required","Ok")
            19 -> scope.w(list,"Permission Required","Ok")
            21 -> scope.w(list,"Permission Required","Ok")
            22 -> scope.w(list,"You need to allow necessary permissions in Settings manually","OK")
            24 -> scope.w(list,"You need to allow necessary permissions in Settings manually","OK")
            26 -> scope.w(list,"You need to allow necessary permissions in Settings manually","OK")
            else -> scope.w(list,"You need to allow necessary permissions in Settings manually","OK")
        }
    }

    override fun c(scope: w2, list: List<String>) {
        // Every branch makes the same call, so the id does not change what happens.
        when (classId) {
            14 -> scope.o(list)
            16 -> scope.o(list)
            18 -> scope.o(list)
            else -> scope.o(list)
        }
    }

    override fun e(list: ArrayList<String>, allGranted: Boolean, list2: ArrayList<String>) {
        // All branches are empty, so this does nothing for any id.
        when(classId) {
            23 -> {}
            25 -> {}
            27 -> {}
            else -> {}
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // The task is never read: id 9 yields 403 and every other id yields -1.
        when(classId) {
            9 -> return 403
            else ->
                return -1
        }
    }
}
