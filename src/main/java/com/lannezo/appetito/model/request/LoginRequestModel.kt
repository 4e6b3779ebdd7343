/*
 * Carries six nullable String fields and a nullable Int gender, all defaulting to null and stored
 * under their JSON keys. The JsonClass annotation asks Moshi for a matching adapter class.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestModel(
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "birthdate")
    val birthdate: String? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "country_code")
    val countryCode: String? = null,
    @Json(name = "gender")
    val gender: Int? = null

)
