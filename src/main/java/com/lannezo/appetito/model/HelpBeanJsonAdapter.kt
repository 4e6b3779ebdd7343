/*
 * Reads and writes HelpBean JSON objects, tracking which keys were present in a bit mask so the
 * data class's default values apply to absent keys. When both keys appear the ordinary constructor
 * is called. Otherwise the Kotlin synthetic defaults constructor is looked up reflectively once,
 * cached in constructorRef and reused on later reads. Writing always emits both names in a fixed
 * order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HelpBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<HelpBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("privacy_policy", "terms")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "privacyPolicy")

    @Volatile
    private var constructorRef: Constructor<HelpBean>? = null

    override fun fromJson(reader: JsonReader): HelpBean {
        var privacyPolicy: String? = null
        var terms: String? = null
        // All bits start set, meaning every defaulted parameter is still missing; bit 0 stands for
        // privacyPolicy and bit 1 for terms.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    privacyPolicy = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit marks privacyPolicy as supplied, even when its JSON value
                    // was null.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    terms = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, so this branch means both keys were read; e.g. with
        // only terms present the mask is -3 and the reflective path is taken.
        if (mask0 == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            return HelpBean(privacyPolicy, terms)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor: Constructor<HelpBean>? = this@HelpBeanJsonAdapter.constructorRef
            if (localConstructor == null) {
                // Signature of the synthetic constructor: the two properties, then the int mask,
                // then the marker type that keeps it distinct from ordinary constructors.
                localConstructor = HelpBean::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
						Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this@HelpBeanJsonAdapter.constructorRef = localConstructor
            }
            // Each set mask bit tells the constructor to use the declared default for that
            // parameter instead of the passed value; the trailing marker argument is null.
            return localConstructor!!.newInstance(privacyPolicy, terms, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HelpBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("privacy_policy")
        nullableStringAdapter.toJson(writer, value_.privacyPolicy)
        writer.name("terms")
        nullableStringAdapter.toJson(writer, value_.terms)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "HelpBean" + ")"
}
