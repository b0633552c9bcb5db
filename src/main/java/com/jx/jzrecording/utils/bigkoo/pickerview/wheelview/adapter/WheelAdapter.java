/*
 * Generic item source that gives an item count, returns items by index and finds an item's index.
 */
package com.jx.jzrecording.utils.bigkoo.pickerview.wheelview.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
