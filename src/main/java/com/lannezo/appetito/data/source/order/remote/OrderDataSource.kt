/*
 * Declares the suspending remote operations for checkout, orders, cancellation, ratings, delivery
 * days, groups, addresses, payment retry and icons. Each returns a NetworkResponse typed by a
 * ResponseModel payload and an ErrorBean error. DefaultOrderDataSource fulfils this contract by
 * forwarding to WebService. Several request types are shared across methods, so which fields must
 * be filled depends on the method called.
 */
package com.lannezo.appetito.data.source.order.remote

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.AddressBean
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.CheckoutBean
import com.lannezo.appetito.model.DeliveryDayBean
import com.lannezo.appetito.model.GroupConfigBean
import com.lannezo.appetito.model.GroupDetailsBean
import com.lannezo.appetito.model.GroupsBean
import com.lannezo.appetito.model.IconBean
import com.lannezo.appetito.model.ListOrderBean
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.OrderToBeRated
import com.lannezo.appetito.model.ReasonBean
import com.lannezo.appetito.model.RulesBean
import com.lannezo.appetito.model.request.AddAddressRequest
import com.lannezo.appetito.model.request.AddRateRequest
import com.lannezo.appetito.model.request.CancelOrderRequest
import com.lannezo.appetito.model.request.CheckOutRequestModel
import com.lannezo.appetito.model.request.EditOrderRequest
import com.lannezo.appetito.model.request.GetOrderRequest
import com.lannezo.appetito.model.request.GroupRequest
import com.lannezo.appetito.model.request.OrderRequest
import com.lannezo.appetito.model.request.RetryPaymentRequest

interface OrderDataSource {
    suspend fun requestCheckOutData(data: CheckOutRequestModel): NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>

    suspend fun requestAddAddress(data: AddAddressRequest): NetworkResponse<ResponseModel<Addresse>, ErrorBean>

    suspend fun requestCreateOrder(data: OrderRequest): NetworkResponse<ResponseModel<OrderBean>, ErrorBean>

    suspend fun requestReOrder(id: Int): NetworkResponse<ResponseModel<OrderBean>, ErrorBean>

    /**
     * GetOrderRequest serves both this paged list and requestGetOrderDetails. In
     * DefaultOrderDataSource the list reads page and availableCashbackOrders, while details read
     * only id.
     */
    suspend fun requestGetOrder(data: GetOrderRequest): NetworkResponse<ResponseModel<ListOrderBean>, ErrorBean>

    suspend fun requestReason(): NetworkResponse<ResponseModel<List<ReasonBean>>, ErrorBean>

    /**
     * Returns the order as an OrderBean, the same payload type as create, re-order, update, rate
     * and retry payment.
     */
    suspend fun requestCancelOrder(data: CancelOrderRequest): NetworkResponse<ResponseModel<OrderBean>, ErrorBean>

    suspend fun requestGetOrderDetails(data: GetOrderRequest): NetworkResponse<ResponseModel<OrderBean>, ErrorBean>

    /**
     * Returns a single DeliveryDayBean for the given id rather than a list.
     */
    suspend fun requestDeliveryDays(id: Int): NetworkResponse<ResponseModel<DeliveryDayBean>, ErrorBean>

    suspend fun requestUpdateOrder(data: EditOrderRequest): NetworkResponse<ResponseModel<OrderBean>, ErrorBean>

    suspend fun requestRules(): NetworkResponse<ResponseModel<RulesBean>, ErrorBean>

    suspend fun requestConfig(): NetworkResponse<ResponseModel<GroupConfigBean>, ErrorBean>

    /**
     * All four group calls take GroupRequest. The default implementation sends it whole for create
     * and join, only groupId for details, and sortBy with active for the list.
     */
    suspend fun requestCreateGroup(groupRequest: GroupRequest): NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>

    suspend fun requestJoinGroup(groupRequest: GroupRequest): NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>

    suspend fun requestGroupDetails(groupRequest: GroupRequest): NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>

    suspend fun requestGroups(groupRequest: GroupRequest): NetworkResponse<ResponseModel<List<GroupsBean>>, ErrorBean>

    suspend fun requestRateOrder(data: AddRateRequest): NetworkResponse<ResponseModel<OrderBean>, ErrorBean>

    /**
     * AddRateRequest is shared with requestRateOrder. The default implementation uses id there and
     * orderId here, so the field to set depends on the call.
     */
    suspend fun requestRateStar(data: AddRateRequest): NetworkResponse<ResponseModel<OrderToBeRated>, ErrorBean>

    /**
     * Skipping a rating yields a plain String payload instead of an order.
     */
    suspend fun requestSkipRate(id: Int): NetworkResponse<ResponseModel<String>, ErrorBean>

    /**
     * The same AddAddressRequest type serves fetch, update and delete as well as
     * requestAddAddress. Fetch needs page, while update and delete need id.
     */
    suspend fun requestGetAddress(data: AddAddressRequest): NetworkResponse<ResponseModel<AddressBean>, ErrorBean>

    suspend fun requestUpdateAddress(data: AddAddressRequest): NetworkResponse<ResponseModel<Addresse>, ErrorBean>

    suspend fun requestDeleteAddress(data: AddAddressRequest): NetworkResponse<ResponseModel<Addresse>, ErrorBean>

    suspend fun requestRetryPayment(data: RetryPaymentRequest): NetworkResponse<ResponseModel<OrderBean>, ErrorBean>
    /**
     * The only call here that returns a list of IconBean; it takes no argument.
     */
    suspend fun requestIcon(): NetworkResponse<ResponseModel<List<IconBean>>, ErrorBean>

}
