package com.lannezo.appetito.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

/**
 * Kotlin class for handling JSON de/serialization of [ResponseModel] instances. Moshi passes the
 * type argument of ResponseModel<T> in [types], so "data" is read with the adapter for T.
 */
class ResponseModelJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<ResponseModel<T>>() {
  init {
    require(types.size == 1) {
      buildString { append("TypeVariable mismatch: Expecting ").append(1).append(" type for generic type variables [").append("T").append("], but received ").append(types.size) }
    }
  }

  /**
   * The selection options used to decode this object from JSON.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data",
      "cart_items_count")

  /**
   * The generated adapter to use for the "code" property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  /**
   * The generated adapter to use for the "message" property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * The generated adapter to use for the "data" property: the one for the type argument.
   */
  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
      "data")

  /**
   * Looked up once and cached; concurrent first calls may each resolve it, which is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseModel<T>>? = null

  override fun toString(): String {
    return buildString(35) {
      append("GeneratedJsonAdapter(").append("ResponseModel").append(')') }
  }

  override fun fromJson(reader: JsonReader): ResponseModel<T> {
    var code: Int? = null
    var message: String? = null
    var data: T? = null
    var cartItemsCount: Int? = null
    // Starts with all bits set; reading parameter i clears bit 1 shl i, marking it as supplied.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableIntAdapter.fromJson(reader)
          mask = mask and (1).inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and (2).inv()
        }
        2 -> {
          data = nullableTNullableAnyAdapter.fromJson(reader)
          mask = mask and (4).inv()
        }
        3 -> {
          cartItemsCount = nullableIntAdapter.fromJson(reader)
          mask = mask and (8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has the low four bits clear, so all four keys were present.
    if (mask == 0xfffffff0.toInt()) {
      // Every parameter was read. Invoke the constructor directly.
      return ResponseModel(
          code = code,
          message = message,
          data = data,
          cartItemsCount = cartItemsCount
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ResponseModel<T>> = this.constructorRef ?:
        (ResponseModel::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
        java.lang.String::class.java, java.lang.Object::class.java, java.lang.Integer::class.java,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ResponseModel<T>>).also {
        this.constructorRef = it }
    // Set bits in mask tell the synthetic constructor which parameters take their defaults; the
    // trailing null fills the marker slot.
    return localConstructor.newInstance(
        code, // @param code
        message, // @param message
        data, // @param data
        cartItemsCount, // @param cartItemsCount
        mask, // @param constructor_markers
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseModel<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value_.data)
    writer.name("cart_items_count")
    nullableIntAdapter.toJson(writer, value_.cartItemsCount)
    writer.endObject()
  }
}
