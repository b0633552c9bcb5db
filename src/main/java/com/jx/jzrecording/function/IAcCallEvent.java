/*
 * Declares a single no-argument callback, updateBtnState, for implementers to react to.
 */
package com.jx.jzrecording.function;

public interface IAcCallEvent {
    void updateBtnState();
}
