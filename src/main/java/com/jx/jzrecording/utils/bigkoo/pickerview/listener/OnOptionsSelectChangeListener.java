/*
 * Declares one callback, onOptionsSelectChanged, which receives three int option indices.
 */
package com.jx.jzrecording.utils.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    public void onOptionsSelectChanged(int options1, int option2, int options3);
}
