/*
 * Converts Notification to and from a JSON object of eleven keys, decoding nested brand, category,
 * product, order and sub-category objects through adapters obtained from the Moshi instance.
 * fromJson reads keys in any order, keeps each value in a local and clears that key's bit in
 * mask0. It then picks a constructor from the final mask: the plain one when all eleven keys were
 * seen, otherwise the reflective defaults constructor, looked up once and cached in
 * constructorRef. toJson writes every key in options order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Kotlin class for handling JSON de/serialization of [Notification] instances.
 */
class NotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notification>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "brand", "category",
            "image", "list", "order", "product", "sub_category", "title", "type", "item_id")

    /**
     * One string adapter serves the body, image, title and type keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "body")

    /**
     * Nested objects are decoded by the adapters Moshi supplies for these types, so their own
     * rules apply recursively.
     */
    private val nullableBrandAdapter: JsonAdapter<Brand?> =
            moshi.adapter(Brand::class.java, emptySet(), "brand")

    private val nullableCategoryAdapter: JsonAdapter<Category?> =
            moshi.adapter(Category::class.java, emptySet(), "category")

    /**
     * This adapter serves both the list and the product keys, so both decode as Product.
     */
    private val nullableProductAdapter: JsonAdapter<Product?> =
            moshi.adapter(Product::class.java, emptySet(), "list")

    private val nullableOrderBeanAdapter: JsonAdapter<OrderBean?> =
            moshi.adapter(OrderBean::class.java, emptySet(), "order")

    private val nullableSubCategoryAdapter: JsonAdapter<SubCategory?> =
            moshi.adapter(SubCategory::class.java, emptySet(), "subCategory")

    /**
     * The boxed Int class is used, so item_id may be null or absent, and itemId then stays null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "itemId")

    @Volatile
    private var constructorRef: Constructor<Notification>? = null

    /**
     * Capacity 34 is the length of "GeneratedJsonAdapter(Notification)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Notification").append(')')
    }

    override fun fromJson(reader: JsonReader): Notification {
        var body: String? = null
        var brand: Brand? = null
        var category: Category? = null
        var image: String? = null
        var list: Product? = null
        var order: OrderBean? = null
        var product: Product? = null
        var subCategory: SubCategory? = null
        var title: String? = null
        var type: String? = null
        // Every local starts null and is used only if its key was read, since otherwise its bit
        // stays set.
        var itemId: Int? = null
        // A bit is cleared once its key has been read, even for a JSON null. Only parameters
        // with defaults have a bit; one still set makes the defaults constructor use the
        // declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Index n clears bit n of mask0, because each constant is the inverse of 1 shl n; for
            // example index 4, list, clears 0x10.
            when (reader.selectName(options)) {
                0 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    brand = nullableBrandAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    category = nullableCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    list = nullableProductAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    order = nullableOrderBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    product = nullableProductAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    subCategory = nullableSubCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    itemId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key leaves mask0 untouched, so extra fields never change which
                    // constructor is chosen.
                    reader.skipValue()
                }
            }
        }
        // Worked case: JSON holding only body and title clears bits 0 and 8, leaving mask0 as
        // 0xfffffefe. That differs from 0xfffff800, so the defaults constructor is chosen and the
        // nine absent keys take Notification's declared defaults.
        reader.endObject()
        // 0xfffff800 means every key with a default was present.
        return if (mask0 == 0xfffff800.toInt()) {
            // All parameters with defaults are set, invoke the regular constructor.
            Notification(
                    body = body,
                    brand = brand,
                    category = category,
                    image = image,
                    list = list,
                    order = order,
                    product = product,
                    subCategory = subCategory,
                    title = title,
                    type = type,
                    itemId = itemId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor. Concurrent first calls may
            // each look it up; any stored result works.
            val localConstructor: Constructor<Notification> = this.constructorRef ?:
                    Notification::class.java.getDeclaredConstructor(
                            String::class.java,
                            Brand::class.java,
                            Category::class.java,
                            String::class.java,
                            Product::class.java,
                            OrderBean::class.java,
                            Product::class.java,
                            SubCategory::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, followed by mask0 and a null marker.
            // Any value whose bit is still set is ignored in favour of the declared default, so
            // the null placeholders for absent keys never reach the object.
            localConstructor.newInstance(
                    body,
                    brand,
                    category,
                    image,
                    list,
                    order,
                    product,
                    subCategory,
                    title,
                    type,
                    itemId,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Notification?) {
        // Passing null throws instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All eleven keys are written in options order, and a null property still produces its key
        // with a JSON null.
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("brand")
        nullableBrandAdapter.toJson(writer, value_.brand)
        writer.name("category")
        nullableCategoryAdapter.toJson(writer, value_.category)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("list")
        nullableProductAdapter.toJson(writer, value_.list)
        writer.name("order")
        nullableOrderBeanAdapter.toJson(writer, value_.order)
        writer.name("product")
        nullableProductAdapter.toJson(writer, value_.product)
        writer.name("sub_category")
        nullableSubCategoryAdapter.toJson(writer, value_.subCategory)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("item_id")
        nullableIntAdapter.toJson(writer, value_.itemId)
        writer.endObject()
    }
}
