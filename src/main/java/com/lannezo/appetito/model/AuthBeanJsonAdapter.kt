/*
 * Converts AuthBean to and from a JSON object with Moshi's streaming reader and writer. fromJson
 * matches each key against options, stores the value in a local and builds the bean once the
 * object ends. toJson writes all nine keys in a fixed order. Three element adapters obtained from
 * the Moshi passed in do the work for each value.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Kotlin class for handling JSON de/serialization of [AuthBean] instances.
 */
class AuthBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthBean>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "id", "name", "email",
            "phone", "formatted_phone", "wallet_balance", "gender", "is_new_user")

    /**
     * One adapter serves all six string properties: token, name, email, phone, formattedPhone and
     * walletBalance.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * javaObjectType gives the boxed Integer, so a JSON null becomes null. It is shared by id and
     * gender, and a value such as 1.5 makes the read fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Boxed Boolean, used only for isNewUser.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewUser")

    /**
     * Capacity 30 is the length of "GeneratedJsonAdapter(AuthBean)": 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("AuthBean").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthBean {
        // Every local starts null, so a key absent from the JSON leaves its property null.
        var token: String? = null
        var id: Int? = null
        var name: String? = null
        var email: String? = null
        var phone: String? = null
        var formattedPhone: String? = null
        var walletBalance: String? = null
        var gender: Int? = null
        var isNewUser: Boolean? = null
        // Fails unless the next token is an object; a top-level array or null is rejected here.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for any other key. A repeated key
            // overwrites the earlier value: {"id": 7, "id": 9} gives id 9.
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> phone = nullableStringAdapter.fromJson(reader)
                5 -> formattedPhone = nullableStringAdapter.fromJson(reader)
                6 -> walletBalance = nullableStringAdapter.fromJson(reader)
                7 -> gender = nullableIntAdapter.fromJson(reader)
                8 -> isNewUser = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object for any
        // enclosing read.
        reader.endObject()
        return AuthBean(
                token = token,
                id = id,
                name = name,
                email = email,
                phone = phone,
                formattedPhone = formattedPhone,
                walletBalance = walletBalance,
                gender = gender,
                isNewUser = isNewUser
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the options order. Null properties still reach their adapters, and the
        // writer's serializeNulls setting decides whether their keys appear.
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("formatted_phone")
        nullableStringAdapter.toJson(writer, value_.formattedPhone)
        writer.name("wallet_balance")
        nullableStringAdapter.toJson(writer, value_.walletBalance)
        writer.name("gender")
        nullableIntAdapter.toJson(writer, value_.gender)
        writer.name("is_new_user")
        nullableBooleanAdapter.toJson(writer, value_.isNewUser)
        writer.endObject()
    }
}
