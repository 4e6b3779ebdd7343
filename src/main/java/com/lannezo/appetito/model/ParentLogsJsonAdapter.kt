/*
 * Converts ParentLogs to and from a JSON object with Moshi. fromJson reads date and logs by their
 * position in options, skips other keys and uses mask0 to tell whether logs appeared. If it did,
 * the plain constructor runs; if not, a cached defaults constructor receives the mask, so logs
 * takes its declared default of null. toJson always writes both keys.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParentLogsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParentLogs>() {

    private val options: JsonReader.Options = JsonReader.Options.of("date", "logs")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "date")

    private val nullableListOfLogAdapter: JsonAdapter<List<Log>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Log::class.java),
        emptySet(), "logs")

    @Volatile
    private var constructorRef: Constructor<ParentLogs>? = null

    /**
     * 32 is the exact length of GeneratedJsonAdapter(ParentLogs): 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ParentLogs").append(')')
    }

    override fun fromJson(reader: JsonReader): ParentLogs {
        var date: String? = null
        var logs: List<Log>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> {
                    logs = nullableListOfLogAdapter.fromJson(reader)
                    // Bit 1 is cleared even when the JSON value is null, so an explicit null
                    // counts as present and goes to the plain constructor.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"date": "x"} leaves mask0 at -1, so the defaults constructor gets date "x" and
        // takes logs from its default; date has no default and is passed as null when absent.
        return if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the regular constructor.
            ParentLogs(
                date,
                logs
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<ParentLogs> = this.constructorRef ?:
            ParentLogs::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                date,
                logs,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParentLogs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("logs")
        nullableListOfLogAdapter.toJson(writer, value_.logs)
        writer.endObject()
    }
}
