/*
 * Converts CartSection to and from JSON with snake_case keys, reading keys in any order and
 * skipping unknown ones. Every property is nullable and has no default, so an absent key and an
 * explicit null both end up as null, and no presence mask is needed. toJson writes all six keys in
 * a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartSectionJsonAdapter(moshi: Moshi) : JsonAdapter<CartSection>() {
  /**
   * selectName returns a name's index in this list, and the when branches in fromJson match on
   * that index, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("default_name", "id",
      "list_id", "name", "products", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "defaultName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * This is built from the parameterized type List<Product>, so each element is read and written
   * through Product's adapter.
   */
  private val nullableListOfProductAdapter: JsonAdapter<List<Product?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java),
      emptySet(), "products")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CartSection").append(')')
  }

  override fun fromJson(reader: JsonReader): CartSection {
    var defaultName: String? = null
    var id: Int? = null
    var listId: Int? = null
    var name: String? = null
    var products: List<Product?>? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys are not rejected: a later value for the same name replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> defaultName = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> listId = nullableIntAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> products = nullableListOfProductAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartSection(
        defaultName = defaultName,
        id = id,
        listId = listId,
        name = name,
        products = products,
        title = title
    )
  }

  /**
   * A null section throws here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CartSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default_name")
    nullableStringAdapter.toJson(writer, value_.defaultName)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("list_id")
    nullableIntAdapter.toJson(writer, value_.listId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("products")
    nullableListOfProductAdapter.toJson(writer, value_.products)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
