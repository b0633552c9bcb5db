/*
 * Sends the login requests (sending and checking phone or email codes, fetching the profile,
 * refreshing use_num, deleting the user) and reports each outcome to a caller's callback. Each
 * Call-based method hands JobExecutor a task that enqueues the Retrofit call. The response or
 * failure is posted to one shared main-looper Handler, where bodyOf reads the text; a JSON code of
 * 200 means success, and any other code sends msg to error. The profile fetch also passes its
 * result to saveData, which fills the BeanUserInfo singleton, derives a permission flag with
 * isWithin, then calls MyApplication. Deletion subscribes to an rx Observable instead.
 */
package com.jx.jzrecording.login.retrofit;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jx.jzrecording.JobExecutor;
import com.jx.jzrecording.MyApplication;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.login.ILogin;
import com.jx.jzrecording.login.requestService.confirmCodeService;
import com.jx.jzrecording.login.requestService.deleteUserService;
import com.jx.jzrecording.login.requestService.getUserDataService;
import com.jx.jzrecording.login.requestService.sentCodeService;
import com.jx.jzrecording.login.responseBean.ResponseDeleteUser;
import com.jx.jzrecording.utils.UtilLog;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RetrofitOKHttp {
    /**
     * Shared by every Call-based method: responses, failures and the JSON parsing are all posted
     * here, so those callbacks run on the main thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 手机验证码请求
     * @param PhoneCodeService 重载接口
     * @param mCallBack        回调接口
     * @param UrlPara          请求参数
     */

    public static void SentPhoneCodeHttp(
            final sentCodeService PhoneCodeService,
            final HashMap<String, String> UrlPara, final ILogin.SentCodeCallBack mCallBack) {

        // The task only enqueues the request, and the reply arrives later in the Callback, so this
        // method returns before any callback method is called.
        JobExecutor.getInstance().execute(new JobExecutor.Task<Object>() {
            @Override
            public Object run() {
                Log.d("LoginCodeDialog", "run: UrlPara = " + UrlPara);
                PhoneCodeService.rx_PhoneCode(UrlPara).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                        // Parsing is posted along with the callback, so HandResult reads the body
                        // on the main thread. With a null callback the reply is dropped unread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mCallBack != null) {
                                    HandResult(response, mCallBack);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, final Throwable t) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mCallBack != null) {
                                    // A transport failure such as a timeout or no connection lands
                                    // here instead of onResponse. getMessage may be null, and that
                                    // null is passed to error as it is.
                                    mCallBack.error(t.getMessage());
                                }
                            }
                        });
                    }
                });
                // The task's return value is unused; every outcome is reported through mCallBack.
                return null;
            }
        });


    }

    /**
     * 邮件验证码请求
     * @param EmailCodeService 重载接口
     * @param mCallBack        回调接口
     * @param UrlPara          请求参数
     */

    public static void SentEmailCodeHttp(
            final sentCodeService EmailCodeService,
            final HashMap<String, String> UrlPara, final ILogin.SentCodeCallBack mCallBack) {


        // Same flow as SentPhoneCodeHttp, but it uses the email endpoint and does not log the
        // parameters.
        JobExecutor.getInstance().execute(new JobExecutor.Task<Object>() {
            @Override
            public Object run() {
                EmailCodeService.rx_EmailCode(UrlPara).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mCallBack != null) {
                                    HandResult(response, mCallBack);
                                }
                            }
                        });
                    }


                    @Override
                    public void onFailure(Call<ResponseBody> call, final Throwable t) {

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mCallBack != null) {
                                    mCallBack.error(t.getMessage());
                                }
                            }
                        });
                    }
                });
                return null;
            }
        });

    }

    /**
     * 处理请求验证码响应
     */
    private static void HandResult(Response<ResponseBody> response, ILogin.SentCodeCallBack mCallBack) {
        try {
            String responseData = bodyOf(response);

            JSONObject responseJson = new JSONObject(responseData);

            // A reply that is not this JSON (or a non-2xx status) reaches error().
            int code = responseJson.getInt("code");

            // Success depends only on the JSON code, not on the HTTP status. A 2xx reply with code
            // 400, for example, goes to error with the server's msg.
            if (code == 200) {
                mCallBack.success();
            } else {
                //失败 获取错误原因信息
                String message = responseJson.getString("msg");
                // If msg is absent, getString throws, and the JSONException's message goes to
                // error instead.
                mCallBack.error(message);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            // Read and parse failures reach the same error method as server-side rejections, so
            // callers handle a single failure path.
            mCallBack.error(e.getMessage());
        }
    }


    /**
     * 邮件验证码验证
     * @param EmailCodeService 重载接口
     * @param mCallBack        回调接口
     * @param UrlPara          请求参数
     */
    public static void ConfirmEmailCodeHttp(
            final confirmCodeService EmailCodeService,
            final HashMap<String, String> UrlPara, final ILogin.ConfirmCallBack mCallBack) {


        // Same enqueue-and-post flow as the send methods, but replies go to HandleConfirmResult,
        // which hands the user id to success.
        JobExecutor.getInstance().execute(new JobExecutor.Task<Object>() {
            @Override
            public Object run() {

                EmailCodeService.rx_EmailConfirm(UrlPara).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mCallBack != null) {
                                    HandleConfirmResult(response, mCallBack);
                                }
                            }
                        });
                    }


                    @Override
                    public void onFailure(Call<ResponseBody> call, final Throwable t) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mCallBack != null) {
                                    mCallBack.error(t.getMessage());
                                }
                            }
                        });
                    }
                });
                return null;
            }
        });

    }

    /**
     * 手机验证码验证
     * @param PhoneCodeService 重载接口
     * @param mCallBack        回调接口
     * @param UrlPara          请求参数
     */
    public static void ConfirmPhoneCodeHttp(
            final confirmCodeService PhoneCodeService,
            final HashMap<String, String> UrlPara, final ILogin.ConfirmCallBack mCallBack) {


        // Phone counterpart of ConfirmEmailCodeHttp; only the endpoint differs.
        JobExecutor.getInstance().execute(new JobExecutor.Task<Object>() {
            @Override
            public Object run() {

                PhoneCodeService.rx_PhoneConfirm(UrlPara).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mCallBack != null) {
                                    HandleConfirmResult(response, mCallBack);
                                }
                            }
                        });

                    }


                    @Override
                    public void onFailure(Call<ResponseBody> call, final Throwable t) {

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mCallBack != null) {
                                    mCallBack.error(t.getMessage());
                                }
                            }
                        });


                    }
                });


                return null;
            }
        });


    }

    /**
     * 处理验证码验证的返回结果
     */
    private static void HandleConfirmResult(Response<ResponseBody> response,
                                            ILogin.ConfirmCallBack mCallBack) {

        // Same rules as HandResult: only JSON code 200 succeeds, and parse failures reach error().
        try {
            String responseData = bodyOf(response);

            JSONObject responseJson = new JSONObject(responseData);

            int code = responseJson.getInt("code");

            if (code == 200) {
                //成功 从结果中取出用户ID
                String string_result = responseJson.getString("result");
                // Android's getString returns the text of result whether the server sends a nested
                // object or a JSON string, and that text is parsed again here. A result that is
                // not an object throws JSONException.
                JSONObject jsonObjResult = new JSONObject(string_result);

                // Only u_id is taken from result; a missing u_id is reported as an error.
                mCallBack.success(jsonObjResult.getString("u_id"));

            } else {
                //失败 获取错误原因信息
                String message = responseJson.getString("msg");
                mCallBack.error(message);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            mCallBack.error(e.getMessage());
        }

    }


    /**
     * 用户数据获取
     * @param getUserDataHttp：重写接口
     * @param UrlPara：         请求参数
     * @param callBack：        回调接口
     */
    public static void GetUserDataHttp(
            final getUserDataService getUserDataHttp,
            final Map<String, String> UrlPara,
            final ILogin.GetUserDataCallBack callBack
    ) {
        // Fetches the profile and, on success, stores it through saveData before calling success,
        // so BeanUserInfo is already filled when success runs.
        JobExecutor.getInstance().execute(new JobExecutor.Task<Object>() {
            @Override
            public Object run() {
                getUserDataHttp.Rx_getUserInfo1(UrlPara).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String responseData = bodyOf(response);

                                    JSONObject responseJson = new JSONObject(responseData);
                                    // code is read before the null-callback check, so a malformed
                                    // reply still throws and prints its stack trace even when
                                    // callBack is null.
                                    int code = responseJson.getInt("code");


                                    if (callBack != null) {
                                        if (code == 200) {
                                            // result is parsed here only to check u_id. saveData
                                            // gets the same text through a second getString and
                                            // parses it again.
                                            JSONObject jsonObjectResult = new JSONObject(responseJson.getString("result"));

                                            // An empty u_id is reported as an error and nothing is
                                            // stored. A missing u_id throws into the error below.
                                            if (jsonObjectResult.getString("u_id").isEmpty()) {
                                                callBack.error("获取不到用户ID");
                                            } else {
                                                // saveData catches its own JSONException, so a
                                                // profile missing a field that saveData reads still
                                                // ends in success here, with BeanUserInfo possibly
                                                // only partly updated.
                                                saveData(responseJson.getString("result"));
                                                callBack.success();
                                            }

                                        } else {
                                            callBack.error(responseJson.getString("msg"));
                                        }
                                    }


                                } catch (IOException | JSONException e) {
                                    e.printStackTrace();
                                    if (callBack != null) {
                                        callBack.error(e.getMessage());
                                    }
                                }
                            }
                        });


                    }


                    @Override
                    public void onFailure(Call<ResponseBody> call, final Throwable t) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callBack != null) {
                                    callBack.error(t.getMessage());
                                }
                            }
                        });

                    }
                });

                return null;
            }
        });


    }


    /**
     * Same enqueue, post and code-200 flow as GetUserDataHttp, but against the member-duration
     * refresh endpoint, with use_num as the required field in place of u_id.
     */
    public static void RefreshNumHttp(
            final getUserDataService refreshNumService,
            final Map<String, String> UrlPara,
            final ILogin.GetUserDataCallBack callBack
    ) {
        JobExecutor.getInstance().execute(new JobExecutor.Task<Object>() {
            @Override
            public Object run() {
                refreshNumService.Rx_refreshVipInfo(UrlPara).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String responseData = bodyOf(response);

                                    JSONObject responseJson = new JSONObject(responseData);
                                    int code = responseJson.getInt("code");


                                    if (callBack != null) {
                                        if (code == 200) {
                                            JSONObject jsonObjectResult = new JSONObject(responseJson.getString("result"));

                                            // Same rule as u_id in GetUserDataHttp: an empty or
                                            // missing use_num is an error.
                                            if (jsonObjectResult.getString("use_num").isEmpty()) {
                                                callBack.error("获取不到数据");
                                            } else {
                                                // use_num is only logged. Nothing here writes it to
                                                // BeanUserInfo, and success passes no value to the
                                                // caller.
                                                UtilLog.debug("RefreshNumHttp", jsonObjectResult.getString("use_num"));
                                                callBack.success();
                                            }

                                        } else {
                                            callBack.error(responseJson.getString("msg"));
                                        }
                                    }


                                } catch (IOException | JSONException e) {
                                    e.printStackTrace();
                                    if (callBack != null) {
                                        callBack.error(e.getMessage());
                                    }
                                }
                            }
                        });


                    }


                    @Override
                    public void onFailure(Call<ResponseBody> call, final Throwable t) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callBack != null) {
                                    callBack.error(t.getMessage());
                                }
                            }
                        });

                    }
                });

                return null;
            }
        });

    }


    /**
     * The text of a reply. Retrofit gives a non-2xx reply no body: that counts as a failed request.
     */
    private static String bodyOf(Response<ResponseBody> response) throws IOException {
        if (response.body() == null) {
            throw new IOException("HTTP " + response.code());
        }
        // ResponseBody.string() reads the whole body and closes it, so bodyOf should be called
        // only once per response; each caller keeps the text it returns.
        return response.body().string();
    }


    /**
     * 保存用户数据
     * @param value：此次的登入结果
     */
    public static void saveData(String value) {

        try {
            JSONObject jsonObject = new JSONObject(value);
            // BeanUserInfo is a shared singleton; the setters below overwrite whatever an earlier
            // login stored.
            BeanUserInfo mUserInfo = BeanUserInfo.getInstance();
            String Member_End = "";
            String permission = "";
            // permission becomes "1" only when mem_end is non-empty and either isWithin accepts
            // the end date or the server's permissions is "1". An empty mem_end gives "-1" even
            // when permissions is "1". Because || short-circuits, permissions is read only when
            // isWithin is false, so a missing permissions key throws only for an expired member.
            if (jsonObject.getString("mem_end").length() > 0) {
                //有会员结束日期
                if (isWithin(jsonObject.getString("mem_end")) || jsonObject.getString("permissions").equals("1")) {
                    //会员在有效期内或者权限为1
                    permission = "1";
                } else {
                    //会员逾期且权限不为1
                    permission = "-1";
                }
            } else {
                //没有会员结束日期
                permission = "-1";
            }
            Member_End = jsonObject.getString("mem_end");
            // The setters run in order, so a key missing further down throws after the earlier
            // fields are already written, and the MyApplication call below is then skipped.
            mUserInfo.setPermissions(permission);
            mUserInfo.setPermissions_describe(jsonObject.getString("permissions_describe"));
            mUserInfo.setP_type(jsonObject.getString("p_type"));
            mUserInfo.setDays_left(jsonObject.getString("days_left"));
            mUserInfo.setLogin_method(jsonObject.getString("login_method"));
            mUserInfo.setStart_date(jsonObject.getString("start_date"));
            mUserInfo.setPackage_validity(jsonObject.getString("package_validity"));
            mUserInfo.setMember_end(Member_End);
            mUserInfo.setU_name(jsonObject.getString("u_name"));
            mUserInfo.setHead_portrait(jsonObject.getString("head_portrait"));
            mUserInfo.setApp_u_id(jsonObject.getString("app_u_id"));
            mUserInfo.setU_id(jsonObject.getString("u_id"));
            mUserInfo.setVipDuration(jsonObject.getString("use_num"));


            // The stored, derived permission picks the follow-up: endCheck for "1", initService
            // for "-1".
            if (mUserInfo.getPermissions().equals("1")) {
                MyApplication.getInstance().endCheck();
            } else {
                MyApplication.getInstance().initService();
            }


        } catch (JSONException e) {
            // Only JSONException is caught. Exceptions that isWithin raises on a mem_end not
            // shaped like y-M-d (one or no dash, a non-numeric part) pass on to the caller.
            e.printStackTrace();
        }

    }


    /**
     * 注销用户请求
     * @param deleteUserHttp   重写接口
     * @param UrlPara          请求参数
     * @param callBack         回调接口
     */
    public static void GetDeleteUserHttp(
            final deleteUserService deleteUserHttp,
            final Map<String, String> UrlPara, final DeleteUserDataListen callBack) {

        // Runs through the Observable interface instead of JobExecutor and the handler.
        // subscribeOn(io) performs the request off the main thread, and observeOn(mainThread)
        // delivers onNext and onError on it.
        deleteUserHttp.rx_deleteUser(UrlPara)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseDeleteUser>() {
                    // Nothing is done on completion; the single reply is handled in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            // An HTTP error status or a failed body conversion arrives here as an
                            // exception rather than in onNext.
                            callBack.error(e.getMessage());
                        }
                        UtilLog.debug("DeleteUser", e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseDeleteUser responseDeleteUser) {
                        // The reply's code, if it has one, is not checked; any converted reply
                        // goes to success with its msg.
                        callBack.success(responseDeleteUser.getMsg());
                    }
                });


    }


    /**
     * 判断会员结束日期（yyyy-M-d）是否尚未逾期，当天也算未逾期
     */
    private static boolean isWithin(String endDate) {
        Calendar currentCalendar = Calendar.getInstance();

        // Starts as the current moment, and only year, month and day are replaced below, so it
        // keeps the current time of day.
        Calendar pastCalendar = Calendar.getInstance();

        // The year is the text before the first dash, the month lies between the first and last
        // dash, and the day follows the last dash, so one- and two-digit months and days both
        // parse.
        String year = endDate.substring(0, endDate.indexOf("-"));
        String month = endDate.substring(endDate.indexOf("-") + 1, endDate.lastIndexOf("-"));
        String day = endDate.substring(endDate.lastIndexOf("-") + 1);
        // Calendar months are zero-based, so month 12 is set as 11. Calendar is lenient by
        // default, so out-of-range values roll over; day 32, for example, moves into the next
        // month.
        pastCalendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));

        // before compares full instants, including milliseconds. The field-by-field branch below
        // makes the end day itself count as valid, whatever the small time difference between the
        // two calendars.
        if (currentCalendar.before(pastCalendar)) {
            // 当前日期在结束日期之前，未逾期
            return true;
        } else if (currentCalendar.get(Calendar.YEAR) == pastCalendar.get(Calendar.YEAR)
                && currentCalendar.get(Calendar.MONTH) == pastCalendar.get(Calendar.MONTH)
                && currentCalendar.get(Calendar.DAY_OF_MONTH) == pastCalendar.get(Calendar.DAY_OF_MONTH)) {
            // 当前日期与结束日期相同，未逾期
            return true;
        } else {
            // 当前日期在结束日期之后，已逾期
            return false;
        }


    }


    /**
     * Callback for GetDeleteUserHttp; observeOn(mainThread) makes both methods run on the main
     * thread.
     */
    public interface DeleteUserDataListen {

        void success(String message);

        void error(String message);
    }


}
