/*
 * Converts Levels objects to and from JSON with Moshi, pairing each key with a nullable String or
 * Int adapter. fromJson matches each name against a fixed options table and gathers the values
 * into locals before building one Levels. toJson writes the five keys back in the same order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LevelsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Levels>() {
  /**
   * Index order here must match the when branches in fromJson: selectName gives 0 for color
   * through 4 for starts_from, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "description", "id",
      "name", "starts_from")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "color")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "startsFrom")

  override fun toString(): String = "GeneratedJsonAdapter(" + "Levels" + ")"

  override fun fromJson(reader: JsonReader): Levels {
    var color: String? = null
    var description: String? = null
    var id: String? = null
    var name: String? = null
    var startsFrom: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and a key never seen leaves its local null, since
      // Levels has no defaults to fall back on.
      when (reader.selectName(options)) {
        0 -> color = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> startsFrom = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Levels(
        color = color,
        description = description,
        id = id,
        name = name,
        startsFrom = startsFrom
    )
  }

  override fun toJson(writer: JsonWriter, value_: Levels?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null ones too; whether a null shows up in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("starts_from")
    nullableIntAdapter.toJson(writer, value_.startsFrom)
    writer.endObject()
  }
}
