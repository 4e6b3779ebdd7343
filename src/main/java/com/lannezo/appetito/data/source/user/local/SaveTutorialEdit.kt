/*
 * Saves the tutorial flag as a Boolean under the tutorial key when passed as a suspend function to
 * a DataStore edit.
 */
package com.lannezo.appetito.data.source.user.local

import androidx.datastore.preferences.MutablePreferences

import com.lannezo.appetito.util.PreferencesKeys

internal class SaveTutorialEdit(private val data: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.TUTORIAL] = data
    }
}
