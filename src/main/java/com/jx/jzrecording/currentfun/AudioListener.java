/*
 * Callback that reports a click on a list item by its position.
 */
package com.jx.jzrecording.currentfun;

public interface AudioListener {
    void itemOnClick(int position);
}
