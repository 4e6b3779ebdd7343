/*
 * Holds one group record as parsed from JSON, each property mapped to its snake_case key through
 * @Json; every property is nullable and has no default, so an absent key simply yields null.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use the class named GroupsBeanJsonAdapter for this type instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class GroupsBean(
		@Json(name = "group_id")
		val groupId: Int?,
		@Json(name = "can_invite_members")
		val canInviteMembers: Boolean?,
		@Json(name = "goal_achieved")
		val goalAchieved: Boolean?,
		@Json(name = "code")
		val code: String?,
		@Json(name = "remaining_text")
		val remainingText: String?,
		@Json(name = "share_hint")
		val shareHint: String?,
		@Json(name = "expire_on")
		val expireOn: String?,
		@Json(name = "expiry_date")
		val expiryDate: String?,
		@Json(name = "join_date")
		val joinDate: String?,
		@Json(name = "progress")
		val progress: Double?,
		@Json(name = "target")
		val target: Int?,
		@Json(name = "total")
		val total: Double?,
		@Json(name = "status")
		val status: Int?
)
