/*
 * Holds the app-wide configuration read from a JSON payload, turning its snake_case keys into
 * typed Kotlin properties through Moshi. Nested values such as the app version and the country
 * list come as their own model types, and the rest are flags, counts, speeds and display texts.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses each property's default when its key is absent, so a missing key
 * gives null, while sliderSpeed and storiesSpeed fall back to 0. For example, {"slider_speed":
 * 3000} yields sliderSpeed 3000 and storiesSpeed 0. An explicit JSON null for either Long fails
 * parsing, because neither is nullable.
 */
@JsonClass(generateAdapter = true)
data class ConfigBean(
    @Json(name = "app_version")
    val appVersion: AppVersion? = null,

    @Json(name="countries")
    val countries : List<Country>?=null,

    @Json(name="country")
    val country : Country?=null,

    @Json(name="show_tutorial")
    val showTutorial : Boolean?=null,

    @Json(name="slider_speed")
    val sliderSpeed : Long = 0,

    @Json(name="stories_speed")
    val storiesSpeed : Long = 0,
    @Json(name="home_categories_number")
    val homeCategoriesNumber : Int?=null,

    @Json(name="greeting_message")
    val greetingMessage : String?=null,

    @Json(name="welcome_message")
    val welcomeMessage : String?=null,

    @Json(name="aida_search_text")
    val aidaSearchText : String?=null,
    
    @Json(name="welcome_default_message")
    val welcomeDefaultMessage : String?=null,
    
    @Json(name="group_cashback_available_orders_title")
    val groupCashbackAvailableOrdersTitle : String?=null,
    
    @Json(name="is_referral_enabled")
    val isReferralEnabled : Boolean?=null,
    
    @Json(name="is_loyalty_enabled")
    val isLoyaltyEnabled : Boolean?=null,
    
    @Json(name="is_butler_enabled")
    val isButlerEnabled : Boolean?=null,
    
    @Json(name="wallet_balance_forced")
    val walletBalanceForced : Boolean?=null,
    
    @Json(name="email_forced")
    val emailForced : Boolean?=null,
    
    @Json(name="force_update_enabled")
    val forceUpdateEnabled : Boolean?=null,



    @Json(name="show_login_at_start")
    val showLoginAtStart : Boolean?=null,

    @Json(name="can_skip_login")
    val canSkipLogin : Boolean?=null,

    @Json(name="group_cashback")
    val groupCashback : Boolean?=null
    ) {

}
