/*
 * Converts Product objects to and from JSON objects for Moshi, mapping each snake_case key to one
 * constructor parameter. fromJson reads the object once, matches each key by its position in
 * options, decodes the value with a delegate adapter for its type and clears that position's bit
 * in mask0. The final mask decides whether Product is built through its normal constructor or
 * through a defaults constructor found by reflection and cached in constructorRef. toJson writes
 * all 25 keys back in the same order. The key order in options, the when branches, the mask bits
 * and the constructor arguments must stay aligned.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction to look up the delegate adapters, because it
 * is a plain constructor parameter and is not kept as a property.
 */
class ProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Product>() {
  /**
   * selectName returns a key's index in this list, or -1 for an unknown key, and that index picks
   * both the when branch and the mask bit, so inserting a key here shifts every later branch and
   * bit. The key session_favorite_item fills the sessionFavourite property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("from_search", "active", "brand",
      "category", "default_name", "description", "discount_price", "id", "kit_size", "formatted_id",
      "out_of_stock_text", "image", "in_stock", "is_bundle", "notifiable", "name", "price",
      "session_cart_item", "session_favorite_item", "share_link", "slug", "sub_category", "images",
      "weight", "bundle_products")

  /**
   * Every field of the same value type shares one adapter, so fromSearch, active, inStock,
   * isBundle and notifiable all use this one; the boxed javaObjectType matches the nullable
   * Boolean? fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "fromSearch")

  private val brandAdapter: JsonAdapter<Brand?> = moshi.adapter(Brand::class.java, emptySet(),
      "brand")

  private val categoryAdapter: JsonAdapter<Category?> = moshi.adapter(Category::class.java,
      emptySet(), "category")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "defaultName")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "discountPrice")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val sessionCartAdapter: JsonAdapter<SessionCart?> = moshi.adapter(SessionCart::class.java,
      emptySet(), "sessionCartItem")

  private val sessionFavouriteAdapter: JsonAdapter<SessionFavourite?> =
      moshi.adapter(SessionFavourite::class.java, emptySet(), "sessionFavouriteItem")

  /**
   * slug is decoded as Any, so its value keeps whatever shape Moshi's Object adapter produces,
   * such as a String, a Double, a List or a Map.
   */
  private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "slug")

  private val subCategoryAdapter: JsonAdapter<SubCategory?> =
      moshi.adapter(SubCategory::class.java, emptySet(), "subCategory")

  /**
   * Types.newParameterizedType keeps the String element type, which the erased List::class.java
   * alone would lose.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "images")

  private val listOfBundleProductsAdapter: JsonAdapter<List<BundleProducts>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BundleProducts::class.java),
      emptySet(), "bundleProducts")

  @Volatile
  private var constructorRef: Constructor<Product>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Product").append(')') }

  /**
   * Each local stays null when its key is absent. If a key appears twice, the later value wins.
   * mask0 starts as -1, with all 32 bits set, so each set bit marks a parameter that has not been
   * seen yet.
   */
  override fun fromJson(reader: JsonReader): Product = reader.run {
    var mask0 = -1
    var fromSearch: Boolean? = null
    var active: Boolean? = null
    var brand: Brand? = null
    var category: Category? = null
    var defaultName: String? = null
    var description: String? = null
    var discountPrice: Double? = null
    var id: Int? = null
    var kitSize: Int? = null
    var formattedId: String? = null
    var outOfStockText: String? = null
    var image: String? = null
    var inStock: Boolean? = null
    var isBundle: Boolean? = null
    var notifiable: Boolean? = null
    var name: String? = null
    var price: Double? = null
    var sessionCart: SessionCart? = null
    var sessionFavourite: SessionFavourite? = null
    var shareLink: String? = null
    var slug: Any? = null
    var subCategory: SubCategory? = null
    var images: List<String>? = null
    var weight: String? = null
    var bundleProducts: List<BundleProducts>? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          fromSearch = booleanAdapter.fromJson(this)
          // Option index i clears bit i, which is bit 0 here. The bit is cleared even when the
          // JSON value is null, so an explicit null replaces the parameter's default with null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          active = booleanAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          brand = brandAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          category = categoryAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          defaultName = stringAdapter.fromJson(this)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          description = stringAdapter.fromJson(this)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          discountPrice = doubleAdapter.fromJson(this)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          id = intAdapter.fromJson(this)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          kitSize = intAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          formattedId = stringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          outOfStockText = stringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          image = stringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          inStock = booleanAdapter.fromJson(this)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          isBundle = booleanAdapter.fromJson(this)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          notifiable = booleanAdapter.fromJson(this)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          name = stringAdapter.fromJson(this)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          price = doubleAdapter.fromJson(this)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          sessionCart = sessionCartAdapter.fromJson(this)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          sessionFavourite = sessionFavouriteAdapter.fromJson(this)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          shareLink = stringAdapter.fromJson(this)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          slug = anyAdapter.fromJson(this)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          subCategory = subCategoryAdapter.fromJson(this)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          images = listOfStringAdapter.fromJson(this)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          weight = stringAdapter.fromJson(this)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          bundleProducts = listOfBundleProductsAdapter.fromJson(this)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Only when all 25 low bits are cleared, meaning every key was present, is the normal
    // constructor called. Example: a JSON object with just id (bit 7) and name (bit 15) leaves
    // mask0 at 0xFFFF7F7F, which is not equal, so the else branch runs.
    if (mask0 == 0xfe000000.toInt()) {
      return@run Product(
        fromSearch = fromSearch,
        active = active,
        brand = brand,
        category = category,
        defaultName = defaultName,
        description = description,
        discountPrice = discountPrice,
        id = id,
        kitSize = kitSize,
        formattedId = formattedId,
        outOfStockText = outOfStockText,
        image = image,
        inStock = inStock,
        isBundle = isBundle,
        notifiable = notifiable,
        name = name,
        price = price,
        sessionCartItem = sessionCart,
        sessionFavouriteItem = sessionFavourite,
        shareLink = shareLink,
        slug = slug,
        subCategory = subCategory,
        images = images,
        weight = weight,
        bundleProducts = bundleProducts
      )
    } else {
      // Kotlin's defaults constructor takes the 25 property types in declaration order, then an
      // Int mask and a DefaultConstructorMarker. The two List parameters appear as the erased
      // List::class.java, and the whole list must match Product's parameter order.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this@ProductJsonAdapter.constructorRef ?:
          Product::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Brand::class.java, Category::class.java, String::class.java,
          String::class.java, Double::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, Double::class.javaObjectType, SessionCart::class.java,
          SessionFavourite::class.java, String::class.java, Any::class.java, SubCategory::class.java,
          List::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@ProductJsonAdapter.constructorRef = it }
      // mask0 is passed as the defaults mask, so each still-set bit makes Product use its declared
      // default for that parameter. The high 7 bits lie past the 25 parameters, and the trailing
      // null fills the marker slot.
      return@run localConstructor.newInstance(
          fromSearch,
          active,
          brand,
          category,
          defaultName,
          description,
          discountPrice,
          id,
          kitSize,
          formattedId,
          outOfStockText,
          image,
          inStock,
          isBundle,
          notifiable,
          name,
          price,
          sessionCart,
          sessionFavourite,
          shareLink,
          slug,
          subCategory,
          images,
          weight,
          bundleProducts,
          mask0,
          null
      )
    }
  }

  /**
   * A null Product is rejected instead of being written as JSON null, so callers that need
   * nullable output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Product?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written in the same order as options, whatever the property holds, so null
    // properties are passed to the delegate adapters too.
    writer.name("from_search")
    booleanAdapter.toJson(writer, value_.fromSearch)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("brand")
    brandAdapter.toJson(writer, value_.brand)
    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)
    writer.name("default_name")
    stringAdapter.toJson(writer, value_.defaultName)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("discount_price")
    doubleAdapter.toJson(writer, value_.discountPrice)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("kit_size")
    intAdapter.toJson(writer, value_.kitSize)
    writer.name("formatted_id")
    stringAdapter.toJson(writer, value_.formattedId)
    writer.name("out_of_stock_text")
    stringAdapter.toJson(writer, value_.outOfStockText)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("in_stock")
    booleanAdapter.toJson(writer, value_.inStock)
    writer.name("is_bundle")
    booleanAdapter.toJson(writer, value_.isBundle)
    writer.name("notifiable")
    booleanAdapter.toJson(writer, value_.notifiable)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("session_cart_item")
    sessionCartAdapter.toJson(writer, value_.sessionCartItem)
    writer.name("session_favorite_item")
    sessionFavouriteAdapter.toJson(writer, value_.sessionFavouriteItem)
    writer.name("share_link")
    stringAdapter.toJson(writer, value_.shareLink)
    writer.name("slug")
    anyAdapter.toJson(writer, value_.slug)
    writer.name("sub_category")
    subCategoryAdapter.toJson(writer, value_.subCategory)
    writer.name("images")
    listOfStringAdapter.toJson(writer, value_.images)
    writer.name("weight")
    stringAdapter.toJson(writer, value_.weight)
    writer.name("bundle_products")
    listOfBundleProductsAdapter.toJson(writer, value_.bundleProducts)
    writer.endObject()
  }
}
