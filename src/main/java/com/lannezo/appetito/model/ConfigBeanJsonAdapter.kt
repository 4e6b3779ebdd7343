/*
 * Converts ConfigBean to and from a JSON object whose keys are snake_case names, handing each
 * value to a delegate Moshi adapter fetched once when this adapter is built. fromJson accepts keys
 * in any order, skips names it does not know, and records in a bitmask which of the 21 known keys
 * appeared. When all of them appeared it calls ConfigBean's constructor directly. Otherwise it
 * calls a cached reflective constructor that takes the mask, so absent keys fall back to
 * ConfigBean's own defaults. toJson writes all 21 keys in one fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigBean>() {
  /**
   * selectName returns a position in this list. Both the when branches and the mask bits in
   * fromJson use that position, so this order must stay aligned with them: key 0 is app_version
   * and key 20 is group_cashback.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_version", "countries",
      "country", "show_tutorial", "slider_speed", "stories_speed", "home_categories_number",
      "greeting_message", "welcome_message", "aida_search_text", "welcome_default_message",
      "group_cashback_available_orders_title", "is_referral_enabled", "is_loyalty_enabled",
      "is_butler_enabled", "wallet_balance_forced", "email_forced", "force_update_enabled",
      "show_login_at_start", "can_skip_login", "group_cashback")

  private val nullableAppVersionAdapter: JsonAdapter<AppVersion?> =
      moshi.adapter(AppVersion::class.java, emptySet(), "appVersion")

  private val nullableListOfCountryAdapter: JsonAdapter<List<Country>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Country::class.java), emptySet(),
      "countries")

  private val nullableCountryAdapter: JsonAdapter<Country?> =
      moshi.adapter(Country::class.java, emptySet(), "country")

  /**
   * This adapter is shared by all ten Boolean? properties, not just showTutorial; the name passed
   * in does not limit its use.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showTutorial")

  /**
   * This adapter serves both sliderSpeed and storiesSpeed, which are non-null Long. fromJson
   * rejects a null result from it with Util.unexpectedNull, naming both the property and its JSON
   * key.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "sliderSpeed")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "homeCategoriesNumber")

  /**
   * This adapter is shared by the five String? properties, from greeting_message to
   * group_cashback_available_orders_title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "greetingMessage")

  @Volatile
  private var constructorRef: Constructor<ConfigBean>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ConfigBean").append(')')
  }

  /**
   * A repeated key overwrites the earlier value, since each branch simply reassigns its local.
   */
  override fun fromJson(reader: JsonReader): ConfigBean {
    var appVersion: AppVersion? = null
    var countries: List<Country>? = null
    var country: Country? = null
    var showTutorial: Boolean? = null
    // The 0L start values for sliderSpeed and storiesSpeed are placeholders. If the key is absent,
    // its mask bit stays set and the defaults constructor uses ConfigBean's default instead of
    // this 0.
    var sliderSpeed: Long = 0L
    var storiesSpeed: Long = 0L
    var homeCategoriesNumber: Int? = null
    var greetingMessage: String? = null
    var welcomeMessage: String? = null
    var aidaSearchText: String? = null
    var welcomeDefaultMessage: String? = null
    var groupCashbackAvailableOrdersTitle: String? = null
    var isReferralEnabled: Boolean? = null
    var isLoyaltyEnabled: Boolean? = null
    var isButlerEnabled: Boolean? = null
    var walletBalanceForced: Boolean? = null
    var emailForced: Boolean? = null
    var forceUpdateEnabled: Boolean? = null
    var showLoginAtStart: Boolean? = null
    var canSkipLogin: Boolean? = null
    var groupCashback: Boolean? = null
    // mask0 starts with every bit set, and reading key i clears bit i. Bits 0 to 20 therefore mark
    // keys still absent, while bits 21 to 31 stay set throughout.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            appVersion = nullableAppVersionAdapter.fromJson(reader)
            // For example, if only app_version has been read, mask0 is -1 with bit 0 cleared,
            // which is 0xFFFFFFFE.
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            countries = nullableListOfCountryAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            country = nullableCountryAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
            showTutorial = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
            sliderSpeed = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sliderSpeed",
                        "slider_speed", reader)
            mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
            storiesSpeed = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storiesSpeed",
                        "stories_speed", reader)
            mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
            homeCategoriesNumber = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
            greetingMessage = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
            welcomeMessage = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
            aidaSearchText = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
            welcomeDefaultMessage = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
            groupCashbackAvailableOrdersTitle = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
            isReferralEnabled = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
            isLoyaltyEnabled = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
            isButlerEnabled = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
            walletBalanceForced = nullableBooleanAdapter.fromJson(reader)
            // From here on the masks are written as decimals. -32769 is 0x00008000.inv() and
            // clears bit 15; each following branch clears the next bit, up to bit 20.
            mask0 = mask0 and -32769
        }
        16 -> {
            emailForced = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and -65537
        }
        17 -> {
            forceUpdateEnabled = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and -131073
        }
        18 -> {
            showLoginAtStart = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and -262145
        }
        19 -> {
            canSkipLogin = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and -524289
        }
        20 -> {
            groupCashback = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and -1048577
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the next
          // hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFE00000 has only bits 21 to 31 set, so equality means all 21 keys were present. A key
    // given as JSON null still counts as present: its bit is cleared and the property gets null
    // rather than its default. If only country is missing, mask0 is 0xFFE00004 and the reflective
    // branch runs.
    if (mask0 == 0xFFE00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConfigBean(
          appVersion = appVersion,
          countries = countries,
          country = country,
          showTutorial = showTutorial,
          sliderSpeed = sliderSpeed,
          storiesSpeed = storiesSpeed,
          homeCategoriesNumber = homeCategoriesNumber,
          greetingMessage = greetingMessage,
          welcomeMessage = welcomeMessage,
          aidaSearchText = aidaSearchText,
          welcomeDefaultMessage = welcomeDefaultMessage,
          groupCashbackAvailableOrdersTitle = groupCashbackAvailableOrdersTitle,
          isReferralEnabled = isReferralEnabled,
          isLoyaltyEnabled = isLoyaltyEnabled,
          isButlerEnabled = isButlerEnabled,
          walletBalanceForced = walletBalanceForced,
          emailForced = emailForced,
          forceUpdateEnabled = forceUpdateEnabled,
          showLoginAtStart = showLoginAtStart,
          canSkipLogin = canSkipLogin,
          groupCashback = groupCashback
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (from the Kotlin built-in DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConfigBean> = this.constructorRef ?:
          ConfigBean::class.java.getDeclaredConstructor(AppVersion::class.java,
          List::class.java, Country::class.java, Boolean::class.javaObjectType, Long::class.java,
          Long::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask0 tells ConfigBean which parameters to replace with defaults, and null
      // fills the DefaultConstructorMarker slot. The argument order and the parameter types in the
      // lookup above must match ConfigBean's primary constructor. Adding or reordering a property
      // there therefore means changing both lists, the options and the mask bits.
      return localConstructor.newInstance(
          appVersion,
          countries,
          country,
          showTutorial,
          sliderSpeed,
          storiesSpeed,
          homeCategoriesNumber,
          greetingMessage,
          welcomeMessage,
          aidaSearchText,
          welcomeDefaultMessage,
          groupCashbackAvailableOrdersTitle,
          isReferralEnabled,
          isLoyaltyEnabled,
          isButlerEnabled,
          walletBalanceForced,
          emailForced,
          forceUpdateEnabled,
          showLoginAtStart,
          canSkipLogin,
          groupCashback,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key, whether its value is null or not, in the same order as options. A null
   * property is passed to its delegate unchanged, and how it is written is left to that adapter
   * and the writer.
   */
  override fun toJson(writer: JsonWriter, value_: ConfigBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_version")
    nullableAppVersionAdapter.toJson(writer, value_.appVersion)
    writer.name("countries")
    nullableListOfCountryAdapter.toJson(writer, value_.countries)
    writer.name("country")
    nullableCountryAdapter.toJson(writer, value_.country)
    writer.name("show_tutorial")
    nullableBooleanAdapter.toJson(writer, value_.showTutorial)
    writer.name("slider_speed")
    // sliderSpeed and storiesSpeed are non-null, so these two keys always carry a number.
    longAdapter.toJson(writer, value_.sliderSpeed)
    writer.name("stories_speed")
    longAdapter.toJson(writer, value_.storiesSpeed)
    writer.name("home_categories_number")
    nullableIntAdapter.toJson(writer, value_.homeCategoriesNumber)
    writer.name("greeting_message")
    nullableStringAdapter.toJson(writer, value_.greetingMessage)
    writer.name("welcome_message")
    nullableStringAdapter.toJson(writer, value_.welcomeMessage)
    writer.name("aida_search_text")
    nullableStringAdapter.toJson(writer, value_.aidaSearchText)
    writer.name("welcome_default_message")
    nullableStringAdapter.toJson(writer, value_.welcomeDefaultMessage)
    writer.name("group_cashback_available_orders_title")
    nullableStringAdapter.toJson(writer, value_.groupCashbackAvailableOrdersTitle)
    writer.name("is_referral_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isReferralEnabled)
    writer.name("is_loyalty_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isLoyaltyEnabled)
    writer.name("is_butler_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isButlerEnabled)
    writer.name("wallet_balance_forced")
    nullableBooleanAdapter.toJson(writer, value_.walletBalanceForced)
    writer.name("email_forced")
    nullableBooleanAdapter.toJson(writer, value_.emailForced)
    writer.name("force_update_enabled")
    nullableBooleanAdapter.toJson(writer, value_.forceUpdateEnabled)
    writer.name("show_login_at_start")
    nullableBooleanAdapter.toJson(writer, value_.showLoginAtStart)
    writer.name("can_skip_login")
    nullableBooleanAdapter.toJson(writer, value_.canSkipLogin)
    writer.name("group_cashback")
    nullableBooleanAdapter.toJson(writer, value_.groupCashback)
    writer.endObject()
  }
}
