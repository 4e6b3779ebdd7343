/*
 * Saves the token under the token key inside a DataStore edit; Gson stores it JSON-quoted and
 * escaped, so readers must decode it.
 */
package com.lannezo.appetito.data.source.user.local

import androidx.datastore.preferences.MutablePreferences

import com.lannezo.appetito.util.PreferencesKeys
import com.google.gson.Gson

internal class SaveTokenEdit(private val data: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.TOKEN] = Gson().toJson(data)
    }
}
