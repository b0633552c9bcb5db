package com.jx.jzrecording.function.bean;

/**
 * An entry of APPSelectData's selected-video list. Nothing reads its fields, so it has none.
 */
public class Voice {
}
