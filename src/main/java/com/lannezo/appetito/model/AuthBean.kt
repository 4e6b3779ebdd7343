package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The signed-in user as the auth and profile calls return it. No property has a default, so a
 * missing key and an explicit JSON null both leave it null.
 */
@JsonClass(generateAdapter = true)
data class AuthBean(
    @Json(name = "token")
    val token: String?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "formatted_phone")
    val formattedPhone: String?,
    @Json(name = "wallet_balance")
    val walletBalance: String?,
    @Json(name = "gender")
    val gender: Int?,
    @Json(name = "is_new_user")
    val isNewUser: Boolean?
)
