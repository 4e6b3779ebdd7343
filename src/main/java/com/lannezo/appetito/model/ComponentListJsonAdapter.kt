/*
 * Converts ComponentList objects to and from JSON objects with twenty-six optional keys, using
 * Moshi. Reading walks the object once. Each key is matched by its position in a fixed name list
 * and decoded with a delegate adapter for its value type, and one bit of a mask is cleared to
 * record that the key appeared. When every key appeared, the object is built with a plain
 * constructor call. Otherwise a default-argument constructor is found by reflection, cached, and
 * passed the mask so that missing values take their declared defaults. Writing emits all
 * twenty-six keys in the same order with the same delegates.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Creating this adapter also creates every delegate adapter from the given Moshi, so a failure to
 * build any of them surfaces here rather than on the first read.
 */
class ComponentListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComponentList>() {

    /**
     * Stays null until the first read that lacks at least one key. Volatile makes a stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ComponentList>? = null

    /**
     * The position of a name in this list is the index that selectName returns. For example, entry
     * 0 "brand" maps to branch 0 and bit 1, and entry 15 "sub_categories" maps to branch 15 and
     * bit 32768, so reordering or inserting names means renumbering the when branches and mask
     * bits in fromJson together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "brand", "category", "default_name", "id", "image", "list", "name",
        "aida_text", "background_color", "text_color", "product", "referral",
        "sub_category", "list_id", "products", "sub_categories", "small_image",
        "big_image", "logo", "action_text", "title", "promo", "type",
        "state_name", "time", "message"
    )

    private val nullableBrandAdapter: JsonAdapter<Brand?> =
        moshi.adapter(Brand::class.java, emptySet(), "brand")

    private val nullableCategoryAdapter: JsonAdapter<Category?> =
        moshi.adapter(Category::class.java, emptySet(), "category")

    /**
     * Shared by all fifteen String fields, from default_name through message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "defaultName")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null decodes to null instead of
     * failing as a primitive int would. It is shared by id, list_id and type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Used for both the "list" key and the "product" key, and each of them reads a single Product
     * object, not an array.
     */
    private val nullableProductAdapter: JsonAdapter<Product?> =
        moshi.adapter(Product::class.java, emptySet(), "list")

    private val nullableReferralBeanAdapter: JsonAdapter<ReferralBean?> =
        moshi.adapter(ReferralBean::class.java, emptySet(), "referral")

    private val nullableSubCategoryAdapter: JsonAdapter<SubCategory?> =
        moshi.adapter(SubCategory::class.java, emptySet(), "SubCategory")

