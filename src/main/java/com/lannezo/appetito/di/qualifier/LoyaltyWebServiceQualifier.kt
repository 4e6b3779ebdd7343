/*
 * Qualifier kept at runtime, used to tell apart injected bindings of one type.
 */
package com.lannezo.appetito.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LoyaltyWebServiceQualifier
