/*
 * Converts LogsBean to and from a JSON object field by field. Reading matches each key against a
 * fixed name table, passes the value to a shared Int, String or List adapter taken from Moshi, and
 * builds the bean once the object closes. Writing emits all twelve keys in a fixed order through
 * the same adapters, which are created once per adapter instance and reused on every call.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LogsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<LogsBean>() {
  /**
   * Positions in this table are the indexes selectName returns, so this order must match the
   * numbered branches in fromJson; a new key needs both an entry here and a branch with its index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_page", "data",
      "first_page_url", "from", "last_page", "last_page_url", "next_page_url", "path", "per_page",
      "prev_page_url", "to", "total")

  /**
   * One Int adapter serves all six integer fields, and the String adapter below serves all five
   * string fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentPage")

  private val nullableListOfParentLogsAdapter: JsonAdapter<List<ParentLogs>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ParentLogs::class.java),
      emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstPageUrl")

  /**
   * The capacity of 30 is the exact length of "GeneratedJsonAdapter(LogsBean)": 21 + 8 + 1
   * characters.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("LogsBean").append(')') }

  override fun fromJson(reader: JsonReader): LogsBean {
    // Every local starts null, so a key absent from the input gives a null property, and a key
    // that appears twice keeps its later value.
    var currentPage: Int? = null
    var data: List<ParentLogs>? = null
    var firstPageUrl: String? = null
    var from: Int? = null
    var lastPage: Int? = null
    var lastPageUrl: String? = null
    var nextPageUrl: String? = null
    var path: String? = null
    var perPage: Int? = null
    var prevPageUrl: String? = null
    var to: Int? = null
    var total: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> currentPage = nullableIntAdapter.fromJson(reader)
        1 -> data = nullableListOfParentLogsAdapter.fromJson(reader)
        2 -> firstPageUrl = nullableStringAdapter.fromJson(reader)
        3 -> from = nullableIntAdapter.fromJson(reader)
        4 -> lastPage = nullableIntAdapter.fromJson(reader)
        5 -> lastPageUrl = nullableStringAdapter.fromJson(reader)
        6 -> nextPageUrl = nullableStringAdapter.fromJson(reader)
        7 -> path = nullableStringAdapter.fromJson(reader)
        8 -> perPage = nullableIntAdapter.fromJson(reader)
        9 -> prevPageUrl = nullableStringAdapter.fromJson(reader)
        10 -> to = nullableIntAdapter.fromJson(reader)
        11 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the caller's reader is positioned after this object.
    reader.endObject()
    return LogsBean(
        currentPage = currentPage,
        data = data,
        firstPageUrl = firstPageUrl,
        from = from,
        lastPage = lastPage,
        lastPageUrl = lastPageUrl,
        nextPageUrl = nextPageUrl,
        path = path,
        perPage = perPage,
        prevPageUrl = prevPageUrl,
        to = to,
        total = total
      )
  }

  override fun toJson(writer: JsonWriter, value_: LogsBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are handed to the delegate adapters as they are; whether the key then
    // appears depends on the writer's serializeNulls setting.
    writer.name("current_page")
    nullableIntAdapter.toJson(writer, value_.currentPage)
    writer.name("data")
    nullableListOfParentLogsAdapter.toJson(writer, value_.data)
    writer.name("first_page_url")
    nullableStringAdapter.toJson(writer, value_.firstPageUrl)
    writer.name("from")
    nullableIntAdapter.toJson(writer, value_.from)
    writer.name("last_page")
    nullableIntAdapter.toJson(writer, value_.lastPage)
    writer.name("last_page_url")
    nullableStringAdapter.toJson(writer, value_.lastPageUrl)
    writer.name("next_page_url")
    nullableStringAdapter.toJson(writer, value_.nextPageUrl)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("per_page")
    nullableIntAdapter.toJson(writer, value_.perPage)
    writer.name("prev_page_url")
    nullableStringAdapter.toJson(writer, value_.prevPageUrl)
    writer.name("to")
    nullableIntAdapter.toJson(writer, value_.to)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
