/*
 * Converts a JSON object to an Area and back with Moshi, using one nullable Int adapter for the
 * three id keys and one nullable String adapter for the three name keys. fromJson tracks seen keys
 * in a bitmask. It chooses the primary constructor when all six keys appear, and otherwise a
 * cached reflective defaults constructor. toJson writes all six keys in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AreaJsonAdapter(moshi: Moshi) : JsonAdapter<Area>() {
  /**
   * Position i here is branch i in fromJson and bit i of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city_id", "id", "inventory_id", "inventory_name",
      "name", "default_name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cityId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inventoryName")

  @Volatile
  private var constructorRef: Constructor<Area>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Area").append(')')
    }

  override fun fromJson(reader: JsonReader): Area {
    var cityId: Int? = null
    var id: Int? = null
    var inventoryId: Int? = null
    var inventoryName: String? = null
    var name: String? = null
    var defaultName: String? = null
    // Bits 0 to 5 start set and are cleared as city_id, id, inventory_id, inventory_name, name and
    // default_name are read; keys not in options are skipped and change nothing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            cityId = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> {
            id = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
            inventoryId = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
        3 -> {
            inventoryName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
        4 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
        5 -> {
            defaultName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xffffffc0 means bits 0 to 5 are all clear. Example: {"id": 3, "name": "X"} clears bits 1
    // and 4, giving 0xffffffed, so the defaults constructor is used.
    if (mask0 == 0xffffffc0.toInt()) {
      return Area(
          cityId = cityId,
          id = id,
          inventoryId = inventoryId,
          inventoryName = inventoryName,
          name = name,
          defaultName = defaultName
      )
    } else {
      // Looked up once and stored in constructorRef; its trailing int parameter receives mask0 and
      // the marker parameter receives null.
      val localConstructor = constructorRef
          ?: Area::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          cityId,
          id,
          inventoryId,
          inventoryName,
          name,
          defaultName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Area?) {
    // A null Area is rejected; callers that want null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city_id")
    nullableIntAdapter.toJson(writer, value_.cityId)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("inventory_id")
    nullableIntAdapter.toJson(writer, value_.inventoryId)
    writer.name("inventory_name")
    nullableStringAdapter.toJson(writer, value_.inventoryName)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("default_name")
    nullableStringAdapter.toJson(writer, value_.defaultName)
    writer.endObject()
  }
}
