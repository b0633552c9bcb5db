/*
 * Declares an empty public class that has no fields and no methods.
 */
package com.jx.jzrecording.utils.audio;

public class SongUtil {
}
