/*
 * Shares three LiveData flags about the floating window through one static instance, built on the
 * first synchronized getInstance call instead of through a ViewModelProvider, so every caller
 * observes the same objects.
 */
package com.jx.jzrecording.utils.floatwindow;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ViewModelMain extends ViewModel {

    public MutableLiveData<Boolean> isShowWindow = new MutableLiveData<>(); //悬浮窗当前是否可显示
    public MutableLiveData<Boolean> isShowSuspendWindow = new MutableLiveData<>();  //是否已显示悬浮窗
    public MutableLiveData<Boolean> isVisible = new MutableLiveData<>();
    public static ViewModelMain viewModelMain;

    public static synchronized ViewModelMain getInstance() {
        if (viewModelMain == null) {
            viewModelMain = new ViewModelMain();

        }
        return viewModelMain;
    }
}
