/*
 * Declares the user and session data operations, covering both server requests and values kept on
 * the device. Every method is a suspend function returning a Flow of NetworkResponse, which
 * carries a ResponseModel on success or an ErrorBean on failure, so callers collect remote and
 * local results the same way. Storage values mostly come as load/save pairs, and each save with a
 * load counterpart returns a Flow typed for the same payload that its load yields.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.GenderBean
import com.lannezo.appetito.model.LocalNotificationBean
import com.lannezo.appetito.model.ReferralBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.request.AddFcmRequest
import com.lannezo.appetito.model.request.LoginRequestModel
import kotlinx.coroutines.flow.Flow

interface UserRepository {

    // #####
    // user
    // #####

    // --- request ---

    abstract suspend fun requestGetProfile(): Flow<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>

    /**
     * LoginRequestModel is the input for requestAuth, requestVerifyProfile, requestUpdateProfile
     * and requestVerify, and each of these yields an AuthBean payload.
     */
    abstract suspend fun requestAuth(request: LoginRequestModel): Flow<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>

    // profile
    abstract suspend fun requestVerifyProfile(request: LoginRequestModel): Flow<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>
    abstract suspend fun requestUpdateProfile(request: LoginRequestModel): Flow<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>
    /**
     * Unlike the other profile calls, deletion takes no argument, and its success payload is a
     * String rather than an AuthBean.
     */
    abstract suspend fun requestDeleteProfile(): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>>

    abstract suspend fun requestVerify(request: LoginRequestModel): Flow<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>
    /**
     * This request yields an AuthBean payload, while the storage-side logout declared below takes
     * no argument and yields a Boolean.
     */
    abstract suspend fun requestLogout(): Flow<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>
    /**
     * The success payload here is an Int, not a bean.
     */
    abstract suspend fun requestAddFcm(request: AddFcmRequest): Flow<NetworkResponse<ResponseModel<Int>, ErrorBean>>

    abstract suspend fun requestGetReferral(): Flow<NetworkResponse<ResponseModel<ReferralBean>, ErrorBean>>

    // --- storage ---
    abstract suspend fun loadAuth(): Flow<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>
    /**
     * Takes a nullable AuthBean, and the returned Flow is typed for an AuthBean payload, as
     * loadAuth's is.
     */
    abstract suspend fun saveAuth(authBean : AuthBean?): Flow<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>

    abstract suspend fun loadTutorial(): Flow<NetworkResponse<ResponseModel<Boolean>, ErrorBean>>
    abstract suspend fun saveTutorial(lang: Boolean): Flow<NetworkResponse<ResponseModel<Boolean>, ErrorBean>>

    abstract suspend fun loadIsLogout(): Flow<NetworkResponse<ResponseModel<Boolean>, ErrorBean>>
    /**
     * Unlike saveIsLogout, this takes no value, yet it yields the same Boolean payload type.
     */
    abstract suspend fun logout(): Flow<NetworkResponse<ResponseModel<Boolean>, ErrorBean>>
    abstract suspend fun saveIsLogout(lang: Boolean): Flow<NetworkResponse<ResponseModel<Boolean>, ErrorBean>>

    abstract suspend fun loadLang(): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>>
    abstract suspend fun saveLang(lang: String?): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>>

    /**
     * Takes a nullable String and yields a String payload.
     */
    abstract suspend fun saveTenant(lang: String?): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>>

    abstract suspend fun loadToken(): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>>
    /**
     * The token is passed as a nullable String and read back through loadToken as a String
     * payload.
     */
    abstract suspend fun saveToken(token: String?): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>>

    abstract suspend fun loadLocation(): Flow<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>
    /**
     * As with the other save methods here, a null argument is allowed by the signature.
     */
    abstract suspend fun saveLocation(data: SaveLocationBean?): Flow<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>

    abstract suspend fun loadGenderDialog(): Flow<NetworkResponse<ResponseModel<GenderBean>, ErrorBean>>
    abstract suspend fun saveGenderDialog(genderBean: GenderBean?): Flow<NetworkResponse<ResponseModel<GenderBean>, ErrorBean>>

    /**
     * Null entries are dropped when the list is saved, so the list read back holds none.
     */
    abstract suspend fun loadFreshOrderList(): Flow<NetworkResponse<ResponseModel<List<String>>, ErrorBean>>
    /**
     * Both the list and its entries may be null on input, while the payload type is a list of
     * non-null Strings.
     */
    abstract suspend fun saveFreshOrderList(data: List<String?>?): Flow<NetworkResponse<ResponseModel<List<String>>, ErrorBean>>

    abstract suspend fun loadNotification(): Flow<NetworkResponse<ResponseModel<LocalNotificationBean>, ErrorBean>>
    abstract suspend fun saveNotification(data: LocalNotificationBean?): Flow<NetworkResponse<ResponseModel<LocalNotificationBean>, ErrorBean>>

    abstract suspend fun loadConfig(): Flow<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>
    /**
     * Accepts a nullable ConfigBean and yields a ConfigBean payload, matching loadConfig.
     */
    abstract suspend fun saveConfig(data: ConfigBean?): Flow<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>

    abstract suspend fun loadPromo(): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>>
    /**
     * The promo value is saved as a nullable String and loaded as a String payload.
     */
    abstract suspend fun savePromo(promo: String?): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>>
}
