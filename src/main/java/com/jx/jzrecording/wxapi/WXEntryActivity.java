/*
 * Receives WeChat SDK callbacks for login and sharing, and after a successful login turns the
 * authorization code into an app account before sending the user on. The login path is a chain of
 * asynchronous calls. onResp passes the code to getAccess_token, which exchanges it with WeChat's
 * OAuth endpoint, and getUserMesg fetches the profile. getUserId then asks the app server for a
 * u_id and loads that account's data, and success stores the u_id and calls NextHandle. Public
 * static fields carry the routing target and the user's selection across screens; NextHandle reads
 * them, and finish resets two of them.
 */
package com.jx.jzrecording.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jx.jzrecording.APPInfo;
import com.jx.jzrecording.JobExecutor;
import com.jx.jzrecording.MainActivity;
import com.jx.jzrecording.R;
import com.jx.jzrecording.currentfun.APPSelectData;
import com.jx.jzrecording.currentfun.AudioSelectActivity;
import com.jx.jzrecording.denoise.NoiseReductionActivity;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.login.ILogin;
import com.jx.jzrecording.login.retrofit.RetrofitManage;
import com.jx.jzrecording.login.retrofit.RetrofitOKHttp;
import com.jx.jzrecording.pay.ActivityNewPay;
import com.jx.jzrecording.pay.ActivityPayDuration;
import com.jx.jzrecording.totext.AudioToTextActivity;
import com.jx.jzrecording.utils.UtilLog;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.UtilsUrlParam;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent depends on onCreate having run
     * first.
     */
    private IWXAPI mWeixinAPI;
    /**
     * Loading overlay shown from onCreate on. It is hidden only when the user data load succeeds,
     * and onBackPressed checks it.
     */
    private LinearLayout ll_pb_loading;
    //登录或支付请求后，即就是要执行下一个界面的页面action
    public static String wxLoginNextOpenAc;
    //强制执行标记
    public static boolean isMustDo=true;
    //从商务版中登录后跳转的界面标记
    public static boolean IsBusiness;
    //非商务版的登录类型标记,默认为3
    public static int noBusiness_loginType=3;

    //是否是从VIP支付界面跳转而来
    public static boolean IsVIPPay;
    /**
     * NextHandle compares it with "AudioSelectActivity" and "MainActivity" to choose where the VIP
     * shortcut returns. Otherwise it is forwarded as the JumpClassName extra.
     */
    public static String Jump_ClassName;//---从哪个页面跳转而来
    /**
     * Put back to -1, together with Item_Name and Jump_ClassName, whenever NextHandle uses them.
     */
    public static int Click_Num=-1;//---跳转过来选择的哪一项的下标
    public static String Item_Name;//---选择的哪一项的名称，有Noise,ToText


    public static String JumpActivity;//属性：跳转意图，登录后执行哪个界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);

        ll_pb_loading = findViewById(R.id.ll_pb_loading);
        ll_pb_loading.setVisibility(View.VISIBLE);

        // The true argument asks the SDK to check the signature of the WeChat app it talks to.
        mWeixinAPI = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true);
        // Hands the launching intent to the SDK, which calls back onReq or onResp on this object.
        mWeixinAPI.handleIntent(getIntent(),this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one, then lets the
        // SDK dispatch it the same way as in onCreate.
        setIntent(intent);
        mWeixinAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests sent from WeChat into the app are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode selects the outcome and getType tells a login (SendAuth) result from a share
        // result, so each toast names the right action.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //这里做请求之后的操作
                if (resp.getType()== ConstantsAPI.COMMAND_SENDAUTH) {
                    // A successful login is the only case that keeps the activity open here. The
                    // one-shot code is exchanged for a token next.
                    getAccess_token(((SendAuth.Resp) resp).code);
                } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    new UtilsToast(getApplicationContext(),"分享成功").show(Toast.LENGTH_SHORT, Gravity.CENTER);
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    new UtilsToast(getApplicationContext(), "登录取消").show(Toast.LENGTH_SHORT, Gravity.CENTER);
                } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    new UtilsToast(getApplicationContext(), "分享取消").show(Toast.LENGTH_SHORT, Gravity.CENTER);
                }
                finish();
                //此处做用户取消时的操作
                break;
            default:
                if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    new UtilsToast(getApplicationContext(), "登录失败").show(Toast.LENGTH_SHORT, Gravity.CENTER);
                } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    new UtilsToast(getApplicationContext(), "分享失败").show(Toast.LENGTH_SHORT, Gravity.CENTER);
                }
                finish();
                //此处做其他错误时的操作
                break;
        }
    }



    // 通过code获取access_token
    private void getAccess_token(String code) {
        // Returns before any request is sent.
        if (code == null) {
            return;
        }
        // 获取授权
        String urlString = "https://api.weixin.qq.com/sns/oauth2/access_token?"
                + "appid=" + "WECHAT_APP_ID_PLACEHOLDER"
                + "&secret=" + "WECHAT_APP_SECRET_PLACEHOLDER"
                + "&code=" + code
                + "&grant_type=authorization_code";
        // Sends the code, app id and secret with grant_type authorization_code. The JSON reply
        // carries openid and access_token, which are trimmed before the next call.
        OkHttpUtils.get().url(urlString).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                new UtilsToast(getApplicationContext(), "网络不稳定，请检查网络").show(Toast.LENGTH_SHORT, Gravity.CENTER);
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // openid
                    String openid = jsonObject.getString("openid").trim();
                    // access_token
                    String access_token = jsonObject.getString("access_token").trim();

                    // Chains straight into the profile request, so the overlay stays up until that
                    // chain ends.
                    getUserMesg(access_token, openid);
                } catch (JSONException e) {
                    // WeChat's refusal (errcode/errmsg) has no openid: end here, the spinner blocks Back.
                    e.printStackTrace();
                    new UtilsToast(getApplicationContext(), "登陆错误,请重新再试").show(Toast.LENGTH_SHORT, Gravity.CENTER);
                    finish();
                }
            }
        });
    }

    /**
     * 仅仅通过获取微信userInfo 登录 异步
     */
    public void getUserMesg(final String access_token, final String openid) {
        //获取个人信息
        final String getUserInfo = "https://api.weixin.qq.com/sns/userinfo?"
                + "access_token=" +access_token
                + "&openid=" + openid;
        // Fetches the WeChat profile for the token and openid pair obtained above.
        OkHttpUtils.get().url(getUserInfo).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                new UtilsToast(getApplicationContext(), "网络不稳定，请检查网络").show(Toast.LENGTH_SHORT, Gravity.CENTER);
                Log.e("TAGgetUserMesg", "getUserMesg:onError");
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                UtilLog.debug("TAGonResponse", "全部数据: " + response);
                if (response == null) {
                    return;
                }
                try {
                    BeanUserInfo beanUserInfo = BeanUserInfo.getInstance();
                    // Every key read below must exist. A reply without unionid, for example,
                    // throws JSONException and ends in the error toast.
                    JSONObject jsonObject = new JSONObject(response);
                    //用户昵称
                    String nickname = jsonObject.getString("nickname");
                    //用户性别(int)
                    int sex =  Integer.parseInt(jsonObject.get("sex").toString());
                    //用户头像
                    String headimgurl = jsonObject.getString("headimgurl");
                    //openid
                    String openid = jsonObject.getString("openid");
                    //unionid
                    String unionid = jsonObject.getString("unionid");
                    //设置属性
                    beanUserInfo.setHead_portrait(headimgurl);
                    // Name and avatar go onto the shared BeanUserInfo singleton. In the query
                    // built next, Uri.encode percent-escapes the nickname and avatar URL, so
                    // spaces, '&' or Chinese text cannot split the query string; the unionid part
                    // comes from UtilsUrlParam.
                    beanUserInfo.setU_name(nickname);
                    //拼接 httpQuestUrl，参数值需编码
                    String UrlPara = UtilsUrlParam.getWxLoginString(unionid) +
                            "&u_name=" + Uri.encode(nickname) + "&head_portrait=" + Uri.encode(headimgurl);
                    //登陆验证信息,处理下一步
                    getUserId(UrlPara, "/Index/WapAppUser/GetAppWxUser",APPInfo.AppID.urlBase);
                } catch (JSONException e) {
                    e.printStackTrace();
                    new UtilsToast(getApplicationContext(), "登陆错误,请重新再试").show(Toast.LENGTH_SHORT, Gravity.CENTER);
                    finish();
                }
            }
        });

    }


    /**
     * 登录验证获取u_id,再通过u_id获取对应的用户信息 异步
     */
    public void getUserId(final String UrlPara, final String UrlPart, final String UrlBase) {
        // Runs the request set-up as a job. The HTTP call itself is enqueued, so its results
        // arrive on OkHttp's callback thread.
        JobExecutor.getInstance().execute(new JobExecutor.Task<Object>() {
            @Override
            public Object run() {
                try {
                    // A new client for each login, with 10 s connect and 20 s read limits; running
                    // past either one reaches onFailure.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .build();
                    Log.d("getUserId", "run: " + UrlBase + UrlPart + "?" + UrlPara);
                    Request request = new Request.Builder()
                            .url(UrlBase + UrlPart + "?" + UrlPara)
                            .build();
                    client.newCall(request).enqueue(new Callback() {
                        // OkHttp calls this on a background thread, so the toast and finish are
                        // posted to the UI thread.
                        @Override
                        public void onFailure(Call call, IOException e) {
                            //UI线程 Toast提示
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new UtilsToast(WXEntryActivity.this, "请求超时").show(Toast.LENGTH_SHORT, Gravity.CENTER);
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                // string() reads and closes the body and can be called only once,
                                // so str is kept for the log below.
                                String str = response.body().string();
                                JSONObject jsonObject = new JSONObject(str);
                                int Code = jsonObject.getInt("code");
                                // Only code 200 counts as accepted. Any other code, or a body that
                                // is not the expected JSON, ends with "login failed".
                                if (Code == 200) {
                                    // getString also returns a nested object as its JSON text, so
                                    // parsing it again works whether result arrives as an object
                                    // or as an encoded string.
                                    String result = jsonObject.getString("result");
                                    JSONObject objectResult = new JSONObject(result);
                                    // The server's user id keys the second request. On success,
                                    // that request leaves the id readable through
                                    // BeanUserInfo.getU_id.
                                    String u_id = objectResult.getString("u_id");
                                    //获取到了对应的u_id后,调用网络接口获取用户信息
                                    RetrofitOKHttp.GetUserDataHttp(RetrofitManage.getInstance().GetUserDataService(), UtilsUrlParam.newGetUserDataParam(u_id),
                                            new ILogin.GetUserDataCallBack() {
                                                @Override
                                                public void success() {//隐藏pb_loading 提示登陆成功
                                                    //将user_id保存到本地
                                                    ll_pb_loading.setVisibility(View.GONE);
                                                    // The id stored is the one read back from
                                                    // BeanUserInfo, not the local u_id. It is saved
                                                    // before NextHandle, which ends in finish on every
                                                    // path.
                                                    saveU_id(BeanUserInfo.getInstance().getU_id());
                                                    new UtilsToast(WXEntryActivity.this, "登录成功").show(Toast.LENGTH_SHORT, Gravity.CENTER);
                                                    //处理下一个界面
                                                    NextHandle();
                                                }

                                                @Override
                                                public void overTime() {
                                                    new UtilsToast(WXEntryActivity.this, "网络请求超时，请检查网络").show(Toast.LENGTH_SHORT, Gravity.CENTER);
                                                    finish();
                                                }

                                                @Override
                                                public void error(String error) {
                                                    // A null or empty server message falls back to the
                                                    // generic text.
                                                    if (error != null && !error.equals("")) {
                                                        new UtilsToast(WXEntryActivity.this, error).show(Toast.LENGTH_SHORT, Gravity.CENTER);
                                                    } else {
                                                        new UtilsToast(WXEntryActivity.this, "登录失败").show(Toast.LENGTH_SHORT, Gravity.CENTER);
                                                    }
                                                    finish();
                                                }
                                            });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            new UtilsToast(WXEntryActivity.this, "登录失败").show(Toast.LENGTH_SHORT, Gravity.CENTER);
                                            finish();
                                        }
                                    });
                                }
                                // Logs the raw body for every reply that parsed this far, accepted
                                // or rejected.
                                Log.w("TAG", "返回结果" + str);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new UtilsToast(WXEntryActivity.this, "登录失败").show(Toast.LENGTH_SHORT, Gravity.CENTER);
                                        finish();
                                    }
                                });
                            }
                        }
                    });
                } catch (Exception e) {
                    // Catches failures while building the client or the request, such as an
                    // invalid URL, and closes without a toast.
                    finish();
                    e.printStackTrace();
                }
                return super.run();
            }
        });
    }

    /**
     * 将user_id 保存到本地
     */
    private void saveU_id(String user_id) {
        // Writes to the private "userdata" preferences. apply updates memory at once and disk in
        // the background, and a null id leaves any stored value unchanged.
        SharedPreferences.Editor editor = getSharedPreferences("userdata", MODE_PRIVATE).edit();
        if (user_id != null) {//保存到本地文件中
            editor.putString("user_id", user_id);
        }
        editor.apply();
    }
    //登录后根据不同的类型在不同的界面进行跳转
    private void NextHandle() {
        // With no routing target, the login itself was the whole job.
        if (wxLoginNextOpenAc == null) {
            finish();
            return;
        }
        // Routing happens only when BeanUserInfo reports a successful login; otherwise the
        // activity just closes.
        if (BeanUserInfo.isSuccessLogin()) {
            Intent intent=null;
            // Shortcut for a VIP whose target is the pay screen after a caller set isMustDo to
            // false. Paying is skipped and the user goes back to the feature chosen, keyed by
            // Item_Name.
            if(!isMustDo&&BeanUserInfo.isVip()&&wxLoginNextOpenAc.equals(ActivityNewPay.class.getName())){
                if(Item_Name!=null){
                    if(Item_Name.equals("Noise")){
                        if(BeanUserInfo.isVip()) {//可以不检验时长
                            intent = new Intent(this, NoiseReductionActivity.class);
                            if(Jump_ClassName.equals("AudioSelectActivity")){
                                intent.setAction("AudioSelectActivity");
                            }else{
                                intent.setAction("MainActivity");
                            }
                        }
                    }else if(Item_Name.equals("ToText")){
                        // Duration is in milliseconds, so /1000 gives whole seconds to compare
                        // with the VIP allowance. For example, 90500 ms gives 90, which passes
                        // against a VipDuration of "120" but not against "60".
                        if(BeanUserInfo.isVip()&&
                                APPSelectData.getInstance().getSelectSongs().get(0).getDuration()/1000<=Integer.parseInt(BeanUserInfo.getInstance().getVipDuration())) {
                            if(Jump_ClassName.equals("AudioSelectActivity")){
                                intent=new Intent(this, AudioSelectActivity.class);
                                intent.setAction("TextDialog");
                            }else{
                                intent=new Intent(this, AudioToTextActivity.class);
                                intent.putExtra("language",1);
                            }
                        }else{
                            // When the clip is over the allowance, the user goes back to the
                            // origin screen; MainActivity also gets index 2 and the selected item.
                            if(Jump_ClassName.equals("AudioSelectActivity")) {
                                intent = new Intent(this, AudioSelectActivity.class);
                            }else if(Jump_ClassName.equals("MainActivity")){
                                intent=new Intent(this,MainActivity.class);
                                intent.putExtra("index",2);
                                intent.putExtra("ClickNum",Click_Num);//对应的第几个
                                intent.putExtra("ItemName",Item_Name);//选择的哪项
                            }
                        }
                    }
                    // The selection is used up here. When Item_Name is null none of this runs, and
                    // the three fields keep their values.
                    Item_Name=null;
                    Click_Num=-1;
                    Jump_ClassName=null;
                    if(intent!=null){
                        startActivity(intent);
                    }
                }
                // The shortcut never reaches the general routing below.
                finish();
                return;
            }


            // A non-VIP whose target is the duration purchase screen is sent to ActivityNewPay
            // instead.
            if (wxLoginNextOpenAc.equals(ActivityPayDuration.class.getName())
                    && !BeanUserInfo.isVip()) {
                intent=new Intent(this,ActivityNewPay.class);
            }else{
                try {
                    // The target is held as a full class name and loaded by reflection. An unknown
                    // name leaves intent null, so nothing is opened.
                    intent=new Intent(this,Class.forName(wxLoginNextOpenAc));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
            if(intent!=null) {
                //需要传递一个值 表示是从那一层跳转过来,
                if (Jump_ClassName != null) {
                    intent.putExtra("JumpClassName", Jump_ClassName);
                    intent.putExtra("ClickNum", Click_Num);
                    intent.putExtra("ItemName",Item_Name);
                    Item_Name=null;
                    Click_Num = -1;
                    Jump_ClassName = null;
                }
                startActivity(intent);
            }
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the overlay is visible. Only a successful user data load hides it.
        if(ll_pb_loading.getVisibility()!= View.VISIBLE){
            finish();
        }
    }

    @Override
    public void finish() {
        // Every close goes through here, so the routing target is dropped and isMustDo returns to
        // true. That keeps the NextHandle shortcut off until a caller sets it to false again.
        super.finish();
        wxLoginNextOpenAc=null;
        isMustDo=true;
    }
}
