/*
 * OkHttp interceptor that sets the Authorization header on each request it handles, then passes it
 * down the chain.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * credentials is used verbatim as the whole header value.
 */
class BasicAuthInterceptor(private val credentials: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header() replaces any Authorization value the request already had.
        val authenticatedRequest = request.newBuilder()
            .header("Authorization", credentials).build()
        val response = chain.proceed(authenticatedRequest)
        return response
    }
}
