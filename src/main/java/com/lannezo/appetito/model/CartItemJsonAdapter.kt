/*
 * Converts CartItem to and from a JSON object with snake_case keys, passing each value to a
 * nullable Moshi adapter for its type. fromJson reads keys in any order and records in a bitmask
 * which of the eleven were present. It then builds the item through the plain constructor, or,
 * when any key was absent, through a cached reflective constructor that applies CartItem's own
 * defaults. toJson writes all eleven keys in one fixed order. The only state kept between calls is
 * that cached constructor.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartItemJsonAdapter(moshi: Moshi) : JsonAdapter<CartItem>() {
  /**
   * selectName returns a name's index in this list, and the when branches in fromJson and the mask
   * bits match on that index, so reordering or inserting names must be mirrored in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "price",
      "product_price", "product_discount_price", "quantity", "id", "formatted_id", "category",
      "default_name", "sub_category", "image")

  /**
   * One adapter serves every String property (name, formatted_id, default_name, image), and the
   * Double and Int adapters below are shared the same way.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  private val nullableCategoryAdapter: JsonAdapter<Category?> = moshi.adapter(Category::class.java,
      emptySet(), "category")

  private val nullableSubCategoryAdapter: JsonAdapter<SubCategory?> = moshi.adapter(SubCategory::class.java,
      emptySet(), "subCategory")

  /**
   * This is filled by the first fromJson call that lacks a key; concurrent first calls may each
   * look it up, and each stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CartItem>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CartItem").append(')')
  }

  override fun fromJson(reader: JsonReader): CartItem {
    var name: String? = null
    var price: Double? = null
    var product_price: Double? = null
    var product_discount_price: Double? = null
    var quantity: Int? = null
    var id: Int? = null
    var formatted_id: String? = null
    var category: Category? = null
    var default_name: String? = null
    var sub_category: SubCategory? = null
    var image: String? = null
    // Bit i stands for option i; starting from all ones, a bit is cleared when its key is read,
    // even when the JSON value is null, so an explicit null overrides a default while a missing
    // key does not.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          product_price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          product_discount_price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          formatted_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          category = nullableCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          default_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          sub_category = nullableSubCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eleven properties were present: use the primary constructor directly.
    if (mask0 == 0xfffff800.toInt()) {
      return CartItem(
          name = name,
          price = price,
          productPrice = product_price,
          productDiscountPrice = product_discount_price,
          quantity = quantity,
          id = id,
          formattedId = formatted_id,
          category = category,
          defaultName = default_name,
          subCategory = sub_category,
          image = image
      )
    } else {
      // This looks up the constructor Kotlin emits for default arguments: the eleven property
      // types, then an Int mask and a DefaultConstructorMarker; if CartItem's parameter list
      // changes, this list must follow or the lookup throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CartItem::class.java.getDeclaredConstructor(String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Category::class.java, String::class.java,
          SubCategory::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each bit still set in mask0 makes that constructor use CartItem's default for the matching
      // parameter instead of the null passed here; the marker argument is always null.
      return localConstructor.newInstance(
          name,
          price,
          product_price,
          product_discount_price,
          quantity,
          id,
          formatted_id,
          category,
          default_name,
          sub_category,
          image,
          mask0,
          null
      )
    }
  }

  /**
   * Keys are written in the same order as options; whether null-valued properties appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CartItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("product_price")
    nullableDoubleAdapter.toJson(writer, value_.productPrice)
    writer.name("product_discount_price")
    nullableDoubleAdapter.toJson(writer, value_.productDiscountPrice)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("formatted_id")
    nullableStringAdapter.toJson(writer, value_.formattedId)
    writer.name("category")
    nullableCategoryAdapter.toJson(writer, value_.category)
    writer.name("default_name")
    nullableStringAdapter.toJson(writer, value_.defaultName)
    writer.name("sub_category")
    nullableSubCategoryAdapter.toJson(writer, value_.subCategory)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
