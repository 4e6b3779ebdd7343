/*
 * Converts CheckOutRequestModel to and from JSON for Moshi. fromJson walks the object once,
 * matching keys by their index in options, saving each value and clearing one mask bit per key;
 * unknown keys are skipped. The mask then picks between the plain constructor and a cached
 * reflective one that applies defaults. The Int, String and Boolean values each share one nullable
 * adapter across fields.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CheckOutRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckOutRequestModel>() {
  /**
   * The position of each name is the index selectName returns, and it must line up with the when
   * branches and mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_id", "delivery_method",
      "promo", "payment_method_id", "use_wallet_balance", "create_cashback_group",
      "cashback_group_code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "address_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "promo")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "useWalletBalance")

  /**
   * Filled on the first use of the defaults path and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<CheckOutRequestModel>? = null

  /**
   * 42 is the exact length of the result: 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CheckOutRequestModel").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckOutRequestModel {
    // Bit n stands for the nth option, and a set bit means that key has not been read.
    var mask0 = -1
    var address_id: Int? = null
    var deliveryMethod: Int? = null
    var promo: String? = null
    var paymentMethodId: Int? = null
    var useWalletBalance: Boolean? = null
    var createCashbackGroup: Boolean? = null
    var cashbackGroupCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          address_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          deliveryMethod = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          promo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          paymentMethodId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          useWalletBalance = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          createCashbackGroup = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          cashbackGroupCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue drops the whole unknown entry, so extra fields do not
          // make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 equals -1 with the low seven bits cleared, which means all seven keys appeared.
    if (mask0 == -128) {
      return CheckOutRequestModel(
          address_id = address_id,
          deliveryMethod = deliveryMethod,
          promo = promo,
          paymentMethodId = paymentMethodId,
          useWalletBalance = useWalletBalance,
          createCashbackGroup = createCashbackGroup,
          cashbackGroupCode = cashbackGroupCode
      )
    } else {
      // The parameter list is the seven field types followed by the int mask and the marker type,
      // matching Kotlin's synthetic constructor for default arguments.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CheckOutRequestModel> =
          this.constructorRef ?:
          CheckOutRequestModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // For example, if only promo and payment_method_id appear, the mask is -13, so the other
      // five parameters take their null defaults.
      return localConstructor.newInstance(
          address_id,
          deliveryMethod,
          promo,
          paymentMethodId,
          useWalletBalance,
          createCashbackGroup,
          cashbackGroupCode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CheckOutRequestModel?) {
    // A null model is rejected rather than written; callers that need to write null must use
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in declaration order. Whether a null value keeps its key depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("address_id")
    nullableIntAdapter.toJson(writer, value_.address_id)
    writer.name("delivery_method")
    nullableIntAdapter.toJson(writer, value_.deliveryMethod)
    writer.name("promo")
    nullableStringAdapter.toJson(writer, value_.promo)
    writer.name("payment_method_id")
    nullableIntAdapter.toJson(writer, value_.paymentMethodId)
    writer.name("use_wallet_balance")
    nullableBooleanAdapter.toJson(writer, value_.useWalletBalance)
    writer.name("create_cashback_group")
    nullableBooleanAdapter.toJson(writer, value_.createCashbackGroup)
    writer.name("cashback_group_code")
    nullableStringAdapter.toJson(writer, value_.cashbackGroupCode)
    writer.endObject()
  }
}
