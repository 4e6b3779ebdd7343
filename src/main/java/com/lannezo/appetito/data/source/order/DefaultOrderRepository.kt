/*
 * Wraps each remote order, address, rating, lookup and group call from OrderDataSource in a cold
 * Flow of NetworkResponse values, so a caller can drive a loading indicator and receive the result
 * from one stream. Every method except requestConfig follows the same sequence: emit
 * Loading(true), suspend on the matching remote call and emit the NetworkResponse it returns, then
 * emit Loading(false). The catch operator on each flow turns an exception thrown by the remote
 * call into a lone Loading(false), so collectors never see the exception. No state is shared
 * between calls, and nothing runs until a flow is collected.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.order.remote.OrderDataSource
import com.lannezo.appetito.data.source.user.local.UserLocalDataSource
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Implements OrderRepository by passing each request object or id to the remoteDataSource method
 * of the same name, without changing it.
 */
class DefaultOrderRepository(
    private val remoteDataSource: OrderDataSource,
    private val localDataSource: UserLocalDataSource,
): OrderRepository {


    /**
     * Calling this suspend function only builds the flow and does no network work. The request
     * runs on each collection, so collecting the returned flow twice sends the checkout request
     * twice.
     */
    override suspend fun requestCheckOutData(data: CheckOutRequestModel): Flow<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>> {
        return flow {
            // This is emitted before the call so the collector can show progress while the remote
            // suspend function is running.
            emit(NetworkResponse.Loading(true))
            // The remote result is passed on as is, whether it is a success or an error, so the
            // collector must check the NetworkResponse subtype. For a call that returns, the
            // sequence is Loading(true), the result, Loading(false).
            emit(remoteDataSource.requestCheckOutData(data))
            // This line runs only when the remote call returns. If the call throws, this line is
            // skipped and the catch below emits Loading(false) instead, giving the two-item
            // sequence Loading(true), Loading(false) with no result.
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    /**
     * Add, update, delete and get address all take the same AddAddressRequest type. Which
     * operation runs depends only on which remote method is called here, not on any field checked
     * in this class.
     */
    override suspend fun requestAddAddress(data: AddAddressRequest): Flow<NetworkResponse<ResponseModel<Addresse>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestAddAddress(data))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    override suspend fun requestUpdateAddress(data: AddAddressRequest): Flow<NetworkResponse<ResponseModel<Addresse>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestUpdateAddress(data))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    override suspend fun requestDeleteAddress(data: AddAddressRequest): Flow<NetworkResponse<ResponseModel<Addresse>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestDeleteAddress(data))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    /**
     * The three address writes above each yield a single Addresse. This read yields an AddressBean
     * instead.
     */
    override suspend fun requestGetAddress(data: AddAddressRequest): Flow<NetworkResponse<ResponseModel<AddressBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestGetAddress(data))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    /**
     * Create, retry payment, edit, reorder, order details, rate order and cancel all resolve to an
     * OrderBean payload, so their results share one response type.
     */
    override suspend fun requestCreateOrder(data: OrderRequest): Flow<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestCreateOrder(data))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    override suspend fun requestRetryPayment(data: RetryPaymentRequest): Flow<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestRetryPayment(data))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    override suspend fun requestUpdateOrder(data: EditOrderRequest): Flow<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestUpdateOrder(data))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    /**
     * The Int is passed unchanged to requestReOrder, and no range or validity check happens at
     * this layer.
     */
    override suspend fun requestReOrder(data: Int): Flow<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestReOrder(data))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    /**
     * The success payload here is a plain String rather than a model bean.
     */
    override suspend fun requestSkipRate(id: Int): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestSkipRate(id))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    /**
     * As with reorder, the raw Int goes straight to the remote source, and no check is made here.
     */
    override suspend fun requestDeliveryDays(data: Int): Flow<NetworkResponse<ResponseModel<DeliveryDayBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestDeliveryDays(data))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    /**
     * requestGetOrder and requestGetOrderDetails take the same GetOrderRequest but return
     * different payloads: a ListOrderBean here and a single OrderBean for the details call.
     */
    override suspend fun requestGetOrder(data: GetOrderRequest): Flow<NetworkResponse<ResponseModel<ListOrderBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestGetOrder(data))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    /**
     * This method shares AddRateRequest with requestRateOrder but returns an OrderToBeRated
     * payload instead of an OrderBean.
     */
    override suspend fun requestRateStar(data: AddRateRequest): Flow<NetworkResponse<ResponseModel<OrderToBeRated>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestRateStar(data))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    override suspend fun requestGetOrderDetails(data: GetOrderRequest): Flow<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestGetOrderDetails(data))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    override suspend fun requestRateOrder(data: AddRateRequest): Flow<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestRateOrder(data))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    /**
     * The CancelOrderRequest is passed through as is, and the updated OrderBean, or the error
     * response, comes from the remote source.
     */
    override suspend fun requestCancelOrder(data: CancelOrderRequest): Flow<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestCancelOrder(data))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    /**
     * The three lookups below take no argument, so each collection repeats the same request, and
     * nothing is cached in this class.
     */
    override suspend fun requestIcon(): Flow<NetworkResponse<ResponseModel<List<IconBean>>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestIcon())
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    override suspend fun requestReason(): Flow<NetworkResponse<ResponseModel<List<ReasonBean>>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestReason())
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    override suspend fun requestRules(): Flow<NetworkResponse<ResponseModel<RulesBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestRules())
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    // Config is fetched without loading states
    override suspend fun requestConfig(): Flow<NetworkResponse<ResponseModel<GroupConfigBean>, ErrorBean>> {
        // Because no Loading(true) comes before the result, a call that returns produces exactly
        // one emission, and a call that throws produces only the Loading(false) from catch.
        return flow {
            emit(remoteDataSource.requestConfig())
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    /**
     * All four group calls take a GroupRequest. Create, join and details return a
     * GroupDetailsBean, while requestGroups returns a list of GroupsBean.
     */
    override suspend fun requestCreateGroup(groupRequest: GroupRequest): Flow<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestCreateGroup(groupRequest))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    override suspend fun requestJoinGroup(groupRequest: GroupRequest): Flow<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestJoinGroup(groupRequest))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    override suspend fun requestGroups(groupRequest: GroupRequest): Flow<NetworkResponse<ResponseModel<List<GroupsBean>>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestGroups(groupRequest))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }

    /**
     * As in every method here, catch drops the exception itself. A collector that needs the cause
     * must rely on an error NetworkResponse returned by the remote source, not on a thrown
     * exception.
     */
    override suspend fun requestGroupDetails(groupRequest: GroupRequest): Flow<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            emit(remoteDataSource.requestGroupDetails(groupRequest))
            emit(NetworkResponse.Loading(false))
        }.catch { emit(NetworkResponse.Loading(false)) }
    }


}
