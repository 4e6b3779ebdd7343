/*
 * Converts HomePointBean to and from JSON objects with four known keys, handing each value to a
 * Moshi adapter obtained once in the constructor. There are no defaults, so no mask or reflection
 * is needed, and fromJson always calls the primary constructor. Unknown keys are skipped, and
 * toJson writes all four names in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class HomePointBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomePointBean>() {
  /**
   * The index of each key matches a when branch in fromJson; selectName returns -1 for names not
   * listed here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("about_to_expire", "level", "progress_hint", "vouchers")

  private val nullableAboutToExpireAdapter: JsonAdapter<AboutToExpire?> =
      moshi.adapter(AboutToExpire::class.java, emptySet(), "aboutToExpire")

  private val nullableLevelAdapter: JsonAdapter<Level?> = moshi
      .adapter(Level::class.java, emptySet(), "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi
      .adapter(String::class.java, emptySet(), "progressHint")

  private val nullableListOfVoucherAdapter: JsonAdapter<List<Voucher>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Voucher::class.java), emptySet(), "vouchers")

  /**
   * A capacity of 35 exactly fits "GeneratedJsonAdapter(HomePointBean)".
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HomePointBean").append(')') }

  public override fun fromJson(reader: JsonReader): HomePointBean {
    var aboutToExpire: AboutToExpire? = null
    var level: Level? = null
    var progressHint: String? = null
    var vouchers: List<Voucher>? = null
    reader.beginObject()
    // A key that is missing from the input leaves its local at null, the same result as an
    // explicit JSON null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> aboutToExpire = nullableAboutToExpireAdapter.fromJson(reader)
        1 -> level = nullableLevelAdapter.fromJson(reader)
        2 -> progressHint = nullableStringAdapter.fromJson(reader)
        3 -> vouchers = nullableListOfVoucherAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, nested objects included, are consumed so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomePointBean(
        aboutToExpire = aboutToExpire,
        level = level,
        progressHint = progressHint,
        vouchers = vouchers
    )
  }

  /**
   * A null argument throws; callers writing nullable values must wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: HomePointBean?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("about_to_expire")
    nullableAboutToExpireAdapter.toJson(writer, value_.aboutToExpire)
    writer.name("level")
    // Null properties are passed on as is; whether a null shows up in the output depends on the
    // writer's serializeNulls setting.
    nullableLevelAdapter.toJson(writer, value_.level)
    writer.name("progress_hint")
    nullableStringAdapter.toJson(writer, value_.progressHint)
    writer.name("vouchers")
    nullableListOfVoucherAdapter.toJson(writer, value_.vouchers)
    writer.endObject()
  }
}
