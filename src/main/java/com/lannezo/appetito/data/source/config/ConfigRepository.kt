/*
 * Declares the calls behind the app's settings and help screens, each a suspend function returning
 * a flow of NetworkResponse whose success body wraps the payload in ResponseModel and whose error
 * body is an ErrorBean. A caller needs a coroutine to get the flow and must then collect it to
 * read results; because NetworkResponse is not sealed, a when over its cases needs an else branch.
 */
package com.lannezo.appetito.data.source.config

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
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
import kotlinx.coroutines.flow.Flow

/**
 * Configuration, help, FAQs, wallet logs, notifications, tutorials and location checks, each as a
 * flow of NetworkResponse<ResponseModel<T>, ErrorBean>.
 */
interface ConfigRepository {

    suspend fun requestConfig(request: ConfigRequestBean): Flow<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>

    suspend fun requestFaq(page: Int?): Flow<NetworkResponse<ResponseModel<FaqsBean>, ErrorBean>>

    suspend fun requestHelp(): Flow<NetworkResponse<ResponseModel<HelpBean>, ErrorBean>>

    suspend fun requestLogs(page: Int?): Flow<NetworkResponse<ResponseModel<LogsBean>, ErrorBean>>

    suspend fun requestNotification(page: Int?): Flow<NetworkResponse<ResponseModel<NotificationBean>, ErrorBean>>

    suspend fun requestNotificationSetting(): Flow<NetworkResponse<ResponseModel<NotificationSettingBean>, ErrorBean>>

    /**
     * Answers with the same bean type as requestNotificationSetting, so a screen can render the
     * saved settings from either call.
     */
    suspend fun requestUpdateNotificationSetting(notificationSettingRequest: NotificationSettingRequest): Flow<NetworkResponse<ResponseModel<NotificationSettingBean>, ErrorBean>>

    /**
     * The list arrives in ResponseModel.data, which may be null, so callers must handle a missing
     * list as well as an empty one.
     */
    suspend fun requestTutorials(): Flow<NetworkResponse<ResponseModel<List<TutorialBean>>, ErrorBean>>

    suspend fun requestValidateLocation(
        validateRequestModel: ValidateRequestModel
    ): Flow<NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>>

    /**
     * Like requestValidateLocation, but also updates the stored location's addresses.
     */
    suspend fun requestValidateLocationWithSave(
        validateRequestModel: ValidateRequestModel
    ): Flow<NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>>
}
