/*
 * Declares a single callback, onAction, which takes no arguments and returns nothing.
 */
package com.bralabex.dfjkt.ui.module_main.call;

public interface Action {
    void onAction();
}
