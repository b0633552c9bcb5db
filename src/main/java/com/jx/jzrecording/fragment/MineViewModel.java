/*
 * Holds the login flag and a VIP-duration string as LiveData, starting at false and "0".
 * FragmentPerson gets one instance per activity and observes isLogin to switch between its
 * logged-in and logged-out views.
 */
package com.jx.jzrecording.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MineViewModel extends ViewModel {
    private final MutableLiveData<Boolean> isLogin;
    private final MutableLiveData<String> vipDuration;

    public MineViewModel(){
        isLogin = new MutableLiveData<>(false);
        vipDuration = new MutableLiveData<>("0");
    }

    public MutableLiveData<Boolean> getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin.setValue(isLogin);
    }

    public MutableLiveData<String> getVipDuration() {
        return vipDuration;
    }

    public void setVipDuration(String vipDuration) {
        // Returns without notifying when the new value equals the current one, unlike setIsLogin,
        // which always dispatches. A null argument throws here.
        if (vipDuration.equals(this.vipDuration.getValue())) return;
        this.vipDuration.setValue(vipDuration);
    }
}
