/*
 * Declares the order, address, rating and group operations as suspend calls that each return a
 * Flow of NetworkResponse. The success value is wrapped in ResponseModel and the failure type is
 * ErrorBean. Callers collect each flow to get its states, such as Loading and UnknownError. The
 * emit helpers in this package produce the loading-off and unknown-error pair for the String,
 * Addresse and OrderBean variants.
 */
package com.lannezo.appetito.data.source.order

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

import kotlinx.coroutines.flow.Flow

interface OrderRepository {
    /**
     * All four address calls take the same AddAddressRequest, even get and delete, so each
     * implementation decides which of its fields it reads.
     */
    suspend fun requestAddAddress(data: AddAddressRequest): Flow<NetworkResponse<ResponseModel<Addresse>, ErrorBean>>
    /**
     * This is the only address call that returns an AddressBean instead of a single Addresse.
     */
    suspend fun requestGetAddress(data: AddAddressRequest): Flow<NetworkResponse<ResponseModel<AddressBean>, ErrorBean>>
    suspend fun requestUpdateAddress(data: AddAddressRequest): Flow<NetworkResponse<ResponseModel<Addresse>, ErrorBean>>
    suspend fun requestDeleteAddress(data: AddAddressRequest): Flow<NetworkResponse<ResponseModel<Addresse>, ErrorBean>>
    suspend fun requestCreateOrder(data: OrderRequest): Flow<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>
    suspend fun requestUpdateOrder(data: EditOrderRequest): Flow<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>
    /**
     * Takes the same GetOrderRequest as requestGetOrderDetails but returns a ListOrderBean rather
     * than one OrderBean.
     */
    suspend fun requestGetOrder(data: GetOrderRequest): Flow<NetworkResponse<ResponseModel<ListOrderBean>, ErrorBean>>
    suspend fun requestCheckOutData(data: CheckOutRequestModel): Flow<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>
    suspend fun requestCancelOrder(data: CancelOrderRequest): Flow<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>
    /**
     * Takes a bare Int instead of a request object, as requestSkipRate and requestDeliveryDays
     * also do.
     */
    suspend fun requestReOrder(data: Int): Flow<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>
    suspend fun requestRetryPayment(data: RetryPaymentRequest): Flow<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>
    /**
     * Icon, reason, config and rules take no arguments and return fixed lookup data for the
     * caller.
     */
    suspend fun requestIcon(): Flow<NetworkResponse<ResponseModel<List<IconBean>>, ErrorBean>>
    suspend fun requestReason(): Flow<NetworkResponse<ResponseModel<List<ReasonBean>>, ErrorBean>>
    /**
     * Shares AddRateRequest with requestRateOrder, but this one returns an OrderToBeRated while
     * requestRateOrder returns the rated OrderBean.
     */
    suspend fun requestRateStar(data: AddRateRequest): Flow<NetworkResponse<ResponseModel<OrderToBeRated>, ErrorBean>>
    suspend fun requestRateOrder(data: AddRateRequest): Flow<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>
    suspend fun requestGetOrderDetails(data: GetOrderRequest): Flow<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>
    /**
     * Its ResponseModel carries a String, which is the type emitSkipRateError expects on failure.
     */
    suspend fun requestSkipRate(id: Int): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>>
    suspend fun requestConfig(): Flow<NetworkResponse<ResponseModel<GroupConfigBean>, ErrorBean>>
    suspend fun requestRules(): Flow<NetworkResponse<ResponseModel<RulesBean>, ErrorBean>>
    /**
     * Create, details and join all take a GroupRequest and return a GroupDetailsBean for a single
     * group.
     */
    suspend fun requestCreateGroup(groupRequest: GroupRequest): Flow<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>>
    suspend fun requestGroupDetails(groupRequest: GroupRequest): Flow<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>>
    suspend fun requestDeliveryDays(data: Int): Flow<NetworkResponse<ResponseModel<DeliveryDayBean>, ErrorBean>>
    /**
     * Uses the same GroupRequest type as the calls above but returns a list of GroupsBean.
     */
    suspend fun requestGroups(groupRequest: GroupRequest): Flow<NetworkResponse<ResponseModel<List<GroupsBean>>, ErrorBean>>
    suspend fun requestJoinGroup(groupRequest: GroupRequest): Flow<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>>
}
