/*
 * Starts the token request on a JobExecutor task, which enqueues the V3 Retrofit call
 * (getNewAliKeyCall) and routes its outcome to an IStatusCallback. A non-null body goes to success
 * as Retrofit delivers it. A null body or a transport failure becomes an error message posted
 * through a main-looper Handler.
 */
package com.jx.jzrecording.totext.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.jx.jzrecording.JobExecutor;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitRequest {

    private final static RetrofitManager retrofitManager = RetrofitManager.getInstance();

    /**
     * Main-looper handler, so error callbacks run on the UI thread.
     */
    private final static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 获取ALIKEY的接口
     */
    public static void getAliKeyHttp(final Map<String,String> urlPara, final IStatusCallback callBack){
        JobExecutor.getInstance().execute(new JobExecutor.Task<Object>(){
            @Override
            public Object run() {
                retrofitManager.getALIKeyService().getNewAliKeyCall(urlPara).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if(response.body() != null){
                            callBack.success(response.body());
                        } else {
                            // A response with no body, such as a non-2xx reply, is reported as an
                            // error rather than passed on.
                            sendErrorMessage(callBack,"消息体为空，请联系客服");
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        sendErrorMessage(callBack, t.getMessage());
                    }
                });
                return super.run();
            }
        });
    }

    private static void sendErrorMessage(IStatusCallback statusCallback, String errorMessage){
        handler.post(() -> statusCallback.error(errorMessage));
    }

}
