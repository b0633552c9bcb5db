/*
 * Keeps three static overlay views (small, big and an edge-docked hide view), and winStatus
 * records which one is current. Switching between them reuses one shared LayoutParams, so each
 * view appears where the previous one was. The isShow and isMsg flags make repeated show and hide
 * calls no-ops, and forward each real change only to the view that matches winStatus. A Handler
 * loop flips the message on and off every 500 ms to blink the red dot, and it can be frozen on or
 * turned off. createSmallWindow builds the shared params, so createBigWindow and createHideWindow
 * expect it to have run first.
 */
package com.jx.jzrecording.utils.floatwindow.ui;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.jx.jzrecording.R;
import com.jx.jzrecording.record.RecordService;

public class FloatingWindowManager {
    /**
     * Static and fetched lazily in showFloatingWindow from the first context passed, then reused
     * by every add and remove.
     */
    private static WindowManager mWindowManager;//WindowManager对象
    //录制运行状态
    public static boolean isRun = false; //是否在计时中
    /**
     * When true, updateTime also forces the message area on after writing the time.
     */
    public static boolean isPause =false;   //是否暂停
    public static boolean isStop =false;    //是否结束
    private static FloatingWindowSmallView smallWindow;//小悬浮窗
    private static FloatingWindowBigView bigWindow;//大悬浮窗
    private static FloatingWindowHideView hideWindow;//隐藏的悬浮窗
    /**
     * Created once and shared by all three views, so its x and y carry the last position across
     * view switches.
     */
    private static WindowManager.LayoutParams mLayoutParams;

    /**
     * Used to place the small view flush right and to clamp the big view inside the screen.
     */
    private int mWidth; //屏幕宽度
    private int mHeight; //屏幕高度
    /**
     * When false, the small view is right-aligned and a rebuilt hide view is shifted right by half
     * the small view's width.
     */
    public static boolean isNearLeft = true;   //悬浮窗是否贴近屏幕左侧

    //当前悬浮窗状态
    public static int winStatus = 0;
    public static final int WIN_NONE = 0;   //不显示
    public static final int WIN_SMALL = 1;  //小悬浮窗
    public static final int WIN_BIG = 2;    //大悬浮窗
    public static final int WIN_HIDE = 3;   //隐藏的窗口（贴边的半圆）

    public static boolean isShow = false;   //是否显示圆圈
    public static boolean isMsg = false;    //是否显示消息
    public static boolean isSaving = false; //存储文件中
    /**
     * Flipped on each blink tick to alternate between showing and hiding the message.
     */
    private static boolean bShow;
    /**
     * Built when the class loads, so it runs on the looper of the thread that first touches this
     * class.
     */
    private static Handler handlerRedDot = new Handler();
    /**
     * Non-null while blinking, which stops redDotTwinkle from starting a second loop.
     */
    private static Runnable runnable=null;

    private static FloatingWindowManager sFloatingLayer;
    /**
     * Creates the single instance on first call, and checks again inside the class lock so two
     * racing threads do not both create one.
     */
    public static FloatingWindowManager getInstance() {
        if(sFloatingLayer==null){
            synchronized (FloatingWindowManager.class) {
                if (sFloatingLayer == null) {
                    sFloatingLayer = new FloatingWindowManager();
                }
            }
        }
        return sFloatingLayer;
    }

    /**
     * 显示悬浮窗
     */
    public void showFloatingWindow(Context context) {
        if (mWindowManager ==null){
            mWindowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        }
        //获取屏幕实际尺寸
        getWidthAndHeight(context);

        // Acts only when currently hidden. From WIN_NONE it builds the small view after a delay,
        // and otherwise it makes the existing current view visible again.
        if (!isShow) {
            isShow = true; //显示悬浮圆圈
            if(winStatus == WIN_NONE){
                showSmallWin(context);
            }else if(winStatus == WIN_SMALL){
                if(smallWindow!=null) {
                    smallWindow.setVisibilityState(View.VISIBLE);
                }
            }else if(winStatus == WIN_BIG){
                if(bigWindow!=null) {
                    bigWindow.setVisibilityState(View.VISIBLE);
                }
            }else if(winStatus == WIN_HIDE){
                if(hideWindow!=null){
                    hideWindow.setVisibilityState(View.VISIBLE);
                }
            }
        }
    }


    /**
     * 将悬浮窗-圆圈、消息圆角、消息文字隐藏
     */
    public void hideRoundView(Context context){
        // Views are set to GONE rather than removed, so showFloatingWindow can bring back the same
        // view. With WIN_NONE only the flag changes.
        if(isShow) {
            isShow = false;//隐藏圆圈、消息的区域
            if(winStatus==WIN_SMALL){
                if(smallWindow!=null){
                    smallWindow.setVisibilityState(View.GONE);
                }
            }else if(winStatus==WIN_BIG){
                if(bigWindow!=null){
                    bigWindow.setVisibilityState(View.GONE);
                }
            }else if(winStatus==WIN_HIDE){
                if(hideWindow!=null){
                    hideWindow.setVisibilityState(View.GONE);
                }
            }
        }
    }

