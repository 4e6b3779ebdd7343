package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Kotlin class for handling JSON de/serialization of [AboutToExpire] instances.
 */
class AboutToExpireJsonAdapter(moshi: Moshi) : JsonAdapter<AboutToExpire>() {
  /**
   * The selection options used to decode this object from JSON.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "value")

  /**
   * The generated adapter to use for the "date" property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  /**
   * The generated adapter to use for the "value" property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  override fun toString(): String {
    // Capacity 35 is the exact length of "GeneratedJsonAdapter(AboutToExpire)": 21 + 13 + 1.
    return buildString(35) {
      append("GeneratedJsonAdapter(").append("AboutToExpire").append(')') }
  }

  override fun fromJson(reader: JsonReader): AboutToExpire {
    var date: String? = null
    var value: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order of names in options: 0 is "date", 1 is "value".
      when (reader.selectName(options)) {
        0 -> date = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the next name read would be misaligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its field null; a repeated key keeps the last value.
    return AboutToExpire(
        date = date,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: AboutToExpire?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
