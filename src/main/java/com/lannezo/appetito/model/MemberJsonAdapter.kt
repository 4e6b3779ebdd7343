/*
 * Reads and writes Member as a JSON object, one key at a time. fromJson matches keys against a
 * fixed name table and fills nullable locals through per-type adapters from Moshi, then builds
 * Member after the object ends. toJson writes the five keys in a fixed order through the same
 * adapters.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MemberJsonAdapter(moshi: Moshi) : JsonAdapter<Member>() {
  /**
   * Index order here is what selectName returns and must match the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "order_id", "status",
      "total_amount", "user_id")

  /**
   * Serves both name and order_id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java,
      emptySet(), "status")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "totalAmount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "userId")

  /**
   * 28 is the exact length of "GeneratedJsonAdapter(Member)": 21 + 6 + 1 characters.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Member").append(')') }

  override fun fromJson(reader: JsonReader): Member {
    // A key absent from the input leaves its property null, and a repeated key keeps its last
    // value.
    var name: String? = null
    var orderId: String? = null
    var status: Status? = null
    var totalAmount: Double? = null
    var userId: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> orderId = nullableStringAdapter.fromJson(reader)
        2 -> status = nullableStatusAdapter.fromJson(reader)
        3 -> totalAmount = nullableDoubleAdapter.fromJson(reader)
        4 -> userId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader after this object.
    reader.endObject()
    return Member(
        name = name,
        orderId = orderId,
        status = status,
        totalAmount = totalAmount,
        userId = userId
    )
  }

  /**
   * A null Member is rejected with an exception rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Member?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("order_id")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value_.status)
    writer.name("total_amount")
    nullableDoubleAdapter.toJson(writer, value_.totalAmount)
    writer.name("user_id")
    nullableIntAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
