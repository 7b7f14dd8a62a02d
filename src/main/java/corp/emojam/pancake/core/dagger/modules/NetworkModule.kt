/*
 * Assembles the HTTP stack behind the remote APIs: a shared OkHttpClient built from a configured
 * builder, a Retrofit built on that client, and a single API implementation exposed under six
 * interface types. The OkHttpClient, Gson and API object carry @ProviderScope, so within one
 * scoped component all calls share one connection pool, one disk cache and one API instance. The
 * builders and Retrofit are rebuilt on each injection. A call passes through the logging
 * interceptor first, then OkHttp's cache, and then RequestInterceptor, which is given the Firebase
 * credentials use case.
 */
package corp.emojam.pancake.core.dagger.modules

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import corp.emojam.pancake.core.dagger.scopes.ProviderScope
import corp.emojam.pancake.core.network.RequestInterceptor
import corp.emojam.pancake.core.network.TagSocketFactory
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCredentialsUseCase
import corp.emojam.pancake.framework.auth.data_sources.remote.api.AuthApi
import corp.emojam.pancake.framework.data_sources.remote.EmojamsApiIRetrofitImpl
import corp.emojam.pancake.framework.data_sources.remote.artists.ArtistsApi
import corp.emojam.pancake.framework.data_sources.remote.channels.ChannelsApi
import corp.emojam.pancake.framework.data_sources.remote.emojams.EmojamsApi
import corp.emojam.pancake.framework.data_sources.remote.moments.MomentsApi
import corp.emojam.pancake.framework.data_sources.remote.search.SearchApi
import corp.emojam.pancake.utils.NetworkUtil

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    companion object {
        /**
         * Both values are in seconds, as applied in provideOkHttpClientBuilder, and READ_TIMEOUT
         * also sets the write timeout.
         */
        private const val CONNECT_TIMEOUT = 8L
        private const val READ_TIMEOUT = 15L
    }

    @Provides
    fun provideRetrofitBuilder(gson: Gson): Retrofit.Builder {
        // A fresh builder per injection, so calling client() on it in provideDefaultRetrofit does
        // not affect any other Retrofit; the Gson it uses is the scoped instance.
        return Retrofit.Builder()
            .baseUrl(RequestInterceptor.apiBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    /**
     * Scoped so that one client owns the disk cache and the connection pool, and every Retrofit
     * built from this module shares them.
     */
    @ProviderScope
    @Provides
    fun provideDefaultHttpClient(
        context: Context,
        getFirebaseAuthCredentialsUseCase: FirebaseAuthGetCredentialsUseCase,
        builder: OkHttpClient.Builder
    ): OkHttpClient {
        // 50 * 1024 * 1024 = 52,428,800 bytes, the size limit beyond which OkHttp evicts cached
        // responses.
        val cacheSize: Long = 50 * 1024 * 1024 // 50 MiB
        val cacheDirectory = File(context.cacheDir, "http-default-cache")
        // As a network interceptor, RequestInterceptor runs only for calls that actually reach the
        // network, after the cache; responses served from the cache skip it.
        return builder
            .cache(Cache(cacheDirectory, cacheSize))
            .addNetworkInterceptor(RequestInterceptor(getFirebaseAuthCredentialsUseCase))
            .build()
    }

    @Provides
    fun provideOkHttpClientBuilder(): OkHttpClient.Builder {
        // The logging interceptor is an application interceptor, so it sees each call once, ahead
        // of caching and redirects, and the pool keeps at most 6 idle connections for 30 seconds
        // each.
        return OkHttpClient.Builder()
            .addInterceptor(NetworkUtil.loggingInterceptor)
            .socketFactory(TagSocketFactory())
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(6, 30, TimeUnit.SECONDS))
    }

    @Provides
    fun provideDefaultRetrofit(
        builder: Retrofit.Builder,
        client: OkHttpClient
    ): Retrofit {
        // Unscoped, so each injection builds a new Retrofit, but all of them share the scoped
        // OkHttpClient and its cache.
        return builder.client(client).build()
    }

    @ProviderScope
    @Provides
    fun provideGson(): Gson {
        // Default Gson configuration; because it is scoped, the same instance backs every
        // converter made from it.
        return GsonBuilder().create()
    }

    /**
     * One implementation object serves all six API interfaces below, and it is built on the
     * Retrofit that is injected first.
     */
    @ProviderScope
    @Provides
    fun provideApi(retrofit: Retrofit): EmojamsApiIRetrofitImpl = EmojamsApiIRetrofitImpl(retrofit)

    /**
     * These providers carry no scope, but each only upcasts the scoped instance, so every API
     * interface resolves to the same object.
     */
    @Provides
    fun provideArtistsApi(
        api: EmojamsApiIRetrofitImpl
    ): ArtistsApi = api

    @Provides
    fun provideAuthApi(
        api: EmojamsApiIRetrofitImpl
    ): AuthApi = api

    @Provides
    fun provideChannelsApi(
        api: EmojamsApiIRetrofitImpl
    ): ChannelsApi = api

    @Provides
    fun provideEmojamsApi(
        api: EmojamsApiIRetrofitImpl
    ): EmojamsApi = api

    @Provides
    fun provideMomentsApi(
        api: EmojamsApiIRetrofitImpl
    ): MomentsApi = api

    @Provides
    fun provideSearchApi(
        api: EmojamsApiIRetrofitImpl
    ): SearchApi = api
}
