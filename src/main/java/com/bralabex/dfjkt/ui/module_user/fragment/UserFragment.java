/*
 * An empty LazyFragment subclass that only returns false from isLazyFragment.
 */
package com.bralabex.dfjkt.ui.module_user.fragment;

import com.baijiayun.basic.fragment.LazyFragment;

public class UserFragment extends LazyFragment {
    @Override
    public boolean isLazyFragment() {
        return false;
    }
}
