/*
 * Wraps each configuration, help, notification, tutorial and location call from the remote source
 * in a cold Flow that usually emits Loading(true), the remote response, then Loading(false), with
 * a per-method catch handler for exceptions. Nothing runs until a caller collects the flow, and
 * each new collection repeats the request and any side effects. requestConfig copies fields of a
 * successful config into the shared SaveConfig object and persists the config locally before the
 * response is emitted. requestValidateLocationWithSave merges validated addresses into the stored
 * location and saves it before emitting, so local reads made after collection see the update.
 */
package com.lannezo.appetito.data.source.config

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.config.remote.ConfigDataSource
import com.lannezo.appetito.data.source.user.local.UserLocalDataSource
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.FaqsBean
import com.lannezo.appetito.model.HelpBean
import com.lannezo.appetito.model.LogsBean
import com.lannezo.appetito.model.NotificationBean
import com.lannezo.appetito.model.NotificationSettingBean
import com.lannezo.appetito.model.TutorialBean
import com.lannezo.appetito.model.ValidateBean
import com.lannezo.appetito.model.request.ConfigRequestBean
import com.lannezo.appetito.model.request.NotificationSettingRequest
import com.lannezo.appetito.model.request.ValidateRequestModel
import com.lannezo.appetito.util.SaveConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Every network call goes through remoteDataSource, and localDataSource is touched only by the two
 * methods that persist config or location data.
 */
