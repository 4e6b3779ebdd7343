/*
 * Declares the typed keys for one Jetpack DataStore Preferences store, each pairing a stored name
 * with the value type that reads and writes through it must use.
 */
package com.lannezo.appetito.util

import androidx.datastore.preferences.Preferences
import androidx.datastore.preferences.preferencesKey

object PreferencesKeys {
    /**
     * Unlike the entries below, this is a plain inferred String, not a key.
     */
    val PREFERENCES_NAME = "appetito"
    /**
     * Changing a name string here makes values saved under the old name unreadable through this
     * key.
     */
    val AUTH_OBJECT: Preferences.Key<String> = preferencesKey<String>("auth_object")
    val GENDER_OBJECT: Preferences.Key<String> = preferencesKey<String>("gender_object")
    val CONFIG_OBJECT: Preferences.Key<String> = preferencesKey<String>("config_object")
    val LOCATION_OBJECT: Preferences.Key<String> = preferencesKey<String>("location_object")
    val NOTIFICATION_OBJECT: Preferences.Key<String> = preferencesKey<String>("notification_object")
    val TOKEN: Preferences.Key<String> = preferencesKey<String>("token")
    val PROMO: Preferences.Key<String> = preferencesKey<String>("promo")
    val ORDER_LIST: Preferences.Key<String> = preferencesKey<String>("order_list")
    val LANG: Preferences.Key<String> = preferencesKey<String>("lang")
    val TENANT: Preferences.Key<String> = preferencesKey<String>("tenant")
    /**
     * Looking up a Boolean or Int key that was never written yields null, not false or zero.
     */
    val TUTORIAL: Preferences.Key<Boolean> = preferencesKey<Boolean>("tutorial")
    val IS_LOGOUT: Preferences.Key<Boolean> = preferencesKey<Boolean>("logout")
    val GLOBAL: Preferences.Key<Int> = preferencesKey<Int>("global")
    val MOBILE_VERIFIED: Preferences.Key<Boolean> = preferencesKey<Boolean>("mobile_verified")

}
