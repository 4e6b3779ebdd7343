/*
 * Converts GroupsBean to and from JSON objects using the key names listed in options. Reading
 * walks the object once, matching each key by index to a local variable through one of four shared
 * delegate adapters, then builds the bean from whatever was found. Writing emits all thirteen keys
 * in a fixed order through the same delegates. The delegates are fetched once from the Moshi
 * instance at construction and reused for every call.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GroupsBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GroupsBean>() {
    /**
     * Index order here is the contract with the when branches in fromJson: position 0 is group_id
     * and position 12 is status, so inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group_id",
            "can_invite_members", "goal_achieved", "code", "remaining_text", "share_hint",
            "expire_on", "expiry_date", "join_date", "progress", "target", "total", "status")

    /**
     * Requests the boxed Integer type rather than primitive int so the value may be null; the same
     * adapter serves groupId, target and status.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "groupId")

    /**
     * Shared by both Boolean properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canInviteMembers")

    /**
     * Shared by all six String properties, from code through join_date.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    /**
     * Shared by progress and total, which are read as Double even when the JSON number is
     * integral, e.g. 3 becomes 3.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "progress")

    /**
     * Every local starts as null, so a key missing from the input leaves that property null, and a
     * key that appears twice keeps only its last value. Example: {"group_id": 7, "extra": true}
     * yields groupId 7, skips extra, and leaves all other properties null.
     */
    override fun fromJson(reader: JsonReader): GroupsBean {
        var groupId: Int? = null
        var canInviteMembers: Boolean? = null
        var goalAchieved: Boolean? = null
        var code: String? = null
        var remainingText: String? = null
        var shareHint: String? = null
        var expireOn: String? = null
        var expiryDate: String? = null
        var joinDate: String? = null
        var progress: Double? = null
        var target: Int? = null
        var total: Double? = null
        var status: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the matched name in options, or -1 when the key
            // is not listed.
            when (reader.selectName(options)) {
                0 -> groupId = nullableIntAdapter.fromJson(reader)
                1 -> canInviteMembers = nullableBooleanAdapter.fromJson(reader)
                2 -> goalAchieved = nullableBooleanAdapter.fromJson(reader)
                3 -> code = nullableStringAdapter.fromJson(reader)
                4 -> remainingText = nullableStringAdapter.fromJson(reader)
                5 -> shareHint = nullableStringAdapter.fromJson(reader)
                6 -> expireOn = nullableStringAdapter.fromJson(reader)
                7 -> expiryDate = nullableStringAdapter.fromJson(reader)
                8 -> joinDate = nullableStringAdapter.fromJson(reader)
                9 -> progress = nullableDoubleAdapter.fromJson(reader)
                10 -> target = nullableIntAdapter.fromJson(reader)
                11 -> total = nullableDoubleAdapter.fromJson(reader)
                12 -> status = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well; otherwise the next hasNext or selectName
                    // call would land on the unknown key's value instead of the following name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // parse encloses it.
        reader.endObject()
        return GroupsBean(
                groupId = groupId,
                canInviteMembers = canInviteMembers,
                goalAchieved = goalAchieved,
                code = code,
                remainingText = remainingText,
                shareHint = shareHint,
                expireOn = expireOn,
                expiryDate = expiryDate,
                joinDate = joinDate,
                progress = progress,
                target = target,
                total = total,
                status = status
        )
    }

    /**
     * Writes all thirteen names in the order of options; whether null-valued properties actually
     * appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GroupsBean?) {
        // Only a non-null bean can be written here; a null top-level value is refused by the
        // exception below rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_id")
        nullableIntAdapter.toJson(writer, value_.groupId)
        writer.name("can_invite_members")
        nullableBooleanAdapter.toJson(writer, value_.canInviteMembers)
        writer.name("goal_achieved")
        nullableBooleanAdapter.toJson(writer, value_.goalAchieved)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("remaining_text")
        nullableStringAdapter.toJson(writer, value_.remainingText)
        writer.name("share_hint")
        nullableStringAdapter.toJson(writer, value_.shareHint)
        writer.name("expire_on")
        nullableStringAdapter.toJson(writer, value_.expireOn)
        writer.name("expiry_date")
        nullableStringAdapter.toJson(writer, value_.expiryDate)
        writer.name("join_date")
        nullableStringAdapter.toJson(writer, value_.joinDate)
        writer.name("progress")
        nullableDoubleAdapter.toJson(writer, value_.progress)
        writer.name("target")
        nullableIntAdapter.toJson(writer, value_.target)
        writer.name("total")
        nullableDoubleAdapter.toJson(writer, value_.total)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Fixed label naming the bean type, shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(" + "GroupsBean" + ")"
}
