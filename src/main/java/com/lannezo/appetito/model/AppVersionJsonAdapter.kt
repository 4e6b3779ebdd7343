/*
 * Turns a JSON object into an AppVersion and back with Moshi, matching keys by position in options
 * and decoding each through a shared nullable String or Boolean adapter. fromJson records in a
 * bitmask which of the seven keys appeared. When all seven appear, it calls the primary
 * constructor; otherwise it calls the Kotlin defaults constructor through reflection, so absent
 * properties take their declared defaults. toJson writes all seven keys in one fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppVersionJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersion>() {
  /**
   * Index i here is branch i in fromJson and clears bit i of mask0, so reordering these names
   * means renumbering both.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("android", "force_update_message", "huawei_version", "ios", "force_update_enabled",
      "force_update_title", "force_update_image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "android")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "forceUpdateEnabled")

  @Volatile
  private var constructorRef: Constructor<AppVersion>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AppVersion").append(')')
    }

  override fun fromJson(reader: JsonReader): AppVersion {
    var android: String? = null
    var forceUpdateMessage: String? = null
    var huaweiVersion: String? = null
    var ios: String? = null
    var forceUpdateEnabled: Boolean? = null
    var forceUpdateTitle: String? = null
    var forceUpdateImage: String? = null
    // Starts with all bits set; each recognized key clears its bit, even when its value is JSON
    // null, so bits still set mark properties that were absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            android = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> {
            forceUpdateMessage = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
            huaweiVersion = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
        3 -> {
            ios = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
        4 -> {
            forceUpdateEnabled = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
        5 -> {
            forceUpdateTitle = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
        6 -> {
            forceUpdateImage = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with the low seven bits cleared, meaning every key was seen. Example: a
    // body with only android and ios leaves mask0 = 0xfffffff6, so the else branch runs.
    if (mask0 == 0xffffff80.toInt()) {
      return AppVersion(
          android = android,
          forceUpdateMessage = forceUpdateMessage,
          huaweiVersion = huaweiVersion,
          ios = ios,
          forceUpdateEnabled = forceUpdateEnabled,
          forceUpdateTitle = forceUpdateTitle,
          forceUpdateImage = forceUpdateImage
      )
    } else {
      // Besides the seven values, the defaults constructor takes the mask and a marker parameter;
      // set bits in the mask tell it which arguments to replace with defaults, and the marker is
      // passed as null.
      val localConstructor = constructorRef
          ?: AppVersion::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          android,
          forceUpdateMessage,
          huaweiVersion,
          ios,
          forceUpdateEnabled,
          forceUpdateTitle,
          forceUpdateImage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AppVersion?) {
    // Null values must go through a nullSafe wrapper, because this adapter only writes objects.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("android")
    nullableStringAdapter.toJson(writer, value_.android)
    writer.name("force_update_message")
    nullableStringAdapter.toJson(writer, value_.forceUpdateMessage)
    writer.name("huawei_version")
    nullableStringAdapter.toJson(writer, value_.huaweiVersion)
    writer.name("ios")
    nullableStringAdapter.toJson(writer, value_.ios)
    writer.name("force_update_enabled")
    nullableBooleanAdapter.toJson(writer, value_.forceUpdateEnabled)
    writer.name("force_update_title")
    nullableStringAdapter.toJson(writer, value_.forceUpdateTitle)
    writer.name("force_update_image")
    nullableStringAdapter.toJson(writer, value_.forceUpdateImage)
    writer.endObject()
  }
}
