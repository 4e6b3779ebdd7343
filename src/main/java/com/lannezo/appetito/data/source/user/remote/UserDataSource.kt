/*
 * Contract for the user-related server calls: sign-in and verification, profile update, fetch and
 * delete, FCM token registration, logout and referral lookup. Every call suspends and is typed as
 * a NetworkResponse of a ResponseModel payload and an ErrorBean.
 */
package com.lannezo.appetito.data.source.user.remote

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ReferralBean
import com.lannezo.appetito.model.request.AddFcmRequest
import com.lannezo.appetito.model.request.LoginRequestModel

interface UserDataSource {
    suspend fun requestAuth(request: LoginRequestModel): NetworkResponse<ResponseModel<AuthBean>, ErrorBean>

    suspend fun requestVerify(request: LoginRequestModel): NetworkResponse<ResponseModel<AuthBean>, ErrorBean>

    suspend fun requestUpdateProfile(request: LoginRequestModel): NetworkResponse<ResponseModel<AuthBean>, ErrorBean>

    /**
     * Unlike the auth calls, this payload is an Int, while profile deletion yields a String and
     * referral lookup a ReferralBean.
     */
    suspend fun requestAddFcm(request: AddFcmRequest): NetworkResponse<ResponseModel<Int>, ErrorBean>

    /**
     * Logout also returns an AuthBean payload.
     */
    suspend fun requestLogOut(): NetworkResponse<ResponseModel<AuthBean>, ErrorBean>

    suspend fun requestVerifyProfile(request: LoginRequestModel): NetworkResponse<ResponseModel<AuthBean>, ErrorBean>

    suspend fun requestGetProfile(): NetworkResponse<ResponseModel<AuthBean>, ErrorBean>

    suspend fun requestDeleteProfile():NetworkResponse<ResponseModel<String>, ErrorBean>

    suspend fun requestGetReferral():NetworkResponse<ResponseModel<ReferralBean>, ErrorBean>
}
