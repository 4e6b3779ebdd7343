package com.lannezo.appetito.analytics

import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.CheckoutBean
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.Product
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.model.SessionFavourite
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderEvent

/**
 * Every analytics event of the app goes to Insider: an event by name with its parameters, plus the
 * signed-in user's attributes.
 */
object AnalyticsImp {

    /**
     * Tags [nameEvent] with the given parameters, each sent as a string (null values are left
     * out). Screens name the
     * parameter map and the boolean flag differently (map, params or data; isFirebase, isFaCat or
     * assignedCategory), so all those names are accepted; the maps are merged. The flag only chose
     * whether Firebase Analytics got the event as well, which the app does not use: every event
     * goes to Insider.
     */
    fun logEvent(
        nameEvent: String,
        isFirebase: Boolean = true,
        map: Map<String, String?>? = null,
        params: Map<String, String?>? = null,
        data: Map<String, String?>? = null,
        isFaCat: Boolean = true,
        assignedCategory: Boolean = true
    ) {
        val event = Insider.Instance.tagEvent(nameEvent)
        listOfNotNull(map, params, data).forEach { values ->
            values.forEach { (key, value) -> value?.let { event.addParameterWithString(key, it) } }
        }
        event.build()
    }

    fun logAddCartEvent(sessionCart: SessionCart) {
        logCartEvent("add_to_cart", sessionCart)
    }

    /**
     * An item added from the suggestions section of the cart screen.
     */
    fun logAddCartSectionEvent(sessionCart: SessionCart) {
        logCartEvent("add_to_cart_section", sessionCart)
    }

    fun logUpdateCartEvent(sessionCart: SessionCart) {
        logCartEvent("update_cart", sessionCart)
    }

    fun logRemoveCartEvent(sessionCart: SessionCart) {
        logCartEvent("remove_from_cart", sessionCart)
    }

    fun logAddFavouriteEvent(sessionFavourite: SessionFavourite) {
        logFavouriteEvent("add_to_favourite", sessionFavourite)
    }

    fun logRemoveFavouriteEvent(sessionFavourite: SessionFavourite) {
        logFavouriteEvent("remove_from_favourite", sessionFavourite)
    }

    fun logSearchEvent(searchText: String) {
        Insider.Instance.tagEvent("search_query")
            .addParameterWithString("search_text", searchText)
            .build()
    }

    fun logProductDetailsEvent(product: Product) {
        Insider.Instance.tagEvent("product_details")
            .addProduct(product)
            .build()
    }

    /**
     * The cart screen was shown with [cartItems] and its subtotal.
     */
    fun logVisitCartPage(cartItems: List<SessionCart>, subTotal: String?) {
        val event = Insider.Instance.tagEvent("visit_cart")
            .addParameterWithInt("items_count", cartItems.size)
            .addParameterWithString("product_ids", cartItems.mapNotNull { it.product?.id }.joinToString(","))
        subTotal?.let { event.addParameterWithString("sub_total", it) }
        event.build()
    }

    fun logInitCheckOut(checkoutBean: CheckoutBean) {
        val event = Insider.Instance.tagEvent("initiate_checkout")
        checkoutBean.cartItems?.let { items ->
            event.addParameterWithInt("items_count", items.size)
            event.addParameterWithString("product_ids", items.mapNotNull { it.id }.joinToString(","))
        }
        event.build()
    }

    fun logPurchaseEvent(orderBean: OrderBean) {
        val event = Insider.Instance.tagEvent("purchase")
        orderBean.id?.let { event.addParameterWithInt("order_id", it) }
        orderBean.uniqueId?.let { event.addParameterWithString("unique_id", it) }
        orderBean.total?.let { event.addParameterWithString("total", it) }
        orderBean.promo?.let { event.addParameterWithString("promo", it) }
        orderBean.orderItems?.let { event.addParameterWithInt("items_count", it.size) }
        event.build()
    }

    /**
     * Sets the signed-in user's name, email and phone on Insider's current user.
     */
    fun setUserData(authBean: AuthBean) {
        val user = Insider.Instance.currentUser
        authBean.name?.let { user.setName(it) }
        authBean.email?.let { user.setEmail(it) }
        authBean.phone?.let { user.setPhoneNumber(it) }
    }

    /**
     * Forgets the user on logout.
     */
    fun reset() {
        Insider.Instance.currentUser.logout()
    }

    private fun logCartEvent(name: String, sessionCart: SessionCart) {
        val event = Insider.Instance.tagEvent(name)
        sessionCart.quantity?.let { event.addParameterWithInt("quantity", it) }
        sessionCart.product?.let { event.addProduct(it) }
        event.build()
    }

    private fun logFavouriteEvent(name: String, sessionFavourite: SessionFavourite) {
        val event = Insider.Instance.tagEvent(name)
        sessionFavourite.product?.let { event.addProduct(it) }
        event.build()
    }

    /**
     * The product's id, name, price (the discounted one when there is one) and category.
     */
    private fun InsiderEvent.addProduct(product: Product): InsiderEvent {
        product.id?.let { addParameterWithInt("product_id", it) }
        (product.defaultName ?: product.name)?.let { addParameterWithString("product_name", it) }
        (product.discountPrice ?: product.price)?.let { addParameterWithDouble("price", it) }
        product.category?.id?.let { addParameterWithInt("category_id", it) }
        product.category?.defaultName?.let { addParameterWithString("category_name", it) }
        return this
    }
}