    /**
     * Types.newParameterizedType builds the List<Product> type at runtime, so Moshi returns a list
     * adapter that decodes each element with the Product adapter.
     */
    private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Product::class.java),
            emptySet(),
            "products"
        )

    private val nullableListOfSubCategoryAdapter: JsonAdapter<List<SubCategory>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SubCategory::class.java),
            emptySet(),
            "subCategories"
        )

    /**
     * This text appears only when the adapter itself is printed and has no effect on reading or
     * writing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ComponentList)"
    }

    /**
     * Keys may arrive in any order and may repeat. A repeated key overwrites the earlier value and
     * clears the same bit again, which changes nothing. A key that is present with a JSON null
     * still clears its bit, so the constructor receives an explicit null rather than the
     * property's default.
     */
    override fun fromJson(
        reader: JsonReader
    ): ComponentList {
        // Every local starts as null, and its value is ignored for any parameter whose mask bit
        // stays set, so absent keys need no tracking beyond the mask.
        var brand: Brand? = null
        var category: Category? = null
        var defaultName: String? = null
        var id: Int? = null
        var image: String? = null
        var list: Product? = null
        var name: String? = null
        var aidaText: String? = null
        var backgroundColor: String? = null
        var textColor: String? = null
        var product: Product? = null
        var referral: ReferralBean? = null
        var subCategory: SubCategory? = null
        var listId: Int? = null
        var products: List<Product>? = null
        var subCategories: List<SubCategory>? = null
        var smallImage: String? = null
        var bigImage: String? = null
        var logo: String? = null
        var actionText: String? = null
        var title: String? = null
        var promo: String? = null
        var type: Int? = null
        var stateName: String? = null
        var time: String? = null
        var message: String? = null
        // Each field read clears its bit; set bits mark parameters that take their default value.
        var mask0 = -1
        // Throws if the next token does not start an object, so a top-level array or scalar fails
        // here.
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns the index of that entry in
            // options. On no match it returns -1 and leaves the name unread, which is why the -1
            // branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping the whole value keeps the reader aligned on the next name, so
                    // unknown keys of any shape, including nested objects and arrays, are ignored.
                    reader.skipValue()
                }

                0 -> {
                    brand = nullableBrandAdapter.fromJson(reader)
                    // Bit n corresponds to option n. Here 1.inv() is -2, so the and clears only
                    // bit 0 and leaves the other 31 bits untouched.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    category = nullableCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    defaultName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    list = nullableProductAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    aidaText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    textColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    product = nullableProductAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    referral = nullableReferralBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    subCategory = nullableSubCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    listId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    products = nullableListOfProductAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    subCategories = nullableListOfSubCategoryAdapter.fromJson(reader)
                    // This is the same operation written as a literal: 32768 is 1 shl 15 and its
                    // inverse is -32769, which clears bit 15. The remaining branches follow the
                    // same pattern up to -33554433 for bit 25.
                    mask0 = mask0 and -32769
                }

                16 -> {
                    smallImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }

                17 -> {
                    bigImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }

                18 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }

                19 -> {
                    actionText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }

                20 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }

                21 -> {
                    promo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }

                22 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }

                23 -> {
                    stateName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -8388609
                }

                24 -> {
                    time = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -16777217
                }

                25 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33554433
                }
            }
        }
        // Consumes the closing brace. Reading stops after this object, and any later tokens are
        // left for the caller.
        reader.endObject()
        // -67108864 is -1 with its low 26 bits cleared, the value mask0 reaches only after all 26
        // keys were read at least once. For example, if only brand was absent, mask0 is -67108863,
        // bit 0 is still set, and the reflective branch runs so that brand gets its default.
        return if (mask0 == -67108864) {
            ComponentList(
                brand = brand,
                category = category,
                defaultName = defaultName,
                id = id,
                image = image,
                list = list,
                name = name,
                aidaText = aidaText,
                backgroundColor = backgroundColor,
                textColor = textColor,
                product = product,
                referral = referral,
                subCategory = subCategory,
                listId = listId,
                products = products,
                subCategories = subCategories,
                smallImage = smallImage,
                bigImage = bigImage,
                logo = logo,
                actionText = actionText,
                title = title,
                promo = promo,
                type = type,
                stateName = stateName,
                time = time,
                message = message
            )
        } else {
            // Looks up the constructor that takes the 26 parameter types in declaration order,
            // followed by a primitive int for the mask and the default-constructor marker class.
            // Int::class.javaObjectType must match the nullable Int? parameters, while
            // javaPrimitiveType matches the mask. If these types differ from what ComponentList
            // declares, getDeclaredConstructor throws NoSuchMethodException.
            val constructorRef = this.constructorRef
                ?: ComponentList::class.java.getDeclaredConstructor(
                    Brand::class.java,
                    Category::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Product::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Product::class.java,
                    ReferralBean::class.java,
                    SubCategory::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Caching lets later reads with missing keys skip the lookup. Concurrent first
                    // reads may each perform the lookup and store an equivalent result.
                    this.constructorRef = it
                }
            // Arguments follow the order of the lookup, and the trailing null fills the marker
            // parameter. Each set bit in mask0 makes the constructor use that parameter's default
            // in place of the null local passed. An exception thrown inside the constructor
            // arrives wrapped in InvocationTargetException.
            constructorRef.newInstance(
                brand,
                category,
                defaultName,
                id,
                image,
                list,
                name,
                aidaText,
                backgroundColor,
                textColor,
                product,
                referral,
                subCategory,
                listId,
                products,
                subCategories,
                smallImage,
                bigImage,
                logo,
                actionText,
                title,
                promo,
                type,
                stateName,
                time,
                message,
                mask0,
                null
            )
        }
    }

    /**
     * The names written here match options exactly, so fromJson maps each key back to the same
     * property. Whether a null property keeps its key in the output depends on the writer's
     * serializeNulls setting. A dropped key is read back as that property's default rather than as
     * null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ComponentList?
    ) {
        // A null ComponentList is rejected outright rather than written as JSON null. Nullable
        // values are supported only through a nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        nullableBrandAdapter.toJson(writer, value_.brand)
        writer.name("category")
        nullableCategoryAdapter.toJson(writer, value_.category)
        writer.name("default_name")
        nullableStringAdapter.toJson(writer, value_.defaultName)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("list")
        nullableProductAdapter.toJson(writer, value_.list)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("aida_text")
        nullableStringAdapter.toJson(writer, value_.aidaText)
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("text_color")
        nullableStringAdapter.toJson(writer, value_.textColor)
        writer.name("product")
        nullableProductAdapter.toJson(writer, value_.product)
        writer.name("referral")
        nullableReferralBeanAdapter.toJson(writer, value_.referral)
        writer.name("sub_category")
        nullableSubCategoryAdapter.toJson(writer, value_.subCategory)
        writer.name("list_id")
        nullableIntAdapter.toJson(writer, value_.listId)
        writer.name("products")
        nullableListOfProductAdapter.toJson(writer, value_.products)
        writer.name("sub_categories")
        nullableListOfSubCategoryAdapter.toJson(writer, value_.subCategories)
        writer.name("small_image")
        nullableStringAdapter.toJson(writer, value_.smallImage)
        writer.name("big_image")
        nullableStringAdapter.toJson(writer, value_.bigImage)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("action_text")
        nullableStringAdapter.toJson(writer, value_.actionText)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("promo")
        nullableStringAdapter.toJson(writer, value_.promo)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("state_name")
        nullableStringAdapter.toJson(writer, value_.stateName)
        writer.name("time")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        // Closes the object opened above. The only early exit is the null check, so every object
        // written contains all 26 names, subject to the writer's null handling.
        writer.endObject()
    }
}
