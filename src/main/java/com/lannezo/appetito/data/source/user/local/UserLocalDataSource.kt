/*
 * Contract for device-side storage of user session and settings data. Each save is a suspend call
 * that returns nothing. Each load wraps its value in the same NetworkResponse of ResponseModel and
 * ErrorBean that the remote user calls use, so callers can handle local and remote results the
 * same way.
 */
package com.lannezo.appetito.data.source.user.local

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.GenderBean
import com.lannezo.appetito.model.LocalNotificationBean
import com.lannezo.appetito.model.SaveLocationBean

interface UserLocalDataSource {
    suspend fun saveLocation(data: SaveLocationBean)

    suspend fun loadLocation(): NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>

    suspend fun saveLang(data: String)

    /**
     * Tenant and token both arrive as plain Strings, but the token edit object JSON-encodes its
     * value while the tenant edit stores it unchanged.
     */
    suspend fun saveTenant(data: String)

    suspend fun loadTenant(): NetworkResponse<ResponseModel<String>, ErrorBean>

    /**
     * Accepts null, unlike most setters here; what a null promo does to the stored value is up to
     * the implementation.
     */
    suspend fun savePromo(data: String?)

    suspend fun loadPromo(): NetworkResponse<ResponseModel<String>, ErrorBean>

    suspend fun loadLang(): NetworkResponse<ResponseModel<String>, ErrorBean>

    suspend fun saveToken(data: String)

    suspend fun loadToken(): NetworkResponse<ResponseModel<String>, ErrorBean>

    suspend fun saveGenderDialog(data: GenderBean)

    suspend fun loadGenderDialog(): NetworkResponse<ResponseModel<GenderBean>, ErrorBean>

    suspend fun saveAuth(data: AuthBean)

    suspend fun loadAuth(): NetworkResponse<ResponseModel<AuthBean>, ErrorBean>

    suspend fun saveConfig(data: ConfigBean)

    suspend fun loadConfig(): NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>

    suspend fun saveIsLogout(data: Boolean)

    suspend fun loadIsLogout(): NetworkResponse<ResponseModel<Boolean>, ErrorBean>

    suspend fun saveTutorial(data: Boolean)

    suspend fun loadTutorial(): NetworkResponse<ResponseModel<Boolean>, ErrorBean>

    suspend fun saveFreshOrderList(data: List<String>)

    suspend fun loadFreshOrderList(): NetworkResponse<ResponseModel<List<String>>, ErrorBean>

    suspend fun saveNotification(data: LocalNotificationBean?)

    suspend fun loadNotification(): NetworkResponse<ResponseModel<LocalNotificationBean>, ErrorBean>

    /**
     * The only load-style member without a matching save; it reports its outcome as a wrapped
     * Boolean.
     */
    suspend fun logout(): NetworkResponse<ResponseModel<Boolean>, ErrorBean>
}
