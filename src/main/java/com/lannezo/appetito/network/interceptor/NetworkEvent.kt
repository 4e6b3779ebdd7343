/*
 * Relays NetworkResponse values to listeners grouped by an owner object. publish posts each value
 * to the main looper, so subscribers run on the main thread in posting order. register adds a
 * subscription under its owner, and unregister disposes all of that owner's subscriptions
 * together.
 */
package com.lannezo.appetito.network.interceptor

import android.os.Handler
import android.os.Looper
import com.lannezo.appetito.data.NetworkResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject

object NetworkEvent {
    private val compositeDisposableMap: MutableMap<Any, CompositeDisposable> = HashMap()
    private var subject: PublishSubject<NetworkResponse<*, *>> = PublishSubject.create()
    private fun getCompositeSubscription(lifecycle: Any): CompositeDisposable {
        return compositeDisposableMap.getOrPut(lifecycle) { CompositeDisposable() }
    }

    fun publish(networkState: NetworkResponse<*, *>) {
        val mainThreadHandler = Handler(Looper.getMainLooper())
        mainThreadHandler.post { subject.onNext(networkState) }
    }

    fun register(lifecycle: Any, action: Consumer<NetworkResponse<*, *>>) {
        // A PublishSubject delivers only values emitted after subscribing; earlier ones are not
        // replayed.
        getCompositeSubscription(lifecycle).add(subject.subscribe(action))
    }

    fun unregister(lifecycle: Any) {
        compositeDisposableMap.remove(lifecycle)?.dispose()
    }
}
