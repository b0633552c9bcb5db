/*
 * Declares two Retrofit GETs, one for user profile data and one for the member-duration refresh.
 * Each sends its map as query parameters and returns the raw body.
 */
package com.jx.jzrecording.login.requestService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface getUserDataService {

    /**
     * 获取用户信息
     */
    @GET("/Index/WapAppUser/AppUserData")
    Call<ResponseBody> Rx_getUserInfo1(@QueryMap Map<String, String> options);

    /**
     * @功能:会员时长刷新
     */
    @GET("/user/Currency")
    Call<ResponseBody> Rx_refreshVipInfo(@QueryMap Map<String, String> options);

}
