/*
 * Converts between AddCartFavouriteRequestModel and a JSON object with keys product_id, quantity,
 * cart_id and favourite_id, reading each key as a nullable Int. fromJson records in a bitmask
 * which keys it saw. If all four were present, it calls the primary constructor. Otherwise it
 * calls the Kotlin default-argument constructor through reflection, so absent keys take the
 * class's declared defaults.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddCartFavouriteRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddCartFavouriteRequestModel>() {
  /**
   * Order matters: selectName returns an index into this list, and the when branches in fromJson
   * rely on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "quantity",
      "cart_id", "favourite_id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "product_id")

  /**
   * fromJson stores this on first use and reuses it afterwards; concurrent first calls may each
   * look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<AddCartFavouriteRequestModel>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AddCartFavouriteRequestModel").append(')') }

  override fun fromJson(reader: JsonReader): AddCartFavouriteRequestModel {
    var product_id: Int? = null
    var quantity: Int? = null
    var cart_id: Int? = null
    var favourite_id: Int? = null
    // Starts with all bits set, and each key read clears its own bit, from bit 0 for product_id to
    // bit 3 for favourite_id. A low bit that is still set marks a key that was absent from the
    // JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // product_id
          product_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // quantity
          quantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // cart_id
          cart_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // favourite_id
          favourite_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only product_id and quantity appear, the mask is 0xfffffffc rather than
    // 0xfffffff0, so the reflective path runs with bits 2 and 3 set and cart_id and favourite_id
    // get their defaults. A key present with a null value still clears its bit, so it stays null
    // rather than taking a default.
    return if (mask0 == 0xfffffff0.toInt()) {
      AddCartFavouriteRequestModel(
        product_id = product_id,
        quantity = quantity,
        cart_id = cart_id,
        favourite_id = favourite_id
      )
    } else {
      // The parameter types must match the default-argument constructor's signature: the four
      // fields, the primitive int mask, then the marker.
      val localConstructor: Constructor<AddCartFavouriteRequestModel> =
          this.constructorRef ?: AddCartFavouriteRequestModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          product_id,
          quantity,
          cart_id,
          favourite_id,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddCartFavouriteRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    nullableIntAdapter.toJson(writer, value_.product_id)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("cart_id")
    nullableIntAdapter.toJson(writer, value_.cart_id)
    writer.name("favourite_id")
    nullableIntAdapter.toJson(writer, value_.favourite_id)
    writer.endObject()
  }
}
