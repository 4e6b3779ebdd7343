/*
 * Declares the point and redeem operations that callers use. Each one is a suspend function that
 * returns a Flow of NetworkResponse, carrying a ResponseModel payload on success and an ErrorBean
 * on failure. Callers must invoke these functions from a coroutine and then collect the returned
 * Flow to receive the result.
 */
package com.lannezo.appetito.data.source.point

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.HomePointBean
import com.lannezo.appetito.model.PointBean
import com.lannezo.appetito.model.PointConfigBean
import com.lannezo.appetito.model.PointProfileBean
import com.lannezo.appetito.model.PointProgressBean
import com.lannezo.appetito.model.RedeemBean
import com.lannezo.appetito.model.Voucher
import com.lannezo.appetito.model.request.RedeemRequest
import kotlinx.coroutines.flow.Flow

interface PointRepository {

    suspend fun requestPointProfile(): Flow<NetworkResponse<ResponseModel<PointProfileBean>, ErrorBean>>

    suspend fun requestPointConfig(): Flow<NetworkResponse<ResponseModel<PointConfigBean>, ErrorBean>>

    suspend fun requestPointProgress(): Flow<NetworkResponse<ResponseModel<PointProgressBean>, ErrorBean>>

    suspend fun requestHomePoint(): Flow<NetworkResponse<ResponseModel<HomePointBean>, ErrorBean>>

    /**
     * page picks which page of redeem results is wanted; this contract puts no range on it.
     */
    suspend fun requestRedeem(page: Int): Flow<NetworkResponse<ResponseModel<RedeemBean>, ErrorBean>>

    suspend fun requestRedeemVoucher(redeemRequest: RedeemRequest): Flow<NetworkResponse<ResponseModel<Voucher>, ErrorBean>>

    /**
     * Both status and page are required, and this interface sets no check on which status strings
     * or page numbers are accepted.
     */
    suspend fun requestPoints(status: String, page: Int): Flow<NetworkResponse<ResponseModel<PointBean>, ErrorBean>>
}
