/*
 * Converts RulesBean to and from a JSON object with a "rules" array and a "terms" string. The
 * array goes through Moshi's adapter for List<Rule>, which uses the Rule adapter for each element,
 * while terms uses the String adapter. fromJson leaves either property null when its key is absent
 * and discards keys outside options. toJson writes rules before terms.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Kotlin class for handling JSON de/serialization of [RulesBean] instances.
 */
class RulesBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RulesBean>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rules", "terms")

    /**
     * Built with Types.newParameterizedType so Moshi resolves the element type Rule rather than an
     * untyped list.
     */
    private val nullableListOfRuleAdapter: JsonAdapter<List<Rule>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Rule::class.java),
            emptySet(), "rules")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "terms")

    /**
     * Capacity 31 is the length of "GeneratedJsonAdapter(RulesBean)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("RulesBean").append(')')
    }

    override fun fromJson(reader: JsonReader): RulesBean {
        var rules: List<Rule>? = null
        var terms: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rules = nullableListOfRuleAdapter.fromJson(reader)
                1 -> terms = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is left after this object for any
        // enclosing adapter that called fromJson.
        reader.endObject()
        return RulesBean(
                rules = rules,
                terms = terms
        )
    }

    override fun toJson(writer: JsonWriter, value_: RulesBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rules")
        // Whether a null rules list comes out as "rules":null or is left out depends on the
        // writer's serializeNulls setting.
        nullableListOfRuleAdapter.toJson(writer, value_.rules)
        writer.name("terms")
        nullableStringAdapter.toJson(writer, value_.terms)
        writer.endObject()
    }
}
