/*
 * Turns JSON read with Android's JsonReader into parts of a Crashlytics report, and turns a report
 * back into JSON. Each object reader consumes one JSON object from the reader's current position.
 * It fills a builder member by member, skips any member it does not know, and leaves the reader
 * just past that object. d reads a whole array by handing the reader to a b parser once per
 * element, so a method reference to one of the object readers yields a list of those parts.
 * Writing goes through the shared Writer a, which passes the report's content to
 * CrashlyticsReportJsonTransform.
 */
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.b2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the parts of a crash report from JSON ({@link #b} a custom attribute, {@link #g} a file
 * of a native crash payload, {@link #a} a stack frame, {@link #d} an array of parts) and writes
 * a report as JSON ({@code a}, via Crashlytics' CrashlyticsReportJsonTransform).
 */
public final class c {
    /** Writes reports as JSON ({@link Writer#j}). */
    public static final class Writer {
        private final CrashlyticsReportJsonTransform transform = new CrashlyticsReportJsonTransform();

        /**
         * Only the report held in field a of b2 is serialized; the wrapper itself adds nothing to
         * the output.
         */
        public String j(b2 report) {
            return transform.reportToJson(report.a);
        }
    }

    public static final Writer a = new Writer();

    private c() {
    }

    public static CrashlyticsReport.CustomAttribute b(JsonReader reader) throws IOException {
        CrashlyticsReport.CustomAttribute.Builder builder = CrashlyticsReport.CustomAttribute.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                builder.setKey(reader.nextString());
            } else if (name.equals("value")) {
                builder.setValue(reader.nextString());
            } else {
                // Skipping an unknown member's value keeps the reader on the next name; without
                // it, nextName would throw because a value is still unread.
                reader.skipValue();
            }
        }
        reader.endObject();
        return builder.build();
    }

    public static CrashlyticsReport.FilesPayload.File g(JsonReader reader) throws IOException {
        CrashlyticsReport.FilesPayload.File.Builder builder = CrashlyticsReport.FilesPayload.File.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("filename")) {
                builder.setFilename(reader.nextString());
            } else if (name.equals("contents")) {
                // Contents arrive as Base64 text decoded with the NO_WRAP flag, so the builder
                // stores the raw bytes rather than the text.
                builder.setContents(Base64.decode(reader.nextString(), Base64.NO_WRAP));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return builder.build();
    }

    public static CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame a(JsonReader reader)
            throws IOException {
        CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame.Builder builder =
                CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "pc":
                    // pc and offset are read as longs and importance as an int; a JSON number that
                    // does not fit the type makes the reader throw NumberFormatException.
                    builder.setPc(reader.nextLong());
                    break;
                case "symbol":
                    builder.setSymbol(reader.nextString());
                    break;
                case "file":
                    builder.setFile(reader.nextString());
                    break;
                case "offset":
                    builder.setOffset(reader.nextLong());
                    break;
                case "importance":
                    builder.setImportance(reader.nextInt());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> d(JsonReader reader, b parser) throws IOException {
        List<T> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            // The cast to T is unchecked, so a parser returning another type fails only later,
            // where the caller uses an element.
            list.add((T) parser.a(reader));
        }
        reader.endArray();
        return list;
    }
}
