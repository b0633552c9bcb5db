/*
 * Builds the expanded floating window that drives recording from outside the app's screens. The
 * constructor picks a left or right layout and the initial button state from static flags in
 * FloatingWindowManager. The click handlers then update those flags, write a state code to
 * RecordState, and broadcast com.jx.jzrecording.FloatWindowRecorder so receivers act on the new
 * code. Stopping also sets save flags and registers a RecordService callback that clears them and
 * may reopen MainActivity.
 */
package com.jx.jzrecording.utils.floatwindow.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jx.jzrecording.Foreground;
import com.jx.jzrecording.MainActivity;
import com.jx.jzrecording.R;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.record.RecordService;
import com.jx.jzrecording.utils.TopActivityManager;
import com.jx.jzrecording.utils.UtilsPermission;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.floatwindow.FileUtil;
import com.jx.jzrecording.utils.floatwindow.RecordState;
import com.jx.jzrecording.utils.floatwindow.UtilTimer;

public class FloatingWindowBigView extends LinearLayout {

    private Context context;

    private ImageView iv_content;

    private TextView btn_home;
    private TextView btn_record;
    private TextView btn_pause;
    private TextView btn_finish;
    private TextView btn_time_piece;

    private View msg;
    private static FloatingWindowBigView INSTANCE;

    /**
     * The context is used only when no instance exists yet; later calls return the stored view
     * whatever context they pass, so its layout side stays as first built.
     */
    public static FloatingWindowBigView getInstance(Context context) {
        if (INSTANCE==null) {
            synchronized (FloatingWindowBigView.class){
                INSTANCE = new FloatingWindowBigView(context);
            }
        }
        return INSTANCE;
    }


