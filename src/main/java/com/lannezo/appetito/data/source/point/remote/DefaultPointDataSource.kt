/*
 * Implements PointDataSource by forwarding every call to the injected WebService with the same
 * arguments, and returns its NetworkResponse unchanged. No mapping, caching, retry or error
 * handling happens here, so whatever WebService returns or throws reaches the caller as is. No
 * dispatcher switch is made here, so each call starts in the caller's coroutine context.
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
import com.lannezo.appetito.network.webService.WebService

/**
 * webService is the sole dependency and the only state. It must be supplied at construction, since
 * no method checks or replaces it.
 */
class DefaultPointDataSource(private val webService: WebService) : PointDataSource {
    override suspend fun requestPointProfile(): NetworkResponse<ResponseModel<PointProfileBean>, ErrorBean> {
        return webService.requestPointProfile()
    }

    override suspend fun requestPointConfig(): NetworkResponse<ResponseModel<PointConfigBean>, ErrorBean> {
        return webService.requestPointConfig()
    }

    override suspend fun requestPointProgress(): NetworkResponse<ResponseModel<PointProgressBean>, ErrorBean> {
        return webService.requestPointProgress()
    }

    override suspend fun requestHomePoint(): NetworkResponse<ResponseModel<HomePointBean>, ErrorBean> {
        return webService.requestHomePoint()
    }

    /**
     * page is passed on unchecked, so a zero or negative value reaches WebService and its handling
     * is left to that service.
     */
    override suspend fun requestRedeem(page: Int): NetworkResponse<ResponseModel<RedeemBean>, ErrorBean> {
        return webService.requestRedeem(page)
    }

    /**
     * The given RedeemRequest is handed straight to WebService, and this method neither validates
     * nor alters it.
     */
    override suspend fun requestRedeemVoucher(redeemRequest: RedeemRequest): NetworkResponse<ResponseModel<Voucher>, ErrorBean> {
        return webService.requestRedeemVoucher(redeemRequest)
    }

    /**
     * status and page are forwarded in the same order and without validation, so any check on them
     * belongs to WebService or the server.
     */
    override suspend fun requestPoints(status: String, page: Int): NetworkResponse<ResponseModel<PointBean>, ErrorBean> {
        return webService.requestPoints(status, page)
    }
}
