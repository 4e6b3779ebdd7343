/*
 * Converts Answer to and from a JSON object through Moshi, using per-type adapters created once
 * from the Moshi instance. fromJson tracks only selected in mask0, because the other three
 * properties have no defaults and their locals stay null when their keys are absent. When selected
 * was read, it uses the primary constructor. Otherwise it calls the cached synthetic defaults
 * constructor with bit 0x8 still set, so selected gets its default of false.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Answer>() {
  /**
   * Indexes 0 to 3 from selectName follow this key order and must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answer", "id", "rating_question_id",
      "selected")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "answer")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "selected")

  @Volatile
  private var constructorRef: Constructor<Answer>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Answer").append(')')
      }

  override fun fromJson(reader: JsonReader): Answer {
    var answer: String? = null
    var id: Int? = null
    var ratingQuestionId: Int? = null
    var selected: Boolean = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
			answer = nullableStringAdapter.fromJson(reader)
		}
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> {
			ratingQuestionId = nullableIntAdapter.fromJson(reader)
		}
        3 -> {
          // A JSON null for selected is an error rather than false, because the property is a
          // non-null Boolean.
          selected = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("selected", "selected", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with only bit 0x8 cleared, which means the selected key was present.
    return if (mask0 == 0xfffffff7.toInt()) {
      Answer(
          answer = answer,
          id = id,
          ratingQuestionId = ratingQuestionId,
          selected = selected
      )
    } else {
      // The parameter list mirrors Answer's four properties, followed by the Int mask and the
      // marker type; it is looked up on first use and then reused.
      val localConstructor: Constructor<Answer> = this.constructorRef ?:
          Answer::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          answer,
          id,
          ratingQuestionId,
          selected,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Answer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    nullableStringAdapter.toJson(writer, value_.answer)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("rating_question_id")
    nullableIntAdapter.toJson(writer, value_.ratingQuestionId)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
