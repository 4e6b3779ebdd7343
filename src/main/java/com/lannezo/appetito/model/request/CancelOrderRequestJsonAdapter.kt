/*
 * Reads and writes CancelOrderRequest JSON for Moshi. fromJson matches each key against options,
 * stores the value and clears that key's bit in a mask. When all three keys arrived it calls the
 * primary constructor; otherwise the reflective defaults constructor fills in the missing ones.
 * toJson writes all three keys in a fixed order.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CancelOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CancelOrderRequest>() {
  /**
   * The index order here must match the when branches in fromJson and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cancellation_reasons_comment",
      "id", "cancellation_reasons_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cancellation_reasons_comment")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * It is looked up once and cached. If two threads race, each finds an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CancelOrderRequest>? = null

  /**
   * Capacity 40 is the exact length of the result: 21 + 18 + 1 characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CancelOrderRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): CancelOrderRequest {
    // All bits set means every parameter still counts as absent.
    var mask0 = -1
    var cancellation_reasons_comment: String? = null
    var id: Int? = null
    var cancellation_reasons_id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cancellation_reasons_comment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          cancellation_reasons_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 1, 2 and 4 cleared, so every key was seen, even if its value was JSON
    // null.
    if (mask0 == -8) {
      return CancelOrderRequest(
          cancellation_reasons_comment = cancellation_reasons_comment,
          id = id,
          cancellation_reasons_id = cancellation_reasons_id
      )
    } else {
      val localConstructor: Constructor<CancelOrderRequest> = this.constructorRef ?:
          CancelOrderRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits tell the constructor which parameters take their defaults. For example, if only
      // "id" is present the mask is -3, so the comment and the reason id default to null. The
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          cancellation_reasons_comment,
          id,
          cancellation_reasons_id,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CancelOrderRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cancellation_reasons_comment")
    nullableStringAdapter.toJson(writer, value_.cancellation_reasons_comment)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("cancellation_reasons_id")
    nullableIntAdapter.toJson(writer, value_.cancellation_reasons_id)
    writer.endObject()
  }
}
