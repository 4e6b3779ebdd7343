/*
 * Describes one delivery address as a plain value that Moshi reads from and writes to JSON and
 * that Java serialization can also carry. Every field is optional and defaults to null, except
 * selected, which defaults to false. latitude, longitude, selected and position can be changed
 * after the object is built.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * With generateAdapter = true, Moshi looks for a class named AddresseJsonAdapter in the same
 * package and uses it for this type, instead of reading it by reflection.
 */
@JsonClass(generateAdapter = true)
data class Addresse(
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "apartment")
    val apartment: String? = null,
    @Json(name = "area")
    val area: Area? = null,
    @Json(name = "building")
    val building: String? = null,
    @Json(name = "floor")
    val floor: String? = null,
    @Json(name = "formatted_address")
    val formattedAddress: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "type")
    val type: Int? = null,
        @Json(name = "is_current_location")
    val is_current_location:Boolean?=null,
    @Json(name = "landmark")
    val landmark: String? = null,
    @Json(name = "latitude")
    var latitude: Double? = null,
    @Json(name = "longitude")
    var longitude: Double? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "icon")
    val icon: IconBean? = null,
    @Json(name = "primary")
    val primary: Boolean? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
   var selected :Boolean=false,
  var position:Int?=null
):Serializable
{

}
