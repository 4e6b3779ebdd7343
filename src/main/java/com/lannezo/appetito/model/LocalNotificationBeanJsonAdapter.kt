/*
 * Converts LocalNotificationBean to and from JSON for Moshi. fromJson matches each key by its
 * index in options, reads every value with the one shared nullable string adapter, and records in
 * mask0 which keys appeared. It then builds the bean with the plain constructor when all six keys
 * were present, or through the cached defaults constructor otherwise. toJson writes the same six
 * keys in the same order that fromJson looks for. Unknown keys are skipped, not rejected.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Kotlin class for handling JSON de/serialization of [LocalNotificationBean] instances.
 */
class LocalNotificationBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalNotificationBean>() {

    /**
     * Positions in this list are the indices selectName returns, 0 for "item_id" through 5 for
     * "type"; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_id", "item_name_ar",
            "item_name_en", "item_name_fr", "notification_id", "type")

    /**
     * One adapter serves all six properties because each is a nullable String; the "itemId"
     * argument names only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "itemId")

    /**
     * Filled on the first decode that lacks any key, then reused; volatile so other threads see
     * the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LocalNotificationBean>? = null

    /**
     * Capacity 43 is the length of "GeneratedJsonAdapter(LocalNotificationBean)": 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("LocalNotificationBean").append(')')
    }

    /**
     * A JSON null for a key still clears its bit, so the property is set to null rather than its
     * default; here both give null, since every default is null.
     */
    override fun fromJson(reader: JsonReader): LocalNotificationBean {
        // Locals start at null; for a missing key, the defaults constructor ignores the null
        // passed and applies the declared default.
        var itemId: String? = null
        var itemNameAr: String? = null
        var itemNameEn: String? = null
        var itemNameFr: String? = null
        var notificationId: String? = null
        var type: String? = null
        // A bit is cleared once its key has been read, even for a JSON null. Only parameters
        // with defaults have a bit; one still set makes the defaults constructor use the
        // declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    itemId = nullableStringAdapter.fromJson(reader)
                    // Bit 0 (value 1) marks item_id; the keys use bits 0 through 5 in options
                    // order. Example: an object with only item_id and type leaves mask0 =
                    // 0xffffffff with bits 0 and 5 cleared = 0xffffffde, not 0xffffffc0, so the
                    // reflective path runs.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    itemNameAr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    itemNameEn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    itemNameFr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    notificationId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so
                    // the reader stays positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means every key with a default was present.
        return if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the regular constructor.
            LocalNotificationBean(
                    itemId = itemId,
                    itemNameAr = itemNameAr,
                    itemNameEn = itemNameEn,
                    itemNameFr = itemNameFr,
                    notificationId = notificationId,
                    type = type
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor. Concurrent first calls may
            // each look it up; any stored result works.
            val localConstructor: Constructor<LocalNotificationBean> = this.constructorRef ?:
                    LocalNotificationBean::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; mask0 tells the constructor which of
            // the six arguments to replace with their defaults.
            localConstructor.newInstance(
                    itemId,
                    itemNameAr,
                    itemNameEn,
                    itemNameFr,
                    notificationId,
                    type,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LocalNotificationBean?) {
        if (value_ == null) {
            // Nullable values must go through a nullSafe wrapper, which handles a null itself and
            // does not pass it to this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, the same names fromJson matches.
        writer.beginObject()
        writer.name("item_id")
        nullableStringAdapter.toJson(writer, value_.itemId)
        writer.name("item_name_ar")
        nullableStringAdapter.toJson(writer, value_.itemNameAr)
        writer.name("item_name_en")
        nullableStringAdapter.toJson(writer, value_.itemNameEn)
        writer.name("item_name_fr")
        nullableStringAdapter.toJson(writer, value_.itemNameFr)
        writer.name("notification_id")
        nullableStringAdapter.toJson(writer, value_.notificationId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
