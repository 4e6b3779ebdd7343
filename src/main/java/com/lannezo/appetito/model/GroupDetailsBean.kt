/*
 * Holds one group's details as read from JSON: invite code and hints, goal and progress text,
 * member list, status, totals and flags. Every property is nullable, so a JSON object missing any
 * key still yields an instance.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi finds GroupDetailsBeanJsonAdapter for this class by its name. Java serialization of an
 * instance also writes the members list, so its elements must be serializable too.
 */
@JsonClass(generateAdapter = true)
data class GroupDetailsBean(
        @Json(name = "code")
        val code: String?,
        @Json(name = "code_hint")
        val codeHint: String?,
        @Json(name = "expiry_date")
        val expiryDate: String?,
        @Json(name = "share_hint")
        val shareHint: String?,
        @Json(name = "goal")
        val goal: Int?,
        @Json(name ="goal_reached_text")
        val goalReachedText: String?,
        @Json(name = "members")
        val members: List<Member>?,
        @Json(name = "members_hint")
        val membersHint: String?,
        @Json(name = "progress_hint")
        val progressHint: String?,
        @Json(name = "status")
        val status: Int?,
        @Json(name = "remaining_text")
        val remainingText: String?,
        @Json(name = "goal_achieved")
        val goalAchieved: Boolean?,
        @Json(name ="total")
        val total: Double?,
        @Json(name ="discount")
        val discount: Double?,
        @Json(name ="expire_on")
        val expireOn: String?,
        @Json(name ="can_invite_members")
        val canInviteMembers: Boolean?
        ): Serializable
