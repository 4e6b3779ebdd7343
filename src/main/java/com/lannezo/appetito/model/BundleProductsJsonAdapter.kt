/*
 * Converts BundleProducts to and from a JSON object with the keys id, name, image and quantity.
 * fromJson reads the keys in any order, skips unknown keys, and sets a bit mask for absent keys.
 * It then builds the instance with the plain constructor, or with the cached synthetic defaults
 * constructor when a key is missing. toJson writes all four keys in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BundleProductsJsonAdapter(moshi: Moshi) : JsonAdapter<BundleProducts>() {
    /**
     * The indices 0 to 3 that selectName returns follow this list and must stay aligned with the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image", "quantity")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * The same nullable string delegate handles name, image and quantity, so quantity is read and
     * written as a string, not a number.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<BundleProducts>? = null

    public override fun toString(): String {
        // 36 is exactly the length of "GeneratedJsonAdapter(BundleProducts)".
        val result = buildString(36) {
            append("GeneratedJsonAdapter(").append("BundleProducts").append(')')
        }
        return result
    }

    public override fun fromJson(reader: JsonReader): BundleProducts {
        var id: Int? = null

        var name: String? = null

        var image: String? = null

        var quantity: String? = null

        // Bits 1, 2, 4 and 8 are cleared as id, name, image and quantity are read. A JSON null
        // still clears the bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    quantity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four keys were present, so no defaults are needed.
        if (mask0 == 0xfffffff0.toInt()) {
            return BundleProducts(
                    id = id,
                    name = name,
                    image = image,
                    quantity = quantity
            )
        } else {
            // Every BundleProducts default is null, so an absent key and an explicit null give the
            // same result. For example, mask 0xfffffffa (only name and quantity present) leaves id
            // and image null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BundleProducts> =
                    constructorRef ?: BundleProducts::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                    id,
                    name,
                    image,
                    quantity,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: BundleProducts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
