package com.baijiayun.basic.bean;

/**
 * A reply whose payload stands under "info".
 */
public class InfoResult<T> extends Result<Object> {
    private T info;

    public T getInfo() {
        return info;
    }
}
