/*
 * Stores the tenant string under the tenant key, as a suspend function object that a DataStore
 * edit call can take.
 */
package com.lannezo.appetito.data.source.user.local

import androidx.datastore.preferences.MutablePreferences

import com.lannezo.appetito.util.PreferencesKeys

internal class SaveTenantEdit(private val data: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.TENANT] = data
    }
}
