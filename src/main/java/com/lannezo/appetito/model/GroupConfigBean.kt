/*
 * Carries a group-joining flag and cashback banner texts read from snake_case JSON keys, and Moshi
 * generates its adapter from the @Json names. Every property is nullable and has no default, so a
 * missing key becomes null. It implements Serializable so instances can be written with Java
 * serialization.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GroupConfigBean(

    @Json(name = "can_join_groups")
    val canJoinGroups : Boolean?,

    @Json(name = "group_cashback_banner")
    val groupCashbackBanner: String?,

    @Json(name = "group_cashback_banner_title")
    val groupCashbackBannerTitle: String?,

    @Json(name = "group_cashback_description")
    val groupCashbackDescription: String?,

    @Json(name = "group_cashback_title")
    val groupCashbackTitle: String?,

    @Json(name = "group_cashback_description1")
    val groupCashbackDescription1: String?,

    @Json(name = "group_cashback_description2")
    val groupCashbackDescription2: String?,

    @Json(name = "group_cashback_description3")
    val groupCashbackDescription3: String?
) : Serializable
