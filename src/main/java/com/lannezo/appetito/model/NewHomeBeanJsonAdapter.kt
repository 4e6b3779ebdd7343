/*
 * Converts NewHomeBean to and from JSON with Moshi, delegating each field to a nullable adapter
 * obtained once from the Moshi instance when the adapter is built. Reading records in a bit mask
 * which of the three keys appeared, so absent keys fall back to the data class defaults; writing
 * names all three keys in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewHomeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<NewHomeBean>() {
  /**
   * The indices 0, 1 and 2 that selectName returns follow this key order, and the when branches in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("announcement",
      "order_to_be_rated", "components")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "announcement")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "orderToBeRated")

  private val nullableListOfComponentAdapter: JsonAdapter<List<Component>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Component::class.java), emptySet(),
      "components")

  @Volatile
  private var constructorRef: Constructor<NewHomeBean>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NewHomeBean").append(')') }

  override fun fromJson(reader: JsonReader): NewHomeBean {
    var announcement: String? = null
    var orderToBeRated: Int? = null
    var components: List<Component>? = null
    // All bits start set, and reading a key clears its bit (bit 0 announcement, bit 1
    // order_to_be_rated, bit 2 components), so a bit still set marks a parameter that takes its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            announcement = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            orderToBeRated = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            components = nullableListOfComponentAdapter.fromJson(reader)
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
    // Seeing all three keys clears only the low three bits; a payload with just announcement
    // leaves 0xfffffffe, which sends orderToBeRated and components to the default path, while an
    // explicit JSON null still clears its bit and stays null.
    if (mask0 == 0xfffffff8.toInt()) {
      return NewHomeBean(
        announcement = announcement,
        orderToBeRated = orderToBeRated,
        components = components
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NewHomeBean> = this.constructorRef ?:
          NewHomeBean::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          announcement,
          orderToBeRated,
          components,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NewHomeBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("announcement")
    nullableStringAdapter.toJson(writer, value_.announcement)
    writer.name("order_to_be_rated")
    nullableIntAdapter.toJson(writer, value_.orderToBeRated)
    writer.name("components")
    nullableListOfComponentAdapter.toJson(writer, value_.components)
    writer.endObject()
  }
}
