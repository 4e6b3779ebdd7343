/*
 * Holds the web API base address strings; BASE_URL has exactly the same value as DEVELOPMENT_URL.
 */
package com.lannezo.appetito.network.webService

object UrlsConstants {
     const val BASE_URL : String = "http://203.0.113.10:9696/api/"
     const val BRAND_NEW_PRODUCTION_URL: String = "https://production.example/api/"
     const val DEVELOPMENT_URL: String = "http://203.0.113.10:9696/api/"
}
