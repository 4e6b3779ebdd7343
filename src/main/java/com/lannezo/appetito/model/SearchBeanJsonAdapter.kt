/*
 * Converts SearchBean to and from a JSON object with the keys "recent_searches", "products" and
 * "popular_products". Each key has its own Moshi adapter, all fetched once when this adapter is
 * built: a list of strings, the Products object and a list of Product. fromJson keeps whichever
 * keys arrive and leaves the others null. toJson writes all three in the order of options.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Kotlin class for handling JSON de/serialization of [SearchBean] instances.
 */
class SearchBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchBean>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recent_searches", "products",
            "popular_products")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "recentSearches")

    private val nullableProductsAdapter: JsonAdapter<Products?> =
            moshi.adapter(Products::class.java, emptySet(), "products")

    /**
     * Popular products use a List<Product> adapter, while the paged results under "products" use
     * the separate Products type.
     */
    private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java),
            emptySet(), "popularProducts")

    /**
     * Capacity 32 is the length of "GeneratedJsonAdapter(SearchBean)": 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SearchBean").append(')')
    }

    /**
     * When "products" is missing, as in a reply with only recent and popular searches, products
     * stays null rather than an empty Products.
     */
    override fun fromJson(reader: JsonReader): SearchBean {
        var recentSearches: List<String>? = null
        var products: Products? = null
        var popularProducts: List<Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recentSearches = nullableListOfStringAdapter.fromJson(reader)
                1 -> products = nullableProductsAdapter.fromJson(reader)
                2 -> popularProducts = nullableListOfProductAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested arrays and objects, and
                    // leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchBean(
                recentSearches = recentSearches,
                products = products,
                popularProducts = popularProducts
        )
    }

    /**
     * Rejects a null SearchBean instead of writing JSON null; nullSafe() adds null handling around
     * this method.
     */
    override fun toJson(writer: JsonWriter, value_: SearchBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recent_searches")
        nullableListOfStringAdapter.toJson(writer, value_.recentSearches)
        writer.name("products")
        nullableProductsAdapter.toJson(writer, value_.products)
        writer.name("popular_products")
        nullableListOfProductAdapter.toJson(writer, value_.popularProducts)
        writer.endObject()
    }
}
