/*
 * Counts elapsed recording seconds in one shared instance and passes each tick to a recording or
 * transcription service. Start creates one static Timer that fires every second after a one-second
 * delay. Each tick is posted to the handler, where the count grows only while running and the
 * service chosen by Start's type refreshes. Pause and Continue just flip the running flag, and
 * Stop cancels the timer and zeroes the count.
 */
package com.jx.jzrecording.utils.floatwindow;

import android.os.Handler;

import com.jx.jzrecording.record.RecordService;
import com.jx.jzrecording.totext.RealTimeToTextService;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 监视录制时间的类
 * 当Start（）之后，每一秒将myTime加一秒，并发送去显示，直到Stop（）之后结束
 */
public class UtilTimer {
    public static Timer timer;
    /**
     * Handler() binds to the looper of the thread that first calls getInstance, so every tick is
     * handled on that thread.
     */
    private Handler handler = new Handler();
    public AtomicLong myTime = new AtomicLong(0);
    private boolean mRunning=false;
    private int type;
    private static volatile UtilTimer INSTANCE;

    private UtilTimer() {
    }

    public static UtilTimer getInstance() {
        if (INSTANCE == null) {
            synchronized (UtilTimer.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UtilTimer();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * An existing timer is reused, so a second Start only changes the type and resumes counting.
     * Example: Start(1), three ticks, Pause, two ticks, Continue, one tick gives GetTime() 4.
     */
    public void Start(int t) {
        type=t;
        if (timer==null){
            timer = new Timer();
            timer.schedule(new RefreshTask(),1000,1000);
        }
        mRunning = true;
    }

    public void Pause(){
        mRunning =false;
    }

    public void Continue(){
        mRunning =true;
    }

    public  void Stop(){
        if (null!=timer){
            timer.cancel();
            timer=null;
        }
        myTime = new AtomicLong(0);
        mRunning = false;

        if (type == 1){
            RecordService.floatWindowCurrentTime = "00:00";
        }
    }

    public void UpdateTime(boolean b) {
        if (b) {
            myTime.incrementAndGet();
        }
    }

    public long GetTime() {
        return myTime.get();
    }

    class RefreshTask extends TimerTask {
        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {  //在这里可以直接获取主线程更新界面
                    UtilTimer.this.UpdateTime(mRunning);
                    if(mRunning){
                        switch (type){
                            case 1:        //录音
                                RecordService.getInstance().updateTime();
                                break;
                            case 2:        //转字
                                RealTimeToTextService.getInstance().updateTime();
                                break;
                        }
                    }
                }
            });
        }
    }



}
