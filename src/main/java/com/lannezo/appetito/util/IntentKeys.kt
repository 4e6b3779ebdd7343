/*
 * Holds the string keys shared by Intent extras and push message data, so the code that writes a
 * value and the code that reads it use the same name.
 */
package com.lannezo.appetito.util

object IntentKeys {
    val NAME: String = "name"
    val PHONE: String = "phone"
    val EMAIL: String = "email"
    val POSITION: String = "position"
    val ID: String = "id"
    val IMAGE:String="image"
    val LISTID:String="list_id"
    /**
     * item_id is the push key FireBaseService uses for the notification group and the summary id.
     */
    val ITEMID:String="item_id"
    /**
     * cart_count is read from type "10" pushes and passed to OrderNotification.addCartCount.
     */
    val CARTCOUNT:String="cart_count"
    val ITEMNAMEAR:String="item_name_ar"
    val ITEMNAMEFR:String="item_name_fr"
    val ITEMNAMEEN:String="item_name_en"
    val NOTIFICATIONID:String="notification_id"
    val FORMATPHONE: String = "format_phone"
    val SUBCATEGORYID: String = "sub_id"
    val CATEGORYID:String="category_id"
    val PRODUCT: String = "product"
    val MESSAGE: String = "message"
    val REASON="reason"
    val ADDRESS="address"
    val ORDER = "order"
    val CONFIG = "config"
    val RATE="rate"
    val LIST="list"
    val FILTER="filter"
    val FILTERREQUEST="filter_request"
    val GROUP="group"
    val FROMCASHBACK="from_cash"
    val FROMCHECKOUT="from_checkout"
    val CASHCODE="cashback_group_code"
    val CREATECASHGROUP="create_cashback_group_code"
    val PROFILE="profile"
    val CART="cart"
    val FROMORDER="from_order"
    val CHECK="checkout"
    val AUTH="auth"
    val COUNTRY="country"
    val LAT="lat"
    val LON="lon"
    /**
     * UPDATE's value is "app_version", not "update".
     */
    val UPDATE = "app_version"
    /**
     * TYPE maps to item_type, the data key FireBaseService compares against "5" and "10" to decide
     * how a push is handled.
     */
    val TYPE="item_type"
    val NEWUSER="new_user"
    val BALANCE="balance"
    val FROMHOME="from_home"
    val FROMLOCATIOMMAP="from_location_map"

}
