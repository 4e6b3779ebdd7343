/*
 * Converts RatingStar to and from a JSON object with the keys id, name, questions, star and
 * selected. Reading sends each key, by its index in options, to a nullable adapter, or to a
 * non-null Boolean adapter for selected, and skips unknown keys. A missing id, name, questions or
 * star simply stays null, while a missing selected is resolved through the constructor default,
 * tracked in a bitmask. Writing emits all five keys in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatingStarJsonAdapter(moshi: Moshi) : JsonAdapter<RatingStar>() {

    /**
     * selectName returns 0 to 4 in this order, or -1 for any key not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
			    "name", "questions", "star", "selected")

    /**
     * This one Int adapter serves both id and star.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
			    emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
			    emptySet(), "name")

    /**
     * The parameterized List<Question> type lets Moshi supply a list adapter whose elements are
     * read as Question.
     */
    private val nullableListOfQuestionAdapter: JsonAdapter<List<Question>?> =
			    moshi.adapter<List<Question>?>(Types.newParameterizedType(List::class.java,
			    Question::class.java), emptySet(), "questions")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
			    emptySet(), "selected")

    @Volatile
    private var constructorRef: Constructor<RatingStar>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RatingStar").append(')') }

    override fun fromJson(reader: JsonReader): RatingStar? {
        var id: Int? = null
        var name: String? = null
        var questions: List<Question>? = null
        var star: Int? = null
        var selected: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    // name
                    name = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    // questions
                    questions = nullableListOfQuestionAdapter.fromJson(reader)
                }

                3 -> {
                    // star
                    star = nullableIntAdapter.fromJson(reader)
                }

                // A JSON null for selected is rejected by throwing the exception built by
                // Util.unexpectedNull, and is never stored.
                4 -> {
                    // selected
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
					    "selected", reader)
                    // Only bit 4 is ever cleared, because selected is the only parameter with a
                    // default value. The other fields are never tracked in the mask.
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffef is -1 with bit 4 cleared, so this matches only when selected was read, and
        // the non-null assertion below cannot fail.
        if (mask0 == 0xffffffef.toInt()) {

            return RatingStar(id, name, questions, star, selected!!)
        } else {
            // When selected is absent, mask0 stays -1. The default-arguments constructor then
            // receives the placeholder false together with the mask and applies selected's own
            // default. The constructor is looked up once and then cached.
            val localConstructor = this.constructorRef
                    ?: RatingStar::class.java.getDeclaredConstructor(Int::class.javaObjectType,
					    String::class.java, List::class.java, Int::class.javaObjectType,
					    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
					    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
            }
            return localConstructor.newInstance(id,
					    name, questions, star, selected, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RatingStar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
		writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
		writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
		writer.name("questions")
        nullableListOfQuestionAdapter.toJson(writer, value_.questions)
		writer.name("star")
        nullableIntAdapter.toJson(writer, value_.star)
		writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
		writer.endObject()
    }
}
