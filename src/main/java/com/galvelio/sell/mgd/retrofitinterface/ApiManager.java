/*
 * Hands out one shared ApiManager whose getDailyService builds a new Retrofit and a new
 * DailyService on every call. Bodies go through Gson, and service methods may return RxJava
 * Observables.
 */
package com.galvelio.sell.mgd.retrofitinterface;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services: JSON through Gson, answers as RxJava Observables.
 */
public class ApiManager {
    private static final ApiManager INSTANCE = new ApiManager();

    public static ApiManager getInstence() {
        return INSTANCE;
    }

    public DailyService getDailyService(Context context, String baseUrl) {
        // baseUrl must parse as an http or https URL, or Retrofit's builder throws.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(DailyService.class);
    }
}
