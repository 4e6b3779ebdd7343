/*
 * Converts AddAddressRequest to and from JSON objects with Moshi. Reading matches each key against
 * a fixed option list, hands the value to a shared nullable String, Double or Int adapter, and
 * clears one bit of a mask per key seen. The mask then picks either the plain constructor or a
 * cached reflective one that fills absent keys with the class defaults. Writing emits all thirteen
 * keys in declaration order.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddAddressRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddAddressRequest>() {
  /**
   * Position in this list is both the index selectName returns and the bit number in mask0, so its
   * order must match the when branches and the constructor arguments.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "apartment",
      "building", "floor", "landmark", "latitude", "longitude", "name", "id", "type", "icon_id",
      "area_id", "page")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "address")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<AddAddressRequest>? = null

  /**
   * Capacity 39 equals the length of the text built below.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AddAddressRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): AddAddressRequest {
    var address: String? = null
    var apartment: String? = null
    var building: String? = null
    var floor: String? = null
    var landmark: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var name: String? = null
    var id: Int? = null
    var type: Int? = null
    var iconId: Int? = null
    var area_id: Int? = null
    var page: Int? = null
    // Starts with all bits set; bit i is cleared once key i has been read, even when its value is
    // JSON null, so a bit still set marks a property that takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gives -1 for keys not in options; both name and value are discarded, so
          // unknown fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value, and its bit is already clear.
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          apartment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          building = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          floor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          landmark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          iconId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          area_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          // An explicit null here gives page null, whereas an absent key gives the default 1.
          page = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is -1 with the low 13 bits cleared, so it matches only when every key was
    // present. Example: JSON holding just address and page leaves bits 1 to 11 set, so the
    // default-filling branch runs.
    return if (mask0 == 0xffffe000.toInt()) {
      AddAddressRequest(
        address = address,
        apartment = apartment,
        building = building,
        floor = floor,
        landmark = landmark,
        latitude = latitude,
        longitude = longitude,
        name = name,
        id = id,
        type = type,
        iconId = iconId,
        area_id = area_id,
        page = page
      )
    } else {
      // This branch calls Kotlin's defaults constructor, which takes the mask and uses the
      // declared default for each set bit.
      @Suppress("UNCHECKED_CAST") var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // Parameter types mirror the thirteen properties in order, then a primitive int for the
        // mask and the marker type; adding or reordering a property means updating this list,
        // options and the mask constant together.
        localConstructor = AddAddressRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The trailing null fills the marker parameter.
      localConstructor.newInstance(
          address,
          apartment,
          building,
          floor,
          landmark,
          latitude,
          longitude,
          name,
          id,
          type,
          iconId,
          area_id,
          page,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddAddressRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written even for null values; whether those pairs reach the output depends on the
    // writer's serializeNulls setting.
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("apartment")
    nullableStringAdapter.toJson(writer, value_.apartment)
    writer.name("building")
    nullableStringAdapter.toJson(writer, value_.building)
    writer.name("floor")
    nullableStringAdapter.toJson(writer, value_.floor)
    writer.name("landmark")
    nullableStringAdapter.toJson(writer, value_.landmark)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("icon_id")
    nullableIntAdapter.toJson(writer, value_.iconId)
    writer.name("area_id")
    nullableIntAdapter.toJson(writer, value_.area_id)
    writer.name("page")
    nullableIntAdapter.toJson(writer, value_.page)
    writer.endObject()
  }
}
