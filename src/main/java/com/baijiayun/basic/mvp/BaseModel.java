package com.baijiayun.basic.mvp;

/**
 * Marker for the models of the MVP screens.
 */
public interface BaseModel {
}
