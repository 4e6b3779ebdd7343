/*
 * Converts AllCategoryBean to and from a JSON object through Moshi, handing each value to a
 * per-type adapter that is obtained from the Moshi instance once, at construction. fromJson
 * matches each key against a prebuilt option list, keeps the value in a local, and clears one bit
 * of mask0 per key found. If all six keys were seen, it calls the normal constructor. Otherwise it
 * calls the synthetic defaults constructor, which is looked up by reflection once and cached in
 * constructorRef, and passes the mask so absent properties take their Kotlin defaults. toJson
 * writes the six keys in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AllCategoryBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllCategoryBean>() {
  /**
   * The order of keys here fixes the indexes that selectName returns, from default_name at 0 to
   * sub_categories at 5, and these must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("default_name", "id", "image",
      "name", "parent_id", "sub_categories")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "defaultName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * parentId is typed Any, so its value keeps Moshi's generic representation; for example, a JSON
   * number becomes a Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "parentId")

  private val nullableListOfSubCategoryAdapter: JsonAdapter<List<SubCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubCategory::class.java),
      emptySet(), "subCategories")

  /**
   * A race between threads can only repeat the reflective lookup; Volatile makes a stored
   * constructor visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AllCategoryBean>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AllCategoryBean").append(')')
      }

  override fun fromJson(reader: JsonReader): AllCategoryBean {
    var defaultName: String? = null
    var id: Int? = null
    var image: String? = null
    var name: String? = null
    var parentId: Any? = null
    var subCategories: List<SubCategory>? = null
    // Starts with all bits set, and bit n is cleared when key n is read; for example, reading only
    // id and name clears 0x2 and 0x8 and leaves 0xfffffff5.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          defaultName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          parentId = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          subCategories = nullableListOfSubCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means the low six bits are all cleared, so every key was present and no default
    // is needed.
    return if (mask0 == 0xffffffc0.toInt()) {
      AllCategoryBean(
          defaultName = defaultName,
          id = id,
          image = image,
          name = name,
          parentId = parentId,
          subCategories = subCategories
      )
    } else {
      // In the defaults constructor, each set mask bit makes Kotlin use the declared default for
      // that parameter, and the trailing null fills the marker parameter.
      val localConstructor: Constructor<AllCategoryBean> = this.constructorRef ?:
          AllCategoryBean::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, Any::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          defaultName,
          id,
          image,
          name,
          parentId,
          subCategories,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AllCategoryBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default_name")
    nullableStringAdapter.toJson(writer, value_.defaultName)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("parent_id")
    nullableAnyAdapter.toJson(writer, value_.parentId)
    writer.name("sub_categories")
    nullableListOfSubCategoryAdapter.toJson(writer, value_.subCategories)
    writer.endObject()
  }
}
