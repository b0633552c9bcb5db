package com.jx.jzrecording.login.responseBean;

/**
 * DeleteAppUser's reply, {"code":200,"msg":"..."}; the app reads msg and shows it.
 */
public class ResponseDeleteUser {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
