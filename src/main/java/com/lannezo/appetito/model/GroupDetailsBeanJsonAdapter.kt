/*
 * Maps GroupDetailsBean to and from a JSON object of sixteen keys. Five Moshi adapters are
 * resolved once at construction and shared by every key of the same type: strings, ints, doubles,
 * booleans and the member list. fromJson collects values into local variables keyed by their index
 * in the option table, then calls the bean constructor. toJson emits the keys in that same table
 * order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class GroupDetailsBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupDetailsBean>() {
  /**
   * Each name's index is its branch number in fromJson: code is 0, members is 6 and
   * can_invite_members is 15. Inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "code_hint", "expiry_date",
      "share_hint", "goal", "goal_reached_text", "members", "members_hint", "progress_hint",
      "status", "remaining_text", "goal_achieved", "total", "discount", "expire_on",
      "can_invite_members")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Shared by goal and status. A JSON number with a fractional part, such as 2.5, is not accepted
   * as an Int, and Moshi throws instead of rounding.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "goal")

  /**
   * Types.newParameterizedType carries the Member element type, which List::class.java alone would
   * lose, so Moshi can pick an adapter for each element.
   */
  private val nullableListOfMemberAdapter: JsonAdapter<List<Member>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Member::class.java), emptySet(),
      "members")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "goalAchieved")

  /**
   * Shared by total and discount. An integer JSON number such as 10 reads as 10.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "total")

  /**
   * Capacity 38 is 21 prefix characters, 16 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GroupDetailsBean").append(')') }

  public override fun fromJson(reader: JsonReader): GroupDetailsBean {
    var code: String? = null
    var codeHint: String? = null
    var expiryDate: String? = null
    var shareHint: String? = null
    var goal: Int? = null
    var goalReachedText: String? = null
    var members: List<Member>? = null
    var membersHint: String? = null
    var progressHint: String? = null
    var status: Int? = null
    var remainingText: String? = null
    var goalAchieved: Boolean? = null
    var total: Double? = null
    var discount: Double? = null
    var expireOn: String? = null
    var canInviteMembers: Boolean? = null
    // beginObject throws if the next token does not start an object, so a JSON array or a bare
    // null fails here rather than returning an empty bean.
    reader.beginObject()
    while (reader.hasNext()) {
      // Absent keys keep their null start value, and repeated keys keep only the last value read.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> codeHint = nullableStringAdapter.fromJson(reader)
        2 -> expiryDate = nullableStringAdapter.fromJson(reader)
        3 -> shareHint = nullableStringAdapter.fromJson(reader)
        4 -> goal = nullableIntAdapter.fromJson(reader)
        5 -> goalReachedText = nullableStringAdapter.fromJson(reader)
        // A JSON null for members stays null rather than becoming an empty list.
        6 -> members = nullableListOfMemberAdapter.fromJson(reader)
        7 -> membersHint = nullableStringAdapter.fromJson(reader)
        8 -> progressHint = nullableStringAdapter.fromJson(reader)
        9 -> status = nullableIntAdapter.fromJson(reader)
        10 -> remainingText = nullableStringAdapter.fromJson(reader)
        11 -> goalAchieved = nullableBooleanAdapter.fromJson(reader)
        12 -> total = nullableDoubleAdapter.fromJson(reader)
        13 -> discount = nullableDoubleAdapter.fromJson(reader)
        14 -> expireOn = nullableStringAdapter.fromJson(reader)
        15 -> canInviteMembers = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are named, so their order here need not follow the constructor's parameter
    // order.
    return GroupDetailsBean(
        code = code,
        codeHint = codeHint,
        expiryDate = expiryDate,
        shareHint = shareHint,
        goal = goal,
        goalReachedText = goalReachedText,
        members = members,
        membersHint = membersHint,
        progressHint = progressHint,
        status = status,
        remainingText = remainingText,
        goalAchieved = goalAchieved,
        total = total,
        discount = discount,
        expireOn = expireOn,
        canInviteMembers = canInviteMembers
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: GroupDetailsBean?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys go out in option-table order, and each null property is passed on to the writer, which
    // by default omits it together with its name.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, `value`.code)
    writer.name("code_hint")
    nullableStringAdapter.toJson(writer, `value`.codeHint)
    writer.name("expiry_date")
    nullableStringAdapter.toJson(writer, `value`.expiryDate)
    writer.name("share_hint")
    nullableStringAdapter.toJson(writer, `value`.shareHint)
    writer.name("goal")
    nullableIntAdapter.toJson(writer, `value`.goal)
    writer.name("goal_reached_text")
    nullableStringAdapter.toJson(writer, `value`.goalReachedText)
    writer.name("members")
    nullableListOfMemberAdapter.toJson(writer, `value`.members)
    writer.name("members_hint")
    nullableStringAdapter.toJson(writer, `value`.membersHint)
    writer.name("progress_hint")
    nullableStringAdapter.toJson(writer, `value`.progressHint)
    writer.name("status")
    nullableIntAdapter.toJson(writer, `value`.status)
    writer.name("remaining_text")
    nullableStringAdapter.toJson(writer, `value`.remainingText)
    writer.name("goal_achieved")
    nullableBooleanAdapter.toJson(writer, `value`.goalAchieved)
    writer.name("total")
    nullableDoubleAdapter.toJson(writer, `value`.total)
    writer.name("discount")
    nullableDoubleAdapter.toJson(writer, `value`.discount)
    writer.name("expire_on")
    nullableStringAdapter.toJson(writer, `value`.expireOn)
    writer.name("can_invite_members")
    nullableBooleanAdapter.toJson(writer, `value`.canInviteMembers)
    writer.endObject()
  }
}
