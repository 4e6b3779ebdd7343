/*
 * Holds two gender-dialog values read from JSON, which default to false and 0 when absent.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenderBean(
    @Json(name = "should_show_gender_dialog") var shouldShowGenderDialog: Boolean = false,
    @Json(name = "gender_dialog_presented") var genderDialogPresented: Int = 0
)
