/*
 * Remote user data source that passes each call unchanged to the injected WebService and returns
 * that response as is, with no caching, mapping or error handling. The return types are inferred
 * from WebService, so they must match those declared by UserDataSource.
 */
package com.lannezo.appetito.data.source.user.remote

import com.lannezo.appetito.model.request.AddFcmRequest
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.network.webService.WebService

class DefaultUserDataSource(private val webService: WebService) : UserDataSource {

    override suspend fun requestAuth(request: LoginRequestModel) = webService.requestAuth(request)

    override suspend fun requestVerify(request: LoginRequestModel) = webService.requestVerify(request)

    override suspend fun requestUpdateProfile(request: LoginRequestModel) =
        webService.requestUpdateProfile(request)

    /**
     * Goes to the WebService method named requestAddFcmToken; the referral call likewise goes to
     * requestGetReferrals.
     */
    override suspend fun requestAddFcm(request: AddFcmRequest) =
        webService.requestAddFcmToken(request)

    override suspend fun requestLogOut() = webService.requestLogOut()

    override suspend fun requestVerifyProfile(request: LoginRequestModel) =
        webService.requestVerifyProfile(request)

    override suspend fun requestGetProfile() = webService.requestGetProfile()

    override suspend fun requestDeleteProfile()= webService.requestDeleteProfile()

    override suspend fun requestGetReferral() =webService.requestGetReferrals()
}
