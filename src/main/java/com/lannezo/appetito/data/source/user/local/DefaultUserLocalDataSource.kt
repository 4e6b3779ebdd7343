package com.lannezo.appetito.data.source.user.local

import androidx.datastore.DataStore
import androidx.datastore.preferences.Preferences
import androidx.datastore.preferences.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.GenderBean
import com.lannezo.appetito.model.LocalNotificationBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.util.PreferencesKeys
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Keeps the user's state in the preferences DataStore. Objects are stored as Gson JSON strings, and
 * so is the token (see SaveTokenEdit); language, tenant and promo are stored raw. Each load reads
 * the current value once and wraps it as Success (data null when unset), or as UnknownError when
 * it cannot be read.
 */
class DefaultUserLocalDataSource(private val dataStore: DataStore<Preferences>) : UserLocalDataSource {

    private val gson = Gson()

    /**
     * Finishes even when the screen that asked is closed at once (an address added or edited navigates away right
     * after asking), since DataStore runs the edit in the caller's context.
     */
    override suspend fun saveLocation(data: SaveLocationBean) {
        withContext(NonCancellable) { dataStore.edit { it[PreferencesKeys.LOCATION_OBJECT] = gson.toJson(data) } }
    }

    override suspend fun loadLocation(): NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean> =
        load { gson.fromJson(LocationFlow(dataStore.data).first(), SaveLocationBean::class.java) }

    override suspend fun saveLang(data: String) {
        dataStore.edit { it[PreferencesKeys.LANG] = data }
    }

    override suspend fun saveTenant(data: String) {
        dataStore.edit(SaveTenantEdit(data))
    }

    override suspend fun loadTenant(): NetworkResponse<ResponseModel<String>, ErrorBean> =
        load { TenantFlow(dataStore.data).first() }

    /**
     * Null removes the stored promo code.
     */
    override suspend fun savePromo(data: String?) {
        dataStore.edit {
            if (data == null) it.remove(PreferencesKeys.PROMO) else it[PreferencesKeys.PROMO] = data
        }
    }

    override suspend fun loadPromo(): NetworkResponse<ResponseModel<String>, ErrorBean> =
        load { PromoFlow(dataStore.data).first() }

    override suspend fun loadLang(): NetworkResponse<ResponseModel<String>, ErrorBean> =
        load { dataStore.data.first()[PreferencesKeys.LANG] }

    override suspend fun saveToken(data: String) {
        dataStore.edit(SaveTokenEdit(data))
    }

    /**
     * The token is stored as JSON (with its quotes), so it is decoded here: callers get the bare
     * token that goes after "Bearer ".
     */
    override suspend fun loadToken(): NetworkResponse<ResponseModel<String>, ErrorBean> =
        load { gson.fromJson(TokenFlow(dataStore.data).first(), String::class.java) }

    override suspend fun saveGenderDialog(data: GenderBean) {
        dataStore.edit { it[PreferencesKeys.GENDER_OBJECT] = gson.toJson(data) }
    }

    /** Nothing saved yet is a counter at 0: the splash counts launches only on a non-null answer. */
    override suspend fun loadGenderDialog(): NetworkResponse<ResponseModel<GenderBean>, ErrorBean> =
        load { gson.fromJson(dataStore.data.first()[PreferencesKeys.GENDER_OBJECT], GenderBean::class.java) ?: GenderBean() }

    override suspend fun saveAuth(data: AuthBean) {
        dataStore.edit { it[PreferencesKeys.AUTH_OBJECT] = gson.toJson(data) }
    }

    override suspend fun loadAuth(): NetworkResponse<ResponseModel<AuthBean>, ErrorBean> =
        load { gson.fromJson(dataStore.data.first()[PreferencesKeys.AUTH_OBJECT], AuthBean::class.java) }

    override suspend fun saveConfig(data: ConfigBean) {
        dataStore.edit { it[PreferencesKeys.CONFIG_OBJECT] = gson.toJson(data) }
    }

    override suspend fun loadConfig(): NetworkResponse<ResponseModel<ConfigBean>, ErrorBean> =
        load { gson.fromJson(dataStore.data.first()[PreferencesKeys.CONFIG_OBJECT], ConfigBean::class.java) }

    override suspend fun saveIsLogout(data: Boolean) {
        dataStore.edit { it[PreferencesKeys.IS_LOGOUT] = data }
    }

    override suspend fun loadIsLogout(): NetworkResponse<ResponseModel<Boolean>, ErrorBean> =
        load { dataStore.data.first()[PreferencesKeys.IS_LOGOUT] }

    override suspend fun saveTutorial(data: Boolean) {
        dataStore.edit(SaveTutorialEdit(data))
    }

    /** An unset flag is a tutorial not yet seen: the splash routes only on a non-null answer. */
    override suspend fun loadTutorial(): NetworkResponse<ResponseModel<Boolean>, ErrorBean> =
        load { TutorialFlow(dataStore.data).first() ?: false }

    override suspend fun saveFreshOrderList(data: List<String>) {
        dataStore.edit { it[PreferencesKeys.ORDER_LIST] = gson.toJson(data) }
    }

    override suspend fun loadFreshOrderList(): NetworkResponse<ResponseModel<List<String>>, ErrorBean> =
        load {
            gson.fromJson<List<String>>(dataStore.data.first()[PreferencesKeys.ORDER_LIST],
                object : TypeToken<List<String>>() {}.type)
        }

    /**
     * Null is stored as JSON null, so the next load gives no notification.
     */
    override suspend fun saveNotification(data: LocalNotificationBean?) {
        dataStore.edit { it[PreferencesKeys.NOTIFICATION_OBJECT] = gson.toJson(data) }
    }

    override suspend fun loadNotification(): NetworkResponse<ResponseModel<LocalNotificationBean>, ErrorBean> =
        load { gson.fromJson(NotificationFlow(dataStore.data).first(), LocalNotificationBean::class.java) }

    /**
     * Drops the session (token and profile) and the person's chosen location, and marks the user as
     * logged out; language, tutorial and the other settings stay.
     */
    override suspend fun logout(): NetworkResponse<ResponseModel<Boolean>, ErrorBean> {
        dataStore.edit {
            it.remove(PreferencesKeys.TOKEN)
            it.remove(PreferencesKeys.AUTH_OBJECT)
            it.remove(PreferencesKeys.LOCATION_OBJECT)
            it[PreferencesKeys.IS_LOGOUT] = true
        }
        return NetworkResponse.Success(ResponseModel(data = true))
    }

    /**
     * Wraps what [read] returns in a Success, or its failure in an UnknownError.
     */
    private suspend fun <T> load(read: suspend () -> T?): NetworkResponse<ResponseModel<T>, ErrorBean> =
        try {
            NetworkResponse.Success(ResponseModel(data = read()))
        } catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
}
