/*
 * Reads and writes GroupRequest as a JSON object with five keys. One Int adapter handles order_id,
 * active and group_id, and one String adapter handles group and sort_by. While reading, each
 * matched key clears its bit in a mask. With all five keys present the object is built directly;
 * otherwise a cached reflective defaults constructor receives the mask, so missing keys keep their
 * null defaults. Unknown keys are skipped, and writing emits every key in declaration order.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupRequest>() {
  /**
   * selectName returns each key's position in this list, and the when branches in fromJson depend
   * on it. Reordering these keys means changing those branches and their mask bits together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_id", "active", "group",
      "group_id", "sort_by")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "orderId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "group")

  @Volatile
  private var constructorRef: Constructor<GroupRequest>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GroupRequest").append(')') }

  override fun fromJson(reader: JsonReader): GroupRequest {
    var orderId: Int? = null
    var active: Int? = null
    var group: String? = null
    var groupId: Int? = null
    var sortBy: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          active = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          group = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          groupId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          sortBy = nullableStringAdapter.fromJson(reader)
          // This clears bit 4. Once bits 0 to 4 are all clear, the mask is 0xffffffe0, the value
          // tested below.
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
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GroupRequest(
        orderId = orderId,
        active = active,
        group = group,
        groupId = groupId,
        sortBy = sortBy
      )
    }
    // Example: {"group":"a"} leaves the mask at 0xfffffffb, so this path runs. Bits 0, 1, 3 and 4
    // stay set, which makes orderId, active, groupId and sortBy null.
    val localConstructor = this.constructorRef ?:
        GroupRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(orderId,
        active,
        group,
        groupId,
        sortBy,
        mask0,
        null)
  }

  /**
   * Each null property below is written as JSON null, unless the writer is set to omit nulls.
   */
  override fun toJson(writer: JsonWriter, value_: GroupRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_id")
    nullableIntAdapter.toJson(writer, value_.orderId)
    writer.name("active")
    nullableIntAdapter.toJson(writer, value_.active)
    writer.name("group")
    nullableStringAdapter.toJson(writer, value_.group)
    writer.name("group_id")
    nullableIntAdapter.toJson(writer, value_.groupId)
    writer.name("sort_by")
    nullableStringAdapter.toJson(writer, value_.sortBy)
    writer.endObject()
  }
}
