/*
 * Converts ListOrderBean objects to and from JSON with Moshi. fromJson reads each known key
 * through a nullable Int, String or List<OrderBean> adapter and records in a bit mask which keys
 * appeared. It then calls the primary constructor, or, when some keys were absent, the Kotlin
 * defaults constructor found by reflection and cached in constructorRef. toJson writes all six
 * keys in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListOrderBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListOrderBean>() {
  /**
   * Order must match the when branches in fromJson: current_page is 0 and last_page is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_page", "data",
      "first_page_url", "next_page_url", "total", "last_page")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentPage")

  private val nullableListOfOrderBeanAdapter: JsonAdapter<List<OrderBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderBean::class.java), emptySet(),
      "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstPageUrl")

  @Volatile
  private var constructorRef: Constructor<ListOrderBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "ListOrderBean" + ")"

  override fun fromJson(reader: JsonReader): ListOrderBean {
    // Each bit still set marks a property that was absent and takes its default
    var mask0 = -1
    var currentPage: Int? = null
    var data: List<OrderBean>? = null
    var firstPageUrl: String? = null
    var nextPageUrl: String? = null
    var total: Int? = null
    var last_page: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentPage = nullableIntAdapter.fromJson(reader)
          // Each key clears its own bit, 1 for option 0 up to 0x20 for option 5, even when the
          // value is JSON null; starting from -1, every bit was set.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          data = nullableListOfOrderBeanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          firstPageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          nextPageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          total = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          last_page = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with the low six bits cleared, so this holds only when all six keys appeared; if
    // only total was missing, bit 0x10 stays set, mask0 is -48 and the else branch runs.
    if (mask0 == -64) {
      return ListOrderBean(
          currentPage = currentPage,
          data = data,
          firstPageUrl = firstPageUrl,
          nextPageUrl = nextPageUrl,
          total = total,
          last_page = last_page
      )
    } else {
      // Some properties were absent, so go through the synthetic defaults constructor
      val localConstructor: Constructor<ListOrderBean> = this.constructorRef
          ?: ListOrderBean::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          List::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which parameters take their defaults, and the final null fills
      // the marker parameter.
      return localConstructor.newInstance(
          currentPage,
          data,
          firstPageUrl,
          nextPageUrl,
          total,
          last_page,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ListOrderBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written even for null properties; a null then appears in the output only if the
    // writer serializes nulls.
    writer.name("current_page")
    nullableIntAdapter.toJson(writer, value_.currentPage)
    writer.name("data")
    nullableListOfOrderBeanAdapter.toJson(writer, value_.data)
    writer.name("first_page_url")
    nullableStringAdapter.toJson(writer, value_.firstPageUrl)
    writer.name("next_page_url")
    nullableStringAdapter.toJson(writer, value_.nextPageUrl)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("last_page")
    nullableIntAdapter.toJson(writer, value_.last_page)
    writer.endObject()
  }
}
