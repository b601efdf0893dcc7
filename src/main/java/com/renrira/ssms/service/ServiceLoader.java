package com.renrira.ssms.service;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services for the school's server, whose address (such as http://localhost:8080/) comes from the
 * system property "ssms.server". Callbacks run on the main thread.
 */
public class ServiceLoader {

    public static <T> T createService(Class<T> serviceClass) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ssms.server"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(serviceClass);
    }
}
