/*
 * Declares the Retrofit POSTs that ask the server to send a verification code to a phone or an
 * email. Parameters go in the URL query, and the raw body is returned.
 */
package com.jx.jzrecording.login.requestService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface sentCodeService {

    /**
     * Phone验证码请求
     */
    @POST("/Index/WapAppUser/PhoneCode")
    Call<ResponseBody> rx_PhoneCode(@QueryMap Map<String, String> options);


    /**
     * Email验证码请求
     */
    @POST("/Index/WapAppUser/EmailCode")
    Call<ResponseBody> rx_EmailCode(@QueryMap Map<String, String> options);
}