    /**
     * 移除所有悬浮窗，恢复默认状态
     */
    public void closeRoundView(Context context){
        // Flags are reset first so that a later showFloatingWindow starts from WIN_NONE and builds
        // a fresh small view.
        isShow=false;
        isMsg =false;
        winStatus = WIN_NONE;
        removeSmallWindow(context);
        removeBigWindow(context);
        removeHideWindow(context);
    }


    /**
     * 显示消息圆角-消息文字
     */
    public void showRoundMsg(){
        // The isMsg guard makes repeated calls no-ops, which lets the blink loop call this every
        // tick.
        if(!isMsg) {
            isMsg =true;//将消息显示在悬浮窗上
            if(winStatus==WIN_SMALL){
                if(smallWindow!=null){
                    smallWindow.showRoundMsg();
                }
            }else if(winStatus==WIN_BIG){
                if(bigWindow!=null){
                    bigWindow.showRoundMsg();
                }
            }else if(winStatus==WIN_HIDE){
                if(hideWindow!=null){
                    hideWindow.showRoundMsg();
                }
            }
        }
    }

    /**
     * 将消息圆角-消息文字隐藏
     */
    public void hideRoundMsg(){
        if(isMsg) {
            isMsg =false;//隐藏悬浮窗上的消息
            if(winStatus==WIN_SMALL){
                if(smallWindow!=null){
                    smallWindow.hideRoundMsg();
                }
            }else if(winStatus==WIN_BIG){
                if(bigWindow!=null){
                    bigWindow.hideRoundMsg();
                }
            }else if(winStatus==WIN_HIDE){
                if(hideWindow!=null){
                    hideWindow.hideRoundMsg();
                }
            }
        }
    }

