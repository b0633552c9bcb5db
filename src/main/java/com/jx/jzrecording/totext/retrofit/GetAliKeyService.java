/*
 * Retrofit service declaring two GET endpoints that each send a map of query parameters and return
 * the raw, unparsed response body for the caller to read.
 */
package com.jx.jzrecording.totext.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface GetAliKeyService {


    /**
     * 从服务器获取ALIKEY
     */
    @GET("/Index/UserLogin/DoAliYunTokenV2")
    Call<ResponseBody> getAliKeyCall(@QueryMap Map<String,String> params);


    /**
     * 从服务器获取NewALIKEY
     */
    @GET("/ThirdParty/ALiYunTokenV3")
    Call<ResponseBody> getNewAliKeyCall(@QueryMap Map<String,String> params);

}
