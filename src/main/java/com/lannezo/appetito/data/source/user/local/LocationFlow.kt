/*
 * Turns a stream of Preferences snapshots into a stream of the LOCATION_OBJECT value by collecting
 * upstream through LocationFlowCollector.
 */
package com.lannezo.appetito.data.source.user.local

import androidx.datastore.preferences.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationFlow(
    private val flow: Flow<Preferences>,
) : Flow<String?> {

    override suspend fun collect(
        collector: FlowCollector<String?>,
    ) = flow.collect(LocationFlowCollector(collector))
}
