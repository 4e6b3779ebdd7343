/*
 * Converts LoginRequestModel to and from a JSON object with seven keys: six strings (phone, name,
 * email, birthdate, code, country_code) and the int gender. fromJson reads the keys in any order
 * into locals and clears one bit of mask0 for each key it sees. Afterwards the mask decides
 * between the primary constructor and the cached reflective one, which fills the unseen fields
 * with their declared defaults. toJson writes all seven keys in options order from the current
 * field values. Both the reflective path and toJson depend on the parameter order from phone
 * through gender.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Kotlin class for handling JSON de/serialization of [LoginRequestModel] instances.
 */
class LoginRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginRequestModel>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "name", "email",
            "birthdate", "code", "country_code", "gender")

    /**
     * Shared by the six string keys, which have the same type and no qualifier annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "phone")

    /**
     * Requested as the boxed Integer class. This matches the Int? gender field and the
     * Int::class.javaObjectType slot in the reflective constructor lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "gender")

    /**
     * Starts null and is filled by the first fromJson that misses a key. Later calls reuse the
     * stored Constructor instead of looking it up again.
     */
    @Volatile
    private var constructorRef: Constructor<LoginRequestModel>? = null

    /**
     * Capacity 39 is the length of "GeneratedJsonAdapter(LoginRequestModel)": 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LoginRequestModel").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginRequestModel {
        var phone: String? = null
        var name: String? = null
        var email: String? = null
        var birthdate: String? = null
        var code: String? = null
        var countryCode: String? = null
        var gender: Int? = null
        // A bit is cleared once its key has been read, even for a JSON null. Only parameters
        // with defaults have a bit; one still set makes the defaults constructor use the
        // declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    // Bit 0 belongs to phone, the first parameter. Each following branch clears
                    // the next bit up, ending with bit 6 (0x40) for gender.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    birthdate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    gender = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Worked example: with all seven keys present, bits 0 to 6 are cleared, so mask0 is -1
        // minus 0x7f, which is 0xffffff80. If only gender is missing, bit 6 stays set, mask0 is
        // 0xffffffc0 and the reflective branch runs.
        reader.endObject()
        // 0xffffff80 means every key with a default was present.
        return if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the regular constructor.
            LoginRequestModel(
                    phone = phone,
                    name = name,
                    email = email,
                    birthdate = birthdate,
                    code = code,
                    countryCode = countryCode,
                    gender = gender
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor. Concurrent first calls may
            // each look it up; any stored result works.
            val localConstructor: Constructor<LoginRequestModel> = this.constructorRef ?:
                    LoginRequestModel::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Arguments must follow the getDeclaredConstructor parameter list: the seven fields
            // first, then mask0, whose set bits mark the fields that take their declared default
            // instead of the passed value, then null for the marker parameter.
            localConstructor.newInstance(
                    phone,
                    name,
                    email,
                    birthdate,
                    code,
                    countryCode,
                    gender,
                    mask0,
                    null
            )
        }
    }

    /**
     * Calls name for every key, whatever the field holds, in options order. fromJson accepts the
     * keys back in any order.
     */
    override fun toJson(writer: JsonWriter, value_: LoginRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("birthdate")
        nullableStringAdapter.toJson(writer, value_.birthdate)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("gender")
        nullableIntAdapter.toJson(writer, value_.gender)
        writer.endObject()
    }
}
