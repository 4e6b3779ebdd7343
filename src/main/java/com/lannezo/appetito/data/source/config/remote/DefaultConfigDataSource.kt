/*
 * Implements the config data source by forwarding each call to WebService one-to-one, with no
 * caching, retry or mapping. Each result, ErrorBean failures included, goes back to the caller
 * unchanged. Only requestConfig reshapes its input before the call.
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
import com.lannezo.appetito.network.webService.WebService

class DefaultConfigDataSource(private val webService: WebService): ConfigDataSource {
    /**
     * Only the notificationId of ConfigRequestBean is sent; no other field of the request is read
     * here.
     */
    override suspend fun requestConfig(request: ConfigRequestBean): NetworkResponse<ResponseModel<ConfigBean>, ErrorBean> =
        webService.requestConfig(request.notificationId)

    override suspend fun requestHelp(): NetworkResponse<ResponseModel<HelpBean>, ErrorBean> =
        webService.requestHelp()

    /**
     * Reads through requestGetNotificationSetting, while the update below uses a separate web
     * service call that returns the same bean type.
     */
    override suspend fun requestNotificationSetting(): NetworkResponse<ResponseModel<NotificationSettingBean>, ErrorBean> =
        webService.requestGetNotificationSetting()

    override suspend fun requestUpdateNotificationSetting(notificationSettingRequest: NotificationSettingRequest):
            NetworkResponse<ResponseModel<NotificationSettingBean>, ErrorBean> =
        webService.requestUpdateNotificationSetting(notificationSettingRequest)

    /**
     * The page value goes through as is, null included, as it does for logs and notifications.
     */
    override suspend fun requestFaq(page: Int?): NetworkResponse<ResponseModel<FaqsBean>, ErrorBean> =
        webService.requestFaqs(page)

    /**
     * The interface names this logs, but it is served by the web service's wallet-log request.
     */
    override suspend fun requestLogs(page: Int?): NetworkResponse<ResponseModel<LogsBean>, ErrorBean> =
        webService.requestWalletLogs(page)

    override suspend fun requestNotification(page: Int?): NetworkResponse<ResponseModel<NotificationBean>, ErrorBean> =
        webService.requestNotifications(page)

    /**
     * Unlike the other calls, this payload is a list of beans rather than a single bean.
     */
    override suspend fun requestTutorials():
            NetworkResponse<ResponseModel<List<TutorialBean>>, ErrorBean> =
        webService.requestTutorials()

    /**
     * The request model is forwarded whole; the emitValidateLocation error helpers emit into flows
     * of this same response type.
     */
    override suspend fun requestValidateLocation(validateRequestModel: ValidateRequestModel):
            NetworkResponse<ResponseModel<ValidateBean>, ErrorBean> =
        webService.requestValidateLocation(validateRequestModel)
}
