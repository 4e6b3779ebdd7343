/*
 * Converts `OrderBean` objects to and from JSON objects with 24 snake_case keys, handing each
 * value to a nested adapter chosen for its type. `fromJson` reads the keys in any order and
 * records which ones it saw in a bit mask. When every key was present, it calls the constructor
 * directly. Otherwise it builds the bean through a constructor found by reflection and cached, so
 * parameters whose keys were absent keep their Kotlin defaults. `toJson` writes the same 24 keys
 * in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderBean>() {

  @Volatile
  private var constructorRef: Constructor<OrderBean>? = null

  /**
   * The position of each name here is the branch number in `fromJson`'s `when`, so inserting or
   * reordering a name means renumbering the branches and their mask bits to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "schedule_date",
      "date", "id", "unique_id", "in_progress", "can_cancel", "can_be_rated",
      "can_join_cashback_group", "can_be_reordered", "can_be_edited", "shipment_statuses",
      "status", "invoice_items", "available_payment_methods", "payment_method", "order_items",
      "total", "notes", "promo", "rate", "pay_url", "position", "cashback_group")

  private val nullableAddresseAdapter: JsonAdapter<Addresse?> =
      moshi.adapter(Addresse::class.java, emptySet(), "address")

  /**
   * One adapter serves all seven String properties. The property name passed here is just the
   * first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "scheduledDate")

  /**
   * `javaObjectType` requests the boxed `Integer` so a JSON null maps to a Kotlin null instead of
   * failing as a primitive; the same holds for the Boolean adapter below.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inProgress")

  /**
   * `Types.newParameterizedType` keeps the element type, so each list entry is read with the
   * `ShipmentStatuse` adapter rather than as an untyped map.
   */
  private val nullableListOfShipmentStatuseAdapter: JsonAdapter<List<ShipmentStatuse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ShipmentStatuse::class.java), emptySet(), "shipmentStatuses")

  private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java,
      emptySet(), "status")

  private val nullableListOfInvoiceAdapter: JsonAdapter<List<Invoice>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Invoice::class.java), emptySet(),
      "invoiceItems")

  private val nullableListOfPaymentMethodsAdapter: JsonAdapter<List<PaymentMethods>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PaymentMethods::class.java), emptySet(), "availablePaymentMethods")

  private val nullablePaymentMethodsAdapter: JsonAdapter<PaymentMethods?> =
      moshi.adapter(PaymentMethods::class.java, emptySet(), "paymentMethod")

  private val nullableListOfCartItemAdapter: JsonAdapter<List<CartItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartItem::class.java),
      emptySet(), "orderItems")

  private val nullableRateAdapter: JsonAdapter<Rate?> = moshi.adapter(Rate::class.java,
      emptySet(), "rate")

  private val nullableGroupDetailsBeanAdapter: JsonAdapter<GroupDetailsBean?> =
      moshi.adapter(GroupDetailsBean::class.java, emptySet(), "cashbackGroup")

  /**
   * The capacity of 31 is exactly the length of the resulting text,
   * `GeneratedJsonAdapter(OrderBean)`.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OrderBean").append(')') }

  /**
   * Each property starts as null and is overwritten only when its key appears. A repeated key
   * simply replaces the earlier value.
   */
  override fun fromJson(reader: JsonReader): OrderBean {
    var address: Addresse? = null
    var scheduledDate: String? = null
    var date: String? = null
    var id: Int? = null
    var uniqueId: String? = null
    var inProgress: Boolean? = null
    var canCancel: Boolean? = null
    var canBeRated: Boolean? = null
    var canJoinCashbackGroup: Boolean? = null
    var canBeReordered: Boolean? = null
    var canBeEdited: Boolean? = null
    var shipmentStatuses: List<ShipmentStatuse>? = null
    var status: Status? = null
    var invoiceItems: List<Invoice>? = null
    var availablePaymentMethods: List<PaymentMethods>? = null
    var paymentMethod: PaymentMethods? = null
    var orderItems: List<CartItem>? = null
    var total: String? = null
    var notes: String? = null
    var promo: String? = null
    var rate: Rate? = null
    var payUrl: String? = null
    var position: Int? = null
    var cashbackGroup: GroupDetailsBean? = null
    // Starts with all 32 bits set. Bit i is cleared when the name at index i of `options` is read,
    // so the low 24 bits end up marking the keys that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // `selectName` returns the index of a matching name in `options`, or -1 for a name not
      // listed there.
      when (reader.selectName(this.options)) {
        0 -> {
          address = this.nullableAddresseAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null reaches the
          // constructor as null instead of triggering the parameter's default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          scheduledDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          date = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          id = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          uniqueId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          inProgress = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          canCancel = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          canBeRated = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          canJoinCashbackGroup = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          canBeReordered = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          canBeEdited = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          shipmentStatuses = this.nullableListOfShipmentStatuseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          status = this.nullableStatusAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          invoiceItems = this.nullableListOfInvoiceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          availablePaymentMethods = this.nullableListOfPaymentMethodsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          paymentMethod = this.nullablePaymentMethodsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          orderItems = this.nullableListOfCartItemAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          total = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          notes = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          promo = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          rate = this.nullableRateAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          payUrl = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          position = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          cashbackGroup = this.nullableGroupDetailsBeanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name is skipped first and then its value, whether that value is a scalar, an array
          // or a whole nested object.
          reader.skipValue()
        }
      }
    }
    // After the closing brace, `mask0` equals `0xff000000` only if all 24 low bits were cleared.
    // For example, if only `"id"` was absent, bit 3 stays set, giving `0xff000008`, and the
    // reflective branch is taken.
    reader.endObject()
    // All 24 properties were present: the primary constructor can be used directly.
    if (mask0 == 0xff000000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return OrderBean(
        address = address,
        scheduledDate = scheduledDate,
        date = date,
        id = id,
        uniqueId = uniqueId,
        inProgress = inProgress,
        canCancel = canCancel,
        canBeRated = canBeRated,
        canJoinCashbackGroup = canJoinCashbackGroup,
        canBeReordered = canBeReordered,
        canBeEdited = canBeEdited,
        shipmentStatuses = shipmentStatuses,
        status = status,
        invoiceItems = invoiceItems,
        availablePaymentMethods = availablePaymentMethods,
        paymentMethod = paymentMethod,
        orderItems = orderItems,
        total = total,
        notes = notes,
        promo = promo,
        rate = rate,
        payUrl = payUrl,
        position = position,
        cashbackGroup = cashbackGroup
      )
    } else {
      // Looks up the Kotlin default-arguments constructor: the 24 property types in declaration
      // order, then an `Int` bit mask and the marker type. If `OrderBean`'s parameters change,
      // this list must change with them or the lookup throws.
      val localConstructor: Constructor<OrderBean> = this.constructorRef ?: OrderBean::class.java.getDeclaredConstructor(Addresse::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, Status::class.java, List::class.java, List::class.java, PaymentMethods::class.java, List::class.java, String::class.java, String::class.java, String::class.java, Rate::class.java, String::class.java, Int::class.javaObjectType, GroupDetailsBean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // The mask tells that constructor which parameters to replace with their defaults, one set
      // bit per absent key. The trailing null fills the marker slot.
      return localConstructor.newInstance(
          address,
          scheduledDate,
          date,
          id,
          uniqueId,
          inProgress,
          canCancel,
          canBeRated,
          canJoinCashbackGroup,
          canBeReordered,
          canBeEdited,
          shipmentStatuses,
          status,
          invoiceItems,
          availablePaymentMethods,
          paymentMethod,
          orderItems,
          total,
          notes,
          promo,
          rate,
          payUrl,
          position,
          cashbackGroup,
          mask0,
          null
      )
    }
  }

  /**
   * A null bean is rejected here; callers that need null support wrap this adapter with
   * `nullSafe()`.
   */
  override fun toJson(writer: JsonWriter, value: OrderBean?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // Every key is written for each bean. Null values go through the nullable adapters, and
    // whether those pairs appear in the output follows the writer's `serializeNulls` setting. Each
    // name here must match its entry in `options` for the JSON to read back the same way.
    writer.beginObject()
    writer.name("address")
    this.nullableAddresseAdapter.toJson(writer, value.address)
    writer.name("schedule_date")
    this.nullableStringAdapter.toJson(writer, value.scheduledDate)
    writer.name("date")
    this.nullableStringAdapter.toJson(writer, value.date)
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value.id)
    writer.name("unique_id")
    this.nullableStringAdapter.toJson(writer, value.uniqueId)
    writer.name("in_progress")
    this.nullableBooleanAdapter.toJson(writer, value.inProgress)
    writer.name("can_cancel")
    this.nullableBooleanAdapter.toJson(writer, value.canCancel)
    writer.name("can_be_rated")
    this.nullableBooleanAdapter.toJson(writer, value.canBeRated)
    writer.name("can_join_cashback_group")
    this.nullableBooleanAdapter.toJson(writer, value.canJoinCashbackGroup)
    writer.name("can_be_reordered")
    this.nullableBooleanAdapter.toJson(writer, value.canBeReordered)
    writer.name("can_be_edited")
    this.nullableBooleanAdapter.toJson(writer, value.canBeEdited)
    writer.name("shipment_statuses")
    this.nullableListOfShipmentStatuseAdapter.toJson(writer, value.shipmentStatuses)
    writer.name("status")
    this.nullableStatusAdapter.toJson(writer, value.status)
    writer.name("invoice_items")
    this.nullableListOfInvoiceAdapter.toJson(writer, value.invoiceItems)
    writer.name("available_payment_methods")
    this.nullableListOfPaymentMethodsAdapter.toJson(writer, value.availablePaymentMethods)
    writer.name("payment_method")
    this.nullablePaymentMethodsAdapter.toJson(writer, value.paymentMethod)
    writer.name("order_items")
    this.nullableListOfCartItemAdapter.toJson(writer, value.orderItems)
    writer.name("total")
    this.nullableStringAdapter.toJson(writer, value.total)
    writer.name("notes")
    this.nullableStringAdapter.toJson(writer, value.notes)
    writer.name("promo")
    this.nullableStringAdapter.toJson(writer, value.promo)
    writer.name("rate")
    this.nullableRateAdapter.toJson(writer, value.rate)
    writer.name("pay_url")
    this.nullableStringAdapter.toJson(writer, value.payUrl)
    writer.name("position")
    this.nullableIntAdapter.toJson(writer, value.position)
    writer.name("cashback_group")
    this.nullableGroupDetailsBeanAdapter.toJson(writer, value.cashbackGroup)
    writer.endObject()
  }
}
