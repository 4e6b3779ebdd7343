// Stand-in for the DataStore preferences alpha API (no served version has these names): Preferences,
// MutablePreferences, preferencesKey<T>(), DataStore<Preferences>.edit and Context.createDataStore, each handing on
// to the served datastore-preferences 1.0.0 (androidx.datastore.preferences.core), so values persist in the same
// file the alpha API used (files/datastore/<name>.preferences_pb). Real classes, not typealiases, because the
// committed Java names androidx.datastore.preferences.Preferences.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.MutablePreferences as CoreMutablePreferences
import androidx.datastore.preferences.core.Preferences as CorePreferences

/**
 * A read-only snapshot of the stored preferences, read with `preferences[key]`.
 */
open class Preferences internal constructor(internal open val core: CorePreferences) {

    /**
     * Names one stored value of type [T]; made with [preferencesKey].
     */
    class Key<T> @PublishedApi internal constructor(internal val core: CorePreferences.Key<T>) {
        val name: String get() = core.name

        override fun equals(other: Any?) = other is Key<*> && other.core == core
        override fun hashCode() = core.hashCode()
        override fun toString() = core.toString()
    }

    /** The value stored under [key], or null when unset. */
    operator fun <T> get(key: Key<T>): T? = core[key.core]

    fun toMutablePreferences() = MutablePreferences(core.toMutablePreferences())

    override fun equals(other: Any?) = other is Preferences && other.core == core
    override fun hashCode() = core.hashCode()
    override fun toString() = core.toString()
}

/**
 * The preferences an [edit] block changes: `preferences[key] = value`, [remove], [clear].
 */
class MutablePreferences internal constructor(
    override val core: CoreMutablePreferences,
) : Preferences(core) {
    operator fun <T> set(key: Key<T>, value: T) {
        core[key.core] = value
    }

    fun <T> remove(key: Key<T>): T = core.remove(key.core)

    fun clear() = core.clear()
}

/**
 * A key for values of type [T]: Int, Long, Boolean, Float, Double or String, as the alpha API allowed.
 */
inline fun <reified T : Any> preferencesKey(name: String): Preferences.Key<T> {
    val key = when (T::class) {
        Int::class -> intPreferencesKey(name)
        Long::class -> longPreferencesKey(name)
        Boolean::class -> booleanPreferencesKey(name)
        Float::class -> floatPreferencesKey(name)
        Double::class -> doublePreferencesKey(name)
        String::class -> stringPreferencesKey(name)
        else -> throw IllegalArgumentException("Type not supported: ${T::class.java}")
    }
    @Suppress("UNCHECKED_CAST")
    return Preferences.Key(key as CorePreferences.Key<T>)
}

/**
 * Changes the stored preferences in one atomic write; [transform] gets a mutable copy of the current ones.
 */
suspend fun DataStore<Preferences>.edit(
    transform: suspend (preferences: MutablePreferences) -> Unit,
): Preferences = updateData { it.toMutablePreferences().apply { transform(this) } }

/**
 * Opens the preferences store kept in files/datastore/[name].preferences_pb. Only one may be open per name.
 */
fun Context.createDataStore(name: String): DataStore<Preferences> =
    PreferencesDataStoreAdapter(PreferenceDataStoreFactory.create { preferencesDataStoreFile(name) })

/**
 * Shows the served store of core preferences as a store of these wrappers.
 */
private class PreferencesDataStoreAdapter(
    private val delegate: androidx.datastore.core.DataStore<CorePreferences>,
) : DataStore<Preferences> {
    override val data: Flow<Preferences> = delegate.data.map { Preferences(it) }

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        Preferences(delegate.updateData { transform(Preferences(it)).core })
}
