/*
 * Builds two Retrofit stacks that expose the same `Service` interface, told apart by `@Named`
 * strings. The main API stack is built once and only logs. The files stack is unscoped: each
 * request reads the local-server config from CacheDataSource, turns its user and password into
 * basic credentials, adds them through an interceptor on a short-timeout client, and uses its URL
 * as the base. Both stacks parse JSON with one shared Gson.
 */
package com.elvotec.frakcio_accesos.di

import com.elvotec.frakcio_accesos.BuildConfig
import com.elvotec.frakcio_accesos.data.sources.CacheDataSource
import com.elvotec.frakcio_accesos.framework.retrofit.Service
import com.elvotec.frakcio_accesos.framework.retrofit.adapters.BooleanTypeAdapter
import com.elvotec.frakcio_accesos.framework.retrofit.adapters.DateTypeAdapter
import com.elvotec.frakcio_accesos.framework.retrofit.interceptors.BasicAuthInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    companion object {
        /**
         * Interpolated into the main base URL's path, so the value 1 yields the segment "v1".
         */
        private const val API_VERSION = 1
    }

    @Provides
    @Singleton
    fun provideBooleanTypeAdapter(): BooleanTypeAdapter = BooleanTypeAdapter()

    @Provides
    @Singleton
    fun provideDateTypeAdapter(): DateTypeAdapter = DateTypeAdapter()

    /**
     * `Boolean::class.java` is the primitive `boolean` class, so the adapter covers non-null
     * Kotlin `Boolean` fields, while `Boolean?` fields map to `java.lang.Boolean`.
     */
    @Provides
    @Singleton
    fun provideGson(booleanTypeAdapter: BooleanTypeAdapter, dateTypeAdapter: DateTypeAdapter): Gson =
        GsonBuilder()
            .registerTypeAdapter(Date::class.java, dateTypeAdapter)
            .registerTypeAdapter(Boolean::class.java, booleanTypeAdapter)
            .create()

    /**
     * Shared by both Retrofit builders, so both APIs parse with the same adapters.
     */
    @Provides
    @Singleton
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory =
        GsonConverterFactory.create(gson)

    /**
     * Debug builds log headers and full bodies for every call on both clients; release builds log
     * nothing.
     */
    @Provides
    @Singleton
    fun provideHTTPLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(
            if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        )

    @Provides
    @Named("local_server_credentials")
    fun provideLocalServeCredentials(cacheDataSource: CacheDataSource) = cacheDataSource.getConfigLocalService().let {
        // With no cached config, both parts fall back to empty strings before `Credentials.basic`
        // encodes them into a `Basic` header value.
        val user: String = it?.userLocalService ?: ""
        val password: String = it?.passLocalService ?: ""
        Credentials.basic(user, password)
    }

    /**
     * Unscoped, like the credentials it wraps, so each files client gets a new interceptor holding
     * the credentials read at that moment.
     */
    @Provides
    fun provideBasicAuthInterceptor(
        @Named("local_server_credentials")
        credentials: String
    ): BasicAuthInterceptor = BasicAuthInterceptor(credentials)

    /**
     * Main API client with default OkHttp timeouts and no auth interceptor.
     */
    @Provides
    @Singleton
    @Named("services_client")
    fun provideOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .build()

    /**
     * Interceptors run in the order added, so the logger records each request before the auth
     * interceptor acts on it.
     */
    @Provides
    @Named("files_client")
    fun provideOkHttpFilesClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        basicAuthInterceptor: BasicAuthInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .readTimeout(5, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(basicAuthInterceptor)
            .build()

    /**
     * Built once, so the BASE_URL property is read only at the first injection.
     */
    @Provides
    @Singleton
    @Named("services_builder")
    fun provideRetrofitBuilder(
        gsonConverterFactory: GsonConverterFactory,
        @Named("services_client")
        okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            // The system property BASE_URL, when set, points the main API at another server.
            .baseUrl(System.getProperty("BASE_URL", "https:/ws.access-server.example/api/v${API_VERSION}/"))
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()

    /**
     * Retrofit rejects a malformed base URL, so a stored `urlLocalService` must be a full http(s)
     * URL. The fallback host applies only when no config is cached.
     */
    @Provides
    @Named("files_builder")
    fun provideFilesRetrofitBuilder(
        cacheDataSource: CacheDataSource,
        gsonConverterFactory: GsonConverterFactory,
        @Named("files_client")
        okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl("${cacheDataSource.getConfigLocalService()?.urlLocalService ?: "https:/dummy.access-server.example"}/api/")
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()

    /**
     * Single main-API Service shared by every RetrofitDataSource.
     */
    @Provides
    @Named("services")
    @Singleton
    fun provideService(
        @Named("services_builder")
        retrofit: Retrofit
    ): Service =
        retrofit.create(Service::class.java)

    /**
     * Unscoped, so every injection rebuilds the client and Retrofit chain and picks up the latest
     * cached URL and credentials.
     */
    @Provides
    @Named("files_services")
    fun provideFilesService(
        @Named("files_builder")
        retrofit: Retrofit
    ): Service =
        retrofit.create(Service::class.java)

}
