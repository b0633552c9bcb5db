/*
 * Declares one callback, onItemSelected, which is given an item's int index.
 */
package com.jx.jzrecording.utils.bigkoo.pickerview.wheelview.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
