/*
 * Converts ProductRequestModel to and from JSON with Moshi by stepping through the object's names
 * itself. Reading matches each name against a fixed option table and hands each value to a
 * nullable delegate adapter. It records in a bitmask which properties appeared. If every property
 * appeared, it calls the primary constructor; otherwise it uses a cached reflective lookup of the
 * Kotlin defaults constructor so that absent properties get their declared defaults. Where a
 * scalar and a list property share a name, the next token decides which one is filled. Writing
 * emits the properties in declaration order under their JSON names.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.ArrayList

/**
 * Each delegate adapter below is resolved from moshi once, when this adapter is constructed, and
 * not on each call.
 */
class ProductRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductRequestModel>() {
    /**
     * The position of each name here is the index selectName returns in fromJson. "category_id"
     * and "brand_ids" each name two properties and are listed once, as Options takes no duplicate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sort",
            "q", "category_id", "sub_category_id", "price_from", "price_to", "list_ids",
            "brand_ids", "with_categories", "page",
            "discounted_only")

    /**
     * Serves both sort and q. The last argument only names a property for Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sort")

    /**
     * Shared by categoryId, subCategoryId, listIds, brandIds and page. The boxed Int type lets a
     * JSON null read back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "categoryId")

    /**
     * Shared by priceFrom and priceTo.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "priceFrom")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "withCategories")

    /**
     * Reads a JSON array under "brand_ids" into ids.
     */
    private val nullableMutableListOfIntAdapter:
            JsonAdapter<MutableList<Int>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
                Int::class.javaObjectType), emptySet(), "ids")

    // Moshi adapts the List interface, not ArrayList: the list read is copied into an ArrayList.
    private val nullableArrayListOfIntAdapter:
            JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
                Int::class.javaObjectType), emptySet(), "categoryIds")

    /**
     * Capacity 41 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 19
     * for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ProductRequestModel")
            append(')') }

    @Volatile
    private var constructorRef: Constructor<ProductRequestModel>? = null

    /**
     * Reads one JSON object. For a repeated name the last value wins, and any property not
     * mentioned falls back to its declared default.
     */
    override fun fromJson(reader: JsonReader): ProductRequestModel {
        // All locals start null, so a value read as JSON null and a name that never appeared look
        // the same here. Only mask0 tells them apart.
        var sort: String? = null
        var q: String? = null
        var categoryId: Int? = null
        var subCategoryId: Int? = null
        var priceFrom: Double? = null
        var priceTo: Double? = null
        var listIds: Int? = null
        var brandIds: Int? = null
        var withCategories: Boolean? = null
        var page: Int? = null
        var ids: MutableList<Int>? = null
        var categoryIds: ArrayList<Int>? = null
        var discountedOnly: Boolean? = null
        // Each cleared bit marks a property read from the JSON; set bits fall back to defaults.
        var mask0 = -1
        // Bit n of mask0 follows constructor order: 0 sort, 1 q, 2 categoryId, up to 9 page, 10
        // ids, 11 categoryIds and 12 discountedOnly. That is why ids clears 1024 and categoryIds
        // clears 2048.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming the name, so the name and then its
                    // value are skipped, and unknown keys are dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sort = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    q = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                // An array under "category_id" or "brand_ids" fills the list property.
                2 -> if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                    // This branch is reached only on an array, so the let always copies a list,
                    // and categoryId keeps its default.
                    categoryIds = nullableArrayListOfIntAdapter.fromJson(reader)?.let { ArrayList(it) }
                    mask0 = mask0 and (2048.inv())
                } else {
                    // Any token that is not an array, JSON null included, lands in categoryId and
                    // leaves categoryIds at its default.
                    categoryId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    subCategoryId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    priceFrom = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    priceTo = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    listIds = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                    ids = nullableMutableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                } else {
                    // Same split as "category_id": scalars and null fill brandIds, and arrays fill
                    // ids.
                    brandIds = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    withCategories = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    // An explicit "page": null still clears bit 9, so page ends up null rather
                    // than its default of 1.
                    page = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    discountedOnly = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffe000 has only bits 13 and up set, so equality means all 13 properties were read.
        // For example, {"q":"tea"} clears only bit 1, giving 0xfffffffd, so the other path runs
        // and page becomes 1.
        if (mask0 == 0xffffe000.toInt()) {
            return ProductRequestModel(
                    sort,
                    q,
                    categoryId,
                    subCategoryId,
                    priceFrom,
                    priceTo,
                    listIds,
                    brandIds,
                    withCategories,
                    page,
                    ids,
                    categoryIds,
                    discountedOnly
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor.
            val localConstructor: Constructor<ProductRequestModel> = this.constructorRef ?:
                    ProductRequestModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    MutableList::class.java,
                    ArrayList::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The synthetic constructor takes the 13 values, then mask0 as the primitive int,
            // whose set bits make it substitute each declared default, and then null for the
            // marker parameter.
            return localConstructor.newInstance(
                    sort,
                    q,
                    categoryId,
                    subCategoryId,
                    priceFrom,
                    priceTo,
                    listIds,
                    brandIds,
                    withCategories,
                    page,
                    ids,
                    categoryIds,
                    discountedOnly,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes the properties in declaration order. Under Moshi's default of not serializing nulls,
     * a name followed by a null value is dropped. So ids = [3] with brandIds null yields a single
     * "brand_ids": [3].
     */
    override fun toJson(writer: JsonWriter, value_: ProductRequestModel?) {
        // A null model cannot be written as an object here. Callers who want JSON null wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sort")
        nullableStringAdapter.toJson(writer, value_.sort)
        writer.name("q")
        nullableStringAdapter.toJson(writer, value_.q)
        writer.name("category_id")
        nullableIntAdapter.toJson(writer, value_.categoryId)
        writer.name("sub_category_id")
        nullableIntAdapter.toJson(writer, value_.subCategoryId)
        writer.name("price_from")
        nullableDoubleAdapter.toJson(writer, value_.priceFrom)
        writer.name("price_to")
        nullableDoubleAdapter.toJson(writer, value_.priceTo)
        writer.name("list_ids")
        nullableIntAdapter.toJson(writer, value_.listIds)
        writer.name("brand_ids")
        nullableIntAdapter.toJson(writer, value_.brandIds)
        writer.name("with_categories")
        nullableBooleanAdapter.toJson(writer, value_.withCategories)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value_.page)
        writer.name("brand_ids")
        nullableMutableListOfIntAdapter.toJson(writer, value_.ids)
        writer.name("category_id")
        nullableArrayListOfIntAdapter.toJson(writer, value_.categoryIds)
        writer.name("discounted_only")
        nullableBooleanAdapter.toJson(writer, value_.discountedOnly)
        writer.endObject()
    }
}
