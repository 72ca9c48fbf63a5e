/*
 * Supplies the app-wide networking singletons through Dagger: two Gson instances, one Moshi with
 * custom enum and date adapters, one OkHttpClient and three Retrofit instances. Every Retrofit is
 * built on the same injected OkHttpClient and Moshi. They therefore share one interceptor chain,
 * connection pool and set of adapters, and differ only in converter settings and their @Named
 * qualifier. Consumers must ask for the matching qualifier, or they receive the unqualified
 * Retrofit.
 */
package au.com.elbetra.di.modules

import au.com.elbetra.api.BackendOverride
import au.com.elbetra.domain.models.PermitType
import au.com.elbetra.domain.models.RequesteeStates
import au.com.elbetra.domain.models.state.PermitDoneState
import au.com.elbetra.domain.models.state.PermitState
import au.com.elbetra.utilities.Util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import java.util.Date

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

import java.util.concurrent.TimeUnit

@Module
open class NetModule {

    @Provides
    @Singleton
    fun provideGsonBuilder(): Gson {
        // Lenient Gson accepts JSON that strict parsing rejects, such as unquoted names or
        // single-quoted strings.
        return GsonBuilder().setLenient().create()
    }

    @Provides
    @Singleton
    @Named("gsonWithNulls")
    fun provideGsonSerializeNullsBuilder(): Gson {
        // Parsing is just as lenient, but serializeNulls writes null properties as explicit nulls
        // instead of omitting them; the @Named qualifier keeps this instance apart from the
        // unqualified Gson.
        return GsonBuilder().serializeNulls().setLenient().create()
    }

    @Provides
    @Singleton
    fun provideMoshiSerializerBuilder(): Moshi {
        // Moshi tries added adapters in registration order before its built-in ones, so the
        // project factory is consulted first. Each EnumJsonAdapter reads and writes constants by
        // name or by their @Json name, and since no fallback is set, an unknown value throws
        // JsonDataException. Dates are read and written as RFC 3339 strings.
        return Moshi.Builder()
            .add(Util.SerializeNulls.JSON_ADAPTER_FACTORY)
            .add(KotlinJsonAdapterFactory())
            .add(PermitDoneState::class.java, EnumJsonAdapter.create(PermitDoneState::class.java))
            .add(PermitType::class.java, EnumJsonAdapter.create(PermitType::class.java))
            .add(PermitState::class.java, EnumJsonAdapter.create(PermitState::class.java))
            .add(
                RequesteeStates::class.java,
                EnumJsonAdapter.create(RequesteeStates::class.java)
            )
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()
    }

    @Provides
    @Singleton
    open fun provideOkHttpClient(): OkHttpClient {
        // BODY level logs headers and the full body of every request and response, buffering each
        // body to do so. It is used only when the "OkHttp" log tag is enabled for DEBUG.
        val interceptor = HttpLoggingInterceptor()
        interceptor.apply {
            level = if (android.util.Log.isLoggable("OkHttp", android.util.Log.DEBUG)) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        }
        val interceptorFor500Error = Interceptor { chain ->
            val response = chain.proceed(chain.request())
            response.code
            response
        }
        val headerInterceptor = Interceptor { chain ->
            val request = chain.request()
            fun hasCachePath(): Boolean {
                // Matches anywhere in the full URL string, query included, so any URL containing
                // this segment counts.
                return request.url.toString().contains("/analytics/contexts/")
            }
            if (hasCachePath()) {
                val cacheControl =
                    CacheControl.Builder().onlyIfCached().maxAge(10, TimeUnit.DAYS).build()
                // The rebuilt request is discarded; the original request is sent unchanged
                request.newBuilder().cacheControl(cacheControl)
            }
            chain.proceed(request)
        }
        // Points the code's fixed backend hosts at the server the BackendOverride setting names.
        val backendInterceptor = Interceptor { chain ->
            val request = chain.request()
            chain.proceed(request.newBuilder().url(BackendOverride.rewrite(request.url.toString())).build())
        }
        // Application interceptors run in the order added, so the backend rewrite happens first
        // and the logging, header and status interceptors all see the rewritten URL.
        return OkHttpClient().newBuilder()
            .addInterceptor(backendInterceptor)
            .addInterceptor(interceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(interceptorFor500Error)
            .build()
    }

    @Provides
    @Singleton
    open fun provideRetrofit(client: OkHttpClient, moshi: Moshi): Retrofit {
        // Being open, this method and provideOkHttpClient can be overridden by a subclass module.
        // createAsync makes each call run through OkHttp's own asynchronous dispatch rather than
        // blocking the subscribing thread.
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .baseUrl("https://api.worksite.example/")
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    @Named("retrofitNulls")
    fun provideRetrofitWithNulls(client: OkHttpClient, moshi: Moshi): Retrofit {
        // withNullSerialization makes request bodies carry null properties explicitly, and
        // asLenient lets responses with non-strict JSON still parse.
        return Retrofit.Builder()
            .addConverterFactory(
                MoshiConverterFactory.create(moshi)
                    .withNullSerialization()
                    .asLenient()
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .baseUrl("https://api.worksite.example/")
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    @Named("retrofitForMapResponse")
    fun provideRetrofitForMapResponse(client: OkHttpClient, moshi: Moshi): Retrofit {
        // Configured exactly like the retrofitNulls instance; as a separate singleton it is a
        // distinct Retrofit object with its own cache of service methods.
        return Retrofit.Builder()
            .addConverterFactory(
                MoshiConverterFactory.create(moshi)
                    .withNullSerialization()
                    .asLenient()
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .baseUrl("https://api.worksite.example/")
            .client(client)
            .build()
    }
}
