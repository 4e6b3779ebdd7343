/*
 * On every call, gets an owner from the producer and returns that owner's ViewModelStore.
 */
package com.lannezo.appetito.ui.checkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A ThisFragmentProvider can serve as ownerProducer, because Fragment implements
 * ViewModelStoreOwner.
 */
class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
