/*
 * Converts between AddFcmRequest and a JSON object with token as a nullable String and device_type
 * as a nullable Int. When both keys are present, fromJson uses the primary constructor. Otherwise
 * it uses a cached reflective constructor that fills in the declared defaults.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddFcmRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddFcmRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "device_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "device_type")

  @Volatile
  private var constructorRef: Constructor<AddFcmRequest>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AddFcmRequest").append(')') }

  override fun fromJson(reader: JsonReader): AddFcmRequest {
    var token: String? = null
    var device_type: Int? = null
    // Bit 0 tracks token and bit 1 tracks device_type; a cleared bit means that key appeared in
    // the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // token
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // device_type
          device_type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"token":"t"} clears only bit 0, giving 0xfffffffe, so the else branch runs and
    // device_type takes its default of 1. An explicit "device_type": null clears bit 1 instead and
    // yields null, not 1.
    return if (mask0 == 0xfffffffc.toInt()) {
      AddFcmRequest(
        token = token,
        device_type = device_type
      )
    } else {
      val localConstructor: Constructor<AddFcmRequest> = this.constructorRef ?:
          AddFcmRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          token,
          device_type,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Null properties go through the nullable adapters, so whether their keys appear depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AddFcmRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("device_type")
    nullableIntAdapter.toJson(writer, value_.device_type)
    writer.endObject()
  }
}
