/*
 * Defines the one-shot remote calls for point data. Each suspend method returns a single
 * NetworkResponse holding either a ResponseModel payload or an ErrorBean, rather than the Flow
 * exposed by PointRepository. DefaultPointDataSource fulfils this contract by delegating to
 * WebService, so any change to a signature here must be matched in that class's overrides.
 */
package com.lannezo.appetito.data.source.point.remote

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

interface PointDataSource {
    suspend fun requestPointProfile(): NetworkResponse<ResponseModel<PointProfileBean>, ErrorBean>

    suspend fun requestPointConfig(): NetworkResponse<ResponseModel<PointConfigBean>, ErrorBean>

    suspend fun requestPointProgress(): NetworkResponse<ResponseModel<PointProgressBean>, ErrorBean>

    suspend fun requestHomePoint(): NetworkResponse<ResponseModel<HomePointBean>, ErrorBean>

    suspend fun requestRedeem(page: Int): NetworkResponse<ResponseModel<RedeemBean>, ErrorBean>

    suspend fun requestRedeemVoucher(redeemRequest: RedeemRequest): NetworkResponse<ResponseModel<Voucher>, ErrorBean>

    /**
     * status and page have no default values, so every caller must supply both.
     */
    suspend fun requestPoints(status: String, page: Int): NetworkResponse<ResponseModel<PointBean>, ErrorBean>
}
