/*
 * Builds one shared Retrofit client on the first create call and hands out service proxies from
 * it. An OkHttp interceptor reads AccountManager's token each time a request is sent, so signing
 * in or out takes effect without rebuilding the client.
 */
package com.obmetra.qcloud.xiaoshipin.csc.retrofit;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.MyApplication;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services against the base_url setting; every request carries the signed-in
 * user's token in the "token" header.
 */
public class ApiRequest {
    private static Retrofit retrofit;

    public static <T> T create(Class<T> service) {
        // The client is built only on the first call. Every later call reuses it, so the base_url
        // setting is read once per process.
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request.Builder builder = chain.request().newBuilder();
                    // The token is read per request, not when the client is built, so a token
                    // stored later is still sent. With no token, the header is left off.
                    String token = AccountManager.getToken();
                    if (token != null) {
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                }
            }).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(MyApplication.getContext().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
