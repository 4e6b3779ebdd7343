/*
 * Converts RetryPaymentRequest to and from a JSON object keyed merchant_reference and
 * transaction_id. fromJson records in a bitmask which keys appeared. When both appeared it calls
 * the constructor directly. Otherwise it calls Kotlin's default-arguments constructor by
 * reflection, so missing fields take their declared defaults. That constructor is looked up once
 * and cached in constructorRef. toJson writes both keys in a fixed order and throws on a null
 * value.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RetryPaymentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RetryPaymentRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("merchant_reference", "transaction_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "merchantReference")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RetryPaymentRequest").append(')')
  }

  /**
   * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
   * each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<RetryPaymentRequest>? = null

  public override fun fromJson(reader: JsonReader): RetryPaymentRequest {
    var merchantReference: String? = null
    var transactionId: String? = null
    // Every bit starts set, and each key read clears its own bit: bit 0 for merchant_reference,
    // bit 1 for transaction_id.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          merchantReference = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          transactionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are clear. For {"transaction_id":"t1"} the mask is 0xfffffffd,
    // so the reflective path runs and merchantReference gets its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RetryPaymentRequest(
          merchantReference = merchantReference,
          transactionId = transactionId,
      )
    }
    val localConstructor: Constructor<RetryPaymentRequest> = this.constructorRef ?:
        RetryPaymentRequest::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        merchantReference,
        transactionId,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: RetryPaymentRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_reference")
    nullableStringAdapter.toJson(writer, value.merchantReference)
    writer.name("transaction_id")
    nullableStringAdapter.toJson(writer, value.transactionId)
    writer.endObject()
  }
}
