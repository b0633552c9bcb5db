/*
 * Declares one callback, onDismiss, which receives an untyped Object argument.
 */
package com.jx.jzrecording.utils.bigkoo.pickerview.listener;

public interface OnDismissListener {
    public void onDismiss(Object o);
}
