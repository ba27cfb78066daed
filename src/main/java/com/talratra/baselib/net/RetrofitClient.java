/*
 * Lazily built singleton that wraps one Retrofit instance over an OkHttp client with a 15 s
 * connect timeout and 20 s read and write timeouts, Gson body conversion and RxJava call
 * adaptation, so API interfaces made by createApi() may return Observables.
 */
package com.talratra.baselib.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端；服务地址取系统属性 baiwan.api.url（默认本机）
 */
public class RetrofitClient {

    public static final String KEY_BASE_URL = "baiwan.api.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private static RetrofitClient mInstance;

    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(KEY_BASE_URL, DEFAULT_BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitClient.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitClient();
                }
            }
        }
        return mInstance;
    }

    public <T> T createApi(Class<T> clazz) {
        // Each call builds a new proxy for the interface; all of them share the same client and
        // converters.
        return retrofit.create(clazz);
    }
}
