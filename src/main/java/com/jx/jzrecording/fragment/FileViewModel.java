/*
 * Holds a shared refresh flag as LiveData that starts at false, and pushes a new value only when
 * it differs from the current one, so observers are not notified again for an equal value.
 */
package com.jx.jzrecording.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FileViewModel extends ViewModel {
    private final MutableLiveData<Boolean> needRefresh = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        //仅在值发生变化时更新
        try {
            // The comparison unboxes the stored Boolean; if it is null, the unboxing throws, the
            // exception is swallowed and the new value is set.
            if (needRefresh == this.needRefresh.getValue()) {
                return;
            }
        } catch (Exception ignored) {
        }
        this.needRefresh.setValue(needRefresh);
    }
}
