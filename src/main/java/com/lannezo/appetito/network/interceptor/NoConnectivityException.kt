/*
 * An IOException that carries only a message, so handlers matching IOException also catch it.
 */
package com.lannezo.appetito.network.interceptor

import java.io.IOException

class NoConnectivityException(message: String) : IOException(message)