class DefaultConfigRepository(
    private val remoteDataSource: ConfigDataSource,
    private val localDataSource: UserLocalDataSource
) :
    ConfigRepository {
    /**
     * Emits Loading(true), then the response, then Loading(false). On an exception, catch emits
     * Loading(false), then the exception as UnknownError.
     */
    override suspend fun requestConfig(request: ConfigRequestBean): Flow<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            val response = remoteDataSource.requestConfig(request)
            // Only a successful response with a non-null data body updates SaveConfig and local
            // storage; error responses are emitted unchanged.
            if (response is NetworkResponse.Success) {
                response.body.data?.let {
                    // Each country field is written only when non-null, so a missing field leaves
                    // the earlier SaveConfig value in place; values are stored as strings via
                    // toString.
                    it.country?.currency?.let { c -> SaveConfig.currencyApp = c.toString() }
                    it.country?.tenantId?.let { t -> SaveConfig.countryId = t.toString() }
                    it.country?.currencyIso?.let { iso -> SaveConfig.currencyIso = iso.toString() }
                    // Unlike the country fields, this is assigned without a null check, so
                    // whatever storiesSpeed holds replaces the previous value.
                    SaveConfig.sliderSpeed = it.storiesSpeed
                    it.homeCategoriesNumber?.let { it1 ->
                        SaveConfig.categoryNumber = it1
                    }
                    // Mark the country matching the current tenant as selected
                    it.countries?.find { x -> x.tenantId == it.country?.tenantId }?.selected = true
                    // Saving after the selected flag is set means the stored config records which
                    // country matches the tenant; the flag is set on the response object itself,
                    // so the emitted body carries it too.
                    localDataSource.saveConfig(it)
                }
            }
            // Emitted only after saving, so a collector reacting to this response can already read
            // the saved config and SaveConfig values.
            emit(response)
            emit(NetworkResponse.Loading(false))
        }.catch { requestConfigCatch(it) }
    }

    /**
     * The page value, possibly null, is passed straight to the remote source; paging rules live
     * there.
     */
    override suspend fun requestFaq(page: Int?): Flow<NetworkResponse<ResponseModel<FaqsBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            val response = remoteDataSource.requestFaq(page)
            emit(response)
            emit(NetworkResponse.Loading(false))
        }.catch { requestFaqCatch(it) }
    }

    override suspend fun requestHelp(): Flow<NetworkResponse<ResponseModel<HelpBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            val response = remoteDataSource.requestHelp()
            emit(response)
            emit(NetworkResponse.Loading(false))
        }.catch { requestHelpCatch(it) }
    }

    override suspend fun requestLogs(page: Int?): Flow<NetworkResponse<ResponseModel<LogsBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            val response = remoteDataSource.requestLogs(page)
            emit(response)
            emit(NetworkResponse.Loading(false))
        }.catch { requestLogsCatch(it) }
    }

    override suspend fun requestNotification(page: Int?): Flow<NetworkResponse<ResponseModel<NotificationBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            val response = remoteDataSource.requestNotification(page)
            emit(response)
            emit(NetworkResponse.Loading(false))
        }.catch { requestNotificationCatch(it) }
    }

    override suspend fun requestNotificationSetting(): Flow<NetworkResponse<ResponseModel<NotificationSettingBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            val response = remoteDataSource.requestNotificationSetting()
            emit(response)
            emit(NetworkResponse.Loading(false))
        }.catch { requestNotificationSettingCatch(it) }
    }

    /**
     * Same Loading, response, Loading sequence; only the catch handler name differs from its
     * siblings.
     */
    override suspend fun requestUpdateNotificationSetting(notificationSettingRequest: NotificationSettingRequest): Flow<NetworkResponse<ResponseModel<NotificationSettingBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            val response =
                remoteDataSource.requestUpdateNotificationSetting(notificationSettingRequest)
            emit(response)
            emit(NetworkResponse.Loading(false))
        }.catch { emitUpdateNotificationSettingError(it) }
    }

    override suspend fun requestTutorials(): Flow<NetworkResponse<ResponseModel<List<TutorialBean>>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            val response = remoteDataSource.requestTutorials()
            emit(response)
            emit(NetworkResponse.Loading(false))
        }.catch { requestTutorialsCatch(it) }
    }

    override suspend fun requestValidateLocation(
        validateRequestModel: ValidateRequestModel
    ): Flow<NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>> {
        return flow {
            emit(NetworkResponse.Loading(true))
            val response = remoteDataSource.requestValidateLocation(validateRequestModel)
            emit(response)
            emit(NetworkResponse.Loading(false))
        }.catch {
            emit(NetworkResponse.Loading(false))
            emitValidateLocationError(it)
        }
    }

    /**
     * Emits no Loading states, only the response, and that only after the stored location has been
     * updated. Callers that read local data after collecting therefore see the new addresses. On an
     * exception, catch emits Loading(false), then the exception as UnknownError.
     */
    override suspend fun requestValidateLocationWithSave(
        validateRequestModel: ValidateRequestModel
    ): Flow<NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>> {
        return flow {
            val response = remoteDataSource.requestValidateLocation(validateRequestModel)
            if (response is NetworkResponse.Success) {
                // Storage changes only when the remote validation succeeds with data and the
                // stored location also loads successfully with data; otherwise the response is
                // emitted and storage is untouched.
                response.body.data?.let { validateBean ->
                    localDataSource.loadLocation().let { result ->
                        if (result is NetworkResponse.Success) {
                            // The stored address list is replaced by the validated one, even when
                            // that list is null or empty, while the current address and area
                            // change only when the first validated address is flagged as the
                            // current location.
                            result.body.data?.let { bean ->
                                bean.addresses = validateBean.addresses as MutableList<Addresse>?
                                if (!validateBean.addresses.isNullOrEmpty()){
                                    // Example: validated addresses [A (is_current_location true),
                                    // B] give the stored bean addresses [A, B], currentAddresses
                                    // A, areaId A.area.id, currentArea A.area, and A marked
                                    // selected by both of the next lines, since both point at the
                                    // first element.
                                    validateBean.addresses.firstOrNull()
                                        ?.let { first ->
                                            if (first.is_current_location == true){
                                                bean.currentAddresses = validateBean.addresses.firstOrNull()
                                                bean.areaId = validateBean.addresses.firstOrNull()!!.area?.id
                                                bean.currentArea = validateBean.addresses.firstOrNull()!!.area
                                                bean.addresses?.firstOrNull()?.selected = true
                                                bean.currentAddresses?.selected = true
                                            }
                                        }
                                }
                                // Runs even when the first address is not current, so the replaced
                                // list is persisted while the previous current address and area
                                // are kept.
                                localDataSource.saveLocation(bean)
                            }
                        }
                    }
                }
            }
            // The response is emitted whether or not storage changed, and always after any save.
            emit(response)
        }.catch { emitValidateLocationWithSaveError(it) }
    }
}