    /**
     * 延迟显示小悬浮窗，并移除大悬浮窗和贴边悬浮窗
     */
    public void showSmallWin(final Context context){
        // The Handler binds to the calling thread. After 200 ms the small view is added first and
        // the others removed, leaving winStatus at WIN_SMALL.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                createSmallWindow(context);
                removeBigWindow(context);
                removeHideWindow(context);
            }
        },200);


    }

    /**
     * 创建小悬浮窗
     */
    public void createSmallWindow(Context context) {
        // Refreshes mWidth before any right-edge placement below.
        getWidthAndHeight(context);
        if(smallWindow==null) {
            smallWindow =new FloatingWindowSmallView(context);
            // The params are built only the first time. Later small views keep the position left
            // by the previous view.
            if (mLayoutParams == null) {
                mLayoutParams = new WindowManager.LayoutParams();
                mLayoutParams.format = 1;    //设置背景为透明
                mLayoutParams.gravity = Gravity.START | Gravity.TOP;
                mLayoutParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL   //不影响后面的事件
                        | LayoutParams.FLAG_NOT_FOCUSABLE;  //不可聚焦
                mLayoutParams.x = 0;
                // Integer division runs first: a 1920 px tall display gives 1920 / 3 = 640, times
                // 2 = 1280.
                mLayoutParams.y = context.getResources().getDisplayMetrics().heightPixels / 3 * 2;    //默认在左下
                mLayoutParams.width = LayoutParams.WRAP_CONTENT;
                mLayoutParams.height = LayoutParams.WRAP_CONTENT;
            }
        }
        mLayoutParams.type = LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        if (!isNearLeft) {
            // UNSPECIFIED specs give the view's natural size before it is attached. For example,
            // mWidth 1080 and a measured width of 150 give x = 930.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            smallWindow.measure(w, h);
            mLayoutParams.x = mWidth - smallWindow.getMeasuredWidth();
        }
        // Android 8.0 and later take the application overlay type, and older releases the phone
        // type.
        mLayoutParams.type = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? LayoutParams.TYPE_APPLICATION_OVERLAY : LayoutParams.TYPE_PHONE);
        smallWindow.setParams(mLayoutParams);
        // Detaches a view that is already attached, so that addView below is not given a view that
        // is still in a window.
        if(smallWindow.getParent()!=null){
            mWindowManager.removeView(smallWindow);
        }
        // The view is added only with overlay permission, yet winStatus is still set to WIN_SMALL
        // without it.
        if (Settings.canDrawOverlays(context)) {
            mWindowManager.addView(smallWindow,mLayoutParams);
        }
        winStatus = WIN_SMALL; //显示的是smallWin
        smallWindow.timeHide(); // 定时自动隐藏
    }


    /**
     * Static so the recorder can call it without an instance. It does nothing unless the big view
     * exists and recording is running.
     */
    public static void updateTime(String s) {
        if (bigWindow != null&&isRun) {
            if(isPause){//显示消息
                try {
                    TextView btn_time= bigWindow.findViewById(R.id.btn_time_piece);
                    btn_time.setText(s);
                }catch (Exception e){
                    e.printStackTrace();
                }
                bigWindow.showRoundMsg();
            }else{
                try {
                    TextView btn_time= bigWindow.findViewById(R.id.btn_time_piece);
                    btn_time.setText(s);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * 红点闪烁
     */
    public static void redDotTwinkle() {
        // Posts at once and then every 500 ms. bShow starts false, so the first tick shows the
        // dot, the next hides it, and a full cycle takes 1 s.
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    bShow = !bShow;

                    if (bShow) {
                        getInstance().showRoundMsg();
                    } else {
                        getInstance().hideRoundMsg();//隐藏消息（红点）
                    }
                    // Reposting from inside run keeps the loop going until removeCallbacks drops
                    // it.
                    handlerRedDot.postDelayed(this, 500);
                }
            };
            handlerRedDot.post(runnable);
        }
    }

    /**
     * 暂停时停止闪烁，常显红点
     */
    public static void pauseRedTwinkle() {
        // Clearing runnable lets redDotTwinkle start a new loop later. The message is then held
        // on.
        handlerRedDot.removeCallbacks(runnable);
        runnable = null;
        getInstance().showRoundMsg();//显示消息
    }

    /**
     * 停止闪烁，不显示红点
     */
    public static void stopRedTwinkle() {
        // Same as pausing, except the message is left hidden.
        handlerRedDot.removeCallbacks(runnable);
        runnable = null;
        getInstance().hideRoundMsg();//隐藏消息
    }

    /**
     * 将悬浮窗从屏幕上移除
     */
    public void removeSmallWindow(Context context) {
        if (smallWindow != null) {
            smallWindow.stopDelayed();
            // A failed removal is only printed, and the reference is cleared either way so the
            // next create builds a new view.
            if (context != null && mWindowManager != null) {
                try{
                    mWindowManager.removeView(smallWindow);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            smallWindow = null;
        }
    }

    /**
     * 创建贴边的半圆弧小悬浮窗
     */
    public void createHideWindow(Context context) {
        getWidthAndHeight(context);
        int smallWidth = 0;
        // Builds a new hide view when there is none yet or when a small view still exists. The
        // measurement uses the small view, so that view is expected to be present.
        if(hideWindow==null ||smallWindow!=null) {
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            smallWindow.measure(w, h);
            smallWidth =smallWindow.getMeasuredWidth();
            if (isNearLeft) {
                hideWindow = new FloatingWindowHideView(context);
            } else {
                hideWindow = new FloatingWindowHideView(context);
                // Example: x = 930 with a small width of 150 gives x = 930 + 75 = 1005.
                mLayoutParams.x += smallWidth / 2;
            }
        }

        if(hideWindow.getParent()!=null){
            mWindowManager.removeView(hideWindow);
        }
        // Uses the shared params, so the hide view appears at the small view's position, adjusted
        // as above.
        mWindowManager.addView(hideWindow, mLayoutParams);
        winStatus = WIN_HIDE; //显示的是hideWin
    }

    public void removeHideWindow(Context context) {
        if (hideWindow != null) {
            if (context != null && mWindowManager != null) {
                mWindowManager.removeView(hideWindow);
            }
            hideWindow = null;
        }
    }

    /**
     * 创建大悬浮窗
     */
    public void createBigWindow(Context context) {
        getWidthAndHeight(context);
        int smallWidth =0;
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The big view is created only once and reused while it still exists.
        if(bigWindow==null) {
            if(smallWindow!=null) {
                smallWindow.measure(w, h);
            }else if(hideWindow!=null){
                hideWindow.measure(w,h);
            }
            bigWindow = new FloatingWindowBigView(context);
        }

        // Example: mWidth 1080, big width 600 and x = 930. Since 930 > 480, x becomes 480, keeping
        // the wider view on screen.
        bigWindow.measure(w,h);
        smallWidth =bigWindow.getMeasuredWidth();
        if (mLayoutParams.x > mWidth - smallWidth) { //向左偏移，防止冲出屏幕外
            mLayoutParams.x = mWidth - smallWidth;
        }

        if(bigWindow.getParent()!=null){
            mWindowManager.removeView(bigWindow);
        }
        mWindowManager.addView(bigWindow, mLayoutParams);
        // Fills in the recorder's latest time right away instead of waiting for the next update.
        updateTime(RecordService.floatWindowCurrentTime);
        winStatus = WIN_BIG; //显示的是BigWindow
    }

    /**
     * 将大悬浮窗从屏幕移除
     */
    public void removeBigWindow(Context context) {
        if (bigWindow != null) {
            if (context != null&& mWindowManager != null) {
                mWindowManager.removeView(bigWindow);
            }
            bigWindow = null;
        }
    }

    /**
     * 获取屏幕实际宽高(px)
     */
    public void getWidthAndHeight(Context context) {
        // These metrics can be smaller than the physical display. On Android 6.0 and later the
        // width is replaced by the real display width, but only once mWindowManager is set, and
        // the height keeps the metrics value.
        mWidth = context.getResources().getDisplayMetrics().widthPixels;//屏幕宽度（px）
        mHeight = context.getResources().getDisplayMetrics().heightPixels;//屏幕高度（px）

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Point point = new Point();
            if( mWindowManager != null) {
                mWindowManager.getDefaultDisplay().getRealSize(point);
                mWidth = point.x;
            }
        }
    }

}
