/*
 * Converts AddressBean to and from JSON with Moshi, sharing one Int adapter across the three
 * counters, one String adapter across both URLs, and a parameterized List adapter for the
 * addresses. fromJson clears one mask bit per recognised key, then calls the normal constructor
 * when all six keys appeared, or else the synthetic defaults constructor, which is looked up once
 * and cached in constructorRef. toJson writes the six keys back in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Kotlin class for handling JSON de/serialization of [AddressBean] instances.
 */
class AddressBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AddressBean>() {
  /**
   * The selection options used to decode this object from JSON.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_page", "data",
      "first_page_url", "next_page_url", "total", "last_page")

  /**
   * The generated adapter to use for the "currentPage" property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentPage")

  /**
   * The generated adapter to use for the "data" property.
   */
  private val nullableListOfAddresseAdapter: JsonAdapter<List<Addresse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Addresse::class.java), emptySet(),
      "data")

  /**
   * The generated adapter to use for the "firstPageUrl" property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstPageUrl")

  /**
   * Volatile so that a constructor found by one thread is seen by others; concurrent first calls
   * may each look it up and store the same result.
   */
  @Volatile
  private var constructorRef: Constructor<AddressBean>? = null

  override fun toString(): String {
    // Capacity 33 is exactly the length of "GeneratedJsonAdapter(AddressBean)": 21 + 11 + 1
    // characters.
    return buildString(33) {
      append("GeneratedJsonAdapter(").append("AddressBean").append(')') }
  }

  override fun fromJson(reader: JsonReader): AddressBean {
    var currentPage: Int? = null
    var data: List<Addresse>? = null
    var firstPageUrl: String? = null
    var nextPageUrl: String? = null
    var total: Int? = null
    var last_page: Int? = null
    // All bits start set; bit n (value 1 shl n) is cleared once option n is read, even if its JSON
    // value is null, so set bits mark absent keys.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentPage = nullableIntAdapter.fromJson(reader)
          mask = mask and (1).inv()
        }
        1 -> {
          data = nullableListOfAddresseAdapter.fromJson(reader)
          mask = mask and (2).inv()
        }
        2 -> {
          firstPageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (4).inv()
        }
        3 -> {
          nextPageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (8).inv()
        }
        4 -> {
          total = nullableIntAdapter.fromJson(reader)
          mask = mask and (16).inv()
        }
        5 -> {
          last_page = nullableIntAdapter.fromJson(reader)
          mask = mask and (32).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their whole value, so extra fields do not fail
          // decoding.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, meaning all six keys appeared; e.g. with
    // only "data" and "total" present the mask is 0xffffffed and the reflective path runs.
    if (mask == 0xffffffc0.toInt()) {
      // Every parameter was read. Invoke the constructor directly.
      return AddressBean(
          currentPage = currentPage,
          data = data,
          firstPageUrl = firstPageUrl,
          nextPageUrl = nextPageUrl,
          total = total,
          last_page = last_page
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        AddressBean::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
        java.util.List::class.java, java.lang.String::class.java, java.lang.String::class.java,
        java.lang.Integer::class.java, java.lang.Integer::class.java, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask is the int argument, so each property whose bit is still set takes its default
    // instead of the null placeholder passed here; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        currentPage, // @param currentPage
        data, // @param data
        firstPageUrl, // @param firstPageUrl
        nextPageUrl, // @param nextPageUrl
        total, // @param total
        last_page, // @param last_page
        mask, // @param constructor_markers
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressBean?) {
    // Null beans are rejected; callers that must write null wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_page")
    nullableIntAdapter.toJson(writer, value_.currentPage)
    writer.name("data")
    nullableListOfAddresseAdapter.toJson(writer, value_.data)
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
