/*
 * Supplies a BaseFragment or a View chosen by a caller-given type string.
 */
package com.baijiayun.basic.interfaces;

import android.view.View;

import com.baijiayun.basic.fragment.BaseFragment;

/**
 *  view delegate
 */

public interface IViewDelegate {
    BaseFragment getFragment(String type);
    View getView(String type);
}
