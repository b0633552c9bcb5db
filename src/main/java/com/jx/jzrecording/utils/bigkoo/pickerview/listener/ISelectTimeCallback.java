/*
 * Declares one callback, onTimeSelectChanged, which takes no arguments.
 */
package com.jx.jzrecording.utils.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
