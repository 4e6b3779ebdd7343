/*
 * Converts between ProductDetailBean and a JSON object holding one product and its similar
 * products. fromJson collects the two values in any key order and skips all other keys. It then
 * calls the constructor directly, because neither parameter has a default, so a missing key just
 * leaves null. toJson writes both keys back in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Kotlin class for handling JSON de/serialization of [ProductDetailBean] instances.
 */
class ProductDetailBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailBean>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product", "similar_products")

    /**
     * Product objects are parsed by the adapter Moshi supplies for Product. The list adapter below
     * uses the same type for each element of similar_products.
     */
    private val nullableProductAdapter: JsonAdapter<Product?> =
            moshi.adapter(Product::class.java, emptySet(), "product")

    private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java),
            emptySet(), "similarProducts")

    /**
     * Capacity 39 is the length of "GeneratedJsonAdapter(ProductDetailBean)": 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ProductDetailBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDetailBean {
        var product: Product? = null
        var similarProducts: List<Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key keeps only its last value.
            when (reader.selectName(options)) {
                0 -> product = nullableProductAdapter.fromJson(reader)
                1 -> similarProducts = nullableListOfProductAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed first because selectName leaves an unmatched name in
                    // place.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductDetailBean(
                product = product,
                similarProducts = similarProducts
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product")
        // Both keys are always named. A null product or list is dropped with its key unless the
        // writer serializes nulls.
        nullableProductAdapter.toJson(writer, value_.product)
        writer.name("similar_products")
        nullableListOfProductAdapter.toJson(writer, value_.similarProducts)
        writer.endObject()
    }
}
