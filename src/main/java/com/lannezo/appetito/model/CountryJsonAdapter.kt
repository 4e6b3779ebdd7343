/*
 * Maps Country to and from its JSON object with Moshi. Seven keys are nullable strings that share
 * one adapter, and "selected" is a non-null Boolean. fromJson clears one mask bit per key read and
 * uses the plain constructor only when all eight keys were present. Otherwise it uses the
 * reflective defaults constructor cached in constructorRef. toJson writes all eight keys back in
 * options order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Kotlin class for handling JSON de/serialization of [Country] instances.
 */
class CountryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Country>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone_hint", "code",
            "currency", "currency_iso", "flag", "name", "tenant_id", "selected")

    /**
     * One adapter serves all seven string keys, from phone_hint through tenant_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "phoneHint")

    /**
     * Boolean::class.java is the primitive boolean type, matching the non-null selected property.
     * A JSON null for "selected" never becomes a null value; it ends in a JsonDataException.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "selected")

    @Volatile
    private var constructorRef: Constructor<Country>? = null

    /**
     * Capacity 29 is the length of "GeneratedJsonAdapter(Country)": 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Country").append(')')
    }

    override fun fromJson(reader: JsonReader): Country {
        var phoneHint: String? = null
        var code: String? = null
        var currency: String? = null
        var currencyIso: String? = null
        var flag: String? = null
        var name: String? = null
        var tenantId: String? = null
        // selected starts as false rather than null so that it can fill the primitive boolean slot
        // of the reflective constructor when the key is absent. Bit 7 is still set in that case,
        // so the constructor takes selected's declared default, not this false.
        var selected: Boolean? = false
        // A bit is cleared once its key has been read, even for a JSON null. Only parameters
        // with defaults have a bit; one still set makes the defaults constructor use the
        // declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phoneHint = nullableStringAdapter.fromJson(reader)
                    // Bits follow the key indices in options: phone_hint clears bit 0, and
                    // selected, at index 7, clears bit 7 with 0xffffff7f.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    currencyIso = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    flag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    tenantId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // This throw happens only for a JSON null. It comes before the mask update, so
                    // bit 7 is never cleared for a null read.
                    selected = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("selected", "selected", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Worked example: {"code":"X","selected":true} clears bits 1 and 7 and leaves mask0 at
        // 0xffffff7d, so the reflective branch runs with defaults for the six other strings. mask0
        // reaches 0xffffff00 only when all eight keys arrive. In that case bit 7 was cleared after
        // a non-null read, so selected!! cannot fail.
        reader.endObject()
        // 0xffffff00 means every key with a default was present.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the regular constructor.
            Country(
                    phoneHint = phoneHint,
                    code = code,
                    currency = currency,
                    currencyIso = currencyIso,
                    flag = flag,
                    name = name,
                    tenantId = tenantId,
                    selected = selected!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor. Concurrent first calls may
            // each look it up; any stored result works.
            val localConstructor: Constructor<Country> = this.constructorRef ?:
                    Country::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The arguments follow the lookup order: seven strings, then selected boxed into the
            // primitive boolean slot, then mask0 for the Int slot, then null for the
            // DefaultConstructorMarker. If Country's constructor changes, both this list and the
            // type list above need updating, or reflection fails at run time.
            localConstructor.newInstance(
                    phoneHint,
                    code,
                    currency,
                    currencyIso,
                    flag,
                    name,
                    tenantId,
                    selected,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Country?) {
        // A null Country is rejected here. nullSafe() gives a wrapper that writes a JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone_hint")
        nullableStringAdapter.toJson(writer, value_.phoneHint)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("currency_iso")
        nullableStringAdapter.toJson(writer, value_.currencyIso)
        writer.name("flag")
        nullableStringAdapter.toJson(writer, value_.flag)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("tenant_id")
        nullableStringAdapter.toJson(writer, value_.tenantId)
        writer.name("selected")
        // selected is always written as true or false, never as null.
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
