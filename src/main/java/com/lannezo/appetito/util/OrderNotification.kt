/*
 * Process-wide holder of the latest order type and cart count as LiveData. postValue may be called
 * from any thread, and observers receive values on the main thread.
 */
package com.lannezo.appetito.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object OrderNotification {
    private val order = MutableLiveData<String>()
    fun getType(): LiveData<String> {
        return order
    }
    fun addType(type:String){
        order.postValue(type)
    }

    private val cartCountData = MutableLiveData<String>()
    fun getCartCount(): LiveData<String> {
        return cartCountData
    }
    fun addCartCount(count:String){
        cartCountData.postValue(count)
    }
}
