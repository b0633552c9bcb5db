/*
 * Builds one Retrofit client for the login backend the first time it is asked for, then makes a
 * new service proxy from it on each getter call.
 */
package com.jx.jzrecording.login.retrofit;

import com.jx.jzrecording.APPInfo;
import com.jx.jzrecording.login.requestService.confirmCodeService;
import com.jx.jzrecording.login.requestService.deleteUserService;
import com.jx.jzrecording.login.requestService.getUserDataService;
import com.jx.jzrecording.login.requestService.sentCodeService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The login backend's Retrofit (base APPInfo.AppID.urlBase) and its services. The RxJava 1 adapter serves
 * deleteUserService's Observable, Gson its ResponseDeleteUser; the other services return raw bodies.
 */
public class RetrofitManage {
    /**
     * Written only inside the synchronized getInstance, so only one client is ever built.
     */
    private static RetrofitManage instance;
    private final Retrofit retrofit;

    private RetrofitManage() {
        // The base URL and both factories are fixed here once, and every service shares them.
        retrofit = new Retrofit.Builder()
                .baseUrl(APPInfo.AppID.urlBase)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * The class lock stops two first callers from building two clients; every later call still
     * takes the lock.
     */
    public static synchronized RetrofitManage getInstance() {
        if (instance == null) {
            instance = new RetrofitManage();
        }
        return instance;
    }

    public getUserDataService GetUserDataService() {
        // Retrofit.create returns a new proxy on each call, so callers that call often can keep
        // the one they get.
        return retrofit.create(getUserDataService.class);
    }

    public confirmCodeService getConfirmCodeService() {
        return retrofit.create(confirmCodeService.class);
    }

    public sentCodeService getSetCodeService() {
        return retrofit.create(sentCodeService.class);
    }

    public deleteUserService GetDeleteUserService() {
        return retrofit.create(deleteUserService.class);
    }
}
