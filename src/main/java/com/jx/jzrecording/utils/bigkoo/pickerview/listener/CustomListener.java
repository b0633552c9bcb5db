/*
 * Declares one callback, customLayout, which is given a View to set up.
 */
package com.jx.jzrecording.utils.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
