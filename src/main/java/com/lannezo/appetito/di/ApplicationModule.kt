/*
 * Declares a Dagger module with no bindings of its own.
 */
package com.lannezo.appetito.di

import dagger.Module

@Module
object ApplicationModule
