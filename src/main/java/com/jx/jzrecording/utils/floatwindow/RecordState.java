/*
 * Holds process-wide recording state for the floating window: an int state code that the window's
 * buttons set before broadcasting, and a noise flag. Both are plain getters and setters on one
 * lazily created shared instance.
 */
package com.jx.jzrecording.utils.floatwindow;

public class RecordState {

    private int window_record_state;
    private static RecordState INSTANCE;
    private boolean isNoiseIntelligent;

    public int getWindow_record_state(){
        return  window_record_state;
    }
    public static RecordState getInstance(){
        if (INSTANCE == null){
            synchronized (RecordState.class){
                if(INSTANCE == null){
                    INSTANCE = new RecordState();
                }
            }
        }
        return INSTANCE;
    }
    public void setWindow_record_state(int state){
        this.window_record_state = state;
    }

    public boolean isNoiseIntelligent() {
        return isNoiseIntelligent;
    }

    public void setNoiseIntelligent(boolean noiseIntelligent) {
        isNoiseIntelligent = noiseIntelligent;
    }
}