    public FloatingWindowBigView(final Context context) {
        super(context);
        this.context = context;
        // The layout side is chosen once here from isNearLeft; nothing in this view re-inflates it
        // afterward.
        if(FloatingWindowManager.isNearLeft){
            LayoutInflater.from(context).inflate(R.layout.pop_left, this);
        }else{
            LayoutInflater.from(context).inflate(R.layout.pop_right, this);
        }

        iv_content = findViewById(R.id.iv_content);

        btn_home = findViewById(R.id.btn_home);
        Drawable drawable_home = ContextCompat.getDrawable(context, R.drawable.home_top);
        if (drawable_home != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so each icon is given 80
            // by 80 pixel bounds first or it would not appear.
            drawable_home.setBounds(0, 0, 80, 80);
        }
        btn_home.setCompoundDrawables(null, drawable_home, null, null);

        btn_record = findViewById(R.id.btn_record);
        Drawable drawable_record = ContextCompat.getDrawable(context, R.drawable.record_top);
        if (drawable_record != null) {
            drawable_record.setBounds(0, 0, 80, 80);
        }
        btn_record.setCompoundDrawables(null, drawable_record, null, null);

        btn_pause = findViewById(R.id.btn_pause);
        Drawable drawable_pause;
        // The pause button starts as continue when a recording is already paused, matching what
        // setPauseOrContinue would show.
        if(FloatingWindowManager.isPause){
            drawable_pause = ContextCompat.getDrawable(context, R.drawable.restart_top);
            btn_pause.setText("继续");
        }else{
            drawable_pause = ContextCompat.getDrawable(context, R.drawable.pause_top);
            btn_pause.setText("暂停");
        }
        if (drawable_pause != null) {
            drawable_pause.setBounds(0, 0, 80, 80);
        }
        btn_pause.setCompoundDrawables(null, drawable_pause, null, null);

        btn_finish = findViewById(R.id.btn_stop);
        Drawable drawable_stop = ContextCompat.getDrawable(context, R.drawable.stop_top);
        if (drawable_stop != null) {
            drawable_stop.setBounds(0, 0, 80, 80);
        }
        btn_finish.setCompoundDrawables(null, drawable_stop, null, null);

        btn_time_piece = findViewById(R.id.btn_time_piece);
        // The message dot is looked up by resource name at runtime and shown only when isMsg is
        // set.
        msg= findViewById(FileUtil.getResIdFromFileName(context,"id", "round_msg"));
        if(FloatingWindowManager.isMsg){
            msg.setVisibility(VISIBLE);
        }else{
            msg.setVisibility(GONE);
        }
        // isRun picks between the recording button set and the idle one before the listeners are
        // attached.
        if(FloatingWindowManager.isRun){
            setRecording();
        }else{
            setEndRecord();
        }
        setupViews();
    }
    private void setupViews() {  //大悬浮窗按键设置
            // Tapping the content image shrinks the window by creating the small window first and
            // then removing this one.
            iv_content.setOnClickListener(new OnClickListener() {   //显示小悬浮窗
                @Override
                public void onClick(View arg0) {
                    FloatingWindowManager.getInstance().createSmallWindow(context);
                    FloatingWindowManager.getInstance().removeBigWindow(context);
                }
            });

        btn_record.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // While a file is saving, starting a new recording is refused with a toast.
                if(FloatingWindowManager.isSaving){
                    new UtilsToast(context, "文件正在保存中", true).show(Toast.LENGTH_SHORT, Gravity.CENTER);
                    return;
                }
                RecordState recordState = RecordState.getInstance();
                // Without RECORD_AUDIO, MainActivity is opened with action no_record_permission
                // instead of recording; NEW_TASK lets it start from a non-activity context.
                if (!UtilsPermission.isGetPermission(context, Manifest.permission.RECORD_AUDIO)) {     //没有录音权限
                    Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
                    intent.setAction("no_record_permission");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }else{
                    FloatingWindowManager.isRun = true;
                    Handler handler = new Handler();
                    // The UI switch is posted to the handler rather than run inline, so it runs
                    // after this click finishes; it also resets the pause icon because a new
                    // recording starts unpaused.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setRecording();

                            btn_time_piece.setText(RecordService.floatWindowCurrentTime);

                            Drawable drawable_pause = ContextCompat.getDrawable(context, R.drawable.pause_top);
                            if (drawable_pause != null) {
                                drawable_pause.setBounds(0, 0, 80, 80);
                            }
                            btn_pause.setCompoundDrawables(null, drawable_pause, null, null);
                            btn_pause.setText("暂停");
                        }
                    });
                    // State code 4 is written before the broadcast so receivers reading
                    // RecordState see it.
                    recordState.setWindow_record_state(4);
                    context.sendBroadcast(new Intent().setAction("com.jx.jzrecording.FloatWindowRecorder"));

                    String className = TopActivityManager.getInstance().getCurrentActivity().getLocalClassName();
                    // Keeps the text after the last dot of the top activity's class name, e.g.
                    // record.RecordActivity becomes RecordActivity; a name without a dot is kept
                    // whole because lastIndexOf returns -1.
                    String currentActivity = className.substring(className.lastIndexOf(".") + 1);
                    // Only when the app is in front and not already on RecordActivity is
                    // MainActivity opened with action external_record.
                    if(Foreground.get().isForeground()){
                        if(!currentActivity.equals("RecordActivity")){
                            if(FloatingWindowManager.isRun){
                                Intent intent1 = new Intent(context.getApplicationContext(), MainActivity.class);
                                intent1.setAction("external_record");
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);
                            }

                        }
                    }
                }
            }
        });
        btn_pause.setOnClickListener(new OnClickListener() {  //控制暂停或继续
            @Override
            public void onClick(View view) {
                // When isJudge is set the button does not toggle pause: it broadcasts
                // not_vip_record_continue if the app is in front on RecordActivity, or otherwise
                // opens MainActivity with action not_vip_record_time.
                if(RecordService.isJudge){
                    String className = TopActivityManager.getInstance().getCurrentActivity().getLocalClassName();
                    String currentActivity = className.substring(className.lastIndexOf(".") + 1);

                    boolean isRecord = currentActivity.equals("RecordActivity");
                    if(Foreground.get().isForeground() && isRecord){    //应用在前台，且在录音界面
                        context.sendBroadcast(new Intent().setAction("not_vip_record_continue"));
                    }else {
                        Intent intent = new Intent(context,MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("not_vip_record_time");
                        context.startActivity(intent);
                    }
                }else{
                    // Flips isPause first, because setPauseOrContinue reads it to pick the icon,
                    // label and state code before the broadcast goes out.
                    FloatingWindowManager.isPause = !FloatingWindowManager.isPause;
                    setPauseOrContinue(context);
                    context.sendBroadcast(new Intent().setAction("com.jx.jzrecording.FloatWindowRecorder"));
                }
            }
        });

        btn_finish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                long times = (UtilTimer.getInstance().GetTime());
                // GetTime counts whole seconds, so a stop with a count of 0 is refused; one full
                // counted second is the minimum.
                if(times<1L){
                    new UtilsToast(context, "最低录制1S哦").show(Toast.LENGTH_SHORT, Gravity.CENTER);
                    return;
                }
                // All flags change before the UI post and the broadcast, so anything reading them
                // during the stop sees a finished, saving, unpaused recording.
                RecordService.isJudge = false;
                FloatingWindowManager.isRun = false;
                FloatingWindowManager.isSaving = true;
                FloatingWindowManager.isPause = false;
                FloatingWindowManager.isStop = true;

                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        setEndRecord();
                    }
                });
                RecordState recordState = RecordState.getInstance();
                recordState.setWindow_record_state(3);
                context.sendBroadcast(new Intent().setAction("com.jx.jzrecording.FloatWindowRecorder"));
                RecordService.isSave = true;

                // The callback passed to RecordService undoes the saving flags; until it runs,
                // isSaving keeps the record and home buttons refusing taps.
                RecordService.setSaveCallback(() -> {
                    if(BeanUserInfo.isVip()){
                        // For VIP users the create_song_times count in the userdata preferences
                        // goes up by one, e.g. a stored 4 becomes 5, and a missing value counts as
                        // 0 so it becomes 1.
                        SharedPreferences preferences = context.getSharedPreferences("userdata", Context.MODE_PRIVATE);
                        int userCreateTimes = preferences.getInt("create_song_times",0)+1;
                        preferences.edit().putInt("create_song_times",userCreateTimes).apply();
                    }

                    RecordService.isSave = false;
                    btn_record.setEnabled(true);
                    FloatingWindowManager.isStop = false;
                    FloatingWindowManager.isSaving = false;
                    recordState.setWindow_record_state(6);
                    // MainActivity opens on index 2 only when the app is in the foreground.
                    if(Foreground.get().isForeground()){
                        Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
                        intent.putExtra("index", 2);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            }
        });
        btn_home.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {  //打开主页面
                if(FloatingWindowManager.isSaving){
                    new UtilsToast(context, "文件正在保存中", true).show(Toast.LENGTH_SHORT, Gravity.CENTER);
                    return;
                }
                RecordState recordState = RecordState.getInstance();
                // Home writes state code 0 and opens MainActivity on index 1, but like record it
                // is refused while saving.
                recordState.setWindow_record_state(0);
                Intent intent = new Intent(context,MainActivity.class);
                intent.putExtra("index",1);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Reads isPause as already flipped: paused shows the continue icon and label with state 2,
     * otherwise the pause icon and label with state 1.
     */
    public void setPauseOrContinue(Context context){
        Drawable drawable_btn;
        RecordState recordState = RecordState.getInstance();
        if(FloatingWindowManager.isPause){
            drawable_btn = ContextCompat.getDrawable(context, R.drawable.restart_top);
            recordState.setWindow_record_state(2);
            btn_pause.setText("继续");
        }else{
            drawable_btn = ContextCompat.getDrawable(context, R.drawable.pause_top);
            recordState.setWindow_record_state(1);
            btn_pause.setText("暂停");
        }
        if (drawable_btn != null) {
            drawable_btn.setBounds(0, 0, 80, 80);
        }
        btn_pause.setCompoundDrawables(null, drawable_btn, null, null);
    }

    /**
     * 录音时
     */
    public void setRecording(){
        // setRecording and setEndRecord show complementary button sets. Recording shows pause,
        // finish and timer and hides record and home, and the end state reverses this. Each also
        // shows or hides the message dot through FloatingWindowManager.
        FloatingWindowManager.getInstance().showRoundMsg();
        btn_record.setVisibility(GONE);
        btn_pause.setVisibility(VISIBLE);
        btn_finish.setVisibility(VISIBLE);
        btn_time_piece.setVisibility(VISIBLE);
        btn_home.setVisibility(GONE);
    }

    /**
     *  结束录音
     */
    public void setEndRecord(){
        FloatingWindowManager.getInstance().hideRoundMsg();
        btn_record.setVisibility(VISIBLE);
        btn_pause.setVisibility(GONE);
        btn_finish.setVisibility(GONE);
        btn_time_piece.setVisibility(GONE);
        btn_home.setVisibility(VISIBLE);
    }

    public void setVisibilityState(int status){
        // Thin wrapper over setVisibility, expecting View.VISIBLE, INVISIBLE or GONE.
        setVisibility(status);
    }
    public void showRoundMsg(){
        // showRoundMsg and hideRoundMsg change only this view's dot, without going through
        // FloatingWindowManager.
        msg.setVisibility(VISIBLE);
    }
    public void hideRoundMsg(){
        msg.setVisibility(GONE);
    }
}
