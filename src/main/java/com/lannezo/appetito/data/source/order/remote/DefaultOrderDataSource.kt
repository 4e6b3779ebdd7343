/*
 * Implements OrderDataSource by handing every call to the injected WebService and returning its
 * NetworkResponse unchanged. Success payloads and ErrorBean failures are therefore shaped entirely
 * by that service. Some methods pass their request object straight through. Others unpack a few
 * fields and send them as separate arguments. The class keeps no state beyond the WebService
 * reference, so calls may be made in any order and may overlap as suspending functions.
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
import com.lannezo.appetito.network.webService.WebService

class DefaultOrderDataSource (private val webService: WebService) :
    OrderDataSource {

    override suspend fun requestCheckOutData(data: CheckOutRequestModel): NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean> {
        return webService.requestCheckOutData(data)
    }

    override suspend fun requestAddAddress(data: AddAddressRequest): NetworkResponse<ResponseModel<Addresse>, ErrorBean> {
        return webService.requestAddAddress(data)
    }

    override suspend fun requestCreateOrder(data: OrderRequest): NetworkResponse<ResponseModel<OrderBean>, ErrorBean> {
        return webService.requestCreateOrder(data)
    }

    override suspend fun requestReOrder(data: Int): NetworkResponse<ResponseModel<OrderBean>, ErrorBean> {
        // Only the bare order id is passed; nothing else about the earlier order is supplied from
        // this side.
        return webService.requestReOrder(data)
    }

    override suspend fun requestGetOrder(data: GetOrderRequest): NetworkResponse<ResponseModel<ListOrderBean>, ErrorBean> {
        // Only page and availableCashbackOrders are sent. Any other field of the GetOrderRequest
        // is ignored here, such as the id that requestGetOrderDetails reads.
        return webService.requestGetOrder(data.page,data.availableCashbackOrders)
    }
    override suspend fun requestReason(): NetworkResponse<ResponseModel<List<ReasonBean>>, ErrorBean> {
        return webService.requestReason()
    }
    override suspend fun requestRules(): NetworkResponse<ResponseModel<RulesBean>, ErrorBean> {
        // The interface and service names differ here: requestRules maps to requestGetRules, and
        // requestConfig below maps to requestGetConfig.
        return webService.requestGetRules()
    }
    override suspend fun requestConfig(): NetworkResponse<ResponseModel<GroupConfigBean>, ErrorBean> {
        return webService.requestGetConfig()
    }
    override suspend fun requestCreateGroup(groupRequest: GroupRequest): NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean> {
        return webService.requestCreateGroup(groupRequest)
    }

    override suspend fun requestJoinGroup(groupRequest: GroupRequest): NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean> {
        return webService.requestJoinGroup(groupRequest)
    }

    override suspend fun requestGroupDetails(groupRequest: GroupRequest): NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean> {
        // GroupRequest is shared by four calls, and each reads a different part. Details send only
        // groupId, the list sends sortBy and active, and create and join send the whole object.
        return webService.requestGroupDetails(groupRequest.groupId)
    }

    override suspend fun requestGroups(groupRequest: GroupRequest): NetworkResponse<ResponseModel<List<GroupsBean>>, ErrorBean> {
        return webService.requestGroups(groupRequest.sortBy, groupRequest.active)
    }

    override suspend fun requestGetOrderDetails(data: GetOrderRequest): NetworkResponse<ResponseModel<OrderBean>, ErrorBean> {
        return webService.requestGetOrderDetails(data.id)
    }

    override suspend fun requestRateOrder(data: AddRateRequest): NetworkResponse<ResponseModel<OrderBean>, ErrorBean> {
        // The id is sent separately from the full body, so it must be set on the AddRateRequest
        // along with the rating fields. requestRateStar below reads orderId, not id.
        return webService.requestRateOrder(data.id,data)
    }

    override suspend fun requestRateStar(data: AddRateRequest): NetworkResponse<ResponseModel<OrderToBeRated>, ErrorBean> {
        return webService.requestRateStar(data.orderId)
    }

    override suspend fun requestSkipRate(id: Int): NetworkResponse<ResponseModel<String>, ErrorBean> {
        return webService.requestSkipRate(id)
    }
    override suspend fun requestUpdateOrder(data: EditOrderRequest): NetworkResponse<ResponseModel<OrderBean>, ErrorBean> {
        // orderId is passed as its own argument and also travels inside the EditOrderRequest body.
        return webService.requestUpdateOrder(data.orderId,data)
    }
    override suspend fun requestDeliveryDays(
        id: Int
    ): NetworkResponse<ResponseModel<DeliveryDayBean>, ErrorBean> {
        // The bare id goes to requestGetOrderDeliveryDays; no request object is built here.
        return webService.requestGetOrderDeliveryDays(id)

    }

    override suspend fun requestCancelOrder(data: CancelOrderRequest): NetworkResponse<ResponseModel<OrderBean>, ErrorBean> {
       // The CancelOrderRequest is split into its id, reason id and reason comment, and only those
       // three fields reach the service.
       return webService.requestCancelOrder(data.id,data.cancellation_reasons_id,data.cancellation_reasons_comment)
    }
    override suspend fun requestGetAddress(data: AddAddressRequest): NetworkResponse<ResponseModel<AddressBean>, ErrorBean> {
        // AddAddressRequest is reused for listing, updating and deleting addresses. Listing reads
        // only page, update sends id plus the full object, and delete sends only id.
        return  webService.requestGetAddresses(data.page)
    }

    override suspend fun requestUpdateAddress(data: AddAddressRequest): NetworkResponse<ResponseModel<Addresse>, ErrorBean> {
        return  webService.requestUpdateAddress(data.id,data)
    }
    override suspend fun requestDeleteAddress(data: AddAddressRequest): NetworkResponse<ResponseModel<Addresse>, ErrorBean> {
        return  webService.requestDeleteAddress(data.id)
    }

    override suspend fun requestRetryPayment(data: RetryPaymentRequest): NetworkResponse<ResponseModel<OrderBean>, ErrorBean> {
        return webService.requestRetryPayment(data)
    }
    override suspend fun requestIcon(): NetworkResponse<ResponseModel<List<IconBean>>, ErrorBean> {
        return webService.requestIcon()
    }


}
