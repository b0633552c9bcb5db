package com.jx.jzrecording.totext.retrofit;

import com.jx.jzrecording.APPInfo;

import retrofit2.Retrofit;

/**
 * The Retrofit on the app's backend (APPInfo.AppID.urlBase) for the speech-key endpoint. Its calls
 * return raw bodies, so no converter or call adapter is added.
 */
public class RetrofitManager {
    private static RetrofitManager instance;
    private final GetAliKeyService aliKeyService;

    private RetrofitManager() {
        aliKeyService = new Retrofit.Builder()
                .baseUrl(APPInfo.AppID.urlBase)
                .build()
                .create(GetAliKeyService.class);
    }

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public GetAliKeyService getALIKeyService() {
        return aliKeyService;
    }
}
