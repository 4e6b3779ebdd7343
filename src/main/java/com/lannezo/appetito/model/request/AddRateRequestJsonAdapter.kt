/*
 * Reads and writes AddRateRequest as a JSON object, mapping the snake_case keys notes,
 * rating_tag_id, id, order_id and answers to the camelCase properties. fromJson clears one mask
 * bit for each key it sees and uses the primary constructor only when all five keys were present.
 * Otherwise it calls the default-argument constructor through a cached, reflectively found
 * Constructor, so absent properties get their declared null defaults. toJson writes all five keys
 * in a fixed order.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddRateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddRateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notes", "rating_tag_id", "id",
      "order_id", "answers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "notes")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ratingTagId")

  /**
   * Built from a parameterized List<Int> type so that each array element is read through the Int
   * adapter.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "answers")

  @Volatile
  private var constructorRef: Constructor<AddRateRequest>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AddRateRequest").append(')') }

  override fun fromJson(reader: JsonReader): AddRateRequest {
    var notes: String? = null
    var ratingTagId: Int? = null
    var id: Int? = null
    var orderId: Int? = null
    var answers: List<Int>? = null
    // Bits 0 to 4 follow the order of options, from notes to answers; a bit that is still set
    // means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // notes
          notes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // ratingTagId
          ratingTagId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // id
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // orderId
          orderId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // answers
          answers = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"notes":"ok","answers":[3,5]} clears bits 0 and 4, giving 0xffffffee rather than
    // 0xffffffe0. The else branch then runs, and ratingTagId, id and orderId come from their
    // defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      AddRateRequest(
        notes = notes,
        ratingTagId = ratingTagId,
        id = id,
        orderId = orderId,
        answers = answers
      )
    } else {
      // This parameter list must match the default-argument constructor exactly: the five property
      // types, the primitive int mask, then the marker. If it does not, getDeclaredConstructor
      // throws NoSuchMethodException.
      val localConstructor: Constructor<AddRateRequest> = this.constructorRef ?:
          AddRateRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          notes,
          ratingTagId,
          id,
          orderId,
          answers,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null value_ is rejected. Null properties go to the nullable adapters, so their keys appear
   * only if the writer serializes nulls.
   */
  override fun toJson(writer: JsonWriter, value_: AddRateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("rating_tag_id")
    nullableIntAdapter.toJson(writer, value_.ratingTagId)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("order_id")
    nullableIntAdapter.toJson(writer, value_.orderId)
    writer.name("answers")
    nullableListOfIntAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }
}
