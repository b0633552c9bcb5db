/*
 * Declares one callback, onTimeSelect, which is given a selected Date together with a View.
 */
package com.jx.jzrecording.utils.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
