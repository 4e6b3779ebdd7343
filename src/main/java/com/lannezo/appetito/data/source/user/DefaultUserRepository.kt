/*
 * Gives the rest of the app one place to reach the user's server calls and the user's stored
 * settings, each answer as a flow of NetworkResponse values. Request methods hand their arguments
 * unchanged to remoteDataSource, and storage methods hand theirs to localDataSource; the class
 * keeps no state of its own beyond these two. Every method returns a cold flow, so nothing is
 * called or stored until a collector starts it, and each new collection runs the call again. Every
 * save finishes its store call before emitting, and emits through the private saved() helper
 * rather than reading storage back.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.user.local.UserLocalDataSource
import com.lannezo.appetito.data.source.user.remote.UserDataSource
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.GenderBean
import com.lannezo.appetito.model.LocalNotificationBean
import com.lannezo.appetito.model.ReferralBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.request.AddFcmRequest
import com.lannezo.appetito.model.request.LoginRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Remote calls emit Loading(true), Loading(false), then the response. Storage calls emit what was
 * loaded or saved as a Success. A thrown call ends in the error handler of its method (the
 * *Catch / handle*Error / emit*Error helpers beside this file).
 */
class DefaultUserRepository(
    private val remoteDataSource: UserDataSource,
    private val localDataSource: UserLocalDataSource
) : UserRepository {

    // #####
    // user
    // #####

    // --- request ---

    override suspend fun requestGetProfile(): Flow<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>> = flow {
        // Loading(true) is sent before the remote call suspends, so a collector can show progress;
        // if the call throws, the Loading(false) below never goes out and the catch handler's
        // emission follows Loading(true) directly.
        emit(NetworkResponse.Loading(true))
        val response = remoteDataSource.requestGetProfile()
        emit(NetworkResponse.Loading(false))
        // The remote answer is passed on as it came, success or error alike; nothing here reads it
        // or stores the returned profile.
        emit(response)
    }.catch { emitRequestGetProfileError(it) }

    override suspend fun requestAuth(request: LoginRequestModel): Flow<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        val response = remoteDataSource.requestAuth(request)
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { emitRequestAuthError(it) }

    /**
     * Each request pairs with its own error helper in catch, so failure handling for one call can
     * change without touching the others.
     */
    override suspend fun requestVerifyProfile(request: LoginRequestModel): Flow<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        val response = remoteDataSource.requestVerifyProfile(request)
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { handleVerifyProfileError(it) }

    override suspend fun requestUpdateProfile(request: LoginRequestModel): Flow<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        val response = remoteDataSource.requestUpdateProfile(request)
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { handleUpdateProfileError(it) }

    /**
     * Delete carries a String payload rather than a profile, hence ResponseModel<String> in this
     * flow.
     */
    override suspend fun requestDeleteProfile(): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        val response = remoteDataSource.requestDeleteProfile()
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { emitRequestDeleteProfileError(it) }

    override suspend fun requestVerify(request: LoginRequestModel): Flow<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        val response = remoteDataSource.requestVerify(request)
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { handleVerifyError(it) }

    override suspend fun requestLogout(): Flow<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        // Only the server is asked here; this flow does not touch storage, which logout() below
        // clears through the local source.
        val response = remoteDataSource.requestLogOut()
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { handleLogoutError(it) }

    /**
     * requestAddFcm answers with an Int payload, so this flow is typed ResponseModel<Int>.
     */
    override suspend fun requestAddFcm(request: AddFcmRequest): Flow<NetworkResponse<ResponseModel<Int>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        val response = remoteDataSource.requestAddFcm(request)
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { emitRequestAddFcmError(it) }

    override suspend fun requestGetReferral(): Flow<NetworkResponse<ResponseModel<ReferralBean>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        val response = remoteDataSource.requestGetReferral()
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { emitRequestGetReferralError(it) }

    // --- storage ---

    override suspend fun loadAuth(): Flow<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>> = flow {
        // No catch and no Loading: the local source's answer is emitted as is, and with
        // DefaultUserLocalDataSource a read failure already arrives as an UnknownError value
        // rather than an exception.
        emit(localDataSource.loadAuth())
    }

    /**
     * A null profile is not stored; the emitted value is the one passed in, as with every save.
     */
    override suspend fun saveAuth(authBean: AuthBean?): Flow<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>> = flow {
        authBean?.let { localDataSource.saveAuth(it) }
        emit(saved(authBean))
    }.catch { handleSaveAuthError(it) }

    override suspend fun loadTutorial(): Flow<NetworkResponse<ResponseModel<Boolean>, ErrorBean>> = flow {
        emit(localDataSource.loadTutorial())
    }.catch { emitLoadTutorialError(it) }

    override suspend fun saveTutorial(lang: Boolean): Flow<NetworkResponse<ResponseModel<Boolean>, ErrorBean>> = flow {
        // The store call has finished before the emit, so this Success marks a completed write,
        // not a pending one.
        localDataSource.saveTutorial(lang)
        emit(saved(lang))
    }.catch { saveTutorialCatch(it) }

    override suspend fun loadIsLogout(): Flow<NetworkResponse<ResponseModel<Boolean>, ErrorBean>> = flow {
        emit(localDataSource.loadIsLogout())
    }

    override suspend fun logout(): Flow<NetworkResponse<ResponseModel<Boolean>, ErrorBean>> = flow {
        // The Success(true) comes from the local source itself, not from saved(), and is emitted
        // without Loading states.
        emit(localDataSource.logout())
    }.catch { emitLogoutError(it) }

    override suspend fun saveIsLogout(lang: Boolean): Flow<NetworkResponse<ResponseModel<Boolean>, ErrorBean>> = flow {
        localDataSource.saveIsLogout(lang)
        emit(saved(lang))
    }.catch { saveIsLogoutCatch(it) }

    override suspend fun loadLang(): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>> = flow {
        emit(localDataSource.loadLang())
    }

    override suspend fun saveLang(lang: String?): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>> = flow {
        // saveLang(null) leaves the stored language unchanged yet emits Success with data null;
        // saveLang("en") stores "en" and emits it back.
        lang?.let { localDataSource.saveLang(it) }
        emit(saved(lang))
    }.catch { saveLangCatch(it) }

    override suspend fun saveTenant(lang: String?): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>> = flow {
        lang?.let { localDataSource.saveTenant(it) }
        emit(saved(lang))
    }.catch { saveTenantCatch(it) }

    /**
     * Wrapped in Loading like a request, since the interceptors read the token on every call.
     */
    override suspend fun loadToken(): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        val response = localDataSource.loadToken()
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { emitLoadTokenError(it) }

    override suspend fun saveToken(token: String?): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>> = flow {
        // saveToken is the only save wrapped in Loading; with a null token both Loading values
        // still go out, nothing is stored, and Success carries data null.
        emit(NetworkResponse.Loading(true))
        token?.let { localDataSource.saveToken(it) }
        emit(NetworkResponse.Loading(false))
        emit(saved(token))
    }.catch { saveTokenCatch(it) }

    override suspend fun loadLocation(): Flow<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>> = flow {
        emit(localDataSource.loadLocation())
    }

    override suspend fun saveLocation(data: SaveLocationBean?): Flow<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>> = flow {
        data?.let { localDataSource.saveLocation(it) }
        emit(saved(data))
    }.catch { saveLocationCatch(it) }

    override suspend fun loadGenderDialog(): Flow<NetworkResponse<ResponseModel<GenderBean>, ErrorBean>> = flow {
        emit(localDataSource.loadGenderDialog())
    }

    override suspend fun saveGenderDialog(genderBean: GenderBean?): Flow<NetworkResponse<ResponseModel<GenderBean>, ErrorBean>> = flow {
        genderBean?.let { localDataSource.saveGenderDialog(it) }
        emit(saved(genderBean))
    }.catch { handleSaveGenderDialogError(it) }

    override suspend fun loadFreshOrderList(): Flow<NetworkResponse<ResponseModel<List<String>>, ErrorBean>> = flow {
        emit(localDataSource.loadFreshOrderList())
    }

    /**
     * Null entries are dropped before storing; a null list is not stored.
     */
    override suspend fun saveFreshOrderList(data: List<String?>?): Flow<NetworkResponse<ResponseModel<List<String>>, ErrorBean>> = flow {
        // For listOf("a", null, "b") the stored and emitted list is ["a", "b"], so unlike saveAuth
        // the emitted value can differ from the argument; an empty list is still stored.
        val list = data?.filterNotNull()
        list?.let { localDataSource.saveFreshOrderList(it) }
        emit(saved(list))
    }.catch { handleSaveFreshOrderListError(it) }

    override suspend fun loadNotification(): Flow<NetworkResponse<ResponseModel<LocalNotificationBean>, ErrorBean>> = flow {
        emit(localDataSource.loadNotification())
    }

    /**
     * Null clears the stored notification.
     */
    override suspend fun saveNotification(data: LocalNotificationBean?): Flow<NetworkResponse<ResponseModel<LocalNotificationBean>, ErrorBean>> = flow {
        // No let guard here: null reaches the local source, which is how it clears, whereas
        // saveConfig below skips a null entirely.
        localDataSource.saveNotification(data)
        emit(saved(data))
    }.catch { saveNotificationCatch(it) }

    override suspend fun loadConfig(): Flow<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>> = flow {
        emit(localDataSource.loadConfig())
    }

    override suspend fun saveConfig(data: ConfigBean?): Flow<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>> = flow {
        data?.let { localDataSource.saveConfig(it) }
        emit(saved(data))
    }.catch { handleSaveConfigError(it) }

    override suspend fun loadPromo(): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>> = flow {
        emit(localDataSource.loadPromo())
    }

    /**
     * Null clears the stored promo code.
     */
    override suspend fun savePromo(promo: String?): Flow<NetworkResponse<ResponseModel<String>, ErrorBean>> = flow {
        localDataSource.savePromo(promo)
        // savePromo(null) emits Success with data null just as a skipped save would, so the
        // emitted value alone does not show whether storage changed.
        emit(saved(promo))
    }.catch { savePromoCatch(it) }

    /**
     * What a save emits: the saved value, typed like the flow it goes into.
     */
    private fun <T> saved(data: T?): NetworkResponse<ResponseModel<T>, ErrorBean> =
        NetworkResponse.Success(ResponseModel(data = data))
}
