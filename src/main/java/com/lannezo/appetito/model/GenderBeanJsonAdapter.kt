/*
 * Reads and writes GenderBean as a JSON object with two snake_case keys, using Moshi's primitive
 * Boolean and Int adapters. fromJson records in a bit mask which keys appeared. If both are
 * present it calls the primary constructor; otherwise it reflectively calls the cached synthetic
 * default-argument constructor, so GenderBean's declared defaults of false and 0 apply. toJson
 * writes both keys every time.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenderBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenderBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("should_show_gender_dialog",
        "gender_dialog_presented")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "shouldShowGenderDialog")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "genderDialogPresented")

    @Volatile
    private var constructorRef: Constructor<GenderBean>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("GenderBean").append(')')
    }

    override fun fromJson(reader: JsonReader): GenderBean {
        var shouldShowGenderDialog: Boolean = false
        var genderDialogPresented = 0

        // Bit 0 tracks should_show_gender_dialog and bit 1 tracks gender_dialog_presented, and
        // each bit is cleared once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result is rejected through Util.unexpectedNull, because the property
                    // is a non-null Boolean.
                    shouldShowGenderDialog = this.booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("shouldShowGenderDialog", "should_show_gender_dialog",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    genderDialogPresented = this.intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("genderDialogPresented", "gender_dialog_presented",
                        reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc means both low bits were cleared. Example: input
        // {"gender_dialog_presented":2} leaves mask0 at 0xfffffffd, so the reflective path runs
        // and the set bit 0 makes shouldShowGenderDialog fall back to false.
        if (mask0 == 0xfffffffc.toInt()) {
            return GenderBean(
                shouldShowGenderDialog = shouldShowGenderDialog,
                genderDialogPresented = genderDialogPresented
            )
        }

        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The parameters are the two properties, the int mask and DefaultConstructorMarker,
            // and the result is cached in the @Volatile field for later calls.
            constructorRef = GenderBean::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }

        return constructorRef.newInstance(shouldShowGenderDialog,
            genderDialogPresented,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: GenderBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("should_show_gender_dialog")
        this.booleanAdapter.toJson(writer, value.shouldShowGenderDialog)
        writer.name("gender_dialog_presented")
        this.intAdapter.toJson(writer, value.genderDialogPresented)
        writer.endObject()
    }
}
