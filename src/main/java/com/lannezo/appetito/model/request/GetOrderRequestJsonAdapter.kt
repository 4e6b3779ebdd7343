/*
 * Converts GetOrderRequest to and from a JSON object with the keys page, id and
 * available_cashback_orders, using Moshi's Int and Boolean adapters for the values. While reading,
 * a bit mask records which keys were present. If every key was present, the object is built
 * through its normal constructor. Otherwise a defaults constructor, found by reflection and cached
 * after first use, builds it. Writing always emits all three keys in a fixed order.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOrderRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetOrderRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "id",
      "available_cashback_orders")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "page")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "availableCashbackOrders")

  @Volatile
  private var constructorRef: Constructor<GetOrderRequest>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetOrderRequest").append(')') }

  override fun fromJson(reader: JsonReader): GetOrderRequest {
    var page: Int? = null
    var id: Int? = null
    var availableCashbackOrders: Boolean? = null
    // Each bit stands for one constructor parameter in declaration order, and a set bit means that
    // key was not seen. Example: the input {"page":2} clears only bit 0, leaving 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          page = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          availableCashbackOrders = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffffff8 only when bits 0 to 2 were all cleared, so every key appeared. A key
    // given as JSON null still clears its bit, and null is passed on instead of the default.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetOrderRequest(
        page = page,
        id = id,
        availableCashbackOrders = availableCashbackOrders
      )
    }
    // Kotlin's defaults constructor takes the mask and a marker, and each set bit makes it use
    // that parameter's declared default. Concurrent first calls may each look the constructor up,
    // and whichever is stored is reused afterwards.
    val localConstructor = this.constructorRef ?:
        GetOrderRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(page,
        id,
        availableCashbackOrders,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: GetOrderRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    nullableIntAdapter.toJson(writer, value_.page)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("available_cashback_orders")
    nullableBooleanAdapter.toJson(writer, value_.availableCashbackOrders)
    writer.endObject()
  }
}
