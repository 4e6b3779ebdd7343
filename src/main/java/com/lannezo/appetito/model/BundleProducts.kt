/*
 * A bundle line item with optional id, name, image and quantity, all null by default. It is mapped
 * to JSON by Moshi and is Java-Serializable.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(
        generateAdapter = true,
)
public data class BundleProducts(
    @Json(
            name = "id",
    )
    public val id: Int? = null,
    @Json(
            name = "name",
    )
    public val name: String? = null,
    @Json(
            name = "image",
    )
    public val image: String? = null,
    @Json(
            name = "quantity",
    )
    public val quantity: String? = null,
) : Serializable
