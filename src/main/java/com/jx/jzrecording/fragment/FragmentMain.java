/*
 * The main screen fragment: it inflates its view binding, sizes a top spacer, and wires five entry
 * buttons and a two-image auto-playing banner to the activity's PermissionCall. Each click hands
 * over the target activity's class name and a request code, leaving the permission check and the
 * launch to the activity. The binding exists only between onCreateView and onDestroyView, and
 * onResume sets the static FragmentFile.isLoadingFinish flag.
 */
package com.jx.jzrecording.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.jx.jzrecording.MainActivity;
import com.jx.jzrecording.R;
import com.jx.jzrecording.currentfun.AudioSelectActivity;
import com.jx.jzrecording.databinding.FragmentMainBinding;
import com.jx.jzrecording.privaterecord.PrivateRecordActivity;
import com.jx.jzrecording.record.RecordActivity;
import com.jx.jzrecording.totext.RealTimeToTextActivity;
import com.jx.jzrecording.utils.UtilsSystem;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FragmentMain extends Fragment {
    private static final String TAG = "FragmentMain";

    private FragmentMainBinding fragmentMainBinding;

    /**
     * Every navigation in this fragment goes through this callback, which the constructor
     * supplies.
     */
    private final MainActivity.PermissionCall permissionCall;

    /**
     * 程序主界面
     */
    public FragmentMain(MainActivity.PermissionCall call) {
        permissionCall = call;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the same fragment instance, and with it the constructor-supplied callback, across
        // configuration changes of the host activity.
        setRetainInstance(true);
    }

    private static class MyImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Glide is given the application context, so image loads follow the application's
            // lifecycle rather than the activity's.
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }
    }

    private void initBanner(){
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.banner1);
        images.add(R.drawable.banner2);

        // Slides change every 4000 ms. Position 0 opens AudioSelectActivity with code 4, like the
        // noise-reduction button, and any other position opens RealTimeToTextActivity with code 2,
        // like its button.
        fragmentMainBinding.banner.setBannerStyle(1)
                .setBannerAnimation(Transformer.ZoomOutSlide)
                .setDelayTime(4000)
                .setImageLoader(new MyImageLoader())
                .setImages(images)
                .isAutoPlay(true)
                .setIndicatorGravity(6)
                .setOnBannerListener(position -> {
                    if (position == 0) {
                        permissionCall.callPermission(AudioSelectActivity.class.getName(), 4);
                    } else {
                        permissionCall.callPermission(RealTimeToTextActivity.class.getName(), 2);
                    }
                }).start();
    }

    /**
     * 初始化跳转事件和轮播图
     */
    private void init() {
        // Codes 1 to 5 tell the activity which feature was chosen; the audio-to-text and
        // noise-reduction buttons open the same AudioSelectActivity and differ only by code 3
        // versus 4.
        fragmentMainBinding.mainRecord.setOnClickListener(view -> permissionCall.callPermission(RecordActivity.class.getName(), 1));//实时录音跳转
        fragmentMainBinding.mainRealTimeToText.setOnClickListener(view -> permissionCall.callPermission(RealTimeToTextActivity.class.getName(), 2));//实时录音转文字
        fragmentMainBinding.mainAudioToText.setOnClickListener(view -> permissionCall.callPermission(AudioSelectActivity.class.getName(), 3));//音频转文字
        fragmentMainBinding.mainNoiseReduction.setOnClickListener(view -> permissionCall.callPermission(AudioSelectActivity.class.getName(), 4));//录音去噪
        fragmentMainBinding.mainPrivateRecording.setOnClickListener(view -> permissionCall.callPermission(PrivateRecordActivity.class.getName(), 5));//隐私录音

        initBanner();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentMainBinding = FragmentMainBinding.inflate(inflater, container, false);
        // setRootView and init both read the binding, so it must be assigned before either runs.
        setRootView();
        init();
        return fragmentMainBinding.getRoot();
    }

    private void setRootView() {
        ViewGroup.LayoutParams para1;
        para1 = fragmentMainBinding.llMainView.getLayoutParams();
        // The spacer's height becomes the value UtilsSystem.getStatusHeight returns for the host
        // activity, so the fragment must already be attached.
        para1.height = UtilsSystem.getStatusHeight(getActivity());
        fragmentMainBinding.llMainView.setLayoutParams(para1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume of this screen; the flag belongs to FragmentFile and is shared by
        // all code that reads it.
        FragmentFile.isLoadingFinish = true;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the view hierarchy while the retained fragment lives on;
        // nothing may use it until onCreateView runs again.
        fragmentMainBinding = null;
    }
}
