/*
 * Declares the Retrofit GET that deletes an app user from the query map, returning an rx
 * Observable of ResponseDeleteUser.
 */
package com.jx.jzrecording.login.requestService;

import com.jx.jzrecording.login.responseBean.ResponseDeleteUser;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface deleteUserService {

    /**
     * 删除用户信息
     */
    @GET("/Index/WapAppUser/DeleteAppUser")
    Observable<ResponseDeleteUser> rx_deleteUser(@QueryMap Map<String, String> options);

}
