/*
 * For each Preferences snapshot, emits the NOTIFICATION_OBJECT entry downstream, or null when that
 * key is absent; repeated values are passed on unfiltered.
 */
package com.lannezo.appetito.data.source.user.local

import androidx.datastore.preferences.Preferences

import com.lannezo.appetito.util.PreferencesKeys

import kotlinx.coroutines.flow.FlowCollector

class NotificationFlowCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Preferences> {

    override suspend fun emit(
        value: Preferences,
    ) = collector.emit(value[PreferencesKeys.NOTIFICATION_OBJECT])
}
