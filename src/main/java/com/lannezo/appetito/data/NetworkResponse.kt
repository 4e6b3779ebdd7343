package com.lannezo.appetito.data

/**
 * The result of a call, remote or local: [T] is the success body (a ResponseModel), [U] the parsed
 * error body (an ErrorBean). Not sealed: callers match only the cases they care about.
 */
abstract class NetworkResponse<out T, out U> {

    /**
     * The body came back with a code in 200..300.
     */
    data class Success<T>(val body: T) : NetworkResponse<T, Nothing>()

    /**
     * HTTP succeeded but the body's own code is outside 200..300; [code] is the HTTP code.
     */
    data class ApiError<T>(val body: T, val code: Int) : NetworkResponse<T, Nothing>()

    /**
     * HTTP failed and its error body was parsed.
     */
    data class ApiError2<U>(val body: U, val code: Int) : NetworkResponse<Nothing, U>()

    /**
     * A connection failure or a server status with a fixed message (404, 503).
     */
    data class NetworkError(val error: String, val code: Int) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable) : NetworkResponse<Nothing, Nothing>()

    /**
     * Emitted by repositories around each call: true before it, false after.
     */
    data class Loading(val boolean: Boolean) : NetworkResponse<Nothing, Nothing>()

    object Failure : NetworkResponse<Nothing, Nothing>()

    data class Error<U>(val error: U) : NetworkResponse<Nothing, U>()
}
