/*
 * Exposes the RateViewModel key string as a Dagger factory: create returns one shared instance
 * held by a nested holder class, and both get and provide return the KeyModule string after
 * Dagger's non-null check.
 */
package com.lannezo.appetito.ui.rate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static RateViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RateViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * INSTANCE is built when InstanceHolder is first touched, which is on the first create call.
     */
    private static final class InstanceHolder {
        private static final RateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
