/*
 * Declares the login operations for sending a code, checking a code and fetching user data; each
 * reports back through its own callback with success, time-out and error outcomes.
 */
package com.jx.jzrecording.login;

import java.util.HashMap;
import java.util.Map;

public interface ILogin {

    //  获取验证码
    void SentCode(final HashMap<String, String> params,
                  SentCodeCallBack sentCodeCallBack);

    //  检测验证码
    void ConfirmCode(final HashMap<String, String> params,
                     ConfirmCallBack confirmCallBack);

    //  获取用户资料
    void GetUserData(final Map<String, String> params, GetUserDataCallBack dataCallBack);

    interface SentCodeCallBack {
        void success();

        void overTime();

        void error(String msg);
    }

    interface ConfirmCallBack {
        /**
         * Only this success carries data: the user data as a string.
         */
        void success(String userData);

        void overTime();

        void error(String msg);
    }

    interface GetUserDataCallBack {
        void success();

        void overTime();

        void error(String msg);
    }

}
