/*
 * Turns a JSON object into a cart response and back for Moshi. fromJson matches each key by
 * position against a fixed name table and hands its value to a nested adapter. It builds the data
 * class once the object ends. toJson writes the same five keys in the same order. The two item
 * lists share one list adapter, and the two text fields share one string adapter.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartBeanV1JsonAdapter(moshi: Moshi) : JsonAdapter<CartBeanV1>() {
    /**
     * selectName returns positions in this table, so any change in the order of these names must
     * be matched by the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("available_items", "cart_section", "cashback_message", "sold_out_items", "sub_total")

    /**
     * Used for both available_items and sold_out_items, since both hold lists of the same element
     * type.
     */
    private val nullableListOfSessionCartAdapter: JsonAdapter<List<SessionCart>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SessionCart::class.java), emptySet(), "cartItems")

    private val nullableCartSectionAdapter: JsonAdapter<CartSection?> =
        moshi.adapter(CartSection::class.java, emptySet(), "cartSection")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cashbackMessage")

    override fun fromJson(reader: JsonReader): CartBeanV1 {
        reader.beginObject()
        var cartItems: List<SessionCart>? = null
        var cartSection: CartSection? = null
        var cashbackMessage: String? = null
        var soldOutItems: List<SessionCart>? = null
        var subTotal: String? = null
        while (reader.hasNext()) {
            // A key outside the table gives -1; its name and whole value are skipped, so a key
            // such as "notes" is dropped without error.
            when (reader.selectName(options)) {
                0 -> cartItems = nullableListOfSessionCartAdapter.fromJson(reader)
                1 -> cartSection = nullableCartSectionAdapter.fromJson(reader)
                2 -> cashbackMessage = nullableStringAdapter.fromJson(reader)
                3 -> soldOutItems = nullableListOfSessionCartAdapter.fromJson(reader)
                4 -> subTotal = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its field null, as an explicit JSON null does. A
        // repeated key keeps the last value read.
        return CartBeanV1(cartItems, cartSection, cashbackMessage, soldOutItems, subTotal)
    }

    override fun toJson(writer: JsonWriter, value_: CartBeanV1?) {
        // Only a null top-level value is rejected here; null fields inside it go to the field
        // adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the same order as the options table.
        writer.beginObject()
        writer.name("available_items")
        nullableListOfSessionCartAdapter.toJson(writer, value_.cartItems)
        writer.name("cart_section")
        nullableCartSectionAdapter.toJson(writer, value_.cartSection)
        writer.name("cashback_message")
        nullableStringAdapter.toJson(writer, value_.cashbackMessage)
        writer.name("sold_out_items")
        nullableListOfSessionCartAdapter.toJson(writer, value_.soldOutItems)
        writer.name("sub_total")
        nullableStringAdapter.toJson(writer, value_.subTotal)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CartBeanV1").append(')')
    }
}
