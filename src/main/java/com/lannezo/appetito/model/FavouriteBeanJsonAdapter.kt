/*
 * Converts FavouriteBean to and from a JSON object with the keys current_page, data,
 * first_page_url, next_page_url, total and last_page. fromJson matches each key by its position in
 * options, hands the value to one of three shared delegate adapters, and clears one bit of a mask
 * for each key it sees. That mask decides whether FavouriteBean is built with a direct call or
 * through a constructor found by reflection and cached in constructorRef. toJson always writes all
 * six names in one fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FavouriteBeanJsonAdapter(moshi: Moshi) : JsonAdapter<FavouriteBean>() {

    /**
     * The position of each name here is the index that selectName returns, so the numbered
     * branches in fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "current_page",
        "data",
        "first_page_url",
        "next_page_url",
        "total",
        "last_page"
    )

    /**
     * One adapter serves currentPage, total and last_page.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "currentPage"
    )

    private val nullableListOfSessionFavouriteAdapter: JsonAdapter<List<SessionFavourite>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SessionFavourite::class.java
            ), emptySet(),
            "data"
        )

    /**
     * Shared by firstPageUrl and nextPageUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "firstPageUrl"
    )

    @Volatile
    private var constructorRef: Constructor<FavouriteBean>? = null

    /**
     * Returns a fixed label naming FavouriteBean; the capacity only presizes the builder.
     */
    override fun toString(): String {
        return StringBuilder(35)
            .append("GeneratedJsonAdapter(")
            .append("FavouriteBean")
            .append(')')
            .toString()
    }

    /**
     * Each local starts as null and mask0 starts as -1, with all 32 bits set. Each key read clears
     * its own bit, so a key present in the JSON with a null value still counts as supplied.
     */
    override fun fromJson(reader: JsonReader): FavouriteBean? {
        var currentPage: Int? = null
        var data: List<SessionFavourite>? = null
        var firstPageUrl: String? = null
        var nextPageUrl: String? = null
        var total: Int? = null
        var last_page: Int? = null
        var mask0 = -1
        return reader.run {
            beginObject()
            while (hasNext()) {
                // Unknown names (-1) are skipped together with their values, so extra fields are
                // ignored. A repeated key overwrites the earlier value.
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        // currentPage
                        currentPage = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and (0x000001.inv())
                    }
                    1 -> {
                        // data
                        data = nullableListOfSessionFavouriteAdapter.fromJson(reader)
                        mask0 = mask0 and (0x000002.inv())
                    }
                    2 -> {
                        // firstPageUrl
                        firstPageUrl = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (0x000004.inv())
                    }
                    3 -> {
                        // nextPageUrl
                        nextPageUrl = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (0x000008.inv())
                    }
                    4 -> {
                        // total
                        total = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and (0x000010.inv())
                    }
                    5 -> {
                        // last_page
                        last_page = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and (0x000020.inv())
                    }
                }
            }
            endObject()
            // With all six keys seen, the low six bits are cleared: -1 and ~0x3F give 0xffffffc0.
            // Example: if total is absent, bit 0x10 stays set, mask0 is 0xffffffd0, and the else
            // branch runs.
            if (mask0 == 0xffffffc0.toInt()) {
                // All parameters with defaults are set, invoke the constructor directly
                @Suppress("UNCHECKED_CAST")
                FavouriteBean(
                    currentPage = currentPage,
                    data = data,
                    firstPageUrl = firstPageUrl,
                    nextPageUrl = nextPageUrl,
                    total = total,
                    last_page = last_page
                )
            } else {
                // Reflectively invoke the synthetic defaults constructor
                @Suppress("UNCHECKED_CAST")
                val localConstructor = this@FavouriteBeanJsonAdapter.constructorRef ?:
                FavouriteBean::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this@FavouriteBeanJsonAdapter.constructorRef = it }
                // The six values are followed by mask0, whose set bits tell Kotlin's
                // default-arguments constructor which parameters to replace with their declared
                // defaults, and by null for the marker parameter. The signature looked up above
                // must match this argument list.
                localConstructor.newInstance(
                    currentPage,
                    data,
                    firstPageUrl,
                    nextPageUrl,
                    total,
                    last_page,
                    mask0,
                    null
                )
            }
        }
    }

    /**
     * A null value throws instead of writing a JSON null. Callers that need null output must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FavouriteBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, so output read back by fromJson sets
        // every bit and takes the direct-constructor path.
        writer.run {
            beginObject()
            name("current_page")
            nullableIntAdapter.toJson(writer, value_.currentPage)
            name("data")
            nullableListOfSessionFavouriteAdapter.toJson(writer, value_.data)
            name("first_page_url")
            nullableStringAdapter.toJson(writer, value_.firstPageUrl)
            name("next_page_url")
            nullableStringAdapter.toJson(writer, value_.nextPageUrl)
            name("total")
            nullableIntAdapter.toJson(writer, value_.total)
            name("last_page")
            nullableIntAdapter.toJson(writer, value_.last_page)
            endObject()
        }
    }
}
