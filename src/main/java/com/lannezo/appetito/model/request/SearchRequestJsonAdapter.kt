/*
 * Converts SearchRequest to and from JSON using one nullable adapter per value type, with the
 * List<Int> adapter serving both brand_ids and category_id. fromJson reads keys in any order into
 * locals, skips unknown ones, and tracks in a bitmask which of the nine keys appeared. If all nine
 * appeared, the constructor is called directly. Otherwise the default-arguments constructor
 * receives the mask, so absent fields take their defaults; that constructor is looked up once by
 * reflection and cached in constructorRef. toJson writes all nine keys in declaration order.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchRequest>() {
  /**
   * The order here fixes the index selectName returns and the mask bit each key clears: q is 0 and
   * bit 0, discounted_only is 8 and bit 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("q", "barcode", "page", "sort",
      "price_from", "price_to", "brand_ids", "category_id", "discounted_only")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "q")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "page")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "priceFrom")

  private val nullableMutableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "ids")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "discountedOnly")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SearchRequest").append(')')
  }

  /**
   * Volatile so a constructor cached by one thread is visible to others; two threads on the first
   * call may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<SearchRequest>? = null

  public override fun fromJson(reader: JsonReader): SearchRequest {
    var q: String? = null
    var barcode: String? = null
    var page: Int? = null
    var sort: String? = null
    var priceFrom: Double? = null
    var priceTo: Double? = null
    var ids: List<Int>? = null
    var categoryIds: List<Int>? = null
    var discountedOnly: Boolean? = null
    // All bits start set, and each key read clears its own bit, so a key repeated in the input
    // overwrites the local and leaves the mask unchanged.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          q = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          barcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          page = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          sort = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          priceFrom = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          priceTo = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          ids = nullableMutableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          categoryIds = nullableMutableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          discountedOnly = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 means bits 0 to 8 are all clear. For {"q":"milk","page":2} the mask becomes
    // 0xfffffffa, so the reflective path runs and barcode, sort and the other unset fields take
    // their defaults.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SearchRequest(
          q = q,
          barcode = barcode,
          page = page,
          sort = sort,
          priceFrom = priceFrom,
          priceTo = priceTo,
          ids = ids,
          categoryIds = categoryIds,
          discountedOnly = discountedOnly,
      )
    }
    // Parameter types must match the Kotlin constructor exactly: boxed types for the nullable Int,
    // Double and Boolean, raw List for both lists, then the primitive int mask and the marker
    // class.
    val localConstructor: Constructor<SearchRequest> = this.constructorRef
        ?: SearchRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, Double::class.javaObjectType,
        Double::class.javaObjectType, List::class.java, List::class.java, Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // The marker argument is passed as null here; it only distinguishes this constructor's
    // signature.
    return localConstructor.newInstance(
        q,
        barcode,
        page,
        sort,
        priceFrom,
        priceTo,
        ids,
        categoryIds,
        discountedOnly,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: SearchRequest?) {
    // Null input throws rather than writing JSON null; the message points to nullSafe() for
    // writing nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("q")
    nullableStringAdapter.toJson(writer, value.q)
    writer.name("barcode")
    nullableStringAdapter.toJson(writer, value.barcode)
    writer.name("page")
    nullableIntAdapter.toJson(writer, value.page)
    writer.name("sort")
    nullableStringAdapter.toJson(writer, value.sort)
    writer.name("price_from")
    nullableDoubleAdapter.toJson(writer, value.priceFrom)
    writer.name("price_to")
    nullableDoubleAdapter.toJson(writer, value.priceTo)
    writer.name("brand_ids")
    nullableMutableListOfIntAdapter.toJson(writer, value.ids)
    writer.name("category_id")
    nullableMutableListOfIntAdapter.toJson(writer, value.categoryIds)
    writer.name("discounted_only")
    nullableBooleanAdapter.toJson(writer, value.discountedOnly)
    writer.endObject()
  }
}
