/*
 * Converts Banner objects to and from JSON objects with Moshi. fromJson reads each known key
 * through a delegate adapter for its type and then builds the Banner, and toJson writes the seven
 * keys back in a fixed order. The delegate adapters are looked up once, when this adapter is
 * created, and reused on every call. No Banner parameter has a default here, so every decoded
 * value goes through the plain constructor and no reflection is involved.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Kotlin class for handling JSON de/serialization of [Banner] instances.
 */
class BannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Banner>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "sub_category",
            "category", "brand", "list", "product", "referral")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "image")

    private val nullableSubCategoryAdapter: JsonAdapter<SubCategory?> =
            moshi.adapter(SubCategory::class.java, emptySet(), "subCategory")

    private val nullableCategoryAdapter: JsonAdapter<Category?> =
            moshi.adapter(Category::class.java, emptySet(), "category")

    private val nullableBrandAdapter: JsonAdapter<Brand?> =
            moshi.adapter(Brand::class.java, emptySet(), "brand")

    /**
     * One Product adapter serves both the "list" and "product" keys, so those two fields decode
     * and encode the same way.
     */
    private val nullableProductAdapter: JsonAdapter<Product?> =
            moshi.adapter(Product::class.java, emptySet(), "list")

    private val nullableReferralBeanAdapter: JsonAdapter<ReferralBean?> =
            moshi.adapter(ReferralBean::class.java, emptySet(), "referral")

    /**
     * Capacity 28 is the length of "GeneratedJsonAdapter(Banner)": 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Banner").append(')')
    }

    override fun fromJson(reader: JsonReader): Banner {
        // Every field starts as null, so a key missing from the JSON gives a null property. A key
        // that appears twice keeps its last value, because each branch simply reassigns.
        var image: String? = null
        var subCategory: SubCategory? = null
        var category: Category? = null
        var brand: Brand? = null
        var list: Product? = null
        var product: Product? = null
        var referral: ReferralBean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = nullableStringAdapter.fromJson(reader)
                1 -> subCategory = nullableSubCategoryAdapter.fromJson(reader)
                2 -> category = nullableCategoryAdapter.fromJson(reader)
                3 -> brand = nullableBrandAdapter.fromJson(reader)
                4 -> list = nullableProductAdapter.fromJson(reader)
                5 -> product = nullableProductAdapter.fromJson(reader)
                6 -> referral = nullableReferralBeanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the next hasNext call lands on the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Banner(
                image = image,
                subCategory = subCategory,
                category = category,
                brand = brand,
                list = list,
                product = product,
                referral = referral
        )
    }

    override fun toJson(writer: JsonWriter, value_: Banner?) {
        // Throwing keeps a null Banner from being written without notice. nullSafe() returns a
        // wrapper that writes a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is handed to the writer even when its value is null. Whether that name and its
        // null reach the output is up to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("sub_category")
        nullableSubCategoryAdapter.toJson(writer, value_.subCategory)
        writer.name("category")
        nullableCategoryAdapter.toJson(writer, value_.category)
        writer.name("brand")
        nullableBrandAdapter.toJson(writer, value_.brand)
        writer.name("list")
        nullableProductAdapter.toJson(writer, value_.list)
        writer.name("product")
        nullableProductAdapter.toJson(writer, value_.product)
        writer.name("referral")
        nullableReferralBeanAdapter.toJson(writer, value_.referral)
        writer.endObject()
    }
}
