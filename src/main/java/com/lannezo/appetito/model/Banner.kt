package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A banner of the legacy home. At most one target is expected to be set; the shop screen checks
 * each in turn. Serializable because HomeBean is.
 */
@JsonClass(generateAdapter = true)
data class Banner(
    @Json(name = "image")
    val image: String?,
    @Json(name = "sub_category")
    val subCategory: SubCategory?,
    @Json(name = "category")
    val category: Category?,
    @Json(name = "brand")
    val brand: Brand?,
    @Json(name = "list")
    val list: Product?,
    @Json(name = "product")
    val product: Product?,
    @Json(name = "referral")
    val referral: ReferralBean?
) : Serializable
