/*
 * Callback reporting either a request's raw response body or an error message.
 */
package com.jx.jzrecording.totext.retrofit;

import okhttp3.ResponseBody;

public interface IStatusCallback {

    public void success( ResponseBody body);

    public void error(String errorM);

}
