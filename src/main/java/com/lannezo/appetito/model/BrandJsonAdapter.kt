/*
 * Converts Brand to and from a JSON object with the keys id, default_name, image and name.
 * fromJson reads the object and records in a bit mask which keys it found. If all keys were found
 * it calls the plain constructor. Otherwise it calls Kotlin's synthetic defaults constructor,
 * which it finds by reflection and caches. toJson writes the four keys in a fixed order through
 * the same delegate adapters.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BrandJsonAdapter(moshi: Moshi) : JsonAdapter<Brand>() {
    /**
     * The order of the keys sets the indices that selectName returns below: 0 id, 1 default_name,
     * 2 image, 3 name. If this list is reordered without changing the when branches, values land
     * in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "default_name", "image", "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * The same nullable string delegate reads and writes default_name, image and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "defaultName")

    @Volatile
    private var constructorRef: Constructor<Brand>? = null

    public override fun toString(): String {
        // A capacity of 27 is exactly the length of "GeneratedJsonAdapter(Brand)".
        val result = buildString(27) {
            append("GeneratedJsonAdapter(").append("Brand").append(')')
        }
        return result
    }

    public override fun fromJson(reader: JsonReader): Brand {
        var id: Int? = null

        var defaultName: String? = null

        var image: String? = null

        var name: String? = null

        // Starts with every bit set. Each key that is read clears its own bit (1 id, 2
        // default_name, 4 image, 8 name), so a bit that is still set marks an absent key. An
        // explicit JSON null still clears the bit and gives null, not the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    defaultName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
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
        if (mask0 == 0xfffffff0.toInt()) {
            return Brand(
                    id = id,
                    defaultName = defaultName,
                    image = image,
                    name = name
            )
        } else {
            // The synthetic constructor uses Brand's default for each parameter whose mask bit is
            // still set. For example, JSON with only id and name leaves mask 0xfffffff6, so
            // defaultName and image take their defaults. The trailing null fills the marker
            // parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Brand> =
                    constructorRef ?: Brand::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                    id,
                    defaultName,
                    image,
                    name,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Brand?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("default_name")
        nullableStringAdapter.toJson(writer, value_.defaultName)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
