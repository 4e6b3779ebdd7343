/*
 * Converts GroupConfigBean to and from a JSON object with one boolean key and seven string keys.
 * fromJson matches each incoming name against a fixed option table, reads the value with the
 * adapter for its type, and builds the bean once the object closes. toJson writes all eight keys
 * in the same order. Both directions rely on each name's position in the option table matching its
 * branch number.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GroupConfigBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupConfigBean>() {
  /**
   * Positions are the selectName indexes: can_join_groups is 0 and group_cashback_description3 is
   * 7. Reordering a name here without renumbering the when branches in fromJson stores values in
   * the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("can_join_groups",
      "group_cashback_banner", "group_cashback_banner_title", "group_cashback_description",
      "group_cashback_title", "group_cashback_description1", "group_cashback_description2",
      "group_cashback_description3")

  /**
   * The adapter is for the boxed Boolean, so the property can stay null. The last argument only
   * labels this lookup in Moshi error messages.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canJoinGroups")

  /**
   * One String adapter serves all seven text keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "groupCashbackBanner")

  /**
   * Capacity 37 is exactly the result's length: 21 prefix characters, 15 for the type name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GroupConfigBean").append(')') }

  public override fun fromJson(reader: JsonReader): GroupConfigBean {
    var canJoinGroups: Boolean? = null
    var groupCashbackBanner: String? = null
    var groupCashbackBannerTitle: String? = null
    var groupCashbackDescription: String? = null
    var groupCashbackTitle: String? = null
    var groupCashbackDescription1: String? = null
    var groupCashbackDescription2: String? = null
    var groupCashbackDescription3: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys missing from the input leave their variable null. A repeated key overwrites the
      // earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> canJoinGroups = nullableBooleanAdapter.fromJson(reader)
        1 -> groupCashbackBanner = nullableStringAdapter.fromJson(reader)
        2 -> groupCashbackBannerTitle = nullableStringAdapter.fromJson(reader)
        3 -> groupCashbackDescription = nullableStringAdapter.fromJson(reader)
        4 -> groupCashbackTitle = nullableStringAdapter.fromJson(reader)
        5 -> groupCashbackDescription1 = nullableStringAdapter.fromJson(reader)
        6 -> groupCashbackDescription2 = nullableStringAdapter.fromJson(reader)
        7 -> groupCashbackDescription3 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader positioned after this object, for a caller
    // reading an enclosing document.
    reader.endObject()
    return GroupConfigBean(
        canJoinGroups = canJoinGroups,
        groupCashbackBanner = groupCashbackBanner,
        groupCashbackBannerTitle = groupCashbackBannerTitle,
        groupCashbackDescription = groupCashbackDescription,
        groupCashbackTitle = groupCashbackTitle,
        groupCashbackDescription1 = groupCashbackDescription1,
        groupCashbackDescription2 = groupCashbackDescription2,
        groupCashbackDescription3 = groupCashbackDescription3
    )
  }

  /**
   * Writes every property, null or not. Whether a null value appears in the output with its name
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, `value`: GroupConfigBean?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("can_join_groups")
    nullableBooleanAdapter.toJson(writer, `value`.canJoinGroups)
    writer.name("group_cashback_banner")
    nullableStringAdapter.toJson(writer, `value`.groupCashbackBanner)
    writer.name("group_cashback_banner_title")
    nullableStringAdapter.toJson(writer, `value`.groupCashbackBannerTitle)
    writer.name("group_cashback_description")
    nullableStringAdapter.toJson(writer, `value`.groupCashbackDescription)
    writer.name("group_cashback_title")
    nullableStringAdapter.toJson(writer, `value`.groupCashbackTitle)
    writer.name("group_cashback_description1")
    nullableStringAdapter.toJson(writer, `value`.groupCashbackDescription1)
    writer.name("group_cashback_description2")
    nullableStringAdapter.toJson(writer, `value`.groupCashbackDescription2)
    writer.name("group_cashback_description3")
    nullableStringAdapter.toJson(writer, `value`.groupCashbackDescription3)
    writer.endObject()
  }
}
