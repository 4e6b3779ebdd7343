/*
 * Maps CheckoutBean to and from its JSON object with Moshi. fromJson reads fourteen known keys
 * through delegate adapters that are created once per adapter instance. It records in a bitmask
 * which keys were present and then picks a constructor: the plain one when every key was seen,
 * otherwise Kotlin's synthetic defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes all fourteen keys back in the same order as the options table. The
 * mask bits, the options order and the reflective parameter list all follow CheckoutBean's
 * constructor order, so they must change together.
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
 * Kotlin class for handling JSON de/serialization of [CheckoutBean] instances.
 */
class CheckoutBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutBean>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cart_items",
            "available_addresses", "delivery_days", "invoice_items", "payment_methods",
            "promo_codes", "user_promos", "user_wallet_balance", "instant_delivery_enabled",
            "instant_delivery_promise", "promo_hint", "total_savings", "icons_color",
            "expected_group_cashback_value")

    /**
     * Each list adapter decodes a JSON array, passing every element through Moshi's adapter for
     * the element type. A JSON null gives a null list.
     */
    private val nullableListOfCartItemAdapter: JsonAdapter<List<CartItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CartItem::class.java),
            emptySet(), "cartItems")

    private val nullableListOfAddresseAdapter: JsonAdapter<List<Addresse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Addresse::class.java),
            emptySet(), "availableAddresses")

    private val nullableListOfDeliveryDayAdapter: JsonAdapter<List<DeliveryDay>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryDay::class.java),
            emptySet(), "deliveryDays")

    private val nullableListOfInvoiceAdapter: JsonAdapter<List<Invoice>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Invoice::class.java),
            emptySet(), "invoiceItems")

    private val nullableListOfPaymentMethodsAdapter: JsonAdapter<List<PaymentMethods>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethods::class.java),
            emptySet(), "paymentMethods")

    private val nullableListOfPromoCodesAdapter: JsonAdapter<List<PromoCodes>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PromoCodes::class.java),
            emptySet(), "promoCodes")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "userPromos")

    /**
     * Shared by all six String keys: user_wallet_balance and the five keys from
     * instant_delivery_promise onward.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "userWalletBalance")

    /**
     * javaObjectType gives java.lang.Boolean, so a JSON null decodes to null instead of failing.
     * It also matches the boxed Boolean that the reflective constructor lookup expects.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "instantDeliveryEnabled")

    @Volatile
    private var constructorRef: Constructor<CheckoutBean>? = null

    /**
     * Capacity 34 is the length of "GeneratedJsonAdapter(CheckoutBean)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CheckoutBean").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckoutBean {
        // A missing key leaves its local null. That null still fills the key's slot in the
        // reflective call, but the key's mask bit stays set, so the defaults constructor does not
        // use it.
        var cartItems: List<CartItem>? = null
        var availableAddresses: List<Addresse>? = null
        var deliveryDays: List<DeliveryDay>? = null
        var invoiceItems: List<Invoice>? = null
        var paymentMethods: List<PaymentMethods>? = null
        var promoCodes: List<PromoCodes>? = null
        var userPromos: List<String>? = null
        var userWalletBalance: String? = null
        var instantDeliveryEnabled: Boolean? = null
        var instantDeliveryPromise: String? = null
        var promoHint: String? = null
        var totalSavings: String? = null
        var iconsColor: String? = null
        var expectedGroupCashbackValue: String? = null
        // A bit is cleared once its key has been read, even for a JSON null. Only parameters
        // with defaults have a bit; one still set makes the defaults constructor use the
        // declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cartItems = nullableListOfCartItemAdapter.fromJson(reader)
                    // Key index i clears bit i: 0xfffffffe is the inverse of 1, 0xfffffffd the
                    // inverse of 2, and so on up to 0xffffdfff, the inverse of 1 shl 13, for index
                    // 13. Each mask keeps all other bits, so a repeated key clears the same bit
                    // again with no further effect.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    availableAddresses = nullableListOfAddresseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    deliveryDays = nullableListOfDeliveryDayAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    invoiceItems = nullableListOfInvoiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    paymentMethods = nullableListOfPaymentMethodsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    promoCodes = nullableListOfPromoCodesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    userPromos = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    userWalletBalance = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // instant_delivery_enabled is the only Boolean key. A JSON true, false or null
                    // is accepted, and any other token type fails in Moshi's Boolean adapter with
                    // a JsonDataException.
                    instantDeliveryEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    instantDeliveryPromise = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    promoHint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    totalSavings = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    iconsColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    expectedGroupCashbackValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Worked example: if every key except promo_hint (index 10) arrives, mask0 ends as
        // 0xffffc400. That differs from 0xffffc000, so the reflective branch runs and the set bit
        // 10 gives promoHint its default. For an empty object mask0 stays -1, and all fourteen
        // defaults apply.
        reader.endObject()
        // 0xffffc000 means every key with a default was present.
        return if (mask0 == 0xffffc000.toInt()) {
            // All parameters with defaults are set, invoke the regular constructor.
            CheckoutBean(
                    cartItems = cartItems,
                    availableAddresses = availableAddresses,
                    deliveryDays = deliveryDays,
                    invoiceItems = invoiceItems,
                    paymentMethods = paymentMethods,
                    promoCodes = promoCodes,
                    userPromos = userPromos,
                    userWalletBalance = userWalletBalance,
                    instantDeliveryEnabled = instantDeliveryEnabled,
                    instantDeliveryPromise = instantDeliveryPromise,
                    promoHint = promoHint,
                    totalSavings = totalSavings,
                    iconsColor = iconsColor,
                    expectedGroupCashbackValue = expectedGroupCashbackValue
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor. Concurrent first calls may
            // each look it up; any stored result works.
            val localConstructor: Constructor<CheckoutBean> = this.constructorRef ?:
                    CheckoutBean::class.java.getDeclaredConstructor(
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The arguments mirror the getDeclaredConstructor types: fourteen values in
            // constructor order, then mask0 for the Int slot, then null for the
            // DefaultConstructorMarker slot, which takes no value. If the count or types differ
            // from the lookup, reflection fails at run time. If two swapped parameters share a
            // type, their values silently go to the wrong fields.
            localConstructor.newInstance(
                    cartItems,
                    availableAddresses,
                    deliveryDays,
                    invoiceItems,
                    paymentMethods,
                    promoCodes,
                    userPromos,
                    userWalletBalance,
                    instantDeliveryEnabled,
                    instantDeliveryPromise,
                    promoHint,
                    totalSavings,
                    iconsColor,
                    expectedGroupCashbackValue,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CheckoutBean?) {
        // A null CheckoutBean is rejected rather than written. Callers that want a JSON null go
        // through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, and every list goes to its delegate even when null.
        // An empty list is written as [], while whether a null one appears depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("cart_items")
        nullableListOfCartItemAdapter.toJson(writer, value_.cartItems)
        writer.name("available_addresses")
        nullableListOfAddresseAdapter.toJson(writer, value_.availableAddresses)
        writer.name("delivery_days")
        nullableListOfDeliveryDayAdapter.toJson(writer, value_.deliveryDays)
        writer.name("invoice_items")
        nullableListOfInvoiceAdapter.toJson(writer, value_.invoiceItems)
        writer.name("payment_methods")
        nullableListOfPaymentMethodsAdapter.toJson(writer, value_.paymentMethods)
        writer.name("promo_codes")
        nullableListOfPromoCodesAdapter.toJson(writer, value_.promoCodes)
        writer.name("user_promos")
        nullableListOfStringAdapter.toJson(writer, value_.userPromos)
        writer.name("user_wallet_balance")
        nullableStringAdapter.toJson(writer, value_.userWalletBalance)
        writer.name("instant_delivery_enabled")
        // Writes true or false. A null value becomes a JSON null, again subject to serializeNulls.
        nullableBooleanAdapter.toJson(writer, value_.instantDeliveryEnabled)
        writer.name("instant_delivery_promise")
        nullableStringAdapter.toJson(writer, value_.instantDeliveryPromise)
        writer.name("promo_hint")
        nullableStringAdapter.toJson(writer, value_.promoHint)
        writer.name("total_savings")
        nullableStringAdapter.toJson(writer, value_.totalSavings)
        writer.name("icons_color")
        nullableStringAdapter.toJson(writer, value_.iconsColor)
        writer.name("expected_group_cashback_value")
        // expected_group_cashback_value is written as a string, the same type fromJson reads, so a
        // round trip keeps the JSON type unchanged.
        nullableStringAdapter.toJson(writer, value_.expectedGroupCashbackValue)
        writer.endObject()
    }
}
