/*
 * Reads and writes Question as a JSON object with the keys "question" and "answers", handing each
 * value to an adapter obtained from the Moshi instance at construction. fromJson walks the
 * object's names once, matches them against options and keeps the last value seen for each key,
 * then builds the Question after the closing brace. toJson writes both keys in a fixed order. A
 * key missing from the input leaves its property null.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Kotlin class for handling JSON de/serialization of [Question] instances.
 */
class QuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Question>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("question", "answers")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "question")

    /**
     * Answers are read through Moshi's adapter for the parameterized List<Answer> type, so each
     * element goes through whatever adapter Moshi holds for Answer.
     */
    private val nullableListOfAnswerAdapter: JsonAdapter<List<Answer>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Answer::class.java),
            emptySet(), "answers")

    /**
     * Capacity 30 is the length of "GeneratedJsonAdapter(Question)": 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Question").append(')')
    }

    override fun fromJson(reader: JsonReader): Question {
        var question: String? = null
        var answers: List<Answer>? = null
        // A repeated key overwrites the earlier value, so the last one wins:
        // {"question":"a","question":"b"} yields "b".
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> question = nullableStringAdapter.fromJson(reader)
                1 -> answers = nullableListOfAnswerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Question(
                question = question,
                answers = answers
        )
    }

    override fun toJson(writer: JsonWriter, value_: Question?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question")
        nullableStringAdapter.toJson(writer, value_.question)
        writer.name("answers")
        nullableListOfAnswerAdapter.toJson(writer, value_.answers)
        writer.endObject()
    }
}
