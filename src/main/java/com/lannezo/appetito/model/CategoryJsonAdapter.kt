/*
 * Reads and writes Category JSON with Moshi for six keys, including a sub_categories list parsed
 * by the adapter Moshi resolves for List<SubCategory>. fromJson stores each matched key's value in
 * a local and clears that key's bit in mask0. It then calls the Category constructor directly, or,
 * when any key was absent, a cached synthetic constructor that applies Category's defaults. toJson
 * writes every key in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
    /**
     * selectName returns positions in this list, which the when branches in fromJson use as 0 to
     * 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "default_name", "image",
            "name", "sub_categories", "selected")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "defaultName")

    private val nullableListOfSubCategoryAdapter: JsonAdapter<List<SubCategory>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SubCategory::class.java), emptySet(),
            "subCategories")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "selected")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Category").append(')')
    }

    override fun fromJson(reader: JsonReader): Category {
        var id: Int? = null
        var defaultName: String? = null
        var image: String? = null
        var name: String? = null
        var subCategories: List<SubCategory>? = null
        var selected: Boolean? = false
        // Bits 0 to 5 follow the options order, and each read clears its bit, so a set bit marks
        // an absent key; a repeated key clears the bit again and keeps the later value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    defaultName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    subCategories = nullableListOfSubCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // An explicit null for selected throws, unlike the nullable fields, while
                    // leaving the key out falls back to the default instead.
                    selected = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("selected", "selected", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // The unmatched name is still pending after selectName, so it and its value
                    // are skipped before reading on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six bits cleared gives 0xffffffc0; an object with only the first four keys leaves
        // 0xfffffff0, so subCategories and selected come from Category's defaults through the else
        // branch.
        return if (mask0 == 0xffffffc0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            Category(
                    id = id,
                    defaultName = defaultName,
                    image = image,
                    name = name,
                    subCategories = subCategories,
                    selected = selected!!
            )
        } else {
            // The constructor is looked up once with the six field types plus the int mask and the
            // defaults marker, then stored in constructorRef for later partial objects.
            val localConstructor: Constructor<Category> = this.constructorRef ?: Category::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with defaults, and the final
            // null fills the marker parameter.
            localConstructor.newInstance(id, defaultName, image, name, subCategories, selected, mask0, null)
        }
    }

    /**
     * A null Category throws instead of writing JSON null; otherwise the six keys are written in
     * the order below.
     */
    override fun toJson(writer: JsonWriter, value_: Category?) {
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
        writer.name("sub_categories")
        nullableListOfSubCategoryAdapter.toJson(writer, value_.subCategories)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<Category>? = null
}
