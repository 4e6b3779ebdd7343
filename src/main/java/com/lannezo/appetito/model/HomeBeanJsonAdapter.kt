/*
 * Converts HomeBean to and from JSON objects with four known keys, handing each value to a Moshi
 * adapter obtained once in the constructor. Reading fills locals and a bitmask of which keys were
 * absent. When all four keys appear, the primary constructor is called directly. Otherwise a
 * reflective defaults constructor, looked up once and cached in constructorRef, applies Kotlin
 * defaults to the absent properties. Writing always emits all four names in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HomeBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeBean>() {
  /**
   * The key order must match the when branches in fromJson, because selectName returns the
   * matching index, or -1 for an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("announcement", "banners", "categories",
      "sections")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi
      .adapter(String::class.java, emptySet(), "announcement")

  private val nullableListOfBannerAdapter: JsonAdapter<List<Banner>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Banner::class.java), emptySet(), "banners")

  private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Category::class.java), emptySet(), "categories")

  private val nullableListOfSectionAdapter: JsonAdapter<List<Section>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Section::class.java), emptySet(), "sections")

  /**
   * Volatile so other threads see the cached constructor; concurrent first reads may each look it
   * up, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<HomeBean>? = null

  public override fun toJson(writer: JsonWriter, value_: HomeBean?) {
    // Nullable values need the nullSafe() wrapper, since a null bean has no object to write.
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("announcement")
    nullableStringAdapter.toJson(writer, value_.announcement)
    writer.name("banners")
    nullableListOfBannerAdapter.toJson(writer, value_.banners)
    writer.name("categories")
    nullableListOfCategoryAdapter.toJson(writer, value_.categories)
    writer.name("sections")
    nullableListOfSectionAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): HomeBean {
    var announcement: String? = null
    var banners: List<Banner>? = null
    var categories: List<Category>? = null
    var sections: List<Section>? = null
    reader.beginObject()
    // Set bits mark properties missing from the JSON, which fall back to their defaults
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // announcement
          announcement = nullableStringAdapter.fromJson(reader)
          // A key present with an explicit JSON null still clears its bit, so that property keeps
          // the null instead of its default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // banners
          banners = nullableListOfBannerAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // categories
          categories = nullableListOfCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // sections
          sections = nullableListOfSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -0x10 is -1 with the low four bits cleared, meaning every key was present and no defaults
    // apply.
    return if (mask0 == -0x10) {
      HomeBean(
          announcement = announcement,
          banners = banners,
          categories = categories,
          sections = sections
      )
    } else {
      // Example: if only "banners" appeared, mask0 is -1 and ~0x2, which is -3; bits 0, 2 and 3
      // stay set, so announcement, categories and sections take their defaults.
      @Suppress("UNCHECKED_CAST", "RESTRICTED_VARARG_IN_EXTENSION")
      val localConstructor: Constructor<HomeBean> = this.constructorRef ?: HomeBean::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caches the looked-up constructor so later reads with missing keys skip the reflection
          // lookup.
          this.constructorRef = it }
      // The mask says which arguments to replace with defaults, and the trailing null fills the
      // marker parameter that tells this constructor apart from the primary one.
      localConstructor.newInstance(
          announcement,
          banners,
          categories,
          sections,
          mask0,
          null
      )
    }
  }

  /**
   * A capacity of 30 exactly fits "GeneratedJsonAdapter(HomeBean)".
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("HomeBean").append(')') }
}
