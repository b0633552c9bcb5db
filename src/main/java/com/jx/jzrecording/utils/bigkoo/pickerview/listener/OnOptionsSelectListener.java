/*
 * Declares one callback, onOptionsSelect, which receives three int option indices and a View.
 */
package com.jx.jzrecording.utils.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    public void onOptionsSelect(int options1, int option2, int options3, View v);
}
