/*
 * For each Preferences snapshot, emits the TUTORIAL flag downstream, or null when that key is
 * absent, so null differs from false.
 */
package com.lannezo.appetito.data.source.user.local

import androidx.datastore.preferences.Preferences

import com.lannezo.appetito.util.PreferencesKeys

import kotlinx.coroutines.flow.FlowCollector

class TutorialFlowCollector(
    private val collector: FlowCollector<Boolean?>,
) : FlowCollector<Preferences> {

    override suspend fun emit(
        value: Preferences,
    ) = collector.emit(value[PreferencesKeys.TUTORIAL])
}
