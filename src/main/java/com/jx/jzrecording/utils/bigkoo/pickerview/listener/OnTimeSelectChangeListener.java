/*
 * Declares one callback, onTimeSelectChanged, which is given a java.util.Date.
 */
package com.jx.jzrecording.utils.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
