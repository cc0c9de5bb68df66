package com.baijiayun.zhx.module_down.bean;

/**
 * A list item with a checked flag, for multi-select in edit mode.
 */
public class CheckableWrapper<T> {
    private T item;
    private boolean checked;

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
