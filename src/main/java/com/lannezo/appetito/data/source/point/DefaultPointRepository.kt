/*
 * Exposes the loyalty-point remote calls as cold flows of NetworkResponse states. Each method
 * emits Loading(true), runs one suspending call on the data source, and then emits its result and
 * Loading(false). Nothing is requested until the flow is collected, and each new collection
 * repeats the call. A catch operator on each flow turns a thrown exception into Loading(false)
 * followed by UnknownError. The methods share no state beyond the injected data source.
 */
package com.lannezo.appetito.data.source.point

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.point.remote.PointDataSource
import com.lannezo.appetito.model.HomePointBean
import com.lannezo.appetito.model.PointBean
import com.lannezo.appetito.model.PointConfigBean
import com.lannezo.appetito.model.PointProfileBean
import com.lannezo.appetito.model.PointProgressBean
import com.lannezo.appetito.model.RedeemBean
import com.lannezo.appetito.model.Voucher
import com.lannezo.appetito.model.request.RedeemRequest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DefaultPointRepository(private val remoteDataSource: PointDataSource) :
    PointRepository {

    override suspend fun requestPointProfile(): Flow<NetworkResponse<ResponseModel<PointProfileBean>, ErrorBean>> =
        flow {
            // Loading(true) goes out before the call suspends, so a collector can show progress;
            // if the call throws, the catch block closes this state.
            emit(NetworkResponse.Loading(true))
            val response = remoteDataSource.requestPointProfile()
            emit(response)
            // In the first four methods Loading(false) follows the response, so a collector
            // receives the result while loading is still marked active.
            emit(NetworkResponse.Loading(false))
        }.catch { e ->
            emit(NetworkResponse.Loading(false))
            // catch only handles exceptions from the upstream flow block, so an exception thrown
            // inside the collector's own code is rethrown instead of becoming UnknownError.
            emit(NetworkResponse.UnknownError(e))
        }

    override suspend fun requestPointConfig(): Flow<NetworkResponse<ResponseModel<PointConfigBean>, ErrorBean>> =
        flow {
            emit(NetworkResponse.Loading(true))
            val response = remoteDataSource.requestPointConfig()
            emit(response)
            emit(NetworkResponse.Loading(false))
        }.catch { e ->
            emit(NetworkResponse.Loading(false))
            emit(NetworkResponse.UnknownError(e))
        }

    override suspend fun requestPointProgress(): Flow<NetworkResponse<ResponseModel<PointProgressBean>, ErrorBean>> =
        flow {
            emit(NetworkResponse.Loading(true))
            val response = remoteDataSource.requestPointProgress()
            emit(response)
            emit(NetworkResponse.Loading(false))
        }.catch { e ->
            emit(NetworkResponse.Loading(false))
            emit(NetworkResponse.UnknownError(e))
        }

    override suspend fun requestPoints(status: String, page: Int): Flow<NetworkResponse<ResponseModel<PointBean>, ErrorBean>> =
        flow {
            emit(NetworkResponse.Loading(true))
            // status and page are passed to the data source unchanged, with no checks here.
            val response = remoteDataSource.requestPoints(status, page)
            emit(response)
            emit(NetworkResponse.Loading(false))
        }.catch { e ->
            emit(NetworkResponse.Loading(false))
            emit(NetworkResponse.UnknownError(e))
        }

    override suspend fun requestHomePoint(): Flow<NetworkResponse<ResponseModel<HomePointBean>, ErrorBean>> =
        flow {
            emit(NetworkResponse.Loading(true))
            val response = remoteDataSource.requestHomePoint()
            // In the last three methods the order is reversed: Loading(false) is emitted before
            // the response, so collectors see loading end first.
            emit(NetworkResponse.Loading(false))
            emit(response)
        }.catch { e ->
            emit(NetworkResponse.Loading(false))
            emit(NetworkResponse.UnknownError(e))
        }

    override suspend fun requestRedeem(page: Int): Flow<NetworkResponse<ResponseModel<RedeemBean>, ErrorBean>> =
        flow {
            emit(NetworkResponse.Loading(true))
            val response = remoteDataSource.requestRedeem(page)
            emit(NetworkResponse.Loading(false))
            emit(response)
        }.catch { e ->
            emit(NetworkResponse.Loading(false))
            emit(NetworkResponse.UnknownError(e))
        }

    override suspend fun requestRedeemVoucher(redeemRequest: RedeemRequest): Flow<NetworkResponse<ResponseModel<Voucher>, ErrorBean>> =
        flow {
            emit(NetworkResponse.Loading(true))
            // If this call throws, neither emit below runs and the catch block emits the error
            // states.
            val response = remoteDataSource.requestRedeemVoucher(redeemRequest)
            emit(NetworkResponse.Loading(false))
            emit(response)
        }.catch { e ->
            emit(NetworkResponse.Loading(false))
            emit(NetworkResponse.UnknownError(e))
        }

}
