/*
 * Drives the personal-account page: the login header, the VIP banner, the remaining-duration
 * display, and entries that open login, payment, exchange, help, settings, customer service, the
 * store page, a QQ group and a share dialog. Login state flows through the activity-scoped
 * MineViewModel's isLogin LiveData. onCreateView seeds it from BeanUserInfo and observes it,
 * calling loginSuccess or signOutLogin to redraw the header, banner and duration. onResume and
 * onHiddenChanged push true again while logged in, so the page redraws each time it is shown.
 * onStart asks the server for user data using the user_id kept in the "userdata" preferences.
 * Entries that need an account write their target activity's class name into
 * ActivityLogin.loginNextOpenAc before opening the login screen.
 */
package com.jx.jzrecording.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jx.jzrecording.APPInfo;
import com.jx.jzrecording.R;
import com.jx.jzrecording.databinding.FragmentPersonBinding;
import com.jx.jzrecording.kefu.UtilKeFu;
import com.jx.jzrecording.kefu.UtilKeFuParam;
import com.jx.jzrecording.login.ActivityLogin;
import com.jx.jzrecording.login.BeanServerInfo;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.login.ILogin;
import com.jx.jzrecording.login.retrofit.RetrofitManage;
import com.jx.jzrecording.login.retrofit.RetrofitOKHttp;
import com.jx.jzrecording.other.ActivityAboutUs;
import com.jx.jzrecording.other.ActivitySetting;
import com.jx.jzrecording.other.ActivityTutorialTitle;
import com.jx.jzrecording.pay.ActivityNewPay;
import com.jx.jzrecording.pay.ActivityPayDuration;
import com.jx.jzrecording.pay.ExchangeActivity;
import com.jx.jzrecording.productservice.ProServiceInfo;
import com.jx.jzrecording.sdks.wechat.WxAPI;
import com.jx.jzrecording.utils.UtilLog;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.UtilsUrlParam;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class FragmentPerson extends Fragment {
    private static final String TAG = "FragmentPerson";
    private FragmentPersonBinding personBinding;
    /**
     * Public and static, and reassigned on each onCreateView to the activity-scoped instance, so
     * other code can reach the same LiveData that this fragment observes.
     */
    public static MineViewModel mineViewModel;
    private Context mContext;
    /**
     * Created lazily on the first QQ share and reused after that.
     */
    private Tencent mTencent;
    /**
     * shareUrl and shareQQImage go into the QQ share bundle, while shareLink is the text copied to
     * the clipboard by the link option of the share dialog.
     */
    private String shareUrl = "https://www.app.example/recording";
    private String shareLink = "【示例录音APP-一键手机录音，稳定流畅不卡顿，下载地址：https://www.app.example/recording】";
    private String shareQQImage = "https://res.app.example/wm/image/2024-04/0d024083413c1827.png";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so fields such as mTencent
        // survive them.
        setRetainInstance(true);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity rather than the fragment, so every fragment of that activity gets
        // this same ViewModel.
        mineViewModel = new ViewModelProvider(requireActivity()).get(MineViewModel.class);
        personBinding = FragmentPersonBinding.inflate(inflater, container, false);
        mContext = getContext();
        // Must follow the inflate above, because every listener is attached to views in
        // personBinding.
        initClickEvent();
        // Seeds the flag before observing. A new observer receives the current value once it
        // becomes active, so the header is drawn on first show without waiting for a change.
        mineViewModel.setIsLogin(BeanUserInfo.isSuccessLogin());
        // The lifecycle owner is the activity, so the observer stays registered as long as the
        // activity, not just as long as this view.
        mineViewModel.getIsLogin().observe(requireActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLogin) {
                if (isLogin) loginSuccess();
                else signOutLogin();
            }
        });
        return personBinding.getRoot();
    }

    /**
     * Copies the three string parts of the remaining duration from BeanUserInfo into their text
     * views. It is called only from loginSuccess, before initView recolours them.
     */
    private void updateDuration() {
        personBinding.tvDurationHour.setText(BeanUserInfo.getInstance().getDurationHour());
        personBinding.tvDurationMinutes.setText(BeanUserInfo.getInstance().getDurationMinute());
        personBinding.tvDurationSecond.setText(BeanUserInfo.getInstance().getDurationSecond());
    }

    /**
     * Picks the duration colour from VIP state and the "0" duration string. A VIP with "0" gets
     * red, a VIP with time left gets solid blue, and a non-VIP gets translucent blue. Example: a
     * non-VIP with vipDuration "0" sees 00 00 00 in faded blue.
     */
    private void initView() {
        if (BeanUserInfo.isVip()) {
            if (BeanUserInfo.getInstance().getVipDuration().equals("0")) {
                int color = Color.rgb(255, 92, 99);
                personBinding.tvDurationHour.setTextColor(color);
                personBinding.tvDurationMinutes.setTextColor(color);
                personBinding.tvDurationSecond.setTextColor(color);
            } else {
                int color = Color.rgb(70, 109, 255);
                personBinding.tvDurationHour.setTextColor(color);
                personBinding.tvDurationMinutes.setTextColor(color);
                personBinding.tvDurationSecond.setTextColor(color);
            }
        } else {
            if (BeanUserInfo.getInstance().getVipDuration().equals("0")) {
                personBinding.tvDurationHour.setText("00");
                personBinding.tvDurationMinutes.setText("00");
                personBinding.tvDurationSecond.setText("00");
            }
            // Alpha 77 of 255 is about 30% opacity over the same blue used for VIPs.
            int color = Color.argb(77, 70, 109, 255);
            personBinding.tvDurationHour.setTextColor(color);
            personBinding.tvDurationMinutes.setTextColor(color);
            personBinding.tvDurationSecond.setTextColor(color);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshData();
    }

    /**
     * Without a stored user_id (never logged in, or cleared by signOutLogin) no request is made.
     * The success callback only logs and touches no view. Failures are reported by toast, and
     * error separates "no connection" from the server's own message.
     */
    private void refreshData() {
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("userdata", Context.MODE_PRIVATE);
        String userId = sharedPreferences.getString("user_id", null);
        if (userId == null) {
            return;
        }
        RetrofitOKHttp.GetUserDataHttp(RetrofitManage.getInstance().GetUserDataService(), UtilsUrlParam.newGetUserDataParam(userId), new ILogin.GetUserDataCallBack() {
            @Override
            public void success() {
                UtilLog.debug(TAG, "获取数据成功");
            }

            @Override
            public void overTime() {
                new UtilsToast(mContext, "网络请求超时，请检查网络").show(0, 17);
            }

            @Override
            public void error(String errorMsg) {
                if (!UtilsSystem.isNetWorkConn(mContext)) {
                    new UtilsToast(mContext, "未连接网络").show(0, 17);
                } else {
                    new UtilsToast(mContext, errorMsg).show(0, 17);
                }
            }
        });
    }

    private void initClickEvent() {
        // Opens login only while logged out. A tap while logged in does nothing.
        personBinding.mineIdPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BeanUserInfo.isSuccessLogin()) {
                    startActivity(new Intent(mContext, ActivityLogin.class));
                }
            }
        });

        // Requires a network connection. A logged-in user whose p_type is "3" gets no response at
        // all. Other logged-in users go straight to ActivityNewPay. A logged-out user is sent to
        // login with ActivityNewPay recorded as the next activity.
        personBinding.mineIvPayBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UtilsSystem.isNetWorkConn(mContext)) {
                    Intent intent = new Intent();
                    if (BeanUserInfo.isSuccessLogin()) {
                        // 永久会员不再进入购买页
                        if ("3".equals(BeanUserInfo.getInstance().getP_type())) {
                            return;
                        }
                        intent.setClass(mContext, ActivityNewPay.class);
                    } else {
                        ActivityLogin.loginNextOpenAc = ActivityNewPay.class.getName();
                        intent.setClass(mContext, ActivityLogin.class);
                    }

                    startActivity(intent);
                } else {
                    new UtilsToast(mContext, "打开失败，请检查您的网络").show(0, 17);
                }
            }
        });

        // Both the VIP and the logged-in branches open ActivityPayDuration. Only a logged-out
        // non-VIP is routed through login, with ActivityPayDuration recorded as the next activity.
        personBinding.mineIvDurationBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UtilsSystem.isNetWorkConn(mContext)) {
                    Intent intent = new Intent();
                    if (BeanUserInfo.isVip()) {
                        intent.setClass(mContext, ActivityPayDuration.class);
                    } else {
                        if (BeanUserInfo.isSuccessLogin()) {
                            intent.setClass(mContext, ActivityPayDuration.class);
                        } else {
                            ActivityLogin.loginNextOpenAc = ActivityPayDuration.class.getName();
                            intent.setClass(mContext, ActivityLogin.class);
                        }
                    }
                    startActivity(intent);
                } else {
                    new UtilsToast(mContext, "打开失败，请检查您的网络").show(0, 17);
                }
            }
        });

        personBinding.tvMineService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilKeFu utilKeFu = new UtilKeFu();
                // Builds the customer-service URL from the app's base URL, a fixed path, a source
                // parameter and the key held by BeanServerInfo, then hands it to whatever app
                // handles ACTION_VIEW.
                String url = utilKeFu.getKeFuLink(APPInfo.AppID.urlBase, "/Index/UserLogin/CustomJump", UtilKeFuParam.getKeFuParam("金舟录音App", "android_button"), BeanServerInfo.getInstance().getKey());
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // The version label is fixed text here, not read from the package.
        personBinding.tvMineShowVersion.setText("版本2.0.1");
        personBinding.tvMineAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ActivityAboutUs.class);
                startActivity(intent);
            }
        });
        // Shows the group number from ProServiceInfo. The icon and both QQ labels all lead to
        // joinQQGroup.
        personBinding.tvMineQq2.setText(ProServiceInfo.getInstance().getQqGroup());
        personBinding.ivQq.setOnClickListener(view -> joinQQGroup());
        personBinding.tvMineQq2.setOnClickListener(view -> joinQQGroup());
        personBinding.tvMineQq1.setOnClickListener(view -> joinQQGroup());
        personBinding.tvMineShare.setOnClickListener(view -> initShareDialog());
        personBinding.tvMineHelp.setOnClickListener(view -> startActivity(new Intent(mContext, ActivityTutorialTitle.class)));
        personBinding.tvMineSetting.setOnClickListener(view -> startActivity(new Intent(mContext, ActivitySetting.class)));
        // Copies the user's app id, which loginSuccess also shows in mineId.
        personBinding.mineIvCopyId.setOnClickListener(view -> {
            ClipboardManager cm = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(BeanUserInfo.getInstance().getApp_u_id());
            new UtilsToast(requireActivity(), "已复制到剪切板").show(0, 17);
        });
        // Follows the same routing as the pay banner, except that a p_type "3" account gets an
        // explanatory toast instead of a silent return.
        personBinding.tvMineExchange.setOnClickListener(view -> {
            if (UtilsSystem.isNetWorkConn(mContext)) {
                Intent intent = new Intent();
                if (BeanUserInfo.isSuccessLogin()) {
                    if ("3".equals(BeanUserInfo.getInstance().getP_type())) {
                        new UtilsToast(mContext, "账号类型已是永久会员，无需使用兑换").show(0, 17);
                        return;
                    }
                    intent.setClass(mContext, ExchangeActivity.class);
                } else {
                    ActivityLogin.loginNextOpenAc = ExchangeActivity.class.getName();
                    intent.setClass(mContext, ActivityLogin.class);
                }

                startActivity(intent);
            } else {
                new UtilsToast(mContext, "打开失败，请检查您的网络").show(0, 17);
            }
        });

        personBinding.tvMineGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // market scheme. That exception is caught here and turned into a toast.
                try {
                    //打开应用市场详情
                    Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    new UtilsToast(getContext(), "您的手机没有安装Android应用市场").show(0, 17);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Appends the group key from ProServiceInfo to a fixed QQ deep link. Launch failures are
     * caught, so a missing or unsupporting QQ only produces a toast.
     */
    public void joinQQGroup() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + ProServiceInfo.getInstance().getQqGroup_key()));
        try {
            startActivity(intent);
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            new UtilsToast(mContext, "您的手机没有安装QQ或安装的版本不支持").show(0, 17);
        }
    }

    /**
     * Shows a full-width dialog pinned to the bottom, with a transparent background and no decor
     * padding. The width is applied through setAttributes after it is set on lp. Every option
     * dismisses the dialog before acting.
     */
    private void initShareDialog() {
        final AlertDialog mAlertDialog = new AlertDialog.Builder(requireActivity()).create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_app, null);
        mAlertDialog.setView(view, 0, 0, 0, 0);
        Window window = mAlertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);//设置对话框底部显示
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
        window.setAttributes(lp);
        mAlertDialog.show();

        RelativeLayout wcGroup = view.findViewById(R.id.share_wc_group);
        wcGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                // The two WeChat entries differ only in the argument passed, 1 here and 0 below.
                WxAPI.shareWeChat(1);
            }
        });
        RelativeLayout wc = view.findViewById(R.id.share_wc);
        wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                WxAPI.shareWeChat(0);
            }
        });
        RelativeLayout qq = view.findViewById(R.id.share_qq);
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                onClickShare_QQ();
            }
        });
        RelativeLayout link = view.findViewById(R.id.share_link);
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(shareLink);
                new UtilsToast(mContext, "已复制到剪切板").show(0, 17);
            }
        });

        TextView cancle = view.findViewById(R.id.share_cancel);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        // Back presses and outside taps no longer close the dialog, so only an option or the
        // cancel text dismisses it.
        mAlertDialog.setCancelable(false);
    }


    /**
     * Creates the Tencent instance on first use and stops with a toast if QQ is not installed.
     * Otherwise it sends req_type 1 with the title, summary, image URL and target URL, and
     * QQShareListener reports the outcome.
     */
    private void onClickShare_QQ() {
        //创建并获取Tencent对象
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext.getApplicationContext());
        }
        //qq 是否安装验证
        if (!mTencent.isQQInstalled(mContext)) {
            new UtilsToast(mContext, "QQ未安装，请安装后重试").show(0, 17);
            return;
        }

        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "示例录音APP");
        params.putString("summary", "一键手机录音，稳定流畅不卡顿");
        params.putString("imageUrl", shareQQImage);
        params.putString("targetUrl", shareUrl);
        mTencent.shareToQQ(getActivity(), params, new QQShareListener());
    }


    /**
     * Completion, error and cancel each show a toast, with error and cancel also logged. A warning
     * is only logged.
     */
    private class QQShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            //成功
            new UtilsToast(mContext, "分享成功").show(0, 17);
        }

        @Override
        public void onError(UiError e) {
            Log.w("QQ分享", "QQ分享失败：code:" + e.errorCode + "message:" + e.errorMessage + "detail:" + e.errorDetail);
            new UtilsToast(mContext, "分享失败").show(0, 17);
        }

        @Override
        public void onCancel() {
            //取消
            Log.w("QQ分享", "取消分享");
            new UtilsToast(mContext, "分享取消").show(0, 17);
        }

        @Override
        public void onWarning(int i) {
            Log.w("QQ分享", "警告");
        }
    }

    /**
     * 登陆成功后操作
     */
    private void loginSuccess() {
        // The header is filled only when both the app id and the avatar are non-null. The duration
        // text and colours are refreshed either way.
        final BeanUserInfo userInfo = BeanUserInfo.getInstance();
        if (userInfo.getApp_u_id() != null && userInfo.getHead_portrait() != null) {
            // Loads the avatar through Glide with a circle crop into the header image.
            Glide.with(mContext).load(BeanUserInfo.getInstance().getHead_portrait()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(personBinding.mineHeadImage);
            personBinding.mineUnsignTv.setVisibility(View.GONE);

            personBinding.mineLoginGroup.setVisibility(View.VISIBLE);
            personBinding.mineUserName.setText(userInfo.getU_name());
            personBinding.mineId.setText(userInfo.getApp_u_id());

            // A permissions value of "1" selects the VIP banner, and any other value selects the
            // non-VIP banner.
            setVipBannerState(userInfo.getPermissions().equals("1"));
        }

        updateDuration();
        initView();
    }

    /**
     * Returns while detached, because the preferences need the activity. Removing user_id stops
     * later onStart calls from requesting data. initView runs last so the colours reflect the
     * reset user.
     */
    private void signOutLogin() {
        if (getActivity() == null) return;
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("userdata", Context.MODE_PRIVATE);
        String userId = sharedPreferences.getString("user_id", null);
        if (userId != null) {
            sharedPreferences.edit().remove("user_id").apply();
        }

        BeanUserInfo.getInstance().resetUser();

        setVipBannerState(false);
        personBinding.mineUnsignTv.setVisibility(View.VISIBLE);
        personBinding.mineLoginGroup.setVisibility(View.GONE);
        personBinding.mineHeadImage.setImageResource(R.drawable.mine_pic_avatar);

        initView();
    }

    /**
     * 设置VIP横幅状态
     *
     * @param isVip 是否是VIP
     */
    private void setVipBannerState(boolean isVip) {
        // Draws one of three states. A non-VIP sees the exchange row and an "open" button. A VIP
        // with p_type "3" gets the svip icon, no exchange row and no pay button. Any other VIP
        // gets the vip icon, a renewal button and the expiry date.
        if (!isVip) {
            personBinding.exchangeGroup.setVisibility(View.VISIBLE);
            personBinding.listLine4.setVisibility(View.VISIBLE);
            personBinding.mineUserStateIv.setVisibility(View.GONE);
            personBinding.tvVipBannerTitle.setText("开通会员权益");
            personBinding.tvVipBannerContent.setText("赠送转文字时长，录音智能降噪");
            personBinding.tvVipPayBtn.setVisibility(View.VISIBLE);
            personBinding.tvVipPayBtn.setText("立即开通");
        } else {
            personBinding.mineUserStateIv.setVisibility(View.VISIBLE);
            personBinding.tvVipBannerTitle.setText("已享全部专属特权");
            if (BeanUserInfo.getInstance().getP_type().equals("3")) {
                personBinding.exchangeGroup.setVisibility(View.GONE);
                personBinding.listLine4.setVisibility(View.GONE);
                personBinding.mineUserStateIv.setImageResource(R.drawable.mine_svip);
                personBinding.tvVipBannerContent.setText("赠送转文字时长，录音智能降噪");
                personBinding.tvVipPayBtn.setVisibility(View.GONE);
            } else {
                personBinding.exchangeGroup.setVisibility(View.VISIBLE);
                personBinding.listLine4.setVisibility(View.VISIBLE);
                personBinding.mineUserStateIv.setImageResource(R.drawable.mine_vip);
                String timeTip;
                // Every '-' in member_end becomes '/' and "到期" is appended. A value without any
                // '-' shows a failure message instead.
                if (!BeanUserInfo.getInstance().getMember_end().contains("-")) {
                    timeTip = "获取到期时间失败";
                } else {
                    timeTip = BeanUserInfo.getInstance().getMember_end().replace("-", "/") + "到期";
                }
                personBinding.tvVipBannerContent.setText(timeTip);
                personBinding.tvVipPayBtn.setVisibility(View.VISIBLE);
                personBinding.tvVipPayBtn.setText("会员续费");
            }
        }
    }

    /**
     * setValue notifies observers even when the value is unchanged. Pushing true when the fragment
     * is shown again therefore re-runs loginSuccess and redraws the page.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (BeanUserInfo.isSuccessLogin()) {
                mineViewModel.setIsLogin(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the static flag on FragmentFile each time this page resumes.
        FragmentFile.isLoadingFinish = true;
        // Pushes true again so a login that completed in another activity is drawn on return.
        if (BeanUserInfo.isSuccessLogin()) {
            mineViewModel.setIsLogin(true);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the binding before destruction, so views are not held after that point.
        personBinding = null;
        super.onDestroy();
    }
}
