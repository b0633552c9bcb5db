/*
 * Declares the two Retrofit POSTs that check a code sent to a phone or an email. Each sends its
 * map as URL query parameters and returns the raw body for RetrofitOKHttp to parse.
 */
package com.jx.jzrecording.login.requestService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface confirmCodeService {

    /**
     * Phone验证码验证
     */
    @POST("/Index/WapAppUser/PhoneConfirm")
    Call<ResponseBody> rx_PhoneConfirm(@QueryMap Map<String, String> options);

    /**
     * Email验证码验证
     */
    @POST("/Index/WapAppUser/EmailConfirm")
    Call<ResponseBody> rx_EmailConfirm(@QueryMap Map<String, String> options);

}
