/*
 * Lets a data item supply the text that a picker displays for it.
 */
package com.jx.jzrecording.utils.bigkoo.pickerview.wheelview.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
