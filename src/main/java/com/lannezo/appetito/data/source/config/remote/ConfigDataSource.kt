/*
 * Declares the suspend calls that fetch configuration, help, FAQs, logs, notifications and
 * tutorials, read and update notification settings, and validate a location. Each call returns a
 * NetworkResponse that carries either a ResponseModel payload or an ErrorBean failure, so callers
 * get both outcomes in one return value.
 */
package com.lannezo.appetito.data.source.config.remote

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

interface ConfigDataSource {
    suspend fun requestConfig(request: ConfigRequestBean): NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>
    suspend fun requestHelp(): NetworkResponse<ResponseModel<HelpBean>, ErrorBean>
    suspend fun requestNotificationSetting(): NetworkResponse<ResponseModel<NotificationSettingBean>, ErrorBean>
    /**
     * The update returns the same NotificationSettingBean type that requestNotificationSetting
     * reads.
     */
    suspend fun requestUpdateNotificationSetting(notificationSettingRequest: NotificationSettingRequest):
            NetworkResponse<ResponseModel<NotificationSettingBean>, ErrorBean>
    /**
     * The three paged calls (FAQs, logs, notifications) take a nullable page; what null means is
     * left to the implementation.
     */
    suspend fun requestFaq(page: Int?): NetworkResponse<ResponseModel<FaqsBean>, ErrorBean>
    suspend fun requestLogs(page: Int?): NetworkResponse<ResponseModel<LogsBean>, ErrorBean>
    suspend fun requestNotification(page: Int?): NetworkResponse<ResponseModel<NotificationBean>, ErrorBean>
    suspend fun requestTutorials(): NetworkResponse<ResponseModel<List<TutorialBean>>, ErrorBean>
    suspend fun requestValidateLocation(validateRequestModel: ValidateRequestModel):
            NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>
}
